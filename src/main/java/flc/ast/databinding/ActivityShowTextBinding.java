/*
 * Holds typed references to five views of the activity_show_text layout and supplies factories
 * that inflate it or wrap an existing tree built from it. All paths reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_show_text. The
 * non-deprecated overloads just add DataBindingUtil.getDefaultComponent().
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

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityShowTextBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from views the subclass located in the layout, and never
   * reassigned.
   */
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivShowTextCopy;

  @NonNull
  public final ImageView ivShowTextReidentification;

  @NonNull
  public final ImageView ivTextExtraBack;

  @NonNull
  public final StkTextView tvShowText;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it as the number of observable
   * fields to track.
   */
  public ActivityShowTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivShowTextCopy, ImageView ivShowTextReidentification,
      ImageView ivTextExtraBack, StkTextView tvShowText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivShowTextCopy = ivShowTextCopy;
    this.ivShowTextReidentification = ivShowTextReidentification;
    this.ivTextExtraBack = ivTextExtraBack;
    this.tvShowText = tvShowText;
  }

  @NonNull
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the view without parent layout parameters; attachToRoot true adds the
    // tree to root right away.
    return ViewDataBinding.<ActivityShowTextBinding>inflateInternal(inflater, R.layout.activity_show_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShowTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller adds getRoot() to a container, such as with
    // setContentView.
    return ViewDataBinding.<ActivityShowTextBinding>inflateInternal(inflater, R.layout.activity_show_text, null, false, component);
  }

  public static ActivityShowTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShowTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Only valid for a view that is the root of a tree inflated from activity_show_text.
    return ViewDataBinding.<ActivityShowTextBinding>bind(component, view, R.layout.activity_show_text);
  }
}
