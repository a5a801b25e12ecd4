/*
 * Locates the activity_show_text views through ViewDataBinding.mapBindings and passes them to the
 * parent constructor. With no variables or expressions, binding work is a single dirty bit that
 * invalidateAll sets and executeBindings clears, with requestRebind scheduling the clear.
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

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRelativeLayout;

@SuppressWarnings("unchecked")
public class ActivityShowTextBindingImpl extends ActivityShowTextBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes  = null;
    /**
     * Id-to-slot table: slots 1 to 5 hold the id-matched views and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivTextExtraBack, 1);
        // container is resolved from stark.common.api.R rather than the app's R.
        sViewsWithIds.put(stark.common.api.R.id.container, 2);
        sViewsWithIds.put(R.id.tvShowText, 3);
        sViewsWithIds.put(R.id.ivShowTextReidentification, 4);
        sViewsWithIds.put(R.id.ivShowTextCopy, 5);
    }
    // views
    @NonNull
    public final StkLinearLayout mboundView0;

    public ActivityShowTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers root slot 0 plus the five id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityShowTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the table, not the parameter order: bindings[4] holds the view with
        // id ivShowTextReidentification and becomes the second ImageView argument.
        super(bindingComponent, root, 0
            , (StkRelativeLayout) bindings[2]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (StkTextView) bindings[3]
            );
        this.mboundView0 = (StkLinearLayout) bindings[0];
        // Clears the tag that the root carried from inflation.
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings first runs.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
