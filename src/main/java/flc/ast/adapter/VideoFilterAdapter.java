/*
 * Lists VideoFilterItem entries, each as a circular preview image tinted with the filter's colour,
 * plus the filter name. A PlaceholderItemProvider built with 100 is registered before
 * VideoFilterItemProvider, which uses view type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.bean.VideoFilterItem;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.view.CircleImageView;

public class VideoFilterAdapter extends StkProviderMultiAdapter<VideoFilterItem> {
    public VideoFilterAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(100));
        addItemProvider(new VideoFilterItemProvider());
    }

    public class VideoFilterItemProvider extends BaseItemProvider<VideoFilterItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_filter;
        }

        @Override
        public void convert(BaseViewHolder helper, VideoFilterItem item) {
            CircleImageView imageView = helper.getView(R.id.ivVideoFilterItemImg);
            // For opaque pixels, LIGHTEN keeps the lighter value of the image and the filter
            // colour in each channel. A #808080 filter therefore raises every channel below 0x80
            // to 0x80 and leaves brighter parts unchanged. The filter is set on each bind,
            // replacing the previous item's tint on a recycled view.
            imageView.setColorFilter(Color.parseColor(item.getColor()), PorterDuff.Mode.LIGHTEN);
            helper.setText(R.id.tvVideoFilterItemName, item.getName());
        }
    }
}
