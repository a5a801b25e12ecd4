/*
 * Concrete binding for activity_pro_draw. mapBindings walks the inflated tree into a 19-slot
 * array, using the id-to-slot table built in the static block. The constructor hands those slots,
 * cast to their view types, to the parent's fields. With no variables or observed fields, binding
 * reduces to a dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears
 * it.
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
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

public class ActivityProDrawBindingImpl extends ActivityProDrawBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 18 come from these ids and slot 0 is the root, which gives the 19 passed to
        // mapBindings. Adding a view to this table means raising that count and extending the
        // constructor. The container id is looked up under stark.common.api.R.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivProDrawBack, 1);
        sViewsWithIds.put(R.id.tvProDrawPro, 2);
        sViewsWithIds.put(stark.common.api.R.id.container, 3);
        sViewsWithIds.put(R.id.drawPaintView, 4);
        sViewsWithIds.put(R.id.llProDrawConsole, 5);
        sViewsWithIds.put(R.id.ivProDrawSize, 6);
        sViewsWithIds.put(R.id.ivProDrawColor, 7);
        sViewsWithIds.put(R.id.ivProDrawColorBg, 8);
        sViewsWithIds.put(R.id.ivProDrawClear, 9);
        sViewsWithIds.put(R.id.llProDrawSize, 10);
        sViewsWithIds.put(R.id.ivProDrawSizeBack, 11);
        sViewsWithIds.put(R.id.sbProDrawSize, 12);
        sViewsWithIds.put(R.id.llProDrawColor, 13);
        sViewsWithIds.put(R.id.ivProDrawColorBack, 14);
        sViewsWithIds.put(R.id.rvProDrawColorList, 15);
        sViewsWithIds.put(R.id.llProDrawColorBg, 16);
        sViewsWithIds.put(R.id.ivProDrawColorBgBack, 17);
        sViewsWithIds.put(R.id.rvProDrawColorBgList, 18);
    }

    // views
    @NonNull
    public final StkLinearLayout mboundView0;

    public ActivityProDrawBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ActivityProDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the slot numbers jump
        // around. Slot 3 (container) comes first, then 4 (drawPaintView), 1 (ivProDrawBack) and 9
        // (ivProDrawClear). Each cast must match the view in the layout, or creation throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (StkRelativeLayout) bindings[3]
                , (com.valtaza.imgedit.view.MosaicPaintView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[7]
                , (StkLinearLayout) bindings[14]
                , (android.widget.ImageView) bindings[8]
                , (StkLinearLayout) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (StkLinearLayout) bindings[11]
                , (StkLinearLayout) bindings[13]
                , (StkLinearLayout) bindings[16]
                , (StkLinearLayout) bindings[5]
                , (StkLinearLayout) bindings[10]
                , (StkRecycleView) bindings[18]
                , (StkRecycleView) bindings[15]
                , (android.widget.SeekBar) bindings[12]
                , (android.widget.TextView) bindings[2]
        );
        // Slot 0 is the root StkLinearLayout and is kept only in this subclass. Its tag is
        // cleared, then setRootTag records this binding on root so DataBindingUtil.getBinding can
        // return it.
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Reports pending work while any dirty bit is set, which is from construction until the
        // first executeBindings.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id as set while storing nothing, because no variables are declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field exists to report a change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, since the layout has no expression to evaluate. The all-ones
        // initializer of mDirtyFlags runs before the constructor body, so invalidateAll has
        // already replaced it with 0x1 by then.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
