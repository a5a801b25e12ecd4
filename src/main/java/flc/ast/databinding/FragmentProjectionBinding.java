/*
 * Gives typed access to eight views of the fragment_projection layout: a StkRelativeLayout, five
 * ImageViews and two TextViews. The static inflate methods create the tree through
 * ViewDataBinding.inflateInternal with R.layout.fragment_projection, and the bind methods attach
 * to an existing tree of that layout. Either way, a concrete subclass locates the views and passes
 * them into this constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Abstract: only the fields and factories are shared here, and a subclass supplies the views it
 * finds.
 */
public abstract class FragmentProjectionBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivProjectionDraw;

  @NonNull
  public final ImageView ivProjectionMusic;

  @NonNull
  public final ImageView ivProjectionPicture;

  @NonNull
  public final ImageView ivProjectionSearch;

  @NonNull
  public final ImageView ivProjectionVideo;

  @NonNull
  public final TextView tvProjectionDevice;

  @NonNull
  public final TextView tvProjectionNetwork;

  /**
   * Views arrive in alphabetical field order. The five ImageView parameters are interchangeable to
   * the compiler, so a subclass must keep their positions exact. _localFieldCount is passed on
   * unchanged.
   */
  public FragmentProjectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivProjectionDraw, ImageView ivProjectionMusic,
      ImageView ivProjectionPicture, ImageView ivProjectionSearch, ImageView ivProjectionVideo,
      TextView tvProjectionDevice, TextView tvProjectionNetwork) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivProjectionDraw = ivProjectionDraw;
    this.ivProjectionMusic = ivProjectionMusic;
    this.ivProjectionPicture = ivProjectionPicture;
    this.ivProjectionSearch = ivProjectionSearch;
    this.ivProjectionVideo = ivProjectionVideo;
    this.tvProjectionDevice = tvProjectionDevice;
    this.tvProjectionNetwork = tvProjectionNetwork;
  }

  @NonNull
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component and keeps the given parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentProjectionBinding>inflateInternal(inflater, R.layout.fragment_projection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root must be added to a hierarchy by the
    // caller.
    return ViewDataBinding.<FragmentProjectionBinding>inflateInternal(inflater, R.layout.fragment_projection, null, false, component);
  }

  public static FragmentProjectionBinding bind(@NonNull View view) {
    // For a view tree already inflated from fragment_projection; the default component is filled
    // in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProjectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which concrete binding is built, which makes this cast hold.
    return (FragmentProjectionBinding)bind(component, view, R.layout.fragment_projection);
  }
}
