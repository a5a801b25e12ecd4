/*
 * Shows a grid of images given as path or URL strings and loads each one with Glide. A
 * PlaceholderItemProvider built with 136 is registered before SelectShowItemProvider, which uses
 * view type 1.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectShowAdapter extends StkProviderMultiAdapter<String> {
    public SelectShowAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(136));
        addItemProvider(new SelectShowItemProvider());
    }

    public class SelectShowItemProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_select_show;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            Glide.with(getContext())
                    .load(item)
                    .into((ImageView) helper.getView(R.id.ivSelectShowItemImg));
        }
    }
}
