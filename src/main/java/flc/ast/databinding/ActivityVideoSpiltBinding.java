/*
 * Holds typed references to the views of the activity_video_spilt layout. Static factories either
 * inflate that layout or attach to a view tree that was already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_video_spilt, and that call builds the concrete subclass, which passes the
 * views it finds into the constructor here. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so both kinds of overload use the same layout id.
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

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Abstract, so callers depend only on the view fields; ActivityVideoSpiltBindingImpl finds the
 * views by index and supplies them.
 */
public abstract class ActivityVideoSpiltBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivVideoSplitBack;

  @NonNull
  public final ImageView ivVideoSplitExchange;

  @NonNull
  public final ImageView ivVideoSplitPlay;

  @NonNull
  public final RoundImageView ivVideoSplitV1;

  @NonNull
  public final RoundImageView ivVideoSplitV2;

  @NonNull
  public final SeekBar sbVideoSplit;

  @NonNull
  public final TextView tvVideoSplitSave;

  @NonNull
  public final TextView tvVideoSplitSbLeft;

  @NonNull
  public final TextView tvVideoSplitSbRight;

  @NonNull
  public final TextView tvVideoSplitTitle;

  @NonNull
  public final VideoView videoViewSplit;

  /**
   * The fields are final, so a binding keeps pointing at the same views for its whole life.
   * _localFieldCount goes to ViewDataBinding unchanged as the number of observed fields.
   */
  public ActivityVideoSpiltBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivVideoSplitBack, ImageView ivVideoSplitExchange,
      ImageView ivVideoSplitPlay, RoundImageView ivVideoSplitV1, RoundImageView ivVideoSplitV2,
      SeekBar sbVideoSplit, TextView tvVideoSplitSave, TextView tvVideoSplitSbLeft,
      TextView tvVideoSplitSbRight, TextView tvVideoSplitTitle, VideoView videoViewSplit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoSplitBack = ivVideoSplitBack;
    this.ivVideoSplitExchange = ivVideoSplitExchange;
    this.ivVideoSplitPlay = ivVideoSplitPlay;
    this.ivVideoSplitV1 = ivVideoSplitV1;
    this.ivVideoSplitV2 = ivVideoSplitV2;
    this.sbVideoSplit = sbVideoSplit;
    this.tvVideoSplitSave = tvVideoSplitSave;
    this.tvVideoSplitSbLeft = tvVideoSplitSbLeft;
    this.tvVideoSplitSbRight = tvVideoSplitSbRight;
    this.tvVideoSplitTitle = tvVideoSplitTitle;
    this.videoViewSplit = videoViewSplit;
  }

  @NonNull
  public static ActivityVideoSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here is the only thing that ties this class to activity_video_spilt; renaming
    // the layout file changes R.layout and must be matched here.
    return ViewDataBinding.<ActivityVideoSpiltBinding>inflateInternal(inflater, R.layout.activity_video_spilt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoSpiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoSpiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout parameters
    // from a container until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVideoSpiltBinding>inflateInternal(inflater, R.layout.activity_video_spilt, null, false, component);
  }

  public static ActivityVideoSpiltBinding bind(@NonNull View view) {
    // The view must be the root inflated from activity_video_spilt, because the layout id passed
    // further down selects which concrete binding is built for it.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoSpiltBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because that layout id maps to ActivityVideoSpiltBindingImpl.
    return (ActivityVideoSpiltBinding)bind(component, view, R.layout.activity_video_spilt);
  }
}
