// Replacement for the vendor image-editor library's crop frame view
// (com.valtaza.imgedit.view.CropImageView): it draws a frame that starts at the rect given to
// setCropRect and stays inside it; a touch inside moves the frame, a touch on an edge or corner
// resizes it. getCropRect gives the frame in this view's coordinates.
package com.valtaza.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

public class CropImageView extends View {
    private final RectF bounds = new RectF();
    private final RectF frame = new RectF();
    private final Paint maskPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float touchSlop;
    private boolean left, top, right, bottom, moving;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        touchSlop = 24 * density;
        maskPaint.setColor(0x99000000);
        framePaint.setColor(0xFFFF6D00);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
    }

    public void setCropRect(RectF rect) {
        bounds.set(rect);
        frame.set(rect);
        invalidate();
    }

    /** The frame in this view's coordinates (a new rect each call). */
    public RectF getCropRect() {
        return new RectF(frame);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            boolean inY = y > frame.top - touchSlop && y < frame.bottom + touchSlop;
            boolean inX = x > frame.left - touchSlop && x < frame.right + touchSlop;
            left = inY && Math.abs(x - frame.left) <= touchSlop;
            right = inY && !left && Math.abs(x - frame.right) <= touchSlop;
            top = inX && Math.abs(y - frame.top) <= touchSlop;
            bottom = inX && !top && Math.abs(y - frame.bottom) <= touchSlop;
            moving = !(left || right || top || bottom) && frame.contains(x, y);
            if (!moving && !(left || right || top || bottom)) {
                return false;
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX;
            float dy = y - lastY;
            float min = 2 * touchSlop;
            if (moving) {
                frame.offset(clamp(dx, bounds.left - frame.left, bounds.right - frame.right),
                        clamp(dy, bounds.top - frame.top, bounds.bottom - frame.bottom));
            }
            if (left) frame.left = clamp(frame.left + dx, bounds.left, frame.right - min);
            if (right) frame.right = clamp(frame.right + dx, frame.left + min, bounds.right);
            if (top) frame.top = clamp(frame.top + dy, bounds.top, frame.bottom - min);
            if (bottom) frame.bottom = clamp(frame.bottom + dy, frame.top + min, bounds.bottom);
            invalidate();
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
        if (frame.isEmpty()) {
            return;
        }
        canvas.drawRect(bounds.left, bounds.top, bounds.right, frame.top, maskPaint);
        canvas.drawRect(bounds.left, frame.bottom, bounds.right, bounds.bottom, maskPaint);
        canvas.drawRect(bounds.left, frame.top, frame.left, frame.bottom, maskPaint);
        canvas.drawRect(frame.right, frame.top, bounds.right, frame.bottom, maskPaint);
        canvas.drawRect(frame, framePaint);
    }
}
