/*
 * Keeps the add-AI-command screen's remark field and its two radio buttons in step with the view
 * model in both directions. Changes to the model or its observables set bits in mDirtyFlags, and
 * requestRebind later runs executeBindings. That method snapshots and clears the bits, updates
 * only the views whose inputs changed, and then rebinds the included toolbar. User edits flow back
 * into model.title and model.typeLiveData through three inverse listeners. The toolbar binding
 * shares this binding's lifecycle owner, invalidation and pending-binding checks.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityAddAiCommandLayoutBindingImpl extends ActivityAddAiCommandLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Uses ten binding slots, matching the casts in the private constructor: 0 is the root, 1
        // to 3 are the expression-bound views, 4 is the included toolbar and 5 to 9 are views
        // found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The toolbar include sits inside slot 0, and its binding is stored at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {R.layout.toolbar_mvvm});
        // These views are captured only so the base class can expose them, and no expression reads
        // or writes them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.ai_container, 6);
        sViewsWithIds.put(R.id.rv_requirement, 7);
        sViewsWithIds.put(R.id.sl_add, 8);
        sViewsWithIds.put(R.id.btn_del_requirement, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the edited text back to model.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edRemark);
            // localize variables for thread safety
            com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel model = mModel;
            boolean modelTitleJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

            // If either the model or its title is null, the edit is dropped: the view keeps the
            // typed text but nothing is stored.
            modelTitleJavaLangObjectNull = (model) != (null);
            if (modelTitleJavaLangObjectNull) {

                modelTitle = model.title;

                modelTitleJavaLangObjectNull = (modelTitle) != (null);
                if (modelTitleJavaLangObjectNull) {

                    modelTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Checking this button stores false and unchecking it stores true, which mirrors how
     * executeBindings checks this button from the negated value.
     */
    private InverseBindingListener rbAiTypeImgandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the image type is stored as the negation of typeLiveData
            boolean callbackArg_0 = rbAiTypeImg.isChecked();
            // localize variables for thread safety
            com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel model = mModel;
            boolean modelTypeLiveDataJavaLangObjectNull = false;
            boolean modelTypeLiveDataSetValueJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTypeLiveData = null;
            boolean modelTypeLiveDataSetValueEvalpcallbackArg0 = false;

            modelTypeLiveDataJavaLangObjectNull = (model) != (null);
            if (modelTypeLiveDataJavaLangObjectNull) {

                modelTypeLiveData = model.typeLiveData;

                modelTypeLiveDataSetValueJavaLangObjectNull = (modelTypeLiveData) != (null);
                if (modelTypeLiveDataSetValueJavaLangObjectNull) {

                    modelTypeLiveDataSetValueEvalpcallbackArg0 = !(callbackArg_0);
                    modelTypeLiveData.setValue(((boolean) (modelTypeLiveDataSetValueEvalpcallbackArg0)));
                }
            }
        }
    };
    /**
     * Stores the checked state as it is, so checking this button stores true and unchecking it
     * stores false, in the same LiveData the image button writes.
     */
    private InverseBindingListener rbAiTypeTextandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // the text type is stored directly in typeLiveData
            boolean callbackArg_0 = rbAiTypeText.isChecked();
            // localize variables for thread safety
            com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel model = mModel;
            boolean modelTypeLiveDataJavaLangObjectNull = false;
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTypeLiveData = null;

            modelTypeLiveDataJavaLangObjectNull = (model) != (null);
            if (modelTypeLiveDataJavaLangObjectNull) {

                modelTypeLiveData = model.typeLiveData;

                modelTypeLiveDataJavaLangObjectNull = (modelTypeLiveData) != (null);
                if (modelTypeLiveDataJavaLangObjectNull) {

                    modelTypeLiveData.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddAiCommandLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills the ten slots from sIncludes and
        // sViewsWithIds before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAddAiCommandLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three cases in onFieldChange:
        // toolbar, typeLiveData and title.
        super(bindingComponent, root, 3
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (com.lorrelia.immos.widget.KeyboardLayout) bindings[5]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[8]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            );
        this.edRemark.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The radio buttons keep fixed string tags, while edRemark and the root have their tags
        // cleared.
        this.rbAiTypeImg.setTag("1");
        this.rbAiTypeText.setTag("0");
        // Registers the toolbar as a child binding, so its changes reach onFieldChange as local
        // field 0.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Leaves only bit 0x10 set, and every mask in executeBindings includes that bit, so the
        // first pass binds everything and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, because bit 0x10 alone already
                // selects every branch of executeBindings.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the lock first and then asks the toolbar, so a pending
            // toolbar update alone also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this variable id is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller can tell the variable was not set here.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x8 falls in both the 0x1a and 0x1c masks, so a new model rereads type and
            // title. Because 0x10 is not set, the listeners are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData bound in executeBindings needs a lifecycle owner to be observed, and the
        // toolbar gets the same owner so both bindings follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case index is the slot in which the observable was registered: 0 through
        // setContainedBinding, 1 through updateLiveDataRegistration and 2 through
        // updateRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelTypeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only whole-object changes are handled, and other field ids are reported as unhandled.
        // Bit 0x1 is in none of the masks in executeBindings, so it only forces a pass that ends
        // in executeBindingsOn(toolbar).
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTypeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelTypeLiveData, int fieldId) {
        // Bit 0x2 selects only the radio-button branches: 0x2 & 0x1a is nonzero but 0x2 & 0x1c is
        // zero, so the remark text is left alone.
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Bit 0x4 selects only the title branches, because 0x4 & 0x1a is zero.
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step, so a change that arrives while
        // views are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleGet = null;
        boolean safeUnboxModelTypeLiveDataValue = false;
        boolean notSafeUnboxModelTypeLiveDataValue = false;
        java.lang.Boolean modelTypeLiveDataValueGetBoolean = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelTypeLiveData = null;
        com.lorrelia.immos.view.chatgpt.AddAiCommandViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;

        if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.typeLiveData
                    modelTypeLiveData = model.typeLiveData;
                }
                // Registering again on each pass moves the observer from an old model's LiveData
                // to the new one, or drops it when the model or the field is null.
                updateLiveDataRegistration(1, modelTypeLiveData);

                if (modelTypeLiveData != null) {
                    // read model.typeLiveData.getValue()
                    modelTypeLiveDataValueGetBoolean = modelTypeLiveData.getValue();
                }

                // A null model, a null LiveData or a null value all unbox to false here, which
                // leaves the text button unchecked and the image button checked.
                safeUnboxModelTypeLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(modelTypeLiveDataValueGetBoolean);
                notSafeUnboxModelTypeLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!safeUnboxModelTypeLiveDataValue));
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Re-registers the title field in slot 2 in the same way. A null title leaves
                // titleGet null, and that null is passed on to the text view.
                updateRegistration(2, modelTitle);


                if (modelTitle != null) {
                    // read model.title.get()
                    titleGet = modelTitle.get();
                }
        }

        if ((dirtyFlags & 0x1cL) != 0) {

            // Skipped when only the type bits changed, so radio-button changes never rewrite the
            // remark text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRemark, titleGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on the 0x10 pass, so the text watcher and checked listeners are attached
            // once rather than on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edRemarkandroidTextAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbAiTypeImg, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbAiTypeImgandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbAiTypeText, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbAiTypeTextandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The two buttons always receive opposite checked values.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAiTypeImg, notSafeUnboxModelTypeLiveDataValue);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbAiTypeText, safeUnboxModelTypeLiveDataValue);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
