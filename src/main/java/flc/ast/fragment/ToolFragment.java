/*
 * Shows the tool grid and sends each tool tap through a storage-permission request to the media
 * picker. initView places a banner in the container and makes this fragment the click handler of
 * the six tool images. onClickCallback maps the tapped view's id to a media kind and a tool key.
 * gotoSelect then asks for WRITE_EXTERNAL_STORAGE, and openPicker starts SelectPicOrVideoActivity
 * with both values as extras. The permission result reaches the picker only through its static
 * hasPermission field, which both callbacks set before the picker starts.
 */
package flc.ast.fragment;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.blankj.utilcode.util.PermissionUtils;

import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.databinding.FragmentToolBinding;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * Video and picture tools. Each button opens the picker with the media kind ("Flag") and the tool
 * screen the picker hands on to ("Class").
 */
public class ToolFragment extends BaseNoModelFragment<FragmentToolBinding> {
    /**
     * Holds the intent most recently built by openPicker and is replaced on every tool tap.
     */
    public Intent intent;

    /**
     * Both callbacks open the picker, so a refused permission still leads to the same screen and
     * only the static flag differs.
     */
    private void gotoSelect(final String flag, final String className) {
        PermissionUtils permissionUtils = PermissionUtils.permission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        permissionUtils.callback(new PermissionUtils.SimpleCallback() {

            @Override
            public void onDenied() {
                // The picker opens either way; it reads hasPermission to decide what it shows.
                SelectPicOrVideoActivity.hasPermission = false;
                openPicker(flag, className);
            }

            @Override
            public void onGranted() {
                // Set before openPicker so the picker sees the granted state as soon as it starts.
                SelectPicOrVideoActivity.hasPermission = true;
                openPicker(flag, className);
            }
        });
        // The callback is registered first so that the result of this request reaches it.
        permissionUtils.request();
    }

    private void openPicker(String flag, String className) {
        intent = new Intent(mContext, SelectPicOrVideoActivity.class);
        // The values come from the table in onClickCallback; for example, the cut button passes
        // "Video" and "Tool_Cut".
        intent.putExtra("Flag", flag);
        intent.putExtra("Class", className);
        startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tool;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(getActivity(), mDataBinding.container);
        mDataBinding.ivToolVideoCut.setOnClickListener(this);
        mDataBinding.ivToolVideoSplit.setOnClickListener(this);
        mDataBinding.ivToolVideoFilter.setOnClickListener(this);
        mDataBinding.ivToolVideoText.setOnClickListener(this);
        mDataBinding.ivToolOtherExtract.setOnClickListener(this);
        mDataBinding.ivToolOtherNine.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here fall through and do nothing. The four video tools pass "Video", and
        // the extract and nine-tile tools pass "Picture".
        switch (view.getId()) {
            case R.id.ivToolVideoCut:
                gotoSelect("Video", "Tool_Cut");
                break;
            case R.id.ivToolVideoSplit:
                gotoSelect("Video", "Tool_Split");
                break;
            case R.id.ivToolVideoFilter:
                gotoSelect("Video", "Tool_filter");
                break;
            case R.id.ivToolVideoText:
                gotoSelect("Video", "Tool_text");
                break;
            case R.id.ivToolOtherExtract:
                gotoSelect("Picture", "Tool_extract");
                break;
            case R.id.ivToolOtherNine:
                gotoSelect("Picture", "Tool_nine");
                break;
        }
    }
}
