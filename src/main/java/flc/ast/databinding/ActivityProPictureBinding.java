/*
 * Gives typed access to the three views of the activity_pro_picture layout, and the static ways to
 * get them: inflate from a LayoutInflater, with or without a parent, or bind to a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one. Those overloads
 * call ViewDataBinding's inflateInternal or bind with R.layout.activity_pro_picture, so the object
 * returned is built for that layout.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityProPictureBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivProPictureBack;

  @NonNull
  public final StkRecycleView rvProPictureList;

  /**
   * The subclass locates the views and passes them in. _localFieldCount goes unchanged to
   * ViewDataBinding. The fields are final, so these view references stay fixed for the life of the
   * binding.
   */
  public ActivityProPictureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivProPictureBack, StkRecycleView rvProPictureList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivProPictureBack = ivProPictureBack;
    this.rvProPictureList = rvProPictureList;
  }

  @NonNull
  public static ActivityProPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the layout detached, so the caller must add
    // getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityProPictureBinding>inflateInternal(inflater, R.layout.activity_pro_picture, null, false, component);
  }

  @NonNull
  public static ActivityProPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProPictureBinding>inflateInternal(inflater, R.layout.activity_pro_picture, root, attachToRoot, component);
  }

  public static ActivityProPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an activity_pro_picture layout, because bind
    // looks up the binding by that layout id.
    return (ActivityProPictureBinding)bind(component, view, R.layout.activity_pro_picture);
  }
}
