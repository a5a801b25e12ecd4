// Stand-in for the stark base library's StkProviderMultiAdapter (not served anywhere): a BRVAH
// provider adapter whose rows use the provider of view type 1; a null entry takes the placeholder's.
package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

import common.basic.adapter.provider.PlaceholderItemProvider;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    public static final int ITEM_TYPE = 1;

    public StkProviderMultiAdapter() {
        super();
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return data.get(position) == null ? PlaceholderItemProvider.ITEM_TYPE : ITEM_TYPE;
    }
}
