/*
 * Builds the activity_text_extraction binding by collecting its views with
 * ViewDataBinding.mapBindings and passing them up to the parent constructor. Because the layout
 * binds no data, invalidateAll, hasPendingBindings and executeBindings only set, test and clear
 * one dirty bit.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

import stark.common.basic.view.CropScanImgView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

@SuppressWarnings("unchecked")
public class ActivityTextExtractionBindingImpl extends ActivityTextExtractionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Slots 1 to 5 hold views found by id; slot 0 is reserved for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivTextExtraBack, 1);
        // Taken from stark.common.api.R, not mirror.cast.mobile.R.
        sViewsWithIds.put(stark.common.api.R.id.container, 2);
        sViewsWithIds.put(R.id.ivShotResultImg, 3);
        sViewsWithIds.put(R.id.cropView, 4);
        sViewsWithIds.put(R.id.ivTextExtraStart, 5);
    }
    // views
    @NonNull
    public final StkLinearLayout mboundView0;

    public ActivityTextExtractionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 must stay one more than the number of entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityTextExtractionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[4] is the view with id cropView, cast to CropScanImgView and
        // passed as the second argument.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (CropScanImgView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            );
        this.mboundView0 = (StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        // Lets the binding be found again from its root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock so threads calling invalidateAll and executeBindings see a
                // whole long value.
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
            // Clearing the bit is the only work, which makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
