// Replacement for the bottom-track-view library's clip track view: a bar standing for the clip's
// length with a left and a right handle that a touch drags; the range they bound goes, in ms, to
// the ClipListener.
package com.banshengyanyu.bottomtrackviewlib.clip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import g.b.a.e.ClipListener;

public class ScrollClipVideoTrackView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleWidth;
    private TrackModel.ClipVideoMode clipVideoMode;
    private TrackModel.ClipMode mode;
    private ClipListener listener;
    private boolean editable;
    private long duration;
    private long startTime;
    private long endTime;
    /** The handle being dragged: 0 none, 1 left, 2 right. */
    private int dragged;

    public ScrollClipVideoTrackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        handleWidth = 16 * getResources().getDisplayMetrics().density;
    }

    public void setClipVideoMode(TrackModel.ClipVideoMode clipVideoMode) {
        this.clipVideoMode = clipVideoMode;
    }

    public void setMode(TrackModel.ClipMode mode) {
        this.mode = mode;
    }

    public void setClipVideoListener(ClipListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the video at path, duration ms long, with the handles at start and end (ms). Only an
     * editable track lets a touch drag them. This replacement draws no frames of the video and
     * shows it at its own speed.
     */
    public void setVideo(String path, long duration, boolean editable, long start, long end, float speed) {
        this.duration = duration;
        this.editable = editable;
        startTime = start;
        endTime = end;
        invalidate();
    }

    private float toX(long time) {
        return handleWidth + (getWidth() - 2 * handleWidth) * time / Math.max(1, duration);
    }

    private long toTime(float x) {
        float fraction = (x - handleWidth) / Math.max(1, getWidth() - 2 * handleWidth);
        return Math.round(Math.min(1, Math.max(0, fraction)) * duration);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!editable || mode != TrackModel.ClipMode.CLIP || clipVideoMode != TrackModel.ClipVideoMode.OPERATION) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float left = toX(startTime) - handleWidth / 2;
                float right = toX(endTime) + handleWidth / 2;
                dragged = Math.abs(x - left) <= Math.abs(x - right) ? 1 : 2;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                long time = toTime(x);
                if (dragged == 1) {
                    startTime = Math.min(time, endTime);
                    if (listener != null) {
                        listener.clipLeftSliderChange(startTime, startTime, endTime, startTime, endTime);
                    }
                } else if (dragged == 2) {
                    endTime = Math.max(time, startTime);
                    if (listener != null) {
                        listener.clipRightSliderChange(endTime, startTime, endTime, startTime, endTime);
                    }
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    dragged = 0;
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragged = 0;
                return true;
            default:
                return true;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float start = toX(startTime);
        float end = toX(endTime);
        paint.setColor(Color.DKGRAY);
        canvas.drawRect(handleWidth, top, getWidth() - handleWidth, bottom, paint);
        paint.setColor(0x66FFC107);
        canvas.drawRect(start, top, end, bottom, paint);
        paint.setColor(0xFFFFC107);
        canvas.drawRect(start - handleWidth, top, start, bottom, paint);
        canvas.drawRect(end, top, end + handleWidth, bottom, paint);
    }
}
