// Written as the databinding generator would write it: maps each layout id to its binding class.
package androidx.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import flc.ast.databinding.*;

import mirror.cast.mobile.R;

/**
 * Called with the layout id of an inflated view, it returns the matching binding, built over that
 * view, to whoever called it.
 */
public class DataBinderMapperImpl {

    /** Returns the binding for a view inflated from layoutId, or null for a layout with no binding. */
    @Nullable
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each case pairs one layout id with the binding class for that layout; an id with no case
        // falls through to the null return.
        switch (layoutId) {
            case R.layout.activity_home:
                return new ActivityHomeBindingImpl(component, view);
            case R.layout.activity_pic_nine:
                return new ActivityPicNineBindingImpl(component, view);
            case R.layout.activity_pro_draw:
                return new ActivityProDrawBindingImpl(component, view);
            case R.layout.activity_pro_picture:
                return new ActivityProPictureBindingImpl(component, view);
            case R.layout.activity_pro_video:
                // This layout uses the nested class below rather than a class from the binding
                // package, so changing its views means changing that class as well.
                return new EmptyActivityProVideoBindingImpl(component, view);
            case R.layout.activity_public_and_private_album:
                return new ActivityPublicAndPrivateAlbumBindingImpl(component, view);
            case R.layout.activity_select_music:
                return new ActivitySelectMusicBindingImpl(component, view);
            case R.layout.activity_select_pic_or_video:
                return new ActivitySelectPicOrVideoBindingImpl(component, view);
            case R.layout.activity_show_text:
                return new ActivityShowTextBindingImpl(component, view);
            case R.layout.activity_text_extraction:
                return new ActivityTextExtractionBindingImpl(component, view);
            case R.layout.activity_video_album:
                return new ActivityVideoAlbumBindingImpl(component, view);
            case R.layout.activity_video_cut:
                return new ActivityVideoCutBindingImpl(component, view);
            case R.layout.activity_video_filter:
                return new ActivityVideoFilterBindingImpl(component, view);
            case R.layout.activity_video_play:
                return new ActivityVideoPlayBindingImpl(component, view);
            case R.layout.activity_video_spilt:
                return new ActivityVideoSpiltBindingImpl(component, view);
            case R.layout.activity_video_text:
                return new ActivityVideoTextBindingImpl(component, view);
            case R.layout.fragment_player:
                return new FragmentPlayerBindingImpl(component, view);
            case R.layout.fragment_projection:
                return new FragmentProjectionBindingImpl(component, view);
            case R.layout.fragment_tool:
                return new FragmentToolBindingImpl(component, view);
            case R.layout.item_select:
                return new ItemSelectBindingImpl(component, view);
        }
        // A null result means the view's layout has no binding here, so callers must check for it.
        return null;
    }

    /** activity_pro_video maps no view, so its binding only holds the root. */
    private static class EmptyActivityProVideoBindingImpl extends ActivityProVideoBinding {
        /**
         * All bits start set; the constructor's call to invalidateAll then narrows this to the
         * single flag 0x1.
         */
        private long mDirtyFlags = -1L;

        EmptyActivityProVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
            // The zero is the count of observed local fields, so onFieldChange is never reached
            // with a real field.
            super(bindingComponent, root, 0);
            setRootTag(root);
            // Marks the binding dirty and asks for a rebind, so the first executeBindings runs and
            // clears the flag.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            // The flag is written and read under this object's lock, which is the same lock
            // executeBindings takes to clear it.
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                // Reports true from construction or invalidateAll until executeBindings has run.
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Stores nothing and reports every variable id as handled.
            return true;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // With no observed fields, no field change ever asks for a rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // No views take bound values, so binding only clears the dirty flag, and
                // hasPendingBindings then returns false.
                mDirtyFlags = 0;
            }
        }
    }
}
