/*
 * Declares the typed view handles for the tool screen and the static ways to get a binding for it.
 * The inflate overloads without a component pass the default component to the deprecated
 * overloads, which inflate the fragment_tool layout through inflateInternal. bind follows the same
 * path for a view that is already inflated. The seven fields are final and set only once by the
 * constructor, which a concrete subclass calls after resolving the views.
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

import stark.common.basic.view.container.StkRelativeLayout;

public abstract class FragmentToolBinding extends ViewDataBinding {
  @NonNull
  public final StkRelativeLayout container;

  @NonNull
  public final ImageView ivToolOtherExtract;

  @NonNull
  public final ImageView ivToolOtherNine;

  @NonNull
  public final ImageView ivToolVideoCut;

  @NonNull
  public final ImageView ivToolVideoFilter;

  @NonNull
  public final ImageView ivToolVideoSplit;

  @NonNull
  public final ImageView ivToolVideoText;

  public FragmentToolBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StkRelativeLayout container, ImageView ivToolOtherExtract, ImageView ivToolOtherNine,
      ImageView ivToolVideoCut, ImageView ivToolVideoFilter, ImageView ivToolVideoSplit,
      ImageView ivToolVideoText) {
    // _localFieldCount tells the base class how many observable fields to track. Each view
    // argument is then stored as given; the @NonNull annotations declare nullness but nothing here
    // checks it.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivToolOtherExtract = ivToolOtherExtract;
    this.ivToolOtherNine = ivToolOtherNine;
    this.ivToolVideoCut = ivToolVideoCut;
    this.ivToolVideoFilter = ivToolVideoFilter;
    this.ivToolVideoSplit = ivToolVideoSplit;
    this.ivToolVideoText = ivToolVideoText;
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a view hierarchy that is not attached to any
    // parent.
    return ViewDataBinding.<FragmentToolBinding>inflateInternal(inflater, R.layout.fragment_tool, null, false, component);
  }

  public static FragmentToolBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view was
    // inflated from fragment_tool.
    return (FragmentToolBinding)bind(component, view, R.layout.fragment_tool);
  }
}
