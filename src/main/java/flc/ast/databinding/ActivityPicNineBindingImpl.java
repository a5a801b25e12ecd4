/*
 * Concrete binding for activity_pic_nine. A static table maps each view id to a slot in the array
 * that mapBindings fills by walking the inflated tree. The constructor casts those slots into the
 * parent's typed fields. The layout has no variables or expressions, so the cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears a flag.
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
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityPicNineBindingImpl extends ActivityPicNineBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the ids here fill slots 1 to 6, which is why mapBindings is
        // asked for 7 slots. The container id comes from stark.common.api.R, not the app's own R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoNineBack, 1);
        sViewsWithIds.put(R.id.tvVideoNineTitle, 2);
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.ivNineImage, 4);
        sViewsWithIds.put(R.id.cropImgView, 5);
        sViewsWithIds.put(R.id.ivVideoNineCut, 6);
    }

    // views
    @NonNull
    public final StkLinearLayout mboundView0;

    public ActivityPicNineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public ActivityPicNineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not the slot numbers: slot 3 is the
        // StkRelativeLayout container, and slot 1 is ivVideoNineBack. A cast that does not match
        // the view in the layout throws ClassCastException when the binding is created.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[3]
                , (com.valtaza.imgedit.view.CropImageView) bindings[5]
                , (com.valtaza.imgedit.view.imagezoom.ImageViewTouch) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        mboundView0 = (StkLinearLayout) bindings[0];
        mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding can later
        // find it from that view. invalidateAll then schedules the first pass.
        setRootTag(root);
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
        // Returns true for any id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind: hasPendingBindings then reports false until
            // invalidateAll sets 0x1 again. The all-ones initializer of mDirtyFlags runs before
            // the constructor body, so invalidateAll has already replaced it with 0x1 by this
            // point.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
