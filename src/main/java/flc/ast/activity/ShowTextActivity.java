/*
 * Shows the text passed under the Text extra, lets the user copy it to the clipboard, and has a
 * re-identify button that just closes the screen.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityShowTextBinding;

import com.blankj.utilcode.util.ClipboardUtils;

import mirror.cast.mobile.R;

import p.b.e.e.AdManager;

public class ShowTextActivity extends BaseAc<ActivityShowTextBinding> {

    public String text;

    @Override
    public int onCreate() {
        return R.layout.activity_show_text;
    }

    @Override
    public void initView() {
        AdManager.getInstance().showBanner(this, mDataBinding.container);
        mDataBinding.ivTextExtraBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivShowTextReidentification.setOnClickListener(this);
        mDataBinding.ivShowTextCopy.setOnClickListener(this);
        // The same field feeds both the TextView and the copy action.
        text = getIntent().getStringExtra("Text");
        mDataBinding.tvShowText.setText(text);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            // Re-identify only finishes this screen, returning the user to the screen below it to
            // crop again.
            case R.id.ivShowTextReidentification:
                finish();
                break;
            case R.id.ivShowTextCopy:
                // Copies the text read in initView, not whatever the TextView currently shows.
                ClipboardUtils.copyText(text);
                ToastUtils.showShort(getResources().getString(R.string.toast_text_copy));
                break;
        }
    }
}
