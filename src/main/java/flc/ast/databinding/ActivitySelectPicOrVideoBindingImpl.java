/*
 * Finds the views of activity_select_pic_or_video once, through ViewDataBinding.mapBindings, and
 * hands them to the abstract parent's constructor. The layout has no variables or expressions, so
 * the rebind cycle tracks one dirty bit: invalidateAll sets it, requestRebind schedules
 * executeBindings, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

@SuppressWarnings("unchecked")
public class ActivitySelectPicOrVideoBindingImpl extends ActivitySelectPicOrVideoBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which is
     * not matched by id, so the id slots run 1 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSelectBack, 1);
        sViewsWithIds.put(R.id.tvSelectTitle, 2);
        sViewsWithIds.put(R.id.tvSelectRight, 3);
        sViewsWithIds.put(R.id.tvSelectPro, 4);
        // This id comes from the stark.common.api resource class, not from the app's R.
        sViewsWithIds.put(stark.common.api.R.id.container, 5);
        sViewsWithIds.put(R.id.rvSelectList, 6);
        sViewsWithIds.put(R.id.llSelectShow, 7);
        sViewsWithIds.put(R.id.tvSelectShowText, 8);
        sViewsWithIds.put(R.id.rvSelectShowList, 9);
    }
    // views
    @NonNull
    public final StkLinearLayout mboundView0;

    public ActivitySelectPicOrVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 10 is the root slot plus nine id slots, so it has to change whenever
        // sViewsWithIds does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ActivitySelectPicOrVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the parent's parameter types: bindings[5] holds the container view and
        // becomes the StkRelativeLayout argument, and a type that does not match the layout throws
        // ClassCastException. Zero local fields means no observable is registered.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[5]
            , (ImageView) bindings[1]
            , (StkLinearLayout) bindings[7]
            , (StkRecycleView) bindings[6]
            , (StkRecycleView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer with all bits set runs only after the super constructor,
                // and the constructor's call here then replaces it with 1.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock as the other writes, since a non-volatile long is not
            // guaranteed to be read or written atomically.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
