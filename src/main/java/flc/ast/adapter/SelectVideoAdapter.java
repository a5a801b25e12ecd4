/*
 * Lists VideoEntity media as thumbnails with a selection tick, for picking items. Two public flags
 * shape every row: isVideo adds a mm:ss duration label, and isAlbum hides the tick. Both flags are
 * read only in convert, so rows already on screen change only after the adapter rebinds them. A
 * PlaceholderItemProvider built with 136 is registered before SelectVideoItemProvider, which uses
 * view type 1.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.TimeUtils;

import app.data.bean.VideoEntity;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectVideoAdapter extends StkProviderMultiAdapter<VideoEntity> {

    public boolean isVideo = false;

    public boolean isAlbum = false;

    public SelectVideoAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(136));
        addItemProvider(new SelectVideoItemProvider());
    }

    public void setAlbum(boolean album) {
        isAlbum = album;
    }

    public void setVideo(boolean video) {
        isVideo = video;
    }

    public class SelectVideoItemProvider extends BaseItemProvider<VideoEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public void convert(BaseViewHolder helper, VideoEntity item) {
            Glide.with(getContext())
                    .load(item.getPath())
                    .into((ImageView) helper.getView(R.id.ivSelectItemImg));

            // The tick image is set on every bind from the item's own selected state, so a
            // recycled row never carries another item's state.
            if (item.isSelected()) {
                helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_on);
            } else {
                helper.setImageResource(R.id.ivSelectItemSel, R.drawable.iv_select_off);
            }

            // The duration uses the same mm:ss date pattern, so 65000 ms gives 01:05. When isVideo
            // is false, this step leaves the label's visibility and text as they were.
            if (isVideo) {
                helper.getView(R.id.ivSelectItemLength).setVisibility(View.VISIBLE);
                helper.setText(R.id.ivSelectItemLength, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
            }

            // Setting visibility in both branches keeps recycled rows consistent if isAlbum
            // changes between binds.
            if (isAlbum) {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.VISIBLE);
            }
        }
    }
}
