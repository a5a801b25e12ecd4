/*
 * Shows ColorSwatch items as plain colour blocks in a multi-type RecyclerView adapter. It
 * registers a PlaceholderItemProvider built with 40, followed by DrawColorItemProvider for view
 * type 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.bean.ColorSwatch;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DrawColorAdapter extends StkProviderMultiAdapter<ColorSwatch> {
    public DrawColorAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(40));
        addItemProvider(new DrawColorItemProvider());
    }

    public class DrawColorItemProvider extends BaseItemProvider<ColorSwatch> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_draw_color;
        }

        @Override
        public void convert(BaseViewHolder helper, ColorSwatch item) {
            TextView swatch = helper.getView(R.id.tvDrawColorItem);
            swatch.setBackgroundColor(Color.parseColor(item.getColor()));
        }
    }
}
