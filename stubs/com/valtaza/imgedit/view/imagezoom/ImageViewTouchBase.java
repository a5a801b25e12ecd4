// Replacement for the vendor image-editor library's zoomable image view base
// (com.valtaza.imgedit.view.imagezoom.ImageViewTouchBase): it fits its picture to the view
// (DisplayType.FIT_TO_SCREEN, centred), keeps the zoom the user adds on top, and reports the
// matrix from picture to view and the rect the picture covers in the view.
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;

public class ImageViewTouchBase extends ImageView {
    private static final float MAX_ZOOM = 4f;

    /** Display type: FIT_TO_SCREEN scales the picture up or down to fit the view. */
    public enum DisplayType {
        FIT_TO_SCREEN
    }

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private DisplayType displayType = DisplayType.FIT_TO_SCREEN;
    protected boolean scaleEnabled = true;

    public ImageViewTouchBase(Context context) {
        this(context, null);
    }

    public ImageViewTouchBase(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setDisplayType(DisplayType type) {
        displayType = type;
        suppMatrix.reset();
        updateMatrix();
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);
        if (suppMatrix != null) {
            suppMatrix.reset();
            updateMatrix();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateMatrix();
    }

    private void updateMatrix() {
        baseMatrix.reset();
        Drawable drawable = getDrawable();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable != null && width > 0 && height > 0 && displayType == DisplayType.FIT_TO_SCREEN) {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            RectF dst = new RectF(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
            baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        setImageMatrix(getImageViewMatrix());
    }

    /** Zooms by factor about (px, py), keeping the total zoom between the fit and MAX_ZOOM. */
    protected void zoomBy(float factor, float px, float py) {
        float[] values = new float[9];
        suppMatrix.getValues(values);
        float scale = Math.max(1f, Math.min(MAX_ZOOM, values[Matrix.MSCALE_X] * factor));
        factor = scale / values[Matrix.MSCALE_X];
        suppMatrix.postScale(factor, factor, px, py);
        setImageMatrix(getImageViewMatrix());
    }

    /** Picture-to-view matrix: the fit, then the user's zoom (a new matrix each call). */
    public Matrix getImageViewMatrix() {
        Matrix matrix = new Matrix(baseMatrix);
        matrix.postConcat(suppMatrix);
        return matrix;
    }

    /** The rect the picture covers in this view, or null without a picture. */
    public RectF getBitmapRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageViewMatrix().mapRect(rect);
        return rect;
    }
}
