/*
 * Binds the edit-address screen. It fills the address field from the view model's self-info
 * LiveData and hooks the confirm view up to the screen's click handler. Setters and LiveData
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and updates only the views whose masks match. The
 * included toolbar binding is a contained child, so invalidation, pending checks, the lifecycle
 * owner and rebinding are all passed on to it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;

public class ActivityEditAddressLayoutBindingImpl extends ActivityEditAddressLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, holds one include, toolbar_mvvm, whose binding lands in bindings[3].
        // The 4 slots match the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {R.layout.toolbar_mvvm});
        // No view is found by id alone; every bound view here is located through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mSubClickedOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityEditAddressLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns views and include bindings indexed by
        // slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditAddressLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: field 0 is the included toolbar and field 1 is the self-info
        // LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate views are cleared once the views are mapped.
        this.editAddress.setTag(null);
        // Registering the include as a contained binding ties its rebinds to this one.
        setContainedBinding(this.includeToobarAddress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddressOk.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag value with the invalidate bit alone, then schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough, because both masks in executeBindings contain it, so every
                // view is rebound.
                mDirtyFlags = 0x10L;
        }
        includeToobarAddress.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's own pending work counts, so a caller waiting for a clean state also waits
        // on it.
        if (includeToobarAddress.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (50 == variableId) {
            setUser((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else if (43 == variableId) {
            setSubClicked((com.lorrelia.immos.view.mine.selfseting.EditAddressActivity.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x4 falls only in the 0x16 mask, so a new view model re-reads the address but leaves
            // the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSubClicked(@Nullable com.lorrelia.immos.view.mine.selfseting.EditAddressActivity.ClickListener SubClicked) {
        this.mSubClicked = SubClicked;
        synchronized(this) {
            // 0x8 falls only in the 0x18 mask, so only the confirm view's listener is reset.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData in the toolbar is observed with the same owner.
        includeToobarAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor's field count: 0 is the toolbar and 1 is the
        // LiveData. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobarAddress((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeUserSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobarAddress(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToobarAddress, int fieldId) {
        // Only field id 0 marks this binding dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 lies in neither mask, so a toolbar change causes no work here beyond
                    // running the toolbar's own bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserSelfInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 lies in the 0x16 mask, so a new LiveData value re-sets the address text.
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
            // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel user = mUser;
        java.lang.String userAddr = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo userSelfInfoLiveDataGetValue = null;
        com.lorrelia.immos.view.mine.selfseting.EditAddressActivity.ClickListener subClicked = mSubClicked;
        OnClickListenerImpl subClickedOnClickSubmitAndroidViewViewOnClickListener = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> userSelfInfoLiveData = null;
        com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo userSelfInfoLiveDataUserDetailInfo = null;

        // Example: after setUser alone, dirtyFlags is 0x4. 0x4 & 0x16 = 0x4, so this block runs,
        // while 0x4 & 0x18 = 0 skips the listener block.
        if ((dirtyFlags & 0x16L) != 0) {

                if (user != null) {
                    // read user.selfInfoLiveData
                    userSelfInfoLiveData = user.getSelfInfoLiveData();
                }
                // Registered on every pass, null included, so field 1 always follows whichever
                // LiveData the current view model returns.
                updateLiveDataRegistration(1, userSelfInfoLiveData);


                if (userSelfInfoLiveData != null) {
                    // read userSelfInfoLiveData.getValue()
                    userSelfInfoLiveDataGetValue = userSelfInfoLiveData.getValue();
                }


                // Each link of the chain is null-checked. A missing user, value or detail leaves
                // userAddr null, and the field is then set with null.
                if (userSelfInfoLiveDataGetValue != null) {
                    // read userSelfInfoLiveData.getValue().userDetailInfo
                    userSelfInfoLiveDataUserDetailInfo = userSelfInfoLiveDataGetValue.userDetailInfo;
                }


                if (userSelfInfoLiveDataUserDetailInfo != null) {
                    // read userSelfInfoLiveData.getValue().userDetailInfo.userAddr
                    userAddr = userSelfInfoLiveDataUserDetailInfo.userAddr;
                }
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // the listener is reused; without a click handler none is set
                if (subClicked != null) {
                    if (mSubClickedOnClickSubmitAndroidViewViewOnClickListener == null) {
                        mSubClickedOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // subClicked is non-null here, so setValue returns the shared listener itself,
                    // which is reused across passes.
                    subClickedOnClickSubmitAndroidViewViewOnClickListener = mSubClickedOnClickSubmitAndroidViewViewOnClickListener.setValue(subClicked);
                }
        }
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editAddress, userAddr);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // When subClicked is null the local stays null, so the view's earlier listener is
            // removed.
            this.tvAddressOk.setOnClickListener(subClickedOnClickSubmitAndroidViewViewOnClickListener);
        }
        // Runs the toolbar's bindings as part of this pass.
        executeBindingsOn(includeToobarAddress);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.selfseting.EditAddressActivity.ClickListener value;
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.mine.selfseting.EditAddressActivity.ClickListener value) {
            this.value = value;
            // Returning null for a null handler lets the caller clear the view's listener with the
            // same call that stores the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards each click to the handler last passed to setValue.
            value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToobarAddress
        flag 1 (0x2L): user.selfInfoLiveData
        flag 2 (0x4L): user
        flag 3 (0x8L): subClicked
        flag 4 (0x10L): null
    flag mapping end*/
}
