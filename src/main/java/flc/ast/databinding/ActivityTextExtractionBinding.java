/*
 * Holds typed references to five views of the activity_text_extraction layout, among them a
 * CropScanImgView. It offers factories that inflate the layout or wrap an existing tree from it.
 * Each path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_text_extraction, and the overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent().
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

import stark.common.basic.view.CropScanImgView;
import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityTextExtractionBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  /**
   * Typed as CropScanImgView, so the view with this id must be that class or a subclass for the
   * cast in the subclass to succeed.
   */
  @NonNull
  public final CropScanImgView cropView;

  @NonNull
  public final ImageView ivShotResultImg;

  @NonNull
  public final ImageView ivTextExtraBack;

  @NonNull
  public final ImageView ivTextExtraStart;

  /**
   * Views arrive already found by id; the constructor only stores them after ViewDataBinding is
   * set up.
   */
  public ActivityTextExtractionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, CropScanImgView cropView, ImageView ivShotResultImg,
      ImageView ivTextExtraBack, ImageView ivTextExtraStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cropView = cropView;
    this.ivShotResultImg = ivShotResultImg;
    this.ivTextExtraBack = ivTextExtraBack;
    this.ivTextExtraStart = ivTextExtraStart;
  }

  @NonNull
  public static ActivityTextExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout parameters but does not
    // receive the view.
    return ViewDataBinding.<ActivityTextExtractionBinding>inflateInternal(inflater, R.layout.activity_text_extraction, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextExtractionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTextExtractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached tree; nothing is added to any parent.
    return ViewDataBinding.<ActivityTextExtractionBinding>inflateInternal(inflater, R.layout.activity_text_extraction, null, false, component);
  }

  public static ActivityTextExtractionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextExtractionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here tells the library which binding to build for view, so view must
    // come from activity_text_extraction.
    return ViewDataBinding.<ActivityTextExtractionBinding>bind(component, view, R.layout.activity_text_extraction);
  }
}
