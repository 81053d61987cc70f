/*
 * Runs the kick-member popup's binding around two observables of the model: the kickTimeInput
 * ObservableField at registration index 0 and the kickForEver LiveData at index 1. A change to
 * either one, a new model or invalidateAll sets a dirty bit. executeBindings then runs only the
 * blocks whose mask hits those bits. Edits in the minutes field come back through an inverse
 * listener that is attached on the full-rebind pass and writes into whichever model is current.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrelia.immos.R;

/**
 * Binds MeetSelectKickTimeViewModel: typed minutes both ways, the forever switch one way.
 */
public class PopMeetKickMemberLayoutBindingImpl extends PopMeetKickMemberLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are the bound minutes field and forever switch; 3 to 6 are found by id.
        sIncludes = null;
        // Only the four unbound views are listed; the two bound views are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_kick_cancel, 3);
        sViewsWithIds.put(R.id.tv_kick_confirm, 4);
        sViewsWithIds.put(R.id.rg_mk_kick, 5);
        sViewsWithIds.put(R.id.il_mk_kick, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public PopMeetKickMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0, the bound views at 1 and 2, and the id-mapped views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopMeetKickMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable registrations, kickTimeInput and kickForEver.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.lorrelia.immos.widget.InterceptLinlayout) bindings[6]
            , (com.lorrelia.immos.widget.InterceptSwith) bindings[2]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.edMkKickTime.setTag(null);
        this.isMkKick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 also triggers the watcher block, so each invalidateAll attaches the text
                // watcher again.
                mDirtyFlags = 0x8L;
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
        // This is the id that setModel notifies with; any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 is in both masks, 0xd and 0xe, so a new model refreshes both the text and the
            // switch.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration indices used in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeModelKickTimeInput((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelKickForEver((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKickTimeInput(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // ObservableField.set notifies with field id 0; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelKickForEver(androidx.lifecycle.MutableLiveData<java.lang.Boolean> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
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
        com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelKickTimeInput = null;
        java.lang.String modelKickTimeInputGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelKickForEver = null;
        java.lang.Boolean modelKickForEverValue = null;
        boolean kickForEverChecked = false;

        // 0xd: kickTimeInput changed (0x1), model replaced (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: typing 15 runs the inverse listener, and set("15") marks 0x1. 0x1 & 0xd is
            // nonzero, so setText runs, but TextViewBindingAdapter.setText returns early when the
            // text is unchanged, so typing does not loop back into the field.
            if (model != null) {
                modelKickTimeInput = model.kickTimeInput;
            }
            // Moves registration 0 to the current model's field; a null argument only removes the
            // old registration.
            updateRegistration(0, modelKickTimeInput);
            if (modelKickTimeInput != null) {
                modelKickTimeInputGet = modelKickTimeInput.get();
            }
            // A null model or field writes null, which empties the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edMkKickTime, modelKickTimeInputGet);
        }
        // 0xe: kickForEver changed (0x2), model replaced (0x4) or full rebind (0x8).
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: kickForEver posting true sets only 0x2. 0x2 & 0xd is zero, so the typed
            // text is left alone and only the switch updates.
            if (model != null) {
                modelKickForEver = model.kickForEver;
            }
            // LiveData values reach this binding only after a lifecycle owner is set on it.
            updateLiveDataRegistration(1, modelKickForEver);
            if (modelKickForEver != null) {
                modelKickForEverValue = modelKickForEver.getValue();
            }
            // A null value leaves the switch off.
            kickForEverChecked = androidx.databinding.ViewDataBinding.safeUnbox(modelKickForEverValue);
            this.isMkKick.setChecked(kickForEverChecked);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Attached only on the 0x8 pass. The listener reads mModel each time it fires, so a
            // later setModel needs no new watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edMkKickTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edMkKickTimeandroidTextAttrChanged);
        }
    }

    /**
     * Two-way path: typed minutes go into model.kickTimeInput, which getKickTime() reads first.
     */
    private InverseBindingListener edMkKickTimeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change: it reads the current text and stores it in the current model's
        // kickTimeInput. With no model or no field, the text is dropped.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edMkKickTime);
            com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel model = mModel;
            androidx.databinding.ObservableField<java.lang.String> modelField = null;
            if (model != null) {
                modelField = model.kickTimeInput;
                if (modelField != null) {
                    modelField.set(callbackArg_0);
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): model.kickTimeInput
        flag 1 (0x2L): model.kickForEver
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
