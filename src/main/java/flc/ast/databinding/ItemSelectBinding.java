/*
 * Declares the typed view handles for one selectable list item, and the static inflate and bind
 * entry points for the item_select layout. The overloads without a component supply the default
 * component and delegate to the deprecated ones, which call inflateInternal or the base bind with
 * the layout id. The four final fields are assigned once in the constructor, which a concrete
 * subclass calls with views it has already looked up.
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

public abstract class ItemSelectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectItemImg;

  @NonNull
  public final TextView ivSelectItemLength;

  @NonNull
  public final ImageView ivSelectItemSee;

  @NonNull
  public final ImageView ivSelectItemSel;

  public ItemSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectItemImg, TextView ivSelectItemLength, ImageView ivSelectItemSee,
      ImageView ivSelectItemSel) {
    // The base class receives the local field count; the views are stored as passed, without null
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectItemImg = ivSelectItemImg;
    this.ivSelectItemLength = ivSelectItemLength;
    this.ivSelectItemSee = ivSelectItemSee;
    this.ivSelectItemSel = ivSelectItemSel;
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new item view is added to root. When it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectBinding>inflateInternal(inflater, R.layout.item_select, null, false, component);
  }

  public static ItemSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been inflated from item_select, whose layout id selects the
    // binding type.
    return (ItemSelectBinding)bind(component, view, R.layout.item_select);
  }
}
