/*
 * Holds typed references to the fourteen views of the activity_public_and_private_album layout.
 * These are seven ImageViews, three TextViews, two StkLinearLayouts, one StkRelativeLayout and one
 * StkRecycleView. It offers the same inflate and bind entry points as the other bindings in this
 * package. Overloads without a component pass DataBindingUtil.getDefaultComponent() onward. The
 * overloads that take a component call ViewDataBinding with
 * R.layout.activity_public_and_private_album, which produces or finds the binding for that layout.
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

public abstract class ActivityPublicAndPrivateAlbumBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivVideoPAlbumAdd;

  @NonNull
  public final ImageView ivVideoPAlbumAllSel;

  @NonNull
  public final ImageView ivVideoPAlbumBack;

  @NonNull
  public final ImageView ivVideoPAlbumCancelSel;

  @NonNull
  public final ImageView ivVideoPAlbumDelete;

  /**
   * Despite the iv prefix, this field is a StkLinearLayout, not an ImageView. Any code that treats
   * it as an image view would not compile against this type.
   */
  @NonNull
  public final StkLinearLayout ivVideoPAlbumNoData;

  @NonNull
  public final ImageView ivVideoPAlbumToPrivate;

  @NonNull
  public final ImageView ivVideoPAlbumToPublic;

  @NonNull
  public final StkLinearLayout llVideoPAlbumConsole;

  @NonNull
  public final StkRecycleView rvVideoPAlbumList;

  @NonNull
  public final TextView tvVideoPAlbumCancel;

  @NonNull
  public final TextView tvVideoPAlbumSelect;

  @NonNull
  public final TextView tvVideoPAlbumTitle;

  /**
   * Parameters are in alphabetical order of field name. The subclass must pass each view in
   * exactly this position. Seven parameters share the ImageView type, so swapping two of them
   * would still compile but wire the wrong view to a field.
   */
  public ActivityPublicAndPrivateAlbumBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StkRelativeLayout container, ImageView ivVideoPAlbumAdd,
      ImageView ivVideoPAlbumAllSel, ImageView ivVideoPAlbumBack, ImageView ivVideoPAlbumCancelSel,
      ImageView ivVideoPAlbumDelete, StkLinearLayout ivVideoPAlbumNoData,
      ImageView ivVideoPAlbumToPrivate, ImageView ivVideoPAlbumToPublic,
      StkLinearLayout llVideoPAlbumConsole, StkRecycleView rvVideoPAlbumList,
      TextView tvVideoPAlbumCancel, TextView tvVideoPAlbumSelect, TextView tvVideoPAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoPAlbumAdd = ivVideoPAlbumAdd;
    this.ivVideoPAlbumAllSel = ivVideoPAlbumAllSel;
    this.ivVideoPAlbumBack = ivVideoPAlbumBack;
    this.ivVideoPAlbumCancelSel = ivVideoPAlbumCancelSel;
    this.ivVideoPAlbumDelete = ivVideoPAlbumDelete;
    this.ivVideoPAlbumNoData = ivVideoPAlbumNoData;
    this.ivVideoPAlbumToPrivate = ivVideoPAlbumToPrivate;
    this.ivVideoPAlbumToPublic = ivVideoPAlbumToPublic;
    this.llVideoPAlbumConsole = llVideoPAlbumConsole;
    this.rvVideoPAlbumList = rvVideoPAlbumList;
    this.tvVideoPAlbumCancel = tvVideoPAlbumCancel;
    this.tvVideoPAlbumSelect = tvVideoPAlbumSelect;
    this.tvVideoPAlbumTitle = tvVideoPAlbumTitle;
  }

  @NonNull
  public static ActivityPublicAndPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicAndPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout detached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityPublicAndPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_public_and_private_album, null, false, component);
  }

  @NonNull
  public static ActivityPublicAndPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPublicAndPrivateAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root through lets the inflated root take layout params from it, even when
    // attachToRoot is false.
    return ViewDataBinding.<ActivityPublicAndPrivateAlbumBinding>inflateInternal(inflater, R.layout.activity_public_and_private_album, root, attachToRoot, component);
  }

  public static ActivityPublicAndPrivateAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublicAndPrivateAlbumBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from activity_public_and_private_album.
    return (ActivityPublicAndPrivateAlbumBinding)bind(component, view, R.layout.activity_public_and_private_album);
  }
}
