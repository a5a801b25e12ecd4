// Replacement for the vendor base library's bitmap helper (core.common.base.util.BitmapUtils):
// recycle a bitmap that may be null, and keep a rect inside a bitmap's bounds.
package core.common.base.util;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class BitmapUtils {

    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /** Clamps rect in place to 0..width x 0..height of the bitmap. */
    public static void fitRect(Bitmap bitmap, RectF rect) {
        rect.left = Math.max(0, rect.left);
        rect.top = Math.max(0, rect.top);
        rect.right = Math.min(bitmap.getWidth(), rect.right);
        rect.bottom = Math.min(bitmap.getHeight(), rect.bottom);
    }
}
