/*
 * Binds a list of LelinkServiceInfo cast receivers to rows of a multi-type RecyclerView adapter.
 * The constructor registers a PlaceholderItemProvider built with 100 and then DeviceItemProvider,
 * which reports view type 1 and fills each row with the device name and a connection icon.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class DeviceAdapter extends StkProviderMultiAdapter<LelinkServiceInfo> {
    public DeviceAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(100));
        addItemProvider(new DeviceItemProvider());
    }

    public class DeviceItemProvider extends BaseItemProvider<LelinkServiceInfo> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_device;
        }

        @Override
        public void convert(BaseViewHolder helper, LelinkServiceInfo item) {
            helper.setText(R.id.tvDialogDeviceName, item.getName());
            if (item.isConnect()) {
                helper.setImageResource(R.id.ivDialogDeviceConnect, R.drawable.iv_dialog_no_connect);
            } else {
                helper.setImageResource(R.id.ivDialogDeviceConnect, R.drawable.iv_dialog_connect);
            }

        }
    }
}
