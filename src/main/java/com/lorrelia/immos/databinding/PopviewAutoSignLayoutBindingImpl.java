/*
 * Keeps five text inputs of a popup layout in two-way sync with five MutableLiveData<String>
 * fields of a TestInputViewModel. Model changes reach mDirtyFlags in two ways: setModel sets bit
 * 0x20, and each observed LiveData sets its own bit through onFieldChange. executeBindings then
 * snapshots and clears the flags, re-registers observers for the touched fields, reads their
 * values and pushes them into the EditTexts. In the other direction, text watchers attached on a
 * full invalidation fire the inverse listeners, which write typed text back into the matching
 * LiveData.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.widgets.dialog.TestInputViewModel;

/**
 * Bit layout of mDirtyFlags: 0x1 delayTime, 0x2 counts, 0x4 text, 0x8 intervalTime, 0x10 time,
 * 0x20 a new model, 0x40 a full invalidation. The masks in executeBindings combine one field bit
 * with 0x20 and 0x40.
 */
public class PopviewAutoSignLayoutBindingImpl extends PopviewAutoSignLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get fixed slots 6 to 12 in the bindings array; slots 0
        // to 5 are filled by mapBindings from the root and the five tagged EditTexts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_c_e_close, 6);
        sViewsWithIds.put(R.id.tv_tip1, 7);
        sViewsWithIds.put(R.id.tv_tip2, 8);
        sViewsWithIds.put(R.id.tv_tip22, 9);
        sViewsWithIds.put(R.id.tv_tip3, 10);
        sViewsWithIds.put(R.id.tv_tip4, 11);
        sViewsWithIds.put(R.id.tv_c_e_posting, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // each handler writes the edited text back into the matching model field
    private InverseBindingListener etAutoSignCountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pulls the current text out of the view; if mModel or model.counts is null, the edit
            // is dropped without error.
            String value = TextViewBindingAdapter.getTextString(etAutoSignCount);
            TestInputViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelCounts = model.counts;
                if (modelCounts != null) {
                    // setValue, unlike postValue, must run on the main thread, which holds because
                    // text watchers fire there.
                    modelCounts.setValue(value);
                }
            }
        }
    };
    /**
     * The names cross over: etAutoSignDelay feeds model.intervalTime, while etAutoSignDelay2 below
     * feeds model.delayTime, and executeBindings reads them back the same way.
     */
    private InverseBindingListener etAutoSignDelayandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etAutoSignDelay);
            TestInputViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelIntervalTime = model.intervalTime;
                if (modelIntervalTime != null) {
                    modelIntervalTime.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener etAutoSignDelay2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etAutoSignDelay2);
            TestInputViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelDelayTime = model.delayTime;
                if (modelDelayTime != null) {
                    modelDelayTime.setValue(value);
                }
            }
        }
    };
    private InverseBindingListener etAutoSignTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etAutoSignText);
            TestInputViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelText = model.text;
                if (modelText != null) {
                    modelText.setValue(value);
                }
            }
        }
    };
    /**
     * etAutoSignTime feeds model.time; like the others, it ignores edits while the model or its
     * LiveData is null.
     */
    private InverseBindingListener etAutoSignTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(etAutoSignTime);
            TestInputViewModel model = mModel;
            if (model != null) {
                MutableLiveData<String> modelTime = model.time;
                if (modelTime != null) {
                    modelTime.setValue(value);
                }
            }
        }
    };

    public PopviewAutoSignLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-element array, indices 0 to 12, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopviewAutoSignLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 reserves one observer slot per LiveData; slot ids 0 to 4 match the cases in
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the tags mapBindings used to find these views; the root instead gets the binding
        // itself through setRootTag.
        this.etAutoSignCount.setTag(null);
        this.etAutoSignDelay.setTag(null);
        this.etAutoSignDelay2.setTag(null);
        this.etAutoSignText.setTag(null);
        this.etAutoSignTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the text watchers are attached even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x40 alone is enough because every mask in
                // executeBindings includes it, so all five fields are re-read and the watchers are
                // re-attached.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatmessage.widgets.dialog.TestInputViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.chatmessage.widgets.dialog.TestInputViewModel Model) {
        // The new model is stored before the flag is set. Bit 0x20 makes the next pass re-read all
        // five fields and move their observers to the new model's LiveData, but it does not
        // re-attach text watchers, which only bit 0x40 does.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot n sets bit 1<<n;
        // for example, an update to model.text in slot 2 sets 0x4. A true result makes the caller
        // request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelDelayTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCounts((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelIntervalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelDelayTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelDelayTime, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCounts(androidx.lifecycle.MutableLiveData<java.lang.String> ModelCounts, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelText(androidx.lifecycle.MutableLiveData<java.lang.String> ModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIntervalTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelIntervalTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTime(androidx.lifecycle.MutableLiveData<java.lang.String> ModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets fresh
        // bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDelayTimeGet = null;
        java.lang.String modelCountsGet = null;
        java.lang.String modelTextGet = null;
        com.lorrelia.immos.view.chatmessage.widgets.dialog.TestInputViewModel model = mModel;
        java.lang.String modelIntervalTimeGet = null;
        java.lang.String modelTimeGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelDelayTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelCounts = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelText = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelIntervalTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelTime = null;

        // 0x7f covers all seven bits; with none set, there is nothing to read.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x61 is delayTime's bit 0x1 plus 0x20 and 0x40. Example: if only counts changes,
                // dirtyFlags is 0x2, so 0x2 & 0x61 is 0 and this block is skipped while the 0x62
                // block runs.
                if ((dirtyFlags & 0x61L) != 0) {
                        if (model != null) {
                            // read model.delayTime
                            modelDelayTime = model.delayTime;
                        }
                        // Registers even when the LiveData is null, so a model swap drops the
                        // observer on the old instance; the value read stays null when there is no
                        // LiveData.
                        updateLiveDataRegistration(0, modelDelayTime);


                        if (modelDelayTime != null) {
                            // read model.delayTime.getValue()
                            modelDelayTimeGet = modelDelayTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (model != null) {
                            // read model.counts
                            modelCounts = model.counts;
                        }
                        updateLiveDataRegistration(1, modelCounts);


                        if (modelCounts != null) {
                            // read model.counts.getValue()
                            modelCountsGet = modelCounts.getValue();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (model != null) {
                            // read model.text
                            modelText = model.text;
                        }
                        updateLiveDataRegistration(2, modelText);


                        if (modelText != null) {
                            // read model.text.getValue()
                            modelTextGet = modelText.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (model != null) {
                            // read model.intervalTime
                            modelIntervalTime = model.intervalTime;
                        }
                        updateLiveDataRegistration(3, modelIntervalTime);


                        if (modelIntervalTime != null) {
                            // read model.intervalTime.getValue()
                            modelIntervalTimeGet = modelIntervalTime.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (model != null) {
                            // read model.time
                            modelTime = model.time;
                        }
                        updateLiveDataRegistration(4, modelTime);


                        if (modelTime != null) {
                            // read model.time.getValue()
                            modelTimeGet = modelTime.getValue();
                        }
                }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged. This stops
        // the value an inverse listener just stored from being set back into the view and moving
        // the cursor.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutoSignCount, modelCountsGet);
        }
        // Watchers are attached only on a full invalidation, so swapping the model keeps the same
        // listeners; they read mModel at each change and so follow the new model.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAutoSignCount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAutoSignCountandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAutoSignDelay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAutoSignDelayandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAutoSignDelay2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAutoSignDelay2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAutoSignText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAutoSignTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAutoSignTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAutoSignTimeandroidTextAttrChanged);
        }
        // etAutoSignDelay shows intervalTime (bit 0x8) and etAutoSignDelay2 below shows delayTime
        // (bit 0x1), matching the inverse listeners.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutoSignDelay, modelIntervalTimeGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutoSignDelay2, modelDelayTimeGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutoSignText, modelTextGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAutoSignTime, modelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
