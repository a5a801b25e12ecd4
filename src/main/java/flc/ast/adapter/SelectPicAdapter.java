package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.entity.PicEntity;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectPicAdapter extends StkProviderMultiAdapter<PicEntity> {

    /**
     * On the cast screen the marked picture is the one on show, so its row shows the "see" icon
     * instead of the selection icon.
     */
    public boolean isPro = false;

    public SelectPicAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(136));
        addItemProvider(new SelectPicItemProvider());
    }

    public void setPro(boolean pro) {
        isPro = pro;
    }

    public class SelectPicItemProvider extends BaseItemProvider<PicEntity> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select;
        }

        @Override
        public void convert(BaseViewHolder helper, PicEntity item) {
            Glide.with(getContext())
                    .load(item.getPath())
                    .into((ImageView) helper.getView(R.id.ivSelectItemImg));

            // Both views are set in every bind so a recycled row does not keep another item's state.
            if (isPro) {
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.GONE);
                helper.getView(R.id.ivSelectItemSee).setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
            } else {
                helper.getView(R.id.ivSelectItemSee).setVisibility(View.GONE);
                helper.getView(R.id.ivSelectItemSel).setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.ivSelectItemSel, item.isSelected() ? R.drawable.iv_select_on : R.drawable.iv_select_off);
            }
        }
    }
}
