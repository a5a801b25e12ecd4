/*
 * Exposes the five views of activity_select_music as final fields: a StkRelativeLayout, an
 * ImageView, a StkLinearLayout, a StkRecycleView and a TextView. It also provides the inflate and
 * bind factories. Calls without a component use DataBindingUtil.getDefaultComponent(). The
 * overloads that take a component hand R.layout.activity_select_music to ViewDataBinding, which
 * builds or finds the binding for that layout.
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

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivitySelectMusicBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSelectMusicBack;

  @NonNull
  public final StkLinearLayout llSelectMusicNoData;

  @NonNull
  public final StkRecycleView rvSelectMusicList;

  @NonNull
  public final TextView tvSelectMusicTip;

  /**
   * Views arrive in alphabetical order of field name. The subclass maps its binding slots onto
   * this order.
   */
  public ActivitySelectMusicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkRelativeLayout container, ImageView ivSelectMusicBack,
      StkLinearLayout llSelectMusicNoData, StkRecycleView rvSelectMusicList,
      TextView tvSelectMusicTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelectMusicBack = ivSelectMusicBack;
    this.llSelectMusicNoData = llSelectMusicNoData;
    this.rvSelectMusicList = rvSelectMusicList;
    this.tvSelectMusicTip = tvSelectMusicTip;
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached, with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, null, false, component);
  }

  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root through gives the inflated root its layout params, even when attachToRoot is
    // false.
    return ViewDataBinding.<ActivitySelectMusicBinding>inflateInternal(inflater, R.layout.activity_select_music, root, attachToRoot, component);
  }

  public static ActivitySelectMusicBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless the app sets one through DataBindingUtil.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectMusicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_select_music.
    return (ActivitySelectMusicBinding)bind(component, view, R.layout.activity_select_music);
  }
}
