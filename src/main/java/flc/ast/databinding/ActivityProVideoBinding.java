/*
 * Binding type for the activity_pro_video layout. It has no view fields, so callers reach its
 * views only through getRoot(). The inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one. Those call
 * ViewDataBinding's inflateInternal or bind with R.layout.activity_pro_video.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

public abstract class ActivityProVideoBinding extends ViewDataBinding {
  /**
   * With no fields to set, the constructor only forwards its arguments to ViewDataBinding.
   */
  public ActivityProVideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityProVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProVideoBinding>inflateInternal(inflater, R.layout.activity_pro_video, null, false, component);
  }

  @NonNull
  public static ActivityProVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated hierarchy is added to root. If root is null, nothing
    // is attached whatever the flag says.
    return ViewDataBinding.<ActivityProVideoBinding>inflateInternal(inflater, R.layout.activity_pro_video, root, attachToRoot, bindingComponent);
  }

  public static ActivityProVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProVideoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from activity_pro_video, because bind resolves the
    // binding by that layout id.
    return (ActivityProVideoBinding)bind(bindingComponent, view, R.layout.activity_pro_video);
  }
}
