/*
 * Typed view holder for the activity_pro_draw layout under AndroidX data binding. It exposes a
 * MosaicPaintView, a SeekBar, two StkRecycleView lists, ImageViews, a TextView and several
 * StkLinearLayout groups, each as a final field set once by the constructor. The static factories
 * either bind an existing view or inflate R.layout.activity_pro_draw. All of them route to
 * ViewDataBinding.bind or inflateInternal and fall back to DataBindingUtil's default component
 * when none is given. ActivityProDrawBindingImpl is the subclass that fills the fields from its
 * mapped bindings array.
 */
package flc.ast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valtaza.imgedit.view.MosaicPaintView;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityProDrawBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final MosaicPaintView drawPaintView;

  @NonNull
  public final ImageView ivProDrawBack;

  @NonNull
  public final ImageView ivProDrawClear;

  @NonNull
  public final ImageView ivProDrawColor;

  @NonNull
  public final StkLinearLayout ivProDrawColorBack;

  @NonNull
  public final ImageView ivProDrawColorBg;

  @NonNull
  public final StkLinearLayout ivProDrawColorBgBack;

  @NonNull
  public final ImageView ivProDrawSize;

  @NonNull
  public final StkLinearLayout ivProDrawSizeBack;

  @NonNull
  public final StkLinearLayout llProDrawColor;

  @NonNull
  public final StkLinearLayout llProDrawColorBg;

  @NonNull
  public final StkLinearLayout llProDrawConsole;

  @NonNull
  public final StkLinearLayout llProDrawSize;

  @NonNull
  public final StkRecycleView rvProDrawColorBgList;

  @NonNull
  public final StkRecycleView rvProDrawColorList;

  @NonNull
  public final SeekBar sbProDrawSize;

  @NonNull
  public final TextView tvProDrawPro;

  /**
   * Parameters come in the same order as the fields. ActivityProDrawBindingImpl pairs each one
   * with a bindings slot by cast, so reordering them here means reordering the casts there as
   * well.
   */
  public ActivityProDrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, MosaicPaintView drawPaintView, ImageView ivProDrawBack,
      ImageView ivProDrawClear, ImageView ivProDrawColor, StkLinearLayout ivProDrawColorBack,
      ImageView ivProDrawColorBg, StkLinearLayout ivProDrawColorBgBack, ImageView ivProDrawSize,
      StkLinearLayout ivProDrawSizeBack, StkLinearLayout llProDrawColor,
      StkLinearLayout llProDrawColorBg, StkLinearLayout llProDrawConsole,
      StkLinearLayout llProDrawSize, StkRecycleView rvProDrawColorBgList,
      StkRecycleView rvProDrawColorList, SeekBar sbProDrawSize, TextView tvProDrawPro) {
    // _localFieldCount goes straight to ViewDataBinding. The subclass passes 0 because it observes
    // no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.drawPaintView = drawPaintView;
    this.ivProDrawBack = ivProDrawBack;
    this.ivProDrawClear = ivProDrawClear;
    this.ivProDrawColor = ivProDrawColor;
    this.ivProDrawColorBack = ivProDrawColorBack;
    this.ivProDrawColorBg = ivProDrawColorBg;
    this.ivProDrawColorBgBack = ivProDrawColorBgBack;
    this.ivProDrawSize = ivProDrawSize;
    this.ivProDrawSizeBack = ivProDrawSizeBack;
    this.llProDrawColor = llProDrawColor;
    this.llProDrawColorBg = llProDrawColorBg;
    this.llProDrawConsole = llProDrawConsole;
    this.llProDrawSize = llProDrawSize;
    this.rvProDrawColorBgList = rvProDrawColorBgList;
    this.rvProDrawColorList = rvProDrawColorList;
    this.sbProDrawSize = sbProDrawSize;
    this.tvProDrawPro = tvProDrawPro;
  }

  /**
   * Uses DataBindingUtil's default component and delegates to the two-argument bind below.
   */
  public static ActivityProDrawBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProDrawBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityProDrawBinding)bind(component, view, R.layout.activity_pro_draw);
  }

  @Deprecated
  @NonNull
  public static ActivityProDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_pro_draw into root when attachToRoot is true. Otherwise
    // root only supplies layout params.
    return (ActivityProDrawBinding)inflateInternal(inflater, R.layout.activity_pro_draw, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityProDrawBinding)inflateInternal(inflater, R.layout.activity_pro_draw, null, false, component);
  }
}
