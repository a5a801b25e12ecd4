/*
 * Abstract binding for activity_home that exposes the four views as final fields, set once in the
 * constructor. The static inflate methods inflate the layout, and the bind methods attach to a
 * view that is already inflated. All of them build the instance through ViewDataBinding with the
 * activity_home id, and that base class creates the concrete subclass.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

/**
 * Holds the views of activity_home: the fragment container and the three bottom tabs.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flHomeContent;

  @NonNull
  public final TextView tvHomePlayer;

  @NonNull
  public final TextView tvHomeProjection;

  @NonNull
  public final TextView tvHomeTool;

  /**
   * Takes views that have already been found; the subclass passes them in, in this parameter
   * order.
   */
  public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flHomeContent, TextView tvHomePlayer, TextView tvHomeProjection,
      TextView tvHomeTool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flHomeContent = flHomeContent;
    this.tvHomePlayer = tvHomePlayer;
    this.tvHomeProjection = tvHomeProjection;
    this.tvHomeTool = tvHomeTool;
  }

  /**
   * Uses the default component; the overload below does the inflation with R.layout.activity_home.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_home layout.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>bind(component, view, R.layout.activity_home);
  }
}
