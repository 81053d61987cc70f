/*
 * Keeps the name EditText and the model's remarkName in step in both directions. Three dirty bits
 * drive executeBindings: 0x1 when the observed remarkName fires, 0x2 when setModel replaces the
 * model, and 0x4 for a full rebind. Any of these bits makes the pass re-read remarkName,
 * re-register on it and write its value into the field, while only 0x4 attaches the text watcher.
 * Typing calls the inverse listener, which writes into remarkName; that set fires the registration
 * and queues a rebind that writes the same text back.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrelia.immos.R;

/**
 * Binds MeetChangeNameViewModel.remarkName both ways to the name field.
 */
public class PopMeetChangeNameLayoutBindingImpl extends PopMeetChangeNameLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The name field has no entry here; it carries a data expression, so mapBindings fills
        // slot 1 from its binding tag.
        sViewsWithIds.put(R.id.meet_mcn_cancel, 2);
        sViewsWithIds.put(R.id.meet_mcn_sure, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PopMeetChangeNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, name field 1, cancel 2, confirm 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopMeetChangeNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0, used for the remarkName observable registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to place this view in slot 1.
        this.meetEdMcnName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, so the first pass both fills the field and
                // attaches the text watcher.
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
        // 34 is the model's id; a value of another type fails the cast with ClassCastException,
        // and any other id returns false and stores nothing.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel Model) {
        // Stored before the flag is set, so the next pass reads the new model; null is accepted,
        // and on that pass it unregisters slot 0 and leaves the field empty.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies callbacks registered on this binding that property 34, the model, changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds model.remarkName; any other slot returns false, and no
                // rebind follows.
                return onChangeModelRemarkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelRemarkName(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // ObservableField.set notifies with field id 0, so a value change sets 0x1; returning true
        // makes the caller schedule a rebind.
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
        // Flags are read and cleared under the lock; a change arriving during the pass sets fresh
        // bits and schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelRemarkName = null;
        java.lang.String modelRemarkNameGet = null;

        // 0x7: remarkName changed (0x1), model replaced (0x2) or full rebind (0x4).
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model, modelRemarkName stays null, so the registration below is dropped
            // and the field gets null text.
            if (model != null) {
                modelRemarkName = model.remarkName;
            }
            // Points slot 0 at the current remarkName and unhooks any earlier field, so a replaced
            // model's changes stop reaching this binding.
            updateRegistration(0, modelRemarkName);
            if (modelRemarkName != null) {
                modelRemarkNameGet = modelRemarkName.get();
            }
            // TextViewBindingAdapter.setText returns early when the text already matches, so the
            // rebind that follows typing does not reset the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.meetEdMcnName, modelRemarkNameGet);
        }
        // Example: a setModel call alone leaves 0x2, and 0x2 & 0x4 is 0, so the watcher attached
        // on the first pass stays in place.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-change hook is set, to the inverse listener; the before-change and
            // on-change hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.meetEdMcnName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, meetEdMcnNameandroidTextAttrChanged);
        }
    }

    /**
     * Two-way path: typed text goes into model.remarkName, which changeName() sends.
     */
    private InverseBindingListener meetEdMcnNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads mModel at call time, so the watcher needs no reattaching after setModel; with
            // a null model or null remarkName, the typed text is not stored.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(meetEdMcnName);
            com.lorrelia.immos.view.meet.viewmodel.MeetChangeNameViewModel model = mModel;
            androidx.databinding.ObservableField<java.lang.String> modelField = null;
            if (model != null) {
                modelField = model.remarkName;
                if (modelField != null) {
                    // This set fires the slot-0 registration, which sets flag 0x1 and queues a
                    // rebind that writes the same string back.
                    modelField.set(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): model.remarkName
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
