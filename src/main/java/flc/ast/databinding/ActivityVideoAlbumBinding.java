/*
 * Holds typed references to ten views of the activity_video_album layout. It offers static
 * factories that inflate that layout or attach to a tree already inflated from it. Both inflate
 * paths call ViewDataBinding.inflateInternal and the bind path calls ViewDataBinding.bind, each
 * with R.layout.activity_video_album, so the concrete subclass picked by the library fills the
 * fields in its constructor. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate.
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

/**
 * Abstract; the constructor that sets the views is only reached from a subclass.
 */
public abstract class ActivityVideoAlbumBinding extends ViewDataBinding {
  /**
   * These final fields are set once, in the constructor, from views found in the layout.
   */
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivVideoAlbumAllSel;

  @NonNull
  public final ImageView ivVideoAlbumBack;

  @NonNull
  public final ImageView ivVideoAlbumCancelSel;

  @NonNull
  public final ImageView ivVideoAlbumNoData;

  @NonNull
  public final ImageView ivVideoAlbumToPrivate;

  @NonNull
  public final ImageView ivVideoAlbumToPublic;

  @NonNull
  public final StkLinearLayout llVideoAlbumConsole;

  @NonNull
  public final StkRecycleView rvVideoAlbumList;

  @NonNull
  public final TextView tvVideoAlbumTitle;

  /**
   * Parameters are in name order, not layout order, so a subclass must pass each view in the
   * matching position; swapping two views of the same type would compile but bind the wrong
   * widgets.
   */
  public ActivityVideoAlbumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivVideoAlbumAllSel, ImageView ivVideoAlbumBack,
      ImageView ivVideoAlbumCancelSel, ImageView ivVideoAlbumNoData,
      ImageView ivVideoAlbumToPrivate, ImageView ivVideoAlbumToPublic,
      StkLinearLayout llVideoAlbumConsole, StkRecycleView rvVideoAlbumList,
      TextView tvVideoAlbumTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivVideoAlbumAllSel = ivVideoAlbumAllSel;
    this.ivVideoAlbumBack = ivVideoAlbumBack;
    this.ivVideoAlbumCancelSel = ivVideoAlbumCancelSel;
    this.ivVideoAlbumNoData = ivVideoAlbumNoData;
    this.ivVideoAlbumToPrivate = ivVideoAlbumToPrivate;
    this.ivVideoAlbumToPublic = ivVideoAlbumToPublic;
    this.llVideoAlbumConsole = llVideoAlbumConsole;
    this.rvVideoAlbumList = rvVideoAlbumList;
    this.tvVideoAlbumTitle = tvVideoAlbumTitle;
  }

  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false with a non-null root only borrows its
    // layout parameters.
    return ViewDataBinding.<ActivityVideoAlbumBinding>inflateInternal(inflater, R.layout.activity_video_album, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityVideoAlbumBinding>inflateInternal(inflater, R.layout.activity_video_album, null, false, component);
  }

  public static ActivityVideoAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoAlbumBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a tree inflated from activity_video_album, as this layout id
    // selects the binding to create.
    return ViewDataBinding.<ActivityVideoAlbumBinding>bind(component, view, R.layout.activity_video_album);
  }
}
