// Replacement for the vendor UI library's crop-and-scan view (stark.common.basic.view.CropScanImgView):
// it lies over an ImageView that shows its picture centred, frames the part of the picture to
// crop (a touch inside moves the frame, a touch on an edge or corner resizes it) and draws a
// moving scan line while showScanning is on.
package stark.common.basic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class CropScanImgView extends View {
    private static final long SCAN_PERIOD = 1500;

    private final RectF imgRect = new RectF();
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint scanPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;
    private boolean scanning;
    private boolean dragLeft, dragTop, dragRight, dragBottom, moving;
    private float lastX, lastY;

    public CropScanImgView(Context context) {
        this(context, null);
    }

    public CropScanImgView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFF6D00);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        scanPaint.setColor(0xFF00C853);
        scanPaint.setStrokeWidth(3 * density);
    }

    /** Size of the picture as shown, centred in this view; the frame starts over all of it. */
    public void setImageSize(int width, int height) {
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        imgRect.set(left, top, left + width, top + height);
        frame.set(imgRect);
        invalidate();
    }

    /** The frame in the shown picture's coordinates (a new rect each call). */
    public RectF getCropRectForImg() {
        RectF rect = new RectF(frame);
        rect.offset(-imgRect.left, -imgRect.top);
        return rect;
    }

    public void showScanning() {
        scanning = true;
        invalidate();
    }

    public void hideScanning() {
        scanning = false;
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                boolean inY = y > frame.top - touchSlop && y < frame.bottom + touchSlop;
                boolean inX = x > frame.left - touchSlop && x < frame.right + touchSlop;
                dragLeft = inY && Math.abs(x - frame.left) <= touchSlop;
                dragRight = inY && !dragLeft && Math.abs(x - frame.right) <= touchSlop;
                dragTop = inX && Math.abs(y - frame.top) <= touchSlop;
                dragBottom = inX && !dragTop && Math.abs(y - frame.bottom) <= touchSlop;
                moving = !(dragLeft || dragRight || dragTop || dragBottom) && frame.contains(x, y);
                if (!moving && !(dragLeft || dragRight || dragTop || dragBottom)) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                float min = 2 * touchSlop;
                if (moving) {
                    dx = clamp(dx, imgRect.left - frame.left, imgRect.right - frame.right);
                    dy = clamp(dy, imgRect.top - frame.top, imgRect.bottom - frame.bottom);
                    frame.offset(dx, dy);
                }
                if (dragLeft) frame.left = clamp(frame.left + dx, imgRect.left, frame.right - min);
                if (dragRight) frame.right = clamp(frame.right + dx, frame.left + min, imgRect.right);
                if (dragTop) frame.top = clamp(frame.top + dy, imgRect.top, frame.bottom - min);
                if (dragBottom) frame.bottom = clamp(frame.bottom + dy, frame.top + min, imgRect.bottom);
                invalidate();
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private static float clamp(float value, float low, float high) {
        return Math.max(low, Math.min(high, value));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (imgRect.isEmpty()) {
            return;
        }
        canvas.drawRect(imgRect.left, imgRect.top, imgRect.right, frame.top, maskPaint);
        canvas.drawRect(imgRect.left, frame.bottom, imgRect.right, imgRect.bottom, maskPaint);
        canvas.drawRect(imgRect.left, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, imgRect.right, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
        if (scanning) {
            float y = frame.top + frame.height() * (SystemClock.uptimeMillis() % SCAN_PERIOD) / SCAN_PERIOD;
            canvas.drawLine(frame.left, y, frame.right, y, scanPaint);
            postInvalidateDelayed(16);
        }
    }
}
