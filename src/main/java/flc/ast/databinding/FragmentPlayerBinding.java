/*
 * Gives typed access to the five ImageView children of the fragment_player layout. Every static
 * inflate and bind method routes through ViewDataBinding with R.layout.fragment_player.
 * ViewDataBinding then creates FragmentPlayerBindingImpl, which fills the fields below through
 * this constructor. The root view is reached through getRoot() rather than through a field here.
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

public abstract class FragmentPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivPlayerAlbumImport;

  @NonNull
  public final ImageView ivPlayerAlbumPlay;

  @NonNull
  public final ImageView ivPlayerPrivateAlbum;

  @NonNull
  public final ImageView ivPlayerPublicAlbum;

  @NonNull
  public final ImageView ivPlayerShotImport;

  /**
   * All five parameters are ImageView, so the compiler cannot catch a swapped argument; callers
   * must keep this alphabetical order. _localFieldCount goes to ViewDataBinding unchanged.
   */
  public FragmentPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivPlayerAlbumImport, ImageView ivPlayerAlbumPlay, ImageView ivPlayerPrivateAlbum,
      ImageView ivPlayerPublicAlbum, ImageView ivPlayerShotImport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPlayerAlbumImport = ivPlayerAlbumImport;
    this.ivPlayerAlbumPlay = ivPlayerAlbumPlay;
    this.ivPlayerPrivateAlbum = ivPlayerPrivateAlbum;
    this.ivPlayerPublicAlbum = ivPlayerPublicAlbum;
    this.ivPlayerShotImport = ivPlayerShotImport;
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and otherwise behaves like the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentPlayerBinding>inflateInternal(inflater, R.layout.fragment_player, null, false, component);
  }

  public static FragmentPlayerBinding bind(@NonNull View view) {
    // The view must be the root of a fragment_player tree, because the layout id passed on selects
    // the binding that is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The downcast is correct because that layout id resolves to FragmentPlayerBindingImpl.
    return (FragmentPlayerBinding)bind(component, view, R.layout.fragment_player);
  }
}
