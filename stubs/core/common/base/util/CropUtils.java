// Replacement for the vendor base library's crop helper (core.common.base.util.CropUtils):
// the size at which an ImageView shows its picture, and a crop rect mapped from that shown size
// to the picture's real size.
package core.common.base.util;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class CropUtils {

    /** Width and height in pixels of the drawable as the view draws it (after its image matrix). */
    public static Point getImageSize(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return new Point(0, 0);
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = imageView.getImageMatrix();
        matrix.mapRect(rect);
        return new Point(Math.round(rect.width()), Math.round(rect.height()));
    }

    /** Scales rect, given on a picture shown at showW x showH, to the picture at realW x realH. */
    public static RectF mapCropRect(int showW, int showH, int realW, int realH, RectF rect) {
        float sx = (float) realW / showW;
        float sy = (float) realH / showH;
        return new RectF(rect.left * sx, rect.top * sy, rect.right * sx, rect.bottom * sy);
    }
}
