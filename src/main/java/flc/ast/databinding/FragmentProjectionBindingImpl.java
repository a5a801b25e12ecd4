/*
 * Binds the projection screen's layout to typed view fields; it declares no data variables. The
 * static table maps view ids to slots in the array that mapBindings fills from the root view. The
 * second constructor casts those slots into the superclass fields and keeps slot 0 as the root
 * layout. The dirty flags are shared state: invalidateAll sets them and requests a rebind,
 * hasPendingBindings reads them, and executeBindings clears them without touching any view.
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

import stark.common.api.R;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

public class FragmentProjectionBindingImpl extends FragmentProjectionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final StkLinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers here must match the indexes the second constructor reads. container is
        // resolved through the imported R, while the other ids use the app's fully qualified R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(mirror.cast.mobile.R.id.tvProjectionDevice, 2);
        sViewsWithIds.put(mirror.cast.mobile.R.id.tvProjectionNetwork, 3);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivProjectionSearch, 4);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivProjectionPicture, 5);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivProjectionVideo, 6);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivProjectionMusic, 7);
        sViewsWithIds.put(mirror.cast.mobile.R.id.ivProjectionDraw, 8);
    }

    public FragmentProjectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array: slot 0 for the root plus the eight ids mapped
        // above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public FragmentProjectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, the draw
        // icon in slot 8 is passed right after the container in slot 1. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[1]
                , (ImageView) bindings[8]
                , (ImageView) bindings[7]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to root, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The field starts at -1 (all bits set) and is narrowed here to bit 0x1. Either
            // nonzero value makes hasPendingBindings return true until executeBindings resets it
            // to 0.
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
        // No variables exist, so every id is accepted and ignored, and the method still reports
        // true.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
