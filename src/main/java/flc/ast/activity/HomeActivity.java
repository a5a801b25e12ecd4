package flc.ast.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.App;
import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.ProjectionFragment;
import flc.ast.fragment.ToolFragment;

import mirror.cast.mobile.R;

import p.b.e.i.AgreementUtils;

/**
 * Launcher. On a first start it asks for the user agreement; after that it shows the Projection,
 * Player and Tool tabs, the first one at start.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    public Fragment[] fragments = {new ProjectionFragment(), new PlayerFragment(), new ToolFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeProjection.setOnClickListener(this);
        mDataBinding.tvHomePlayer.setOnClickListener(this);
        mDataBinding.tvHomeTool.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // App.onCreate has skipped initSdk while the agreement is due; it runs once the user agrees.
        if (AgreementUtils.shouldShowAgreement(this)) {
            showAgreement();
        } else {
            showTab(0);
        }
    }

    private void showAgreement() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.home_agreement_title)
                .setMessage(R.string.home_agreement_text)
                .setCancelable(false)
                .setPositiveButton(R.string.home_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        AgreementUtils.setAgreementAccepted(HomeActivity.this);
                        ((App) getApplication()).initSdk();
                        showTab(0);
                    }
                })
                .setNegativeButton(R.string.home_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .show();
    }

    /**
     * Shows the fragment of the tab at index and hides the others; each fragment is added the first
     * time its tab is shown, so its views are built once.
     */
    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            if (i == index) {
                if (fragments[i].isAdded()) {
                    transaction.show(fragments[i]);
                } else {
                    transaction.add(R.id.flHomeContent, fragments[i]);
                }
            } else if (fragments[i].isAdded()) {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
        mDataBinding.tvHomeProjection.setSelected(index == 0);
        mDataBinding.tvHomePlayer.setSelected(index == 1);
        mDataBinding.tvHomeTool.setSelected(index == 2);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvHomeProjection:
                showTab(0);
                break;
            case R.id.tvHomePlayer:
                showTab(1);
                break;
            case R.id.tvHomeTool:
                showTab(2);
                break;
        }
    }
}
