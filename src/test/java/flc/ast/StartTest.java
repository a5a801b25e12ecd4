/*
 * Drives HomeActivity under Robolectric through its first launch. The agreement dialog holds back
 * the tabs until it is answered. Agreeing stores the answer, fills the app config and shows the
 * projection tab, and disagreeing finishes the activity. The first test also switches between the
 * three tabs, opens the picker from a tool button, and starts the activity a second time to check
 * that the stored answer suppresses the dialog. agreementDialog finds the dialog by its message
 * text, and assertShown checks that exactly one tab fragment is visible.
 */
package flc.ast;

import static flc.ast.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.activity.HomeActivity;
import flc.ast.activity.SelectPicOrVideoActivity;
import flc.ast.fragment.PlayerFragment;
import flc.ast.fragment.ProjectionFragment;
import flc.ast.fragment.ToolFragment;
import mirror.cast.mobile.R;
import p.b.e.i.AgreementUtils;
import p.b.f.f.SdkHelper;
import stark.common.core.appconfig.AppConfigManager;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * The application Robolectric builds for each test; AgreementUtils and SdkHelper are asked
     * about this same context.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartAsksAgreementThenShowsTabs() {
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = first.get();
        AlertDialog dialog = agreementDialog();
        assertNotNull("first start shows the agreement", dialog);
        // Not cancelable, so back or a tap outside cannot dismiss it, and the user must press one
        // of its buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        // Tab fragments are only added after agreement, so the fragment manager must still be
        // empty here.
        assertTrue("no tab before the user agrees", home.getSupportFragmentManager().getFragments().isEmpty());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // The answer is stored, which is what lets the later start at the end of this test skip
        // the dialog.
        assertFalse(AgreementUtils.shouldShowAgreement(app));
        // initSdk ran: App hands the package and channel to the app config.
        assertEquals(app.getPackageName(), AppConfigManager.getInstance().getPackageName());
        assertEquals(SdkHelper.getChannel(app), AppConfigManager.getInstance().getChannel());
        assertShown(home, ProjectionFragment.class);

        click(home, R.id.tvHomePlayer);
        assertShown(home, PlayerFragment.class);
        click(home, R.id.tvHomeTool);
        assertShown(home, ToolFragment.class);
        click(home, R.id.tvHomeProjection);
        assertShown(home, ProjectionFragment.class);

        // The Tool tab's buttons open the picker for their tool once storage access is settled.
        home.findViewById(R.id.tvHomeTool).performClick();
        // Storage permission is granted before the tool button is tapped, so the tap is expected
        // to start the picker at once and leave SelectPicOrVideoActivity.hasPermission set.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(home, R.id.ivToolOtherNine);
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectPicOrVideoActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals("Picture", picker.getStringExtra("Flag"));
        assertEquals("Tool_nine", picker.getStringExtra("Class"));
        assertTrue(SelectPicOrVideoActivity.hasPermission);

        // The first activity is torn down before a new one is built, so the missing dialog on the
        // second start can only come from the stored answer.
        first.pause().stop().destroy();
        HomeActivity again = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        assertNull("a later start asks no more", agreementDialog());
        assertShown(again, ProjectionFragment.class);
    }

    @Test
    public void disagreeClosesTheApp() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Robolectric gives each test a fresh application, so the dialog shows again here even
        // though the other test agreed.
        agreementDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(home.isFinishing());
        // Disagreeing stores nothing, so the next start would ask again.
        assertTrue(AgreementUtils.shouldShowAgreement(app));
        assertTrue(home.getSupportFragmentManager().getFragments().isEmpty());
    }

    /** The agreement dialog that is showing, or null. */
    private AlertDialog agreementDialog() {
        // getShownDialogs also keeps dialogs that were shown and later dismissed, hence the
        // isShowing check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog instanceof AlertDialog
                    && app.getString(R.string.home_agreement_text).equals(
                            String.valueOf(shadowOf((AlertDialog) dialog).getMessage()))) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    /**
     * Every attached fragment must be visible exactly when its class is the expected one, so the
     * other tabs may stay attached but must be hidden.
     */
    private static void assertShown(HomeActivity home, Class<? extends Fragment> shown) {
        int count = 0;
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The fragment's simple name is the failure message, naming the tab whose visibility
            // is wrong.
            assertEquals(fragment.getClass().getSimpleName(), fragment.getClass() == shown, fragment.isVisible());
            count += fragment.getClass() == shown ? 1 : 0;
        }
        // Exactly one match, so a second instance of the same tab fails even if both are visible.
        assertEquals(1, count);
    }
}
