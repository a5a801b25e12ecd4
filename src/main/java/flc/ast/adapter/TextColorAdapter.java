/*
 * Renders TextColorItem entries as solid colour blocks in a multi-type RecyclerView adapter. A
 * PlaceholderItemProvider built with 63 is added first, then TextColorItemProvider for view type
 * 1.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import app.data.bean.TextColorItem;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TextColorAdapter extends StkProviderMultiAdapter<TextColorItem> {
    public TextColorAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(63));
        addItemProvider(new TextColorItemProvider());
    }

    public class TextColorItemProvider extends BaseItemProvider<TextColorItem> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_color;
        }

        @Override
        public void convert(BaseViewHolder helper, TextColorItem item) {
            TextView swatch = helper.getView(R.id.tvTextColorItem);
            swatch.setBackgroundColor(Color.parseColor(item.getColor()));
        }
    }
}
