/*
 * Holds typed references to the ten views of the video cut layout and offers the static entry
 * points that create them. Each inflate overload adds the default binding component and falls
 * through to the four- or two-argument form, which calls inflateInternal with
 * R.layout.activity_video_cut. bind wraps a view already inflated from that layout. The concrete
 * subclass finds the views and supplies them through the constructor.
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

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoCutBinding extends ViewDataBinding {
    /**
     * Each field is final and set once in the constructor, so callers read views directly instead
     * of calling findViewById.
     */
    @NonNull
    public final ScrollClipVideoTrackView bottomTrackView;
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivVideoCutBack;
    @NonNull
    public final ImageView ivVideoCutPlay;
    @NonNull
    public final SeekBar sbVideoCut;
    @NonNull
    public final TextView tvVideoCutSave;
    @NonNull
    public final TextView tvVideoCutSbLeft;
    @NonNull
    public final TextView tvVideoCutSbRight;
    @NonNull
    public final TextView tvVideoCutTitle;
    @NonNull
    public final VideoView videoViewCut;

    public ActivityVideoCutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ScrollClipVideoTrackView bottomTrackView, StkRelativeLayout container
        , ImageView ivVideoCutBack, ImageView ivVideoCutPlay, SeekBar sbVideoCut
        , TextView tvVideoCutSave, TextView tvVideoCutSbLeft, TextView tvVideoCutSbRight
        , TextView tvVideoCutTitle, VideoView videoViewCut) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // shown passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomTrackView = bottomTrackView;
        this.container = container;
        this.ivVideoCutBack = ivVideoCutBack;
        this.ivVideoCutPlay = ivVideoCutPlay;
        this.sbVideoCut = sbVideoCut;
        this.tvVideoCutSave = tvVideoCutSave;
        this.tvVideoCutSbLeft = tvVideoCutSbLeft;
        this.tvVideoCutSbRight = tvVideoCutSbRight;
        this.tvVideoCutTitle = tvVideoCutTitle;
        this.videoViewCut = videoViewCut;
    }

    @NonNull
    public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater: when true the new view is added to root, when false
        // root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root's layout parameters from the XML are not
        // resolved against any parent and the view stays detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        // The explicit type argument fixes the generic return of inflateInternal to this binding
        // type.
        return ViewDataBinding.<ActivityVideoCutBinding>inflateInternal(inflater, R.layout.activity_video_cut, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_cut, null, false, bindingComponent);
    }

    public static ActivityVideoCutBinding bind(@NonNull View view) {
        // The view must come from activity_video_cut, because the cast in the two-argument bind
        // assumes the returned binding is of this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoCutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityVideoCutBinding)bind(bindingComponent, view, R.layout.activity_video_cut);
    }
}
