/*
 * Holds typed references to nine views of the activity_select_pic_or_video layout. It offers
 * static factories that either inflate that layout or wrap a view tree already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_select_pic_or_video, and the library builds the concrete subclass, which fills
 * the fields through the constructor. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take it.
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

public abstract class ActivitySelectPicOrVideoBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor; the non-null promise holds only
   * because the subclass passes views it found in the inflated layout.
   */
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivSelectBack;

  @NonNull
  public final StkLinearLayout llSelectShow;

  @NonNull
  public final StkRecycleView rvSelectList;

  @NonNull
  public final StkRecycleView rvSelectShowList;

  @NonNull
  public final TextView tvSelectPro;

  @NonNull
  public final TextView tvSelectRight;

  @NonNull
  public final TextView tvSelectShowText;

  @NonNull
  public final TextView tvSelectTitle;

  /**
   * Takes views already located in the layout; _localFieldCount is how many observable fields
   * ViewDataBinding should track, passed through unchanged.
   */
  public ActivitySelectPicOrVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkRelativeLayout container, ImageView ivSelectBack,
      StkLinearLayout llSelectShow, StkRecycleView rvSelectList, StkRecycleView rvSelectShowList,
      TextView tvSelectPro, TextView tvSelectRight, TextView tvSelectShowText,
      TextView tvSelectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivSelectBack = ivSelectBack;
    this.llSelectShow = llSelectShow;
    this.rvSelectList = rvSelectList;
    this.rvSelectShowList = rvSelectShowList;
    this.tvSelectPro = tvSelectPro;
    this.tvSelectRight = tvSelectRight;
    this.tvSelectShowText = tvSelectShowText;
    this.tvSelectTitle = tvSelectTitle;
  }

  @NonNull
  public static ActivitySelectPicOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPicOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when false, a non-null root
    // only lends its layout parameters.
    return ViewDataBinding.<ActivitySelectPicOrVideoBinding>inflateInternal(inflater, R.layout.activity_select_pic_or_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectPicOrVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectPicOrVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false mean the returned root view has no parent, so the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<ActivitySelectPicOrVideoBinding>inflateInternal(inflater, R.layout.activity_select_pic_or_video, null, false, component);
  }

  public static ActivitySelectPicOrVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectPicOrVideoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_select_pic_or_video, since the
    // layout id here decides which binding is built.
    return ViewDataBinding.<ActivitySelectPicOrVideoBinding>bind(component, view, R.layout.activity_select_pic_or_video);
  }
}
