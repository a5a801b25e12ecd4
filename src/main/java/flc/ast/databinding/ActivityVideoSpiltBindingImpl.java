/*
 * Finds the views of activity_video_spilt by position and keeps the dirty flags that
 * ViewDataBinding uses to schedule rebinds. The static table gives each view id a slot.
 * mapBindings walks the inflated tree and fills a 13-slot array, with slot 0 holding the root
 * layout, and the constructor casts each slot to its field type. Nothing is observed and there are
 * no expressions, so executeBindings only clears the flags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkLinearLayout;

public class ActivityVideoSpiltBindingImpl extends ActivityVideoSpiltBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivVideoSplitBack, 1);
    sViewsWithIds.put(R.id.tvVideoSplitTitle, 2);
    sViewsWithIds.put(R.id.tvVideoSplitSave, 3);
    sViewsWithIds.put(stark.common.api.R.id.container, 4);
    sViewsWithIds.put(R.id.videoViewSplit, 5);
    sViewsWithIds.put(R.id.ivVideoSplitPlay, 6);
    sViewsWithIds.put(R.id.tvVideoSplitSbLeft, 7);
    sViewsWithIds.put(R.id.sbVideoSplit, 8);
    sViewsWithIds.put(R.id.tvVideoSplitSbRight, 9);
    sViewsWithIds.put(R.id.ivVideoSplitV1, 10);
    sViewsWithIds.put(R.id.ivVideoSplitExchange, 11);
    sViewsWithIds.put(R.id.ivVideoSplitV2, 12);
  }
  // views
  @NonNull
  public final StkLinearLayout mboundView0;

  public ActivityVideoSpiltBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public ActivityVideoSpiltBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order: for example,
    // ivVideoSplitExchange sits in slot 11 but is the third view argument.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (stark.common.basic.view.RoundImageView) bindings[10]
        , (stark.common.basic.view.RoundImageView) bindings[12]
        , (android.widget.SeekBar) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.VideoView) bindings[5]
        );
    this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
    // Clears the tag that mapBindings read from the root; setRootTag then stores this binding on
    // the root so later bind calls return it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // mDirtyFlags still holds its all-ones initial value here, because field initialisers run
    // after super returns; invalidateAll narrows it to 0x1.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs, so any earlier bits are replaced by the single bit 0x1.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Nothing is stored; the result is true for every variable id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to apply, clearing the flags is the whole rebind, and afterwards
      // hasPendingBindings reports false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
