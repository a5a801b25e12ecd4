/*
 * Runs the screen-casting page: it shows the network type and the connected receiver's name, and
 * its picture, video, music and drawing buttons open the next screen once a receiver is connected.
 * registerScreen sets up CastScreenManager with a callback, and that callback's init, search,
 * connect and disconnect results update the bottom device dialog, the device label and the shared
 * CastState flags. toProjection and the draw click read CastState.isInitialized and isConnected to
 * choose between starting init again, asking for a connection and launching an activity. A
 * broadcast with action "ACTION_DIALOG" opens the device dialog, and connectname matches
 * connection callbacks to search-result rows by device name.
 */
package flc.ast.fragment;

import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import flc.ast.activity.ProDrawActivity;
import flc.ast.activity.SelectMusicActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.adapter.DeviceAdapter;
import flc.ast.databinding.FragmentProjectionBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.NetworkUtils;
import g.p.b.a.CastScreenManager;

import state.CastState;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Clicks reach onClickCallback and row taps reach onItemClickCallback because the buttons, the
 * dialog icons and deviceAdapter all register this fragment as their listener.
 */
public class ProjectionFragment extends BaseNoModelFragment<FragmentProjectionBinding> {
    public Dialog deviceDialog;
    public DeviceAdapter deviceAdapter;
    public CastScreenManager mCastScreenManager;
    public List<LelinkServiceInfo> listDevice = new ArrayList<>();
    public LinearLayout dialogNoData;
    /**
     * Holds the connected receiver's name; it is set in onConnect, emptied in onDisconnect, and
     * compared by name, not by object, against search results and adapter rows.
     */
    public String connectname = "";
    /**
     * Shared by the permission callbacks and the draw click; each launch overwrites it before
     * calling startActivity.
     */
    public Intent intent;
    public RecyclerView recyclerView;
    /**
     * Builds the device-list dialog once. deviceAdapter and dialogNoData are created here and
     * used by the search callback, and deviceDialog is shown by clicks and by the broadcast
     * receiver.
     */
    private void initDeviceDialog() {
        deviceDialog = new Dialog(mContext, R.style.DialogRemoveStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_search, null);
        deviceDialog.setContentView(dialogView);

        Window dialogWindow = deviceDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        DisplayMetrics d = getResources().getDisplayMetrics();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // The dialog spans the full display width, and the zero dp offset below keeps it flush
        // with the bottom edge.
        p.width = d.widthPixels;
        p.y = SizeUtils.dp2px(0.0F);
        dialogWindow.setAttributes(p);

        ImageView ivDialogClose = dialogView.findViewById(R.id.ivDialogClose);
        ImageView ivDialogReSearch = dialogView.findViewById(R.id.ivDialogReSearch);
        dialogNoData = dialogView.findViewById(R.id.llDialogNoData);
        recyclerView = dialogView.findViewById(R.id.rvDialogDeviceList);
        ivDialogClose.setOnClickListener(this);
        ivDialogReSearch.setOnClickListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        deviceAdapter = new DeviceAdapter();
        recyclerView.setAdapter(deviceAdapter);
        // Row taps go to onItemClickCallback, which connects or disconnects depending on the
        // manager's current state.
        deviceAdapter.setOnItemClickListener(this);
    }

    private void getNetwork(){
        // Wi-Fi is checked first, then 5G; any other connected mobile network is labelled with the
        // operator name plus "4G", so a 3G link also reads as "4G".
        if (NetworkUtils.isConnected()) {
            if (NetworkUtils.isWifiConnected()) {
                mDataBinding.tvProjectionNetwork.setText("WIFI");
            } else if (NetworkUtils.is5G()) {
                mDataBinding.tvProjectionNetwork.setText(NetworkUtils.getNetworkOperatorName() + "5G");
            } else {
                mDataBinding.tvProjectionNetwork.setText(NetworkUtils.getNetworkOperatorName() + "4G");
            }
        }else {
            mDataBinding.tvProjectionNetwork.setText("暂未连接网络");
        }
    }

    private void gotoSelect(final String flag, final String className) {
        // Either outcome of the storage request opens the picker; only the static hasPermission
        // flag on the target activity differs, so that activity learns whether it may read
        // storage.
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {

            @Override
            public void onDenied() {
                // "Music" opens SelectMusicActivity with no extras; any other flag opens
                // SelectPicOrVideoActivity with Flag and Class extras, e.g.
                // toProjection("Video","Pro_video") sends Flag "Video" and Class "Pro_video".
                if(flag.equals("Music")){
                    SelectMusicActivity.hasPermission = false;
                    intent = new Intent(mContext, SelectMusicActivity.class);
                }else{
                    SelectPicOrVideoActivity.hasPermission = false;
                    intent = new Intent(mContext, SelectPicOrVideoActivity.class);
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Class", className);
                }
                startActivity(intent);
            }

            @Override
            public void onGranted() {
                if(flag.equals("Music")){
                    SelectMusicActivity.hasPermission = true;
                    intent = new Intent(mContext, SelectMusicActivity.class);
                }else{
                    SelectPicOrVideoActivity.hasPermission = true;
                    intent = new Intent(mContext, SelectPicOrVideoActivity.class);
                    intent.putExtra("Flag", flag);
                    intent.putExtra("Class", className);
                }
                startActivity(intent);
            }
        });
        permissionUtils.request();
    }

    /**
     * @description 投屏
     */

    private void registerScreen(){
        // The manager is initialised with credentials and then fetched as a single shared
        // instance, so the listener set next receives every callback for this fragment.
        CastScreenManager.init("YOUR_APP_ID","YOUR_APP_SECRET");
        mCastScreenManager = CastScreenManager.getInstance();
        mCastScreenManager.setListener(new CastScreenManager.CastScreenCallback() {
            @Override
            public void onSearchResult(int flag, List<LelinkServiceInfo> infos) {
                // Called on every flag, this closes the progress dialog opened by searchDevice or
                // by an init request.
                dismissDialog();
                if (flag == 1) {
                    if (deviceAdapter != null) {
                        dialogNoData.setVisibility(infos.isEmpty() ? View.VISIBLE : View.GONE);
                        // The adapter's rows are replaced with this result list, so the connect
                        // marks set below apply to the objects the adapter now shows.
                        deviceAdapter.setList(infos);
                        // The device whose name matches connectname is marked again after each new
                        // search, so the current connection stays highlighted. connectname starts
                        // empty, so nothing is marked until onConnect has stored a non-empty name,
                        // and onDisconnect empties it again.
                        for(int i = 0 ; i < infos.size() ; i++){
                            if (infos.get(i).getName().equals(connectname)){
                                infos.get(i).setConnect(true);
                            }
                        }
                        deviceAdapter.notifyDataSetChanged();
                    } else {
                        dialogNoData.setVisibility(View.VISIBLE);
                    }

                } else if (flag == 3) {
                    ToastUtils.showLong("搜索超时");
                } else if (flag == -1 || flag == -2) {
                    ToastUtils.showLong("认证失败");
                }
            }

            @Override
            public void onConnect(LelinkServiceInfo info, int flag) {
                String protocol;
                // The protocol text is chosen from the connect flag and used only in the toast;
                // flags other than 1, 3 and 4 give the fallback text.
                switch (flag) {
                    case 1:
                        protocol = "乐联协议";
                        break;
                    case 4:
                        protocol = "IM协议";
                        break;
                    case 3:
                        protocol = "DLNA 协议";
                        break;
                    default:
                        protocol = "未知协议";
                        break;
                }
                // A connect report with a null or empty device name is treated as not connected,
                // so CastState.isConnected is reset and connectname keeps its old value.
                if(info.getName() != null && !TextUtils.isEmpty(info.getName())){
                    CastState.isConnected = true;
                    connectname = info.getName();
                    mDataBinding.tvProjectionDevice.setText(info.getName());
                }else {
                    CastState.isConnected = false;
                    mDataBinding.tvProjectionDevice.setText(getResources().getString(R.string.pro_not_connected_device));
                }
                ToastUtils.showLong("已连接设备" + info.getName() + ",连接协议为：" + protocol);
            }

            @Override
            public void onDisconnect(LelinkServiceInfo info, int extra, int error) {
                // A refused or failed connect ends here too, so the state set on the tap is undone.
                connectname = "";
                CastState.isConnected = false;
                mDataBinding.tvProjectionDevice.setText(getResources().getString(R.string.pro_not_connected_device));
                info.setConnect(false);
                deviceAdapter.notifyDataSetChanged();
                String des = "已断开设备"+info.getName();
                // extra picks the message group and error refines it; an extra outside the three
                // checked values keeps the default text. For example, extra 212010 with error
                // 212018 gives the name plus "不在线", and with any other error the name plus "连接失败".
                if(extra == 212012){
                    des = info.getName() + "等待用户确认";
                }else if(extra == 212000){
                    if(error == 212013){
                        des = info.getName() + "连接被拒绝";
                    }else if(error == 212014){
                        des = info.getName() + "防骚扰响应超时";
                    }else if(error == 212015){
                        des = info.getName() + "已被加入投屏黑名单";
                    }else {
                        des = info.getName() + "连接断开";
                    }
                }else if (extra == 212010){
                    if(error == 212018){
                        des = info.getName() + "不在线";
                    }else {
                        des = info.getName() + "连接失败";
                    }
                }
                ToastUtils.showLong(des);
            }

            @Override
            public void onInit(boolean success) {
                dismissDialog();
                ToastUtils.showLong((success ? "初始化成功" : "初始化失败"));
                // The init result is copied into CastState.isInitialized, which toProjection and
                // the draw click read before doing anything else.
                if(success){
                    CastState.isInitialized = true;
                }else {
                    CastState.isInitialized = false;
                }
            }

        });
        // The progress dialog opened here is closed by dismissDialog in onInit.
        showDialog("初始化中...");
        mCastScreenManager.init();
    }

    private void searchDevice(){
        // The progress dialog stays open until onSearchResult dismisses it, whatever flag that
        // callback reports.
        showDialog(getResources().getString(R.string.toast_device_search));
        mCastScreenManager.search();
    }

    private void toProjection(String flag, String className){
        // Not initialised means init is started again behind a progress dialog, and the user must
        // tap again after onInit; initialised but not connected only shows a toast.
        if(CastState.isInitialized){
            if(CastState.isConnected){
                gotoSelect(flag,className);
            }else {
                ToastUtils.showShort(getResources().getString(R.string.toast_device_connect));
            }
        }else {
            showDialog(getResources().getString(R.string.toast_device_init));
            mCastScreenManager.init();
        }
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_projection;
    }

    @Override
    public void initView() {
        // The banner is placed in the binding's container view; the remaining setup does not
        // depend on it.
        AdManager.getInstance().showBanner(getActivity(),mDataBinding.container);
        mDataBinding.ivProjectionSearch.setOnClickListener(this);
        mDataBinding.ivProjectionPicture.setOnClickListener(this);
        mDataBinding.ivProjectionVideo.setOnClickListener(this);
        mDataBinding.ivProjectionMusic.setOnClickListener(this);
        mDataBinding.ivProjectionDraw.setOnClickListener(this);
        // registerScreen starts init and shows its progress dialog before initDeviceDialog runs,
        // so deviceAdapter, dialogNoData and deviceDialog stay null until the last call here.
        registerBroadcastReceiver();
        registerScreen();
        getNetwork();
        initDeviceDialog();
    }
    @Override
    public void initData() {

    }
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivDialogClose:
                deviceDialog.dismiss();
                break;
            case R.id.ivDialogReSearch:
                searchDevice();
                break;
            case R.id.ivProjectionSearch:
                // The dialog is shown before the search starts, so the rows from onSearchResult
                // fill a dialog that is already visible; the re-search icon above only searches.
                deviceDialog.show();
                searchDevice();
                break;
            case R.id.ivProjectionPicture:
                toProjection("Picture","Pro_picture");
                break;
            case R.id.ivProjectionVideo:
                toProjection("Video","Pro_video");
                break;
            case R.id.ivProjectionMusic:
                toProjection("Music","Pro_music");
                break;
            case R.id.ivProjectionDraw:
                // This is the same two-flag gate as toProjection, but a connected state opens
                // ProDrawActivity directly without asking for storage permission.
                if(CastState.isInitialized){
                    if(CastState.isConnected){
                        intent = new Intent(mContext, ProDrawActivity.class);
                        startActivity(intent);
                    }else {
                        ToastUtils.showShort("请先连接设备！");
                    }
                }else {
                    showDialog("初始化中...");
                    mCastScreenManager.init();
                }
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // While the manager reports a connection, tapping any row disconnects and clears the
        // connected receiver's mark; the dialog stays open only in this branch.
        if(mCastScreenManager.isConnected()){
            mDataBinding.tvProjectionDevice.setText(getResources().getString(R.string.pro_not_connected_device));
            CastState.isConnected = false;
            // Rows are matched by name against connectname, so the row marked connected in an
            // earlier search result is cleared too.
            for (LelinkServiceInfo info : deviceAdapter.getData()) {
                if (info.getName().equals(connectname)) {
                    info.setConnect(false);
                }
            }
            deviceAdapter.notifyDataSetChanged();
            mCastScreenManager.disconnect();
        } else {
            // The state is set to connected before connect() reports back; onConnect later keeps
            // or resets it depending on the device name, and onDisconnect resets it.
            CastState.isConnected = true;
            deviceAdapter.getItem(position).setConnect(true);
            deviceAdapter.notifyDataSetChanged();
            // The tapped row object is passed to connect, so onConnect and onDisconnect later
            // report about this same device.
            mCastScreenManager.connect(deviceAdapter.getItem(position));
            deviceDialog.dismiss();
        }
    }

    /**
     * Any broadcast matching the filter from registerBroadcastReceiver reopens the device dialog;
     * the intent's contents are ignored.
     */
    public BroadcastReceiver mBr = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            deviceDialog.show();
        }
    };

    /**
     * Registered on mContext from initView, so it must run after the dialog exists to be shown,
     * and unregistered when the view is destroyed.
     */
    public void registerBroadcastReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("ACTION_DIALOG");
        mContext.registerReceiver(mBr, filter);
    }

    @Override
    public void onDestroyView() {
        // The receiver is unregistered before the base class tears down the view, matching the
        // registration in initView on the same context.
        mContext.unregisterReceiver(mBr);
        super.onDestroyView();
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
