/*
 * Connects a MeetChatModel's meetingTip LiveData to the tip EditText in both directions and
 * forwards every lifecycle step to the toolbar include. setModel, a LiveData change and
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then clears
 * the bits and uses them to choose what to refresh. Model-to-view goes through
 * TextViewBindingAdapter.setText, and view-to-model through the InverseBindingListener that the
 * first full pass installs as the field's text watcher. Local field 0 watches the toolbar binding
 * and local field 1 the current meetingTip, which is re-registered on each refresh.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrelia.immos.R;

/**
 * Binds MeetChatModel.meetingTip both ways to the tip EditText and forwards to the toolbar.
 */
public class ActivityMeetChatTipLayoutBindingImpl extends ActivityMeetChatTipLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, 1 the tip EditText (bound), 2 the included toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMeetChatTipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMeetChatTipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar include and 1 is the model's meetingTip LiveData.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mapBindings located the EditText by its tag; the tag is cleared once the field holds the
        // view.
        this.edMeetTip.setTag(null);
        // Registers the toolbar as contained, so its rebinds are driven from this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind flag; with it set, the next pass refreshes the text and
                // installs the watcher.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar counts as pending here even when this binding's flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the same id that setModel passes to notifyPropertyChanged; any other id is
        // declined with false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetChatModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetChatModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 marks a replaced model; the next pass re-reads meetingTip from it but does not
            // reinstall the watcher, since 0x4 & 0x8 is 0.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its model property changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar observes its LiveData under the same owner; LiveData registered
        // by this binding delivers changes only once an owner is set.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Both casts depend on the slot layout: slot 0 is the toolbar and slot 1 is the
                // meetingTip LiveData.
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelMeetingTip((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding object, int fieldId) {
        // fieldId 0 means the whole object changed; narrower field changes are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelMeetingTip(androidx.lifecycle.MutableLiveData<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags 0x2 give 0x2 & 0xe = 0x2, so the text is reset, while 0x2 &
                    // 0x8 = 0 leaves the watcher alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock; a change arriving during the pass sets fresh
        // bits and schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setModel runs
        // meanwhile.
        com.lorrelia.immos.view.meet.viewmodel.MeetChatModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelMeetingTip = null;
        java.lang.String modelMeetingTipValue = null;

        // 0xe: meetingTip changed (0x2), model replaced (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            if (model != null) {
                modelMeetingTip = model.meetingTip;
            }
            // Registered even when null, so slot 1 follows the current model only.
            updateLiveDataRegistration(1, modelMeetingTip);
            if (modelMeetingTip != null) {
                modelMeetingTipValue = modelMeetingTip.getValue();
            }
            // setText skips text equal to the current one, so the watcher's write-back does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMeetTip, modelMeetingTipValue);
        }
        // The constructor's invalidateAll leaves 0x8, and 0x8 & 0xe is also nonzero, so the first
        // pass does both the text and the watcher.
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher is installed once, on the full rebind; it reads mModel when it fires.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMeetTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMeetTipandroidTextAttrChanged);
        }
        // This runs in every pass after this binding's own updates; a toolbar-only change (0x1 &
        // 0xe = 0) does no other work.
        executeBindingsOn(toolbar);
    }

    /**
     * Two-way path: typed text goes into model.meetingTip, which MeetChatTipActivity observes.
     */
    private InverseBindingListener edMeetTipandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMeetTip);
            com.lorrelia.immos.view.meet.viewmodel.MeetChatModel model = mModel;
            androidx.lifecycle.MutableLiveData<java.lang.String> modelField = null;
            // With no model, or a model whose meetingTip is null, the typed text is dropped and
            // nothing is stored.
            if (model != null) {
                modelField = model.meetingTip;
                if (modelField != null) {
                    modelField.setValue(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): model.meetingTip
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
