/*
 * Binds the edit-content screen. A single click handler variable drives two listeners, one for the
 * copy view and one for the submit view, and the included toolbar binding runs as a child. Setting
 * the handler only sets a dirty bit and requests a rebind. executeBindings snapshots the bits
 * under the lock and, when they match, attaches or clears both listeners together. The text field
 * is found by id and carries no bound value.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;

public class ActivityEditContentLayoutBindingImpl extends ActivityEditContentLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 the copy view, 2 the submit view, 3 the toolbar include and
        // 4 the text field.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // The text field is mapped to slot 4 by its id, and the constructor does not clear a tag
        // on it.
        sViewsWithIds.put(R.id.edit_content, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mSubClickedOnClickCopyAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mSubClickedOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityEditContentLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditContentLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Count 1: only the toolbar include, field 0, is observed here.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[4]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        setContainedBinding(this.includeToobarAddress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDoCopy.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Resets the flags from all ones to the invalidate bit 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of the 0x6 mask, so a full invalidate re-attaches both listeners.
                mDirtyFlags = 0x4L;
        }
        includeToobarAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work also counts as pending for this binding.
        if (includeToobarAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 43 is accepted; any other id returns false.
        if (43 == variableId) {
            setSubClicked((com.lorrelia.immos.view.EditContentActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSubClicked(@Nullable com.lorrelia.immos.view.EditContentActivity.ClickListener SubClicked) {
        this.mSubClicked = SubClicked;
        synchronized(this) {
            // 0x2 lies in the 0x6 mask, so both listeners are rebuilt together; one cannot be
            // changed without the other.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes LiveData with the same owner.
        includeToobarAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobarAddress((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobarAddress(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToobarAddress, int fieldId) {
        // Only field id 0 counts. Its 0x1 bit is outside the 0x6 mask, so a toolbar change only
        // leads to the toolbar's own bindings running.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // one.
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.EditContentActivity.ClickListener subClicked = mSubClicked;
        OnClickListenerImpl subClickedOnClickCopyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 subClickedOnClickSubmitAndroidViewViewOnClickListener = null;

        // Example: after setSubClicked, dirtyFlags is 0x2 and 0x2 & 0x6 = 0x2, so the block runs.
        // A toolbar-only change gives 0x1 & 0x6 = 0 and skips it.
        if ((dirtyFlags & 0x6L) != 0) {
                // the listeners are reused; without a click handler none are set
                if (subClicked != null) {
                    if (mSubClickedOnClickCopyAndroidViewViewOnClickListener == null) {
                        mSubClickedOnClickCopyAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Each view gets its own listener object, reused across passes and pointed at
                    // the current handler.
                    subClickedOnClickCopyAndroidViewViewOnClickListener = mSubClickedOnClickCopyAndroidViewViewOnClickListener.setValue(subClicked);
                    if (mSubClickedOnClickSubmitAndroidViewViewOnClickListener == null) {
                        mSubClickedOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    subClickedOnClickSubmitAndroidViewViewOnClickListener = mSubClickedOnClickSubmitAndroidViewViewOnClickListener.setValue(subClicked);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null handler both locals stay null, so both views lose their listeners.
            this.tvDoCopy.setOnClickListener(subClickedOnClickCopyAndroidViewViewOnClickListener);
            this.tvSubmit.setOnClickListener(subClickedOnClickSubmitAndroidViewViewOnClickListener);
        }
        executeBindingsOn(includeToobarAddress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.EditContentActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.EditContentActivity.ClickListener value) {
            this.value = value;
            // Null in gives null out, so the caller can clear the view's listener with one call.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the copy view go to onClickCopy of the stored handler.
            value.onClickCopy(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.EditContentActivity.ClickListener value;
        public OnClickListenerImpl1 setValue(com.lorrelia.immos.view.EditContentActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on the submit view go to onClickSubmit of the same handler.
            value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToobarAddress
        flag 1 (0x2L): subClicked
        flag 2 (0x4L): null
    flag mapping end*/
}
