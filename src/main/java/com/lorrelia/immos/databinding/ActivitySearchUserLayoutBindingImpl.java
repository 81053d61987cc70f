/*
 * Binds the user search layout to a SearchUserModel. Setting the model, or changing its two
 * observable fields noUser and key, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings takes a snapshot of those bits and updates only the affected views. noUser
 * drives one shared visibility for the status container and its two texts. key fills the search
 * box and a formatted search prompt, and the prompt hides when key is empty. Text typed into the
 * box is written back into key by an inverse listener.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.lorrelia.immos.R;

public class ActivitySearchUserLayoutBindingImpl extends ActivitySearchUserLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expressions to slots 6 through 10; slots 0 to 5 hold
     * the root and the views that carry expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.paged_listview, 8);
        sViewsWithIds.put(R.id.view_finish, 9);
        sViewsWithIds.put(R.id.ll_no_net, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySearchUserLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySearchUserLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed fields: slot 0 is keyModel.noUser and slot 1 is keyModel.key. The casts must
        // follow the base constructor's parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.llStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.searchbarEt.setTag(null);
        this.tvNoData.setTag(null);
        this.tvSearch.setTag(null);
        this.tvUserNoExit.setTag(null);
        setRootTag(root);
        // Full invalidation makes the first pass fill every view and attach the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 appears in every mask tested in executeBindings (0xd, 0xe and 0x8), so this
                // one value forces a full update.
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
        // Only id 31 (keyModel) is accepted; any other id returns false.
        if (31 == variableId) {
            setKeyModel((com.lorrelia.immos.view.friends.searchuser.SearchUserModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyModel(@Nullable com.lorrelia.immos.view.friends.searchuser.SearchUserModel KeyModel) {
        this.mKeyModel = KeyModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-registers both observable fields
            // and refreshes all dependent views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration slots: 0 for noUser, 1 for key.
        switch (localFieldId) {
            case 0 :
                return onChangeKeyModelNoUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeKeyModelKey((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyModelNoUser(androidx.databinding.ObservableBoolean KeyModelNoUser, int fieldId) {
        // fieldId 0 is a change of the whole value; it sets 0x1, and returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKeyModelKey(androidx.databinding.ObservableField<java.lang.String> KeyModelKey, int fieldId) {
        // A change to key sets 0x2, which touches only the box, the prompt text and the prompt
        // visibility.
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
        // Takes the snapshot and clears the flags under the lock, so changes made during binding
        // get a fresh pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.friends.searchuser.SearchUserModel keyModel = mKeyModel;
        java.lang.String keyModelKeyGet = null;
        androidx.databinding.ObservableField<java.lang.String> keyModelKey = null;
        int llStatusViewVISIBLEViewGONE = 0;
        int tvSearchViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxKeyModelNoUserGet = false;
        androidx.databinding.ObservableBoolean keyModelNoUser = null;
        boolean androidTextTextUtilsIsEmptyKeyModelKeyGet = false;
        java.lang.String tvSearchAndroidStringSearch2KeyModelKeyGet = null;

        // 0xf covers all four base bits; when it is clear, the model is not read.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (keyModel != null) {
                    // read keyModel.noUser
                    keyModelNoUser = keyModel.noUser;
                }
                // Registering null drops the earlier observation in slot 0, so a replaced or
                // cleared model stops being tracked.
                updateRegistration(0, keyModelNoUser);


                // read androidx.databinding.ViewDataBinding.safeUnbox(keyModel.noUser.get())
                androidxDatabindingViewDataBindingSafeUnboxKeyModelNoUserGet = androidx.databinding.ViewDataBinding.safeUnbox(keyModelNoUser != null ? keyModelNoUser.get() : null);
            // A null model, null field or false value all yield false and hide the status views.
            // Example: noUser true makes llStatus, tvNoData and tvUserNoExit VISIBLE.
            if((dirtyFlags & 0xdL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxKeyModelNoUserGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(keyModel.noUser.get()) ? View.VISIBLE : View.GONE
                llStatusViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxKeyModelNoUserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Typing sets only 0x2, so this branch runs while the noUser branch (0xd) is skipped.
            if ((dirtyFlags & 0xeL) != 0) {



                    if (keyModel != null) {
                        // read keyModel.key
                        keyModelKey = keyModel.key;
                    }
                    updateRegistration(1, keyModelKey);


                    if (keyModelKey != null) {
                        // read keyModel.key.get()
                        keyModelKeyGet = keyModelKey.get();
                    }


                    // read android.text.TextUtils.isEmpty(keyModel.key.get())
                    androidTextTextUtilsIsEmptyKeyModelKeyGet = android.text.TextUtils.isEmpty(keyModelKeyGet);
                // Example: key null or "" gives tvSearch GONE; key "abc" shows it with
                // R.string.search2 formatted with "abc". The string is formatted even when it will
                // be hidden.
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidTextTextUtilsIsEmptyKeyModelKeyGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read tvSearch.getResources().getString(R.string.search2, keyModel.key.get())
                    tvSearchAndroidStringSearch2KeyModelKeyGet = tvSearch.getResources().getString(R.string.search2, keyModelKeyGet);
                    // read android.text.TextUtils.isEmpty(keyModel.key.get()) ? View.GONE : View.VISIBLE
                    tvSearchViewVISIBLEViewGONE = ((androidTextTextUtilsIsEmptyKeyModelKeyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The three status views always share one visibility value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.llStatus.setVisibility(llStatusViewVISIBLEViewGONE);
            this.tvNoData.setVisibility(llStatusViewVISIBLEViewGONE);
            this.tvUserNoExit.setVisibility(llStatusViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The search box and the prompt are refreshed together from the same key value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchbarEt, keyModelKeyGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSearch, tvSearchAndroidStringSearch2KeyModelKeyGet);
            this.tvSearch.setVisibility(tvSearchViewVISIBLEViewGONE);
        }
        // Attached only on full invalidation, because the listener object never changes.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchbarEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchbarEtandroidTextAttrChanged);
        }
    }
    /**
     * Called on each text change in the box. It copies the text into keyModel.key, and does
     * nothing when the model or key is null.
     */
    private InverseBindingListener searchbarEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of keyModel.key.get()
            //         is keyModel.key.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchbarEt);
            // keyModel.key != null
            boolean keyModelKeyJavaLangObjectNull = false;
            // keyModel.key
            androidx.databinding.ObservableField<java.lang.String> keyModelKey = null;
            // keyModel != null
            boolean keyModelJavaLangObjectNull = false;
            // keyModel
            com.lorrelia.immos.view.friends.searchuser.SearchUserModel keyModel = mKeyModel;



            keyModelJavaLangObjectNull = (keyModel) != (null);
            if (keyModelJavaLangObjectNull) {


                // read keyModel.key
                keyModelKey = keyModel.key;

                keyModelKeyJavaLangObjectNull = (keyModelKey) != (null);
                if (keyModelKeyJavaLangObjectNull) {




                    // set notifies the slot 1 observer, which sets 0x2 and schedules a rebind of
                    // the box and the prompt.
                    keyModelKey.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
