/*
 * Shows userBaseInfo.userAcc from the view model's selfInfoLiveData in edTanke and routes taps on
 * tvTkSure to the ClickListener's onClickSubmit. Setters and the LiveData callback set bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings snapshots the bits and updates
 * only the views whose inputs changed, using mask 0x15 for the text and 0x18 for the listener. The
 * included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;

public class ActivityEditAccountLayoutMvvmBindingImpl extends ActivityEditAccountLayoutMvvmBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 is the root, 1 edTanke, 2 tvTkSure and 3 the included toolbar.
        // Slot 4 is tvFRDName, which is only found by id because no expression uses it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_f_r_d_name, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listener wrapper, created once and reused on later passes by swapping its target.
     */
    private OnClickListenerImpl mSubClickedOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityEditAccountLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityEditAccountLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: id 0 is selfInfoLiveData and id 1 is the toolbar.
        super(bindingComponent, root, 2
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.edTanke.setTag(null);
        setContainedBinding(this.includeToobarAccount);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTkSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit. It lies in both masks, 0x15 and 0x18, so it
                // alone refreshes both the text and the listener.
                mDirtyFlags = 0x10L;
        }
        includeToobarAccount.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToobarAccount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 and 43 are the BR ids of user and subClicked; each matches the number its setter
        // passes to notifyPropertyChanged.
        if (50 == variableId) {
            setUser((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else if (43 == variableId) {
            setSubClicked((com.lorrelia.immos.view.mine.selfseting.EditAccoutActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x4 marks a new view model. It is in mask 0x15 only, so the text and the LiveData
            // registration are redone but the click listener is not.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSubClicked(@Nullable com.lorrelia.immos.view.mine.selfseting.EditAccoutActivity.ClickListener SubClicked) {
        this.mSubClicked = SubClicked;
        synchronized(this) {
            // 0x8 is in mask 0x18 only, so replacing the listener rewires the click without
            // re-reading the LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToobarAccount.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
            case 1 :
                return onChangeIncludeToobarAccount((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserSelfInfoLiveData, int fieldId) {
        // A new VOUserAllInfo value sets 0x1, which is part of 0x15, so only edTanke's text is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToobarAccount(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToobarAccount, int fieldId) {
        // Bit 0x2 is in neither mask; a toolbar change is applied by executeBindingsOn at the end.
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel user = mUser;
        java.lang.String viewModelGetSelfInfoLiveDataUserBaseInfoUserAcc = null;
        com.lorrelia.immos.view.mine.selfseting.EditAccoutActivity.ClickListener subClicked = mSubClicked;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> viewModelSelfInfoLiveData = null;
        OnClickListenerImpl subClickedOnClickSubmitAndroidViewViewOnClickListener = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo viewModelGetSelfInfoLiveDataValue = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo viewModelGetSelfInfoLiveDataValueUserBaseInfo = null;

        // 0x15 = 0x1 (LiveData value) | 0x4 (user) | 0x10 (invalidate). For example, after only
        // setSubClicked the flags are 0x8, and 0x8 & 0x15 = 0, so the text is left as is.
        if ((dirtyFlags & 0x15L) != 0) {


                if (user != null) {
                    // read user.selfInfoLiveData
                    viewModelSelfInfoLiveData = user.getSelfInfoLiveData();
                }
                // Moves observation id 0 to the current user's LiveData, and drops it when the
                // user or its LiveData is null.
                updateLiveDataRegistration(0, viewModelSelfInfoLiveData);


                // A null at any step along user, LiveData, value and userBaseInfo leaves userAcc
                // null, and that null is still written to edTanke below.
                if (viewModelSelfInfoLiveData != null) {
                    // read user.selfInfoLiveData.getValue()
                    viewModelGetSelfInfoLiveDataValue = viewModelSelfInfoLiveData.getValue();
                }


                if (viewModelGetSelfInfoLiveDataValue != null) {
                    // read user.selfInfoLiveData.getValue().userBaseInfo
                    viewModelGetSelfInfoLiveDataValueUserBaseInfo = viewModelGetSelfInfoLiveDataValue.userBaseInfo;
                }


                if (viewModelGetSelfInfoLiveDataValueUserBaseInfo != null) {
                    // read user.selfInfoLiveData.getValue().userBaseInfo.userAcc
                    viewModelGetSelfInfoLiveDataUserBaseInfoUserAcc = viewModelGetSelfInfoLiveDataValueUserBaseInfo.userAcc;
                }
        }
        // 0x18 = 0x8 (subClicked) | 0x10 (invalidate), so the listener is rebuilt only when it is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                // With subClicked null, the local stays null and tvTkSure gets a null listener.
                // Otherwise the cached wrapper is created on first use and retargeted to
                // subClicked.
                if (subClicked != null) {
                    // read subClicked == null ? null : ((subClicked)::onClickSubmit)
                    subClickedOnClickSubmitAndroidViewViewOnClickListener = (((mSubClickedOnClickSubmitAndroidViewViewOnClickListener == null) ? (mSubClickedOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mSubClickedOnClickSubmitAndroidViewViewOnClickListener).setValue(subClicked));
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edTanke, viewModelGetSelfInfoLiveDataUserBaseInfoUserAcc);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.tvTkSure.setOnClickListener(subClickedOnClickSubmitAndroidViewViewOnClickListener);
        }
        // Toolbar bindings run last on every pass.
        executeBindingsOn(includeToobarAccount);
    }
    /**
     * Adapts the ClickListener to View.OnClickListener, so one instance can be kept across
     * rebinds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.selfseting.EditAccoutActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.mine.selfseting.EditAccoutActivity.ClickListener value) {
            this.value = value;
            // Returns null for a null target, so in that case the caller attaches no listener at
            // all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to onClickSubmit.
            value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.selfInfoLiveData
        flag 1 (0x2L): includeToobarAccount
        flag 2 (0x4L): user
        flag 3 (0x8L): subClicked
        flag 4 (0x10L): null
    flag mapping end*/
}
