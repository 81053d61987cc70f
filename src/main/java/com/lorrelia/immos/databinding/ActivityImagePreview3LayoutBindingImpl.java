/*
 * Connects the three image-preview action buttons to a Help handler and a PreviewViewModel that
 * the binding holds. The constructor maps the inflated view tree into a seven-slot array and hands
 * the slots to the base class. It also creates one click forwarder per button, each with its own
 * source id. executeBindings attaches those forwarders on a full invalidation. A click then comes
 * back through _internalCallbackOnClick, which reads the current mHelp and mModel at that moment
 * and calls the matching Help method. setModel and setHelp store the value, set a dirty bit and
 * request a rebind.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityImagePreview3LayoutBindingImpl extends ActivityImagePreview3LayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so this stays null and mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id, each with the array slot it fills: viewPager goes
        // to 4, bottom_toolbar to 5 and top_toolbar to 6. Slots 0 to 3 hold the root and the three
        // buttons used in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.bottom_toolbar, 5);
        sViewsWithIds.put(R.id.top_toolbar, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * Each forwarder is built once and kept for the binding's lifetime, so attaching it again on a
     * rebind does not change the source id a button reports.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    // dirty flags: 0x1 model, 0x2 help, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImagePreview3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 to 6 used below; mapping
        // one more view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreview3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.lorrelia.immos.widget.ViewPagerFixed) bindings[4]
            );
        // Once these views have been mapped into the array, their tags are cleared.
        this.contain.setTag(null);
        this.ibPreviewAlbumClose.setTag(null);
        this.ibPreviewAlbumMore.setTag(null);
        this.ibPreviewAlbumMute.setTag(null);
        // Links the root view back to this binding so a later lookup on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback23 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        // Starts with the invalidate-all bit set, so the first executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags instead of OR-ing into them, which drops the
                // initial all-ones value; 0x4 is the only bit executeBindings acts on.
                mDirtyFlags = 0x4L;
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
        // 34 and 25 are the only variable ids this binding accepts. Any other id returns false so
        // the caller knows the variable was not taken. A value of the wrong type fails the cast
        // with ClassCastException.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.imagePreview.PreviewViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.imagePreview.ImagePreview3Activity.Help) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.imagePreview.PreviewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // executeBindings does not act on bit 0x1. A new model still takes effect on the next
        // click because the click path reads mModel directly.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setHelp(@Nullable com.lorrelia.immos.view.imagePreview.ImagePreview3Activity.Help Help) {
        this.mHelp = Help;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a setter that runs during this pass
            // marks a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.imagePreview.PreviewViewModel model = mModel;
        com.lorrelia.immos.view.imagePreview.ImagePreview3Activity.Help help = mHelp;

        // Only a full invalidation attaches listeners. A change to the model or help alone (0x1 or
        // 0x2) leaves the views untouched, because the forwarders look up mHelp and mModel when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ibPreviewAlbumClose.setOnClickListener(mCallback22);
            this.ibPreviewAlbumMore.setOnClickListener(mCallback21);
            this.ibPreviewAlbumMute.setOnClickListener(mCallback23);
        }
    }

    /**
     * Each forwarder calls this with the source id it was built with: 1 from the more button, 2
     * from close and 3 from mute. The fields are read once into locals, so a single click sees one
     * consistent pair even if a setter runs meanwhile.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.lorrelia.immos.view.imagePreview.PreviewViewModel model = mModel;
        // help != null
        boolean helpJavaLangObjectNull = false;
        // help
        com.lorrelia.immos.view.imagePreview.ImagePreview3Activity.Help help = mHelp;



        switch(sourceId) {
            case 1: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                // With no Help set, the click does nothing.
                if (helpJavaLangObjectNull) {



                    help.onClickMore(callbackArg_0, this.getRoot().getContext());
                }
                break;
            }
            case 2: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {



                    help.onClickClose(callbackArg_0, this.getRoot().getContext());
                }
                break;
            }
            case 3: {
                // help != null
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {



                    // Mute is the only action that also gets the model, which is null if setModel
                    // was never called.
                    help.onClickMute(callbackArg_0, this.getRoot().getContext(), model);
                }
                break;
            }
        }
    }
}
