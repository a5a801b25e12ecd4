package flc.ast;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.activity.HomeActivity;
import mirror.cast.mobile.R;

/**
 * Starts the app in its host: `mvn test -Dtest=StartExample [-Dcast.receivers=TV1,TV2]`. Boots
 * Robolectric with flc.ast.App, starts the launcher, accepts the agreement through its dialog,
 * prints the texts each screen shows, saves the home screen to target/start-home.png, then searches
 * for cast receivers and prints what the device list shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartExample {

    @Test
    public void start() throws IOException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.idle();
        AlertDialog agreement = (AlertDialog) ShadowDialog.getLatestDialog();
        System.out.println("== agreement dialog ==");
        printTexts(agreement.getWindow().getDecorView());
        agreement.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.idle();

        View screen = home.getWindow().getDecorView();
        System.out.println("== home ==");
        printTexts(screen);

        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target", "start-home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());

        // The device search lists the receivers that -Dcast.receivers names.
        Screens.click(home, R.id.ivProjectionSearch);
        System.out.println("== device search (cast.receivers=" + System.getProperty("cast.receivers", "") + ") ==");
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                printTexts(dialog.getWindow().getDecorView());
            }
        }
    }

    /** Prints the text of every shown TextView (buttons included) under view, in layout order. */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
