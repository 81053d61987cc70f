/*
 * Wires the download button of the image preview layout to a Help handler. The constructor maps
 * six view slots, keeps the root FrameLayout privately and creates a single click forwarder with
 * source id 1. executeBindings attaches that forwarder when the invalidate-all bit is set. A click
 * calls back into _internalCallbackOnClick, which forwards to Help.onClickDownLoad when a Help is
 * present. setHelp sets bit 0x2 and schedules a rebind, while setModel only stores the model.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityImagePreview4LayoutBindingImpl extends ActivityImagePreview4LayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots for views found by id: viewPager goes to 2, indicatorLayout to 3, bottom_toolbar
        // to 4 and ib_previewAlbum_more to 5. Slot 0 is the root and slot 1 is the download
        // button.
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.indicatorLayout, 3);
        sViewsWithIds.put(R.id.bottom_toolbar, 4);
        sViewsWithIds.put(R.id.ib_previewAlbum_more, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback105;
    // dirty flags: 0x2 help, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityImagePreview4LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, covering indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityImagePreview4LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (com.lorrelia.immos.widget.ViewPagerFixed) bindings[2]
            );
        this.ibPreviewDownload.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback105 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // Sets 0x4 so the first executeBindings attaches the download listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 34 goes to setModel and 25 to setHelp; any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.imagePreview.PreviewViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.imagePreview.ImagePreview4Activity.Help) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without touching mDirtyFlags or scheduling a rebind; nothing in this
     * binding reads mModel.
     */
    public void setModel(@Nullable com.lorrelia.immos.view.imagePreview.PreviewViewModel Model) {
        this.mModel = Model;
    }
    public void setHelp(@Nullable com.lorrelia.immos.view.imagePreview.ImagePreview4Activity.Help Help) {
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
            // Copied and cleared under the lock, so a setHelp call during this pass leaves its bit
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.imagePreview.ImagePreview4Activity.Help help = mHelp;

        // Bit 0x2 from setHelp alone attaches nothing, because the forwarder reads mHelp at click
        // time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ibPreviewDownload.setOnClickListener(mCallback105);
        }
    }

    /**
     * sourceId is not examined because only one forwarder exists. mHelp is read once into a local,
     * so a concurrent setHelp cannot change the handler between the check and the call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // help != null
        boolean helpJavaLangObjectNull = false;
        // help
        com.lorrelia.immos.view.imagePreview.ImagePreview4Activity.Help help = mHelp;



        // help != null
        helpJavaLangObjectNull = (help) != (null);
        // A click before setHelp, or after setHelp(null), does nothing.
        if (helpJavaLangObjectNull) {



            help.onClickDownLoad(callbackArg_0, this.getRoot().getContext());
        }
    }
}
