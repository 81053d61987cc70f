/*
 * Binds the pick-user layout to a PickUserNewViewModel. The cePick field and the model's key
 * LiveData are bound in both directions, and the included toolbar gets its own nested binding.
 * Bits in mDirtyFlags record what changed: 0x1 the key value, 0x2 the toolbar, 0x4 the model, 0x8
 * a full invalidate. setModel and the LiveData observer set bits and request a rebind.
 * executeBindings takes and clears the flags, reads key, pushes its text into cePick, and installs
 * the text watcher that writes edits back only on a full invalidate. Each pass ends by running the
 * toolbar's bindings.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class ActivityPickUserNewLayoutBindingImpl extends ActivityPickUserNewLayoutBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the size of the bindings array that mapBindings fills; the same count is passed in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Under the root at slot 0, the single include toolbar_mvvm is placed in slot 2 as a
        // nested binding.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 3 through 9. Slot 1, cePick, has no id entry here and is reached as a
        // bound view; its tag is cleared in the constructor.
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_pick, 3);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tabLayout_pick, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_label_pick, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_search, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_search_pick, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_search_pick, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.sbl_list, 9);
    }
    /**
     * The text watcher installed in executeBindings calls this when cePick's text changes, and it
     * copies the text into model.key.
     */
    private InverseBindingListener cePickandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of PickUserNewViewModel.key.get()
            //         is mModelKey.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cePick);
            // localize variables for thread safety
            // PickUserNewViewModel.key
            androidx.lifecycle.MutableLiveData<java.lang.String> mModelKey = null;
            // PickUserNewViewModel != null
            boolean mModelJavaLangObjectNull = false;
            // PickUserNewViewModel
            com.lorrelia.immos.view.picks.PickUserNewViewModel mModel = ActivityPickUserNewLayoutBindingImpl.this.mModel;
            // PickUserNewViewModel.key != null
            boolean mModelKeyJavaLangObjectNull = false;



            mModelJavaLangObjectNull = (mModel) != (null);
            // If either the model or its key is null, the edit is dropped and nothing is written.
            if (mModelJavaLangObjectNull) {


                mModelKey = mModel.key;

                mModelKeyJavaLangObjectNull = (mModelKey) != (null);
                if (mModelKeyJavaLangObjectNull) {




                    // setValue notifies observers, this binding included through slot 0, which
                    // sets 0x1 and rebinds. TextViewBindingAdapter.setText skips text that has not
                    // changed, so the round trip does not loop.
                    mModelKey.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Starts with every bit set, so the binding reports pending work before the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPickUserNewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPickUserNewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are tracked: slot 0 observes model.key and slot 1 the toolbar binding,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.lorrelia.immos.widgets.sidebarList.SidebarListView) bindings[9]
            , (com.flyco.tablayout.CommonTabLayout) bindings[4]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.cePick.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar binding as a child of this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that installs the text watcher, and it is also in the 0xd
                // mask, so a full invalidate re-reads key as well.
                mDirtyFlags = 0x8L;
        }
        // The included toolbar has its own flags, so it must be invalidated separately.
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
        // Work still waiting in the toolbar also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id of the model variable; any other id leaves state untouched and returns
        // false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.picks.PickUserNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.picks.PickUserNewViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass re-reads key from the new model and
            // moves the LiveData observer to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The LiveData here and in the toolbar is observed only once a lifecycle owner is set, so
        // the owner is forwarded to the nested binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that executeBindings registers with
                // updateLiveDataRegistration.
                return onChangeModelKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelKey(androidx.lifecycle.MutableLiveData<java.lang.String> ModelKey, int fieldId) {
        // For LiveData, field 0 means the whole value changed. Returning true makes the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is outside 0xd, so a toolbar change does not re-read key; the toolbar's
                    // own work runs in executeBindingsOn.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means changes that arrive during the pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelKeyGet = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelKey = null;
        com.lorrelia.immos.view.picks.PickUserNewViewModel model = mModel;

        // 0xd is 0x1, 0x4 and 0x8 together. Example: after setModel the flags are 0x4, and 0x4 &
        // 0xd is 0x4, so key is re-read; a toolbar-only change gives 0x2 & 0xd = 0 and skips this
        // block.
        if ((dirtyFlags & 0xdL) != 0) {

                if (model != null) {
                    // read PickUserNewViewModel.key
                    modelKey = model.key;
                }
                // This runs even when modelKey is null, so the observer on a previous key is
                // removed when the model or its key goes away.
                updateLiveDataRegistration(0, modelKey);


                if (modelKey != null) {
                    // read PickUserNewViewModel.key.get()
                    modelKeyGet = modelKey.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // modelKeyGet stays null when the model, its key, or the key's value is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cePick, modelKeyGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener object never changes, so it is attached only on a full invalidate and
            // not on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cePick, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cePickandroidTextAttrChanged);
        }
        // The toolbar's pending bindings run after this layout's own.
        executeBindingsOn(toolbar);
    }
}
