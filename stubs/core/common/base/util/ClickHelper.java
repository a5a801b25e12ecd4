// Replacement for the vendor base library's click guard (core.common.base.util.ClickHelper):
// a tap that follows the last accepted one within MIN_INTERVAL ms counts as a fast click.
package core.common.base.util;

import android.os.SystemClock;

public class ClickHelper {
    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        if (now >= lastClickTime && now - lastClickTime < MIN_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
