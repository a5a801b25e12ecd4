/*
 * Binds the tool screen's layout to typed view fields and declares no data variables. A static
 * id-to-slot table drives mapBindings over the root view. The second constructor hands the
 * resulting slots to the superclass in its parameter order and keeps slot 0 as the root layout.
 * The dirty flags connect invalidateAll, hasPendingBindings and executeBindings, and clearing them
 * is the only work a rebind does.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentToolBindingImpl extends FragmentToolBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final StkLinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The slot numbers below are the indexes the second constructor reads back. Changing one
        // without the other casts the wrong view into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivToolVideoCut, 2);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivToolVideoSplit, 3);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivToolVideoFilter, 4);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivToolVideoText, 5);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivToolOtherExtract, 6);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivToolOtherNine, 7);
    }

    public FragmentToolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: the container in slot 1 comes first, extract (slot 6) and nine (slot 7)
        // come next, then cut (2), filter (4), split (3) and text (5).
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[2]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ImageView) bindings[5]
        );
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This call comes last, after the fields and root tag are set, so any rebind it schedules
        // sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // With no declared variables, every id is accepted and ignored, and true is returned.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no expressions exist to push into the views.
            mDirtyFlags = 0;
        }
    }
}
