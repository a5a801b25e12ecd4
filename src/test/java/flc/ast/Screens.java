package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.data.bean.VideoEntity;
import app.data.entity.PicEntity;

/** What the screen tests share: running the main looper, taps, reads of views, toasts and casts. */
public class Screens {

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (workers run on real threads meanwhile), at most a minute. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The view with this id under an Activity, a Dialog or a View. */
    public static View find(Object root, int id) {
        return root instanceof Activity ? ((Activity) root).findViewById(id)
                : root instanceof Dialog ? ((Dialog) root).findViewById(id) : ((View) root).findViewById(id);
    }

    /** Taps the view with this id, then idles. */
    public static void click(Object root, int id) {
        find(root, id).performClick();
        idle();
    }

    public static String text(Object root, int id) {
        return ((TextView) find(root, id)).getText().toString();
    }

    /** The resource id the ImageView's drawable was made from. */
    public static int drawableOf(Object root, int id) {
        return shadowOf(((ImageView) find(root, id)).getDrawable()).getCreatedFromResId();
    }

    /** The item view at position, after laying the list out on a 1080 x 4000 screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The path of the PicEntity or VideoEntity at position of the list's adapter. */
    public static String pathAt(RecyclerView list, int position) {
        Object item = ((BaseQuickAdapter<?, ?>) list.getAdapter()).getItem(position);
        return item instanceof PicEntity ? ((PicEntity) item).getPath() : ((VideoEntity) item).getPath();
    }

    /** Checks that from started screen next, then builds it from that intent, sets it up and idles. */
    public static <T extends Activity> ActivityController<T> startedCtl(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> ctl = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return ctl;
    }

    public static <T extends Activity> T started(Activity from, Class<T> screen) {
        return startedCtl(from, screen).get();
    }

    /** A finger moved from (x0, y0) to (x1, y1) in ten steps. */
    public static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE,
                    x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 11, MotionEvent.ACTION_UP, x1, y1, 0));
    }

    /** The latest toast's text (blankj ToastUtils puts it in a view of its own), or null if none was shown. */
    public static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        View view = toast.getView();
        TextView message = view == null ? null : view.findViewById(android.R.id.message);
        return message != null ? message.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** What the cast stand-in showed, in order (its "shows ..." lines under the CastScreen log tag). */
    public static List<String> casts() {
        List<String> shows = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CastScreen")) {
            if (item.msg.startsWith("shows ")) {
                shows.add(item.msg);
            }
        }
        return shows;
    }
}
