/*
 * Binds the country chooser layout, keeping the search field and keyModel.searchKeyLiveData in
 * sync in both directions. The model writes into the field through executeBindings, and user
 * typing flows back through the inverse listener into the LiveData. Dirty bits: 0x1 is the toolbar
 * child, 0x2 is the LiveData value, 0x4 is a new keyModel and 0x8 is full invalidation. The
 * LiveData observation sits in local field slot 1 and is moved whenever the model changes, so a
 * new model's LiveData replaces the old one.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.countrylist.ChooseCountryViewModel;

public class ActivityChooseCountryLayoutBindingImpl extends ActivityChooseCountryLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six slots. The embedded toolbar is placed in slot 2 under the root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        // etChooseC has no entry here; it is still found into slot 1 because the constructor reads
        // it from there.
        sViewsWithIds.put(R.id.tv_country1, 3);
        sViewsWithIds.put(R.id.tv_country2, 4);
        sViewsWithIds.put(R.id.sbl_choose_c, 5);
    }
    // writes the edit text back into keyModel.searchKeyLiveData
    private InverseBindingListener etChooseCandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text. If no model or no LiveData is present, the typed
            // text is kept only in the view.
            String searchKey = TextViewBindingAdapter.getTextString(etChooseC);
            ChooseCountryViewModel keyModel = mKeyModel;
            if (keyModel != null) {
                MutableLiveData<String> keyModelSearchKeyLiveData = keyModel.getSearchKeyLiveData();
                if (keyModelSearchKeyLiveData != null) {
                    // LiveData.setValue must run on the main thread. It fires
                    // onChangeKeyModelSearchKeyLiveData, which leads to setText with the same
                    // string; TextViewBindingAdapter.setText skips unchanged text, so the cycle
                    // stops there.
                    keyModelSearchKeyLiveData.setValue(searchKey);
                }
            }
        }
    };

    public ActivityChooseCountryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityChooseCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 for the toolbar child and 1 for the search LiveData.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            , (com.lorrelia.immos.widgets.sidebarList.SidebarListView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.clRoot.setTag(null);
        this.etChooseC.setTag(null);
        setContainedBinding(this.includeChooseCountryToobar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 installs the text watcher in executeBindings, so full invalidation is
                // the one path that attaches the inverse listener.
                mDirtyFlags = 0x8L;
        }
        includeChooseCountryToobar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeChooseCountryToobar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the variable id of keyModel, the same id this class passes to
        // notifyPropertyChanged. Any other id returns false.
        if (31 == variableId) {
            setKeyModel((com.lorrelia.immos.view.countrylist.ChooseCountryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyModel(@Nullable com.lorrelia.immos.view.countrylist.ChooseCountryViewModel KeyModel) {
        this.mKeyModel = KeyModel;
        synchronized(this) {
            // Bit 0x4 forces the LiveData to be looked up again and re-registered on the next
            // pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeChooseCountryToobar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeChooseCountryToobar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                // Local field 1 always holds the MutableLiveData registered in executeBindings, so
                // this cast matches what was registered.
                return onChangeKeyModelSearchKeyLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeChooseCountryToobar(ToolbarMvvmBinding IncludeChooseCountryToobar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeKeyModelSearchKeyLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> KeyModelSearchKeyLiveData, int fieldId) {
        // Field id 0 on a LiveData means its value changed. That sets 0x2, so only the text is
        // refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so changes arriving during this pass
        // set fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.countrylist.ChooseCountryViewModel keyModel = mKeyModel;
        java.lang.String keyModelSearchKey3 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> keyModelSearchKeyLiveData = null;

        // The mask 0xe is 0x2 plus 0x4 plus 0x8. For example, a toolbar-only change (0x1) gives
        // 0x1 & 0xe = 0, and this block is skipped.
        if ((dirtyFlags & 0xeL) != 0) {



                if (keyModel != null) {
                    // read keyModel.searchKeyLiveData
                    keyModelSearchKeyLiveData = keyModel.getSearchKeyLiveData();
                }
                // Replaces whatever LiveData slot 1 observed before. Passing null drops the
                // observation, and the LiveData is only watched once a lifecycle owner has been
                // set.
                updateLiveDataRegistration(1, keyModelSearchKeyLiveData);


                if (keyModelSearchKeyLiveData != null) {
                    // read keyModel.searchKeyLiveData.getValue()
                    keyModelSearchKey3 = keyModelSearchKeyLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no model, or an empty LiveData, null is pushed and the field is left without
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etChooseC, keyModelSearchKey3);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The inverse listener is attached only on full invalidation, such as the first bind.
            // The three null callbacks mean only the listener is notified.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etChooseC, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etChooseCandroidTextAttrChanged);
        }
        // Runs after this binding's own work so that the toolbar applies its pending bindings in
        // the same pass.
        executeBindingsOn(includeChooseCountryToobar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeChooseCountryToobar
        flag 1 (0x2L): keyModel.searchKeyLiveData
        flag 2 (0x4L): keyModel
        flag 3 (0x8L): null
    flag mapping end*/
}
