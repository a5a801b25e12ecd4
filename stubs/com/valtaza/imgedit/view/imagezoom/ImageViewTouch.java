// Replacement for the vendor image-editor library's zoomable image view
// (com.valtaza.imgedit.view.imagezoom.ImageViewTouch): a pinch zooms the picture while scaling is
// enabled (setScaleEnabled).
package com.valtaza.imgedit.view.imagezoom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.Nullable;

public class ImageViewTouch extends ImageViewTouchBase {
    private final ScaleGestureDetector scaleDetector;

    public ImageViewTouch(Context context) {
        this(context, null);
    }

    public ImageViewTouch(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!scaleEnabled) {
            return super.onTouchEvent(event);
        }
        // With scaling on, this stub hands every touch only to the pinch detector and reports it
        // as consumed, so a drag does not pan the picture and a double tap does not zoom, unlike
        // the library's ImageViewTouch, which also scrolls on drag and zooms on double tap.
        scaleDetector.onTouchEvent(event);
        return true;
    }
}
