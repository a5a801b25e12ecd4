/*
 * Maps the views of activity_video_text into a 14-slot array and tracks rebind state with a single
 * long of dirty flags. The static table pairs each of 13 view ids with slots 1 to 13, and slot 0
 * is the root StkLinearLayout. The constructor casts every slot into the superclass fields, tags
 * the root with this binding and marks it dirty. Because nothing is bound or observed, each rebind
 * only resets the flags to 0.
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

public class ActivityVideoTextBindingImpl extends ActivityVideoTextBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivVideoTextBack, 1);
    sViewsWithIds.put(R.id.tvVideoTextTitle, 2);
    sViewsWithIds.put(R.id.tvVideoTextSave, 3);
    sViewsWithIds.put(stark.common.api.R.id.container, 4);
    sViewsWithIds.put(R.id.videoViewText, 5);
    sViewsWithIds.put(R.id.ivStickerView, 6);
    sViewsWithIds.put(R.id.txtStickerView, 7);
    sViewsWithIds.put(R.id.ivVideoTextPlay, 8);
    sViewsWithIds.put(R.id.tvVideoTextSbLeft, 9);
    sViewsWithIds.put(R.id.sbVideoText, 10);
    sViewsWithIds.put(R.id.tvVideoTextSbRight, 11);
    sViewsWithIds.put(R.id.etVideoText, 12);
    sViewsWithIds.put(R.id.rvVideoTextList, 13);
  }
  // views
  @NonNull
  public final StkLinearLayout mboundView0;

  public ActivityVideoTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the array size: 13 id slots plus slot 0 for the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  public ActivityVideoTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the superclass constructor: for example, etVideoText comes from slot 12 but is
    // the second view argument, and ivStickerView comes from slot 6.
    super(bindingComponent, root, 0
        , (stark.common.basic.view.container.StkRelativeLayout) bindings[4]
        , (android.widget.EditText) bindings[12]
        , (com.valtaza.imgedit.view.StickerView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[8]
        , (stark.common.basic.view.container.StkRecycleView) bindings[13]
        , (android.widget.SeekBar) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (com.valtaza.imgedit.view.TextStickerView) bindings[7]
        , (android.widget.VideoView) bindings[5]
        );
    this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
    // Removes the tag mapBindings used on the root; setRootTag then stores this binding there for
    // later lookups by bind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initialisers have already set mDirtyFlags to all ones after super returned; this call
    // replaces that with 0x1 and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit is enough because the binding has no variables or fields to track
        // separately.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True right after construction or after invalidateAll, until executeBindings clears the
        // flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is kept, yet the method reports success for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables were registered, so there is never a reason to rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The only effect of a rebind; no view is touched.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
