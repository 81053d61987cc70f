/*
 * Binds a SelfSetingViewModel to a screen that holds one EditText and an included toolbar binding,
 * and shows the sign text found at selfInfoLiveData value → userBaseInfo → signInfo. Setters and
 * change hooks only OR bits into mDirtyFlags and request a rebind. executeBindings later snapshots
 * and clears those bits and refreshes only the views they cover. The LiveData is observed as local
 * field 1, so a new value marks the text dirty. The included toolbar is invalidated, checked and
 * executed along with this binding.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;

public class ActivityEditSignLayoutMvvmBindingImpl extends ActivityEditSignLayoutMvvmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, contains a toolbar_mvvm include whose binding is stored in slot 2 of
        // the mapped array.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // No view here is looked up by id alone; all three slots come from binding tags and the
        // include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // one bit per observed field and variable, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityEditSignLayoutMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once into a three-slot array: 0 is the root ConstraintLayout, 1 is
        // the EditText and 2 is the included toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityEditSignLayoutMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields, 0 for the included toolbar and 1 for
        // selfInfoLiveData, which matches the switch in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            );
        // Clears the tag that was used to locate this view during mapping.
        this.edSign.setTag(null);
        // Registers the include as a child binding so that its changes reach
        // onChangeIncludeToobarSign.
        setContainedBinding(this.includeToobarSign);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 means everything is stale, so assigning it instead of OR-ing is enough;
                // a full pass covers every other bit.
                mDirtyFlags = 0x8L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        includeToobarSign.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts too, even when this binding's own flags are
        // clear.
        if (includeToobarSign.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of "user"
        if (50 == variableId) {
            // A non-null value of another type throws ClassCastException on this cast.
            setUser((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else {
            // Any other id is not handled here, and false tells the caller that nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // Bit 0x4 marks the user as changed; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        // Announces that property 50 (user) changed before the rebind is scheduled.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar binding is given the same lifecycle owner as this one.
        includeToobarSign.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. Returning true tells the base class the change needs a
        // rebind, and false ignores it.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobarSign((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeUserSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobarSign(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToobarSign, int fieldId) {
        // Only a whole-object change (BR._all) is acted on; changes to single properties return
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserSelfInfoLiveData, int fieldId) {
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
            // Taking the snapshot and clearing under the lock means bits set while the views
            // update are kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo userSelfInfoLiveDataGetValueUserBaseInfo = null;
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel user = mUser;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> userSelfInfoLiveData = null;
        java.lang.String userSelfInfoLiveDataGetValueUserBaseInfoSignInfo = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo userSelfInfoLiveDataGetValue = null;

        // Mask 0xe covers the LiveData (0x2), user (0x4) and invalidate-all (0x8) bits. A
        // toolbar-only change (0x1) skips this block and only reaches executeBindingsOn.
        if ((dirtyFlags & 0xeL) != 0) {



                if (user != null) {
                    // read user.selfInfoLiveData
                    userSelfInfoLiveData = user.getSelfInfoLiveData();
                }
                // Moves the observer to the current LiveData instance, so swapping the user drops
                // the old registration. With a null user, null is registered.
                updateLiveDataRegistration(1, userSelfInfoLiveData);


                // Each link is null-guarded. If any link is null, for example a LiveData with no
                // value yet, signInfo stays null and null is still passed to the EditText.
                if (userSelfInfoLiveData != null) {
                    // read user.selfInfoLiveData.getValue()
                    userSelfInfoLiveDataGetValue = userSelfInfoLiveData.getValue();
                }


                if (userSelfInfoLiveDataGetValue != null) {
                    // read user.selfInfoLiveData.getValue().userBaseInfo
                    userSelfInfoLiveDataGetValueUserBaseInfo = userSelfInfoLiveDataGetValue.userBaseInfo;
                }


                if (userSelfInfoLiveDataGetValueUserBaseInfo != null) {
                    // read user.selfInfoLiveData.getValue().userBaseInfo.signInfo
                    userSelfInfoLiveDataGetValueUserBaseInfoSignInfo = userSelfInfoLiveDataGetValueUserBaseInfo.signInfo;
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edSign, userSelfInfoLiveDataGetValueUserBaseInfoSignInfo);
        }
        // Runs the included toolbar's pending bindings after this binding's own view.
        executeBindingsOn(includeToobarSign);
    }
}
