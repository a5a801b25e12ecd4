/*
 * Concrete binding for activity_public_and_private_album. It locates fifteen views in one
 * mapBindings pass and passes fourteen of them to the parent. It keeps the root StkLinearLayout
 * itself as mboundView0. The layout has no variables and no observed fields. invalidateAll sets a
 * single dirty bit and requests a rebind, and executeBindings only clears the bits, so binding
 * never changes a view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import mirror.cast.mobile.R;

public class ActivityPublicAndPrivateAlbumBindingImpl extends ActivityPublicAndPrivateAlbumBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 14 with none repeated. Slot 0 is left for mboundView0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivVideoPAlbumBack, 1);
        sViewsWithIds.put(R.id.tvVideoPAlbumTitle, 2);
        sViewsWithIds.put(R.id.tvVideoPAlbumSelect, 3);
        sViewsWithIds.put(R.id.tvVideoPAlbumCancel, 4);
        sViewsWithIds.put(stark.common.api.R.id.container, 5);
        sViewsWithIds.put(R.id.rvVideoPAlbumList, 6);
        sViewsWithIds.put(R.id.ivVideoPAlbumNoData, 7);
        sViewsWithIds.put(R.id.ivVideoPAlbumAdd, 8);
        sViewsWithIds.put(R.id.llVideoPAlbumConsole, 9);
        sViewsWithIds.put(R.id.ivVideoPAlbumAllSel, 10);
        sViewsWithIds.put(R.id.ivVideoPAlbumCancelSel, 11);
        sViewsWithIds.put(R.id.ivVideoPAlbumToPrivate, 12);
        sViewsWithIds.put(R.id.ivVideoPAlbumToPublic, 13);
        sViewsWithIds.put(R.id.ivVideoPAlbumDelete, 14);
    }
    // views
    @NonNull
    public final stark.common.basic.view.container.StkLinearLayout mboundView0;

    public ActivityPublicAndPrivateAlbumBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array length: the fourteen id slots plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivityPublicAndPrivateAlbumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must read the slot put for that id. For example, ivVideoPAlbumAdd is the
        // second parameter but slot 8, and tvVideoPAlbumTitle is the last parameter but slot 2. A
        // wrong index among the ImageView slots would still cast but bind the wrong view.
        super(bindingComponent, root, 0
            , (stark.common.basic.view.container.StkRelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (stark.common.basic.view.container.StkLinearLayout) bindings[9]
            , (stark.common.basic.view.container.StkRecycleView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (stark.common.basic.view.container.StkLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on root, so binding lookups on root return this object.
        setRootTag(root);
        // By this point the field initializer has set mDirtyFlags to all ones. invalidateAll
        // replaces that with 0x1 and schedules a rebind.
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
        // The lock on this matches invalidateAll and executeBindings, which also change
        // mDirtyFlags under the same lock.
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
        // No observable fields are registered (the local field count is 0), so no change
        // notification ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
