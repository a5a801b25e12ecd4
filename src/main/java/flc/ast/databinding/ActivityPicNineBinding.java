/*
 * Typed view holder for the activity_pic_nine layout, built on AndroidX data binding. Each public
 * final field points at one view of that layout and is set once by the constructor. Callers get an
 * instance from one of the static factories. Every bind or inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.activity_pic_nine, using DataBindingUtil's
 * default component when none is passed. The subclass ActivityPicNineBindingImpl supplies the
 * views by casting entries of the bindings array it maps.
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

import com.valtaza.imgedit.view.CropImageView;
import com.valtaza.imgedit.view.imagezoom.ImageViewTouch;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class ActivityPicNineBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final CropImageView cropImgView;

  @NonNull
  public final ImageViewTouch ivNineImage;

  @NonNull
  public final ImageView ivVideoNineBack;

  @NonNull
  public final ImageView ivVideoNineCut;

  @NonNull
  public final TextView tvVideoNineTitle;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * ActivityPicNineBindingImpl passes 0 because it observes none.
   */
  public ActivityPicNineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, CropImageView cropImgView, ImageViewTouch ivNineImage,
      ImageView ivVideoNineBack, ImageView ivVideoNineCut, TextView tvVideoNineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.cropImgView = cropImgView;
    this.ivNineImage = ivNineImage;
    this.ivVideoNineBack = ivVideoNineBack;
    this.ivVideoNineCut = ivVideoNineCut;
    this.tvVideoNineTitle = tvVideoNineTitle;
  }

  public static ActivityPicNineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPicNineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPicNineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicNineBinding)bind(component, view, R.layout.activity_pic_nine);
  }

  @Deprecated
  @NonNull
  public static ActivityPicNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityPicNineBinding)inflateInternal(inflater, R.layout.activity_pic_nine, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPicNineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPicNineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPicNineBinding)inflateInternal(inflater, R.layout.activity_pic_nine, null, false, component);
  }
}
