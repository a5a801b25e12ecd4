/*
 * Binds the video album screen's layout: a static table gives each view ID a slot in an 11-entry
 * array, the constructor chain fills that array from the inflated root and hands each slot to the
 * parent's view fields, and the dirty-flag methods run the rebind cycle for a layout with no
 * variables or expressions.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

public class ActivityVideoAlbumBindingImpl extends ActivityVideoAlbumBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so the numbered views start at 1; the highest slot,
        // 10, is why mapBindings below is sized 11.
        sViewsWithIds.put(R.id.ivVideoAlbumBack, 1);
        sViewsWithIds.put(R.id.tvVideoAlbumTitle, 2);
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.rvVideoAlbumList, 4);
        sViewsWithIds.put(R.id.ivVideoAlbumNoData, 5);
        sViewsWithIds.put(R.id.llVideoAlbumConsole, 6);
        sViewsWithIds.put(R.id.ivVideoAlbumAllSel, 7);
        sViewsWithIds.put(R.id.ivVideoAlbumCancelSel, 8);
        sViewsWithIds.put(R.id.ivVideoAlbumToPublic, 9);
        sViewsWithIds.put(R.id.ivVideoAlbumToPrivate, 10);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityVideoAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array in which each slot number from
        // the table holds the matching view; sIncludes is null because no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityVideoAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[6]
            , (stark.common.basic.view.container.StkRecycleView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        // The root's tag is cleared and then replaced by setRootTag with a reference to this
        // binding, so DataBindingUtil.getBinding on the root returns it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Here mDirtyFlags still holds its all-ones initializer; invalidateAll narrows it to 0x1
        // and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
