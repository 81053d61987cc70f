/*
 * Binds the search screen layout to a presenter, a search model and a title string. Setters and
 * changes to the model's observed LiveData set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and pushes only the affected
 * values into the views. Typed text flows the other way: an inverse listener writes the search box
 * text into the model's key LiveData. The two click callbacks forward back and close clicks to the
 * presenter, which is read at click time, so setting it changes no view.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrelia.immos.R;

/**
 * Implements the click callback listener interface so both listener objects route into
 * _internalCallbackOnClick, each tagged with its own source id.
 */
public class ActivitySearchLayoutBindingImpl extends ActivitySearchLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to their slots, 6 through 12, in the
     * bindings array; slots 0 to 5 hold the root and the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_search_tag, 7);
        sViewsWithIds.put(R.id.rl_srl, 8);
        sViewsWithIds.put(R.id.rv_search, 9);
        sViewsWithIds.put(R.id.ll_no_net, 10);
        sViewsWithIds.put(R.id.tv_no_net, 11);
        sViewsWithIds.put(R.id.tv_no_data, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listener for the back image, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Click listener for the close view, with source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    public ActivitySearchLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: one slot for each mapped view, indices 0 through
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySearchLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed up is the count of observed model fields: local field 0 is
        // keyModel.loadingDataLiveData and local field 1 is keyModel.key, matching the cases in
        // onFieldChange. Each slot is cast to the type the base constructor expects, so the layout
        // must keep these view types at these positions.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (com.lorrelia.immos.widget.ListLoading) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these views for binding, now that they have been mapped to
        // fields.
        this.closeView.setTag(null);
        this.ivBack.setTag(null);
        this.listLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchbarEt.setTag(null);
        this.tvSearchClass.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty, so the first executeBindings installs the listeners and text
        // watcher and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-invalidation bit, and every mask tested in executeBindings
                // (0x2b, 0x29, 0x2a, 0x30, 0x20) includes it, so this single value forces every
                // view update.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose rebind has not
            // run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 37, 31 and 32 select presenter, keyModel and keyTitle. Any other id returns false,
        // meaning this layout does not declare that variable. A value of the wrong type fails the
        // cast with a ClassCastException.
        if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.search.SearchActivity.Presenter) variable);
        }
        else if (31 == variableId) {
            setKeyModel((com.lorrelia.immos.view.search.SearchModel) variable);
        }
        else if (32 == variableId) {
            setKeyTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.lorrelia.immos.view.search.SearchActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x4 marks the presenter. No branch of executeBindings tests it, because the
            // click handler reads mPresenter directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setKeyModel(@Nullable com.lorrelia.immos.view.search.SearchModel KeyModel) {
        this.mKeyModel = KeyModel;
        synchronized(this) {
            // Bit 0x8 is part of both model masks, 0x29 and 0x2a, so both LiveData registrations
            // are redone against the new model object.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setKeyTitle(@Nullable java.lang.String KeyTitle) {
        this.mKeyTitle = KeyTitle;
        synchronized(this) {
            // Bit 0x10 together with 0x20 forms mask 0x30, which reruns the title text and its
            // visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the registration slots used in executeBindings: 0 is the loading
        // LiveData and 1 is the key LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyModelLoadingDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeKeyModelKey((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyModelLoadingDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> KeyModelLoadingDataLiveData, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the field dirty with bit 0x1.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyModelKey(androidx.lifecycle.MutableLiveData<java.lang.String> KeyModelKey, int fieldId) {
        // Same rule for the key LiveData: it sets bit 0x2, so only the search box text is
        // refreshed.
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
        // The snapshot and clear happen under the lock, so a change that arrives during binding
        // sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.search.SearchActivity.Presenter presenter = mPresenter;
        com.lorrelia.immos.view.search.SearchModel keyModel = mKeyModel;
        java.lang.String keyTitle = mKeyTitle;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> keyModelLoadingDataLiveData = null;
        int keyModelLoadingDataLiveDataViewVISIBLEViewGONE = 0;
        boolean keyModelLoadingDataLiveDataGetValue1 = false;
        int tvSearchClassViewVISIBLEViewGONEJavaLangStringKeyTitleInt0 = 0;
        java.lang.Boolean keyModelLoadingDataLiveDataValue = null;
        boolean androidTextTextUtilsIsEmptyKeyTitleInt16Int8 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> keyModelKey = null;
        java.lang.String keyModelKeyValue = null;

        // 0x2b is the union of the two model masks. When it is clear, keyModel is not read at all.
        if ((dirtyFlags & 0x2bL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                if (keyModel != null) {
                    // read keyModel.loadingDataLiveData
                    keyModelLoadingDataLiveData = keyModel.loadingDataLiveData;
                }
                // Registering null in slot 0 drops any earlier observation, so replacing or
                // clearing keyModel stops tracking the old LiveData. Observing LiveData also needs
                // a lifecycle owner set on the binding.
                updateLiveDataRegistration(0, keyModelLoadingDataLiveData);


                if (keyModelLoadingDataLiveData != null) {
                    // read keyModel.loadingDataLiveData.getValue()
                    keyModelLoadingDataLiveDataValue = keyModelLoadingDataLiveData.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(keyModel.loadingDataLiveData.getValue())
                keyModelLoadingDataLiveDataGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(keyModelLoadingDataLiveDataValue);
            // safeUnbox turns a null Boolean into false, so a missing model, LiveData or value
            // leaves the loading view GONE; only true makes it VISIBLE.
            if((dirtyFlags & 0x29L) != 0) {
                if(keyModelLoadingDataLiveDataGetValue1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(keyModel.loadingDataLiveData.getValue()) ? View.VISIBLE : View.GONE
                keyModelLoadingDataLiveDataViewVISIBLEViewGONE = (keyModelLoadingDataLiveDataGetValue1) ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Mask 0x2a covers full invalidation, a new model or a changed key. For example,
            // typing sets only 0x2: this branch runs and the loading branch (0x29) is skipped.
            if ((dirtyFlags & 0x2aL) != 0) {



                    if (keyModel != null) {
                        // read keyModel.key
                        keyModelKey = keyModel.key;
                    }
                    // Slot 1 tracks the key LiveData, matching onChangeKeyModelKey.
                    updateLiveDataRegistration(1, keyModelKey);


                    if (keyModelKey != null) {
                        // read keyModel.key.getValue()
                        keyModelKeyValue = keyModelKey.getValue();
                    }
            }
        }
        // Runs when the title changes (0x10) or on full invalidation (0x20).
        if ((dirtyFlags & 0x30L) != 0) {



                // read android.text.TextUtils.isEmpty(keyTitle)
                androidTextTextUtilsIsEmptyKeyTitleInt16Int8 = android.text.TextUtils.isEmpty(keyTitle);
            // Example: a keyTitle of null or "" gives GONE, while "abc" gives 0, which equals
            // View.VISIBLE.
            if((dirtyFlags & 0x30L) != 0) {
                if(androidTextTextUtilsIsEmptyKeyTitleInt16Int8) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read !android.text.TextUtils.isEmpty(keyTitle) ? View.VISIBLE : View.GONE
                tvSearchClassViewVISIBLEViewGONEJavaLangStringKeyTitleInt0 = (androidTextTextUtilsIsEmptyKeyTitleInt16Int8) ? android.view.View.GONE : 0;
        }
        // Only a full invalidation reattaches the click listeners and the text watcher, since
        // these objects are fixed after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.closeView.setOnClickListener(mCallback20);
            this.ivBack.setOnClickListener(mCallback19);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchbarEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchbarEtandroidTextAttrChanged);
        }
        // Applies the visibility computed above; whenever this block runs, the branch that
        // computes it has run too.
        if ((dirtyFlags & 0x29L) != 0) {

            this.listLoading.setVisibility(keyModelLoadingDataLiveDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Writing the key back into the box closes the loop started when the inverse listener
            // sets the key.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchbarEt, keyModelKeyValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The text and its visibility share mask 0x30, so they update together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearchClass, keyTitle);
            this.tvSearchClass.setVisibility(tvSearchClassViewVISIBLEViewGONEJavaLangStringKeyTitleInt0);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.lorrelia.immos.view.search.SearchActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Source 1 is the back image and calls finish; source 2 is the close view and calls
        // tvSearchClick. Both pass the root view's context, and a click is ignored while no
        // presenter is set.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.finish(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.tvSearchClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
        }
    }
    /**
     * Attached to the search box by setTextWatcher. On each text change it copies the box text
     * into keyModel.key, and does nothing if the model or its key is null. The write triggers the
     * slot 1 observer, which sets 0x2 and schedules a rebind.
     */
    private InverseBindingListener searchbarEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mKeyModel.key.getValue()
            //         is mKeyModel.key.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchbarEt);
            // keyModel.key
            androidx.lifecycle.MutableLiveData<java.lang.String> keyModelKey = null;
            // mKeyModel.key != null
            boolean mKeyModelKeyJavaLangObjectNull = false;
            // keyModel != null
            boolean keyModelJavaLangObjectNull = false;
            // keyModel
            com.lorrelia.immos.view.search.SearchModel keyModel = mKeyModel;



            keyModelJavaLangObjectNull = (keyModel) != (null);
            if (keyModelJavaLangObjectNull) {


                // read keyModel.key
                keyModelKey = keyModel.key;

                mKeyModelKeyJavaLangObjectNull = (keyModelKey) != (null);
                if (mKeyModelKeyJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where the text
                    // change callbacks arrive.
                    keyModelKey.setValue((java.lang.String) callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
