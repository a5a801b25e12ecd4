/*
 * Exposes the ten views of the video filter layout as final typed fields and provides the static
 * factory methods for it. The inflate overloads fill in DataBindingUtil's default component and
 * end in inflateInternal with R.layout.activity_video_filter, returning the binding for the
 * inflated tree. The bind overloads do the same for a view that already exists.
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

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityVideoFilterBinding extends ViewDataBinding {
    /**
     * These references never change after construction; the concrete subclass decides which
     * inflated view fills each one.
     */
    @NonNull
    public final StkRelativeLayout container;
    @NonNull
    public final ImageView ivVideoFilterBack;
    @NonNull
    public final ImageView ivVideoFilterPlay;
    /**
     * rvVideoFilterList is the only list view here; it takes slot 10 in the subclass's table.
     */
    @NonNull
    public final StkRecycleView rvVideoFilterList;
    @NonNull
    public final SeekBar sbVideoFilter;
    @NonNull
    public final TextView tvVideoFilterSave;
    @NonNull
    public final TextView tvVideoFilterSbLeft;
    @NonNull
    public final TextView tvVideoFilterSbRight;
    @NonNull
    public final TextView tvVideoFilterTitle;
    @NonNull
    public final VideoView videoViewFilter;

    public ActivityVideoFilterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , StkRelativeLayout container, ImageView ivVideoFilterBack
        , ImageView ivVideoFilterPlay, StkRecycleView rvVideoFilterList
        , SeekBar sbVideoFilter, TextView tvVideoFilterSave
        , TextView tvVideoFilterSbLeft, TextView tvVideoFilterSbRight
        , TextView tvVideoFilterTitle, VideoView videoViewFilter) {
        // The base class receives the component, the root and the count of observed fields before
        // any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.ivVideoFilterBack = ivVideoFilterBack;
        this.ivVideoFilterPlay = ivVideoFilterPlay;
        this.rvVideoFilterList = rvVideoFilterList;
        this.sbVideoFilter = sbVideoFilter;
        this.tvVideoFilterSave = tvVideoFilterSave;
        this.tvVideoFilterSbLeft = tvVideoFilterSbLeft;
        this.tvVideoFilterSbRight = tvVideoFilterSbRight;
        this.tvVideoFilterTitle = tvVideoFilterTitle;
        this.videoViewFilter = videoViewFilter;
    }

    @NonNull
    public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplying the default component here leaves the four-argument overload as the single
        // place that inflates with a parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // This form has no parent, so it always inflates detached; the caller adds the root view
        // itself, for example through setContentView.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    @NonNull
    public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityVideoFilterBinding>inflateInternal(inflater, R.layout.activity_video_filter, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityVideoFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_filter, null, false, bindingComponent);
    }

    public static ActivityVideoFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityVideoFilterBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to this type, so the view must have been inflated from
        // activity_video_filter.
        return (ActivityVideoFilterBinding)bind(bindingComponent, view, R.layout.activity_video_filter);
    }
}
