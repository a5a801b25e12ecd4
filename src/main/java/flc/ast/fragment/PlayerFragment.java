/*
 * Routes taps on five home buttons to album, video and shot screens, and puts the private album
 * behind a password flow built from three bottom-anchored dialogs. Every dialog registers the
 * fragment itself as click listener, so onClickCallback handles both the fragment's own buttons
 * and all dialog buttons. The dialogs hand their input views to that handler through public
 * fields, which are set only when the matching dialog is built. Values passed to z.g under the
 * keys isHavePassword, userPassword, userMB and userAnswer, and the values z.d returns for those
 * keys, decide which dialog opens and whether the typed input is accepted.
 */
package flc.ast.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.activity.PublicAndPrivateAlbumActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.activity.VideoAlbumActivity;
import flc.ast.databinding.FragmentPlayerBinding;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import mirror.cast.mobile.R;

import p.b.e.i.z;

import stark.common.basic.base.BaseNoModelFragment;

public class PlayerFragment extends BaseNoModelFragment<FragmentPlayerBinding>{

    /**
     * Input and label views of the three dialogs; each stays null until its dialog method has run,
     * so the dialog cases in onClickCallback rely on that dialog having been shown first.
     */
    public EditText dialog_inputpassword;
    public TextView dialog_secretprotection;
    public EditText dialog_answer;
    public EditText dialog_newpassword;
    public EditText dialog_again;
    public EditText dialog_setpassword;
    public EditText dialog_setAgain;
    public TextView dialog_setMb;
    public EditText dialog_setAnswer;

    /**
     * Security question strings, filled in initView; mbIndex selects the one shown in the
     * set-password dialog and must stay within 0 to 2.
     */
    public List<String> listMb = new ArrayList<>();
    public int mbIndex = 0;

    /**
     * Shared by every navigation path and reassigned before each startActivity, so it only ever
     * holds the most recent target.
     */
    public Intent intent;

    /**
     * Each is replaced by a new Dialog every time its builder method runs; dismiss calls act on
     * the latest instance.
     */
    public Dialog inputPasswordDialog;
    public Dialog setPasswordDialog;
    public Dialog updatePasswordDialog;

    // Opens the album screen whether or not storage permission is granted, recording the result
    private void gotoAlbum(String flag, String title) {
        // Whichever result arrives, an activity is started; only the static hasPermission flag
        // differs between the two branches.
        PermissionUtils perUtils = PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE");
        perUtils.callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Both album flags go to the shared public/private screen; any other flag, such as
                // Album_play or Album_import, goes to the video album screen.
                if (flag.equals("Private_album")||flag.equals("Public_album")) {
                    PublicAndPrivateAlbumActivity.hasPermission = true;
                    intent = new Intent(mContext, PublicAndPrivateAlbumActivity.class);
                }
                else {
                    VideoAlbumActivity.hasPermission = true;
                    intent = new Intent(mContext, VideoAlbumActivity.class);
                }
                // The target screen receives the same flag and the localized title that
                // onClickCallback passed in.
                intent.putExtra("Flag", flag);
                intent.putExtra("Title", title);
                startActivity(intent);
            }

            @Override
            public void onDenied() {
                if (flag.equals("Private_album")||flag.equals("Public_album")) {
                    PublicAndPrivateAlbumActivity.hasPermission = false;
                    intent = new Intent(mContext, PublicAndPrivateAlbumActivity.class);
                }
                else {
                    VideoAlbumActivity.hasPermission = false;
                    intent = new Intent(mContext, VideoAlbumActivity.class);
                }
                intent.putExtra("Flag", flag);
                intent.putExtra("Title", title);
                startActivity(intent);
            }
        });
        // The callback is attached before the request so that the result reaches one of the two
        // handlers above.
        perUtils.request();
    }

    private void inputPassword(){
        // Builds the password-entry dialog each time the private album is opened while a password
        // is set.
        inputPasswordDialog= new Dialog(mContext, R.style.DialogRemoveStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_input_password, null);
        inputPasswordDialog.setContentView(dialogView);
        Window window = inputPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        // Stretches the dialog to the full screen width, and the gravity above pins it to the
        // bottom edge with no vertical offset.
        wl.width = dm.widthPixels;
        wl.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(wl);
        ImageView dialog_close = dialogView.findViewById(R.id.ivDialogInputClose);
        ImageView dialog_right = dialogView.findViewById(R.id.ivDialogInputRight);
        TextView dialog_forget = dialogView.findViewById(R.id.tvDialogInputForget);
        dialog_inputpassword = dialogView.findViewById(R.id.etDialogInputPassword);
        // All three buttons are handled in onClickCallback under their own view ids.
        dialog_close.setOnClickListener(this);
        dialog_right.setOnClickListener(this);
        dialog_forget.setOnClickListener(this);
        inputPasswordDialog.show();
    }

    private void setPassword(){
        // Shown on a private album tap when no password has been set yet; it collects the password
        // twice, a security question and its answer.
        setPasswordDialog= new Dialog(mContext, R.style.DialogRemoveStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_set_password, null);
        setPasswordDialog.setContentView(dialogView);
        Window window = setPasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dm.widthPixels;
        wl.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(wl);
        ImageView dialog_close = dialogView.findViewById(R.id.ivDialogSetClose);
        ImageView dialog_right = dialogView.findViewById(R.id.ivDialogSetRight);
        ImageView dialog_mb = dialogView.findViewById(R.id.ivDialogSetMb);
        dialog_setpassword = dialogView.findViewById(R.id.etDialogSetPassword);
        dialog_setAgain = dialogView.findViewById(R.id.etDialogSetAgain);
        // Whatever text this label holds when confirm is tapped is what gets passed to z.g as
        // userMB.
        dialog_setMb = dialogView.findViewById(R.id.tvDialogSetMb);
        dialog_setAnswer = dialogView.findViewById(R.id.etDialogSetAnswer);
        dialog_close.setOnClickListener(this);
        dialog_right.setOnClickListener(this);
        dialog_mb.setOnClickListener(this);
        setPasswordDialog.show();
    }

    private void updatePassword(){
        // Reached only from the forget link of the password-entry dialog.
        updatePasswordDialog= new Dialog(mContext, R.style.DialogRemoveStyle);
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialog_update_password, null);
        updatePasswordDialog.setContentView(dialogView);
        Window window = updatePasswordDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = dm.widthPixels;
        wl.y = SizeUtils.dp2px(0.0F);
        window.setAttributes(wl);
        ImageView dialog_close = dialogView.findViewById(R.id.ivDialogClose);
        ImageView dialog_right = dialogView.findViewById(R.id.ivDialogRight);
        dialog_secretprotection = dialogView.findViewById(R.id.tvDialogSecretProtection);
        // Shows the question under key userMB, with an empty default when nothing was given.
        dialog_secretprotection.setText(z.d(mContext, "userMB", ""));
        dialog_answer = dialogView.findViewById(R.id.etDialogAnswer);
        dialog_newpassword = dialogView.findViewById(R.id.etDialogNewPassword);
        dialog_again = dialogView.findViewById(R.id.etDialogAgain);
        dialog_close.setOnClickListener(this);
        dialog_right.setOnClickListener(this);
        updatePasswordDialog.show();
    }

    @Override
    public void initView() {
        // Only the fragment's own buttons are wired here; dialog buttons are wired as each dialog
        // is built.
        mDataBinding.ivPlayerAlbumPlay.setOnClickListener(this);
        mDataBinding.ivPlayerAlbumImport.setOnClickListener(this);
        mDataBinding.ivPlayerShotImport.setOnClickListener(this);
        mDataBinding.ivPlayerPublicAlbum.setOnClickListener(this);
        mDataBinding.ivPlayerPrivateAlbum.setOnClickListener(this);

        // The order of these three entries is the order the question button cycles through.
        listMb.add(getResources().getString(R.string.toast_set_mb_1));
        listMb.add(getResources().getString(R.string.toast_set_mb_2));
        listMb.add(getResources().getString(R.string.toast_set_mb_3));
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        // Returns the layout id that the base fragment inflates for this screen.
        return R.layout.fragment_player;
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()){
            case R.id.ivPlayerAlbumPlay:
                gotoAlbum("Album_play", getResources().getString(R.string.title_album_play));
                break;

            case R.id.ivPlayerAlbumImport:
                gotoAlbum("Album_import", getResources().getString(R.string.title_album_import));
                break;

            case R.id.ivPlayerShotImport:
                // Shot import opens its screen directly, with no permission request and no title
                // extra.
                intent = new Intent(mContext, ShotActivity.class);
                intent.putExtra("Flag", "Shot_import");
                startActivity(intent);
                break;

            case R.id.ivPlayerPublicAlbum:
                gotoAlbum("Public_album", getResources().getString(R.string.title_public_album));
                break;

            case R.id.ivPlayerPrivateAlbum:
                // Example: a stored value of "1" opens the password-entry dialog; anything else,
                // including the empty default, opens the set-password dialog.
                if (z.d(mContext, "isHavePassword", "").equals("1")){
                    inputPassword();
                }else {
                    setPassword();
                }
                break;

            case R.id.ivDialogInputClose:
                inputPasswordDialog.dismiss();
                break;

            case R.id.ivDialogInputRight:
                // Checks run in order: an empty field, then a mismatch with the value under
                // userPassword; only input that passes both opens the album.
                if (TextUtils.isEmpty(dialog_inputpassword.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                }else if (!dialog_inputpassword.getText().toString().equals(z.d(mContext, "userPassword", ""))){
                    ToastUtils.showShort(getResources().getString(R.string.toast_input_password));
                }else {
                    inputPasswordDialog.dismiss();
                    // The dialog is dismissed before the permission request, so the album opens
                    // with no dialog left on screen.
                    gotoAlbum("Private_album", getResources().getString(R.string.title_private_album));
                }
                break;

            // Swaps the entry dialog for the reset dialog instead of stacking them.
            case R.id.tvDialogInputForget:
                inputPasswordDialog.dismiss();
                updatePassword();
                break;

            case R.id.ivDialogSetClose:
                setPasswordDialog.dismiss();
                break;

            case R.id.ivDialogSetRight:
                // Checks run in order: password, repeated password, match between them, then
                // answer; each failure shows its toast and leaves the dialog open.
                if (TextUtils.isEmpty(dialog_setpassword.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                }else if (TextUtils.isEmpty(dialog_setAgain.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password_again));
                }else if (!dialog_setpassword.getText().toString().equals(dialog_setAgain.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_update_password));
                }else if (TextUtils.isEmpty(dialog_setAnswer.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_mb_answer));
                }else {
                    // Setting isHavePassword to "1" makes the next private album tap open the
                    // password-entry dialog instead of this one.
                    z.g(mContext, "isHavePassword", "1");
                    z.g(mContext, "userPassword", dialog_setpassword.getText().toString());
                    z.g(mContext, "userMB", dialog_setMb.getText().toString());
                    z.g(mContext, "userAnswer", dialog_setAnswer.getText().toString());
                    setPasswordDialog.dismiss();
                }
                break;

            case R.id.ivDialogSetMb:
                // Cycle through the security questions
                if (mbIndex == 2) {
                    // Example: starting from 0, taps move the index to 1, then 2, then back to 0;
                    // the bound 2 matches the three entries in listMb.
                    mbIndex =0;
                }else {
                    mbIndex++;
                }
                // The first tap already moves past index 0, so the label shows the second question
                // after one tap.
                dialog_setMb.setText(listMb.get(mbIndex));
                break;

            case R.id.ivDialogClose:
                updatePasswordDialog.dismiss();
                break;

            case R.id.ivDialogRight:
                // The answer is checked last, only after the two new password fields are filled
                // and equal; a wrong answer shows its own toast.
                if (TextUtils.isEmpty(dialog_answer.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_mb_answer));
                }else if (TextUtils.isEmpty(dialog_newpassword.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password));
                }else if (TextUtils.isEmpty(dialog_again.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_set_password_again));
                }else if (!dialog_newpassword.getText().toString().equals(dialog_again.getText().toString())){
                    ToastUtils.showShort(getResources().getString(R.string.toast_update_password));
                }else if (!dialog_answer.getText().toString().equals(z.d(mContext, "userAnswer", ""))){
                    ToastUtils.showShort(getResources().getString(R.string.toast_update_mb));
                }else {
                    // Only the password is replaced; the stored question and answer stay as they
                    // were.
                    z.g(mContext, "userPassword", dialog_newpassword.getText().toString());
                    updatePasswordDialog.dismiss();
                }
                break;
        }
    }
}
