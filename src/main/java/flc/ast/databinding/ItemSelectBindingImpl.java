/*
 * Binds the list item layout, whose root is a relative layout, to four typed child views and
 * declares no data variables. The static table gives each child id a slot, mapBindings fills those
 * slots from the root, and the second constructor passes them to the superclass. The dirty flags
 * start set and are re-set by invalidateAll. hasPendingBindings reports them, and executeBindings
 * only clears them.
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

import stark.common.basic.view.container.StkRelativeLayout;

public class ItemSelectBindingImpl extends ItemSelectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final StkRelativeLayout mboundView0;
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // All four ids come from the app's R. Their slot numbers must match the indexes the second
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSelectItemImg, 1);
        sViewsWithIds.put(R.id.ivSelectItemSel, 2);
        sViewsWithIds.put(R.id.ivSelectItemLength, 3);
        sViewsWithIds.put(R.id.ivSelectItemSee, 4);
    }

    public ItemSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ItemSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced order: the image (slot 1), the length text (slot 3), the see icon (slot 4), then
        // the select icon (slot 2).
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[2]
        );
        this.mboundView0 = (StkRelativeLayout) bindings[0];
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
        synchronized (this) {
            // Any nonzero value counts as pending. That covers both the initial -1 and the 0x1 set
            // by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is registered and no change ever asks
        // for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
