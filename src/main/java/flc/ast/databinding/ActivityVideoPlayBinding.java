/*
 * Gives typed access to the nine views of the video play layout and holds the factory methods that
 * build this binding. inflate calls gain the default component and end in inflateInternal with
 * R.layout.activity_video_play; bind attaches the binding to a view tree inflated earlier from
 * that layout. A subclass passes the located views to the constructor.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivVideoPlayBack;
    @NonNull
    public final ImageView ivVideoPlayPlay;
    @NonNull
    public final SeekBar sbVideoPlay;
    /**
     * The field keeps the same spelling as the R.id.tvVidePlaySbLeft ID that the subclass maps to
     * slot 7.
     */
    @NonNull
    public final TextView tvVidePlaySbLeft;
    @NonNull
    public final TextView tvVideoPlayPro;
    @NonNull
    public final TextView tvVideoPlaySbRight;
    @NonNull
    public final TextView tvVideoPlayTitle;
    @NonNull
    public final VideoView videoViewPlay;

    public ActivityVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, ImageView ivVideoPlayBack
        , ImageView ivVideoPlayPlay, SeekBar sbVideoPlay, TextView tvVidePlaySbLeft
        , TextView tvVideoPlayPro, TextView tvVideoPlaySbRight
        , TextView tvVideoPlayTitle, VideoView videoViewPlay) {
        // _localFieldCount is the number of observed fields; the play subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivVideoPlayBack = ivVideoPlayBack;
        this.ivVideoPlayPlay = ivVideoPlayPlay;
        this.sbVideoPlay = sbVideoPlay;
        this.tvVidePlaySbLeft = tvVidePlaySbLeft;
        this.tvVideoPlayPro = tvVideoPlayPro;
        this.tvVideoPlaySbRight = tvVideoPlaySbRight;
        this.tvVideoPlayTitle = tvVideoPlayTitle;
        this.videoViewPlay = videoViewPlay;
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, so the caller must add the root view to a window or
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVideoPlayBinding>inflateInternal(inflater, R.layout.activity_video_play, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without an explicit type argument, Java infers the binding type from this method's
        // return type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_play, null, false, bindingComponent);
    }

    public static ActivityVideoPlayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoPlayBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from activity_video_play.
        return (ActivityVideoPlayBinding)bind(bindingComponent, view, R.layout.activity_video_play);
    }
}
