/*
 * Fills the edit-nickname views from a SelfSetingViewModel and wires the confirm TextView to a
 * click listener. Bits are set in dirtyFlags by setUser, setSubClicked, invalidateAll, and change
 * callbacks from the toolbar or the view model's self-info LiveData, and each of these requests a
 * rebind. executeBindings then takes the bits and re-registers the LiveData observer. It walks the
 * value down to userBaseInfo.userNickname with a null check at each step, and applies the text or
 * the click listener only for the bits that changed. Finally it runs the toolbar binding. The
 * lifecycle owner is handed on to the toolbar as well.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityEditNickNameLayoutBindingImpl extends ActivityEditNickNameLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Root view 0 includes toolbar_mvvm, and its binding is placed in slot 3 of the four-slot
        // bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    private OnClickListenerImpl subClickedOnClickListener;
    /**
     * Starts at -1, with every bit set, until the constructor's invalidateAll replaces it. The
     * flag mapping at the end lists each bit.
     */
    private long dirtyFlags = -1L;
    public ActivityEditNickNameLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityEditNickNameLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 is the included toolbar, and slot 1 is the self-info LiveData
        // registered in executeBindings. In the view slots, 1 is the nickname field, 3 is the
        // toolbar and 2 is the confirm TextView.
        super(bindingComponent, root, 2
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[1]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.edNickName.setTag(null);
        // Makes the toolbar a child binding, so its execution follows this one's.
        setContainedBinding(this.includeToobarNickname);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvNkSure.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone is enough because both masks in executeBindings, 0x16 and 0x18,
                // contain it.
                dirtyFlags = 0x10L;
        }
        includeToobarNickname.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeToobarNickname.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 50 and 43 select setUser and setSubClicked. Any other id returns false.
        if (50 == variableId) {
            setUser((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else if (43 == variableId) {
            setSubClicked((com.lorrelia.immos.view.mine.selfseting.EditNickNameActivity.ClickListener) variable);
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
            // Bit 0x4 lies only in mask 0x16. The next pass re-reads the LiveData and the nickname
            // but leaves the click listener alone.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setSubClicked(@Nullable com.lorrelia.immos.view.mine.selfseting.EditNickNameActivity.ClickListener SubClicked) {
        this.mSubClicked = SubClicked;
        synchronized(this) {
            // Bit 0x8 lies only in mask 0x18, so only the click listener is reapplied.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Listen for LiveData observations
        includeToobarNickname.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToobarNickname((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                // Slot 1 is the LiveData registered through updateLiveDataRegistration(1, ...).
                return onChangeUserSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToobarNickname(com.lorrelia.immos.databinding.ToolbarMvvmBinding IncludeToobarNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is in neither mask. A toolbar change therefore only leads to
                    // executeBindingsOn at the end.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserSelfInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A new LiveData value sets 0x2, which lies in mask 0x16, so the nickname text
                    // is read again.
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so bits set during this pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel user = mUser;
        com.lorrelia.immos.view.mine.selfseting.EditNickNameActivity.ClickListener subClicked = mSubClicked;
        java.lang.String userSelfInfoUserNickname = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo userGetSelfInfoLiveDataValueUserBaseInfo = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> userGetSelfInfoLiveData = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo userGetSelfInfoLiveDataValue = null;
        OnClickListenerImpl subClickedOnClickSubmit = null;

        // 0x16 covers user.SelfInfoLiveData (0x2), user (0x4) and invalidate-all (0x10). Example:
        // after the LiveData emits, dirtyFlags is 0x2, and 0x2 & 0x16 is 0x2, so this block runs.
        if ((dirtyFlags & 0x16L) != 0) {
                    // read user != null ? user.getSelfInfoLiveData() : null
                    if (user != null) {
                        userGetSelfInfoLiveData = user.getSelfInfoLiveData();
                    }
                    // Runs even when the LiveData is null, so observed slot 1 always matches
                    // whatever the current user supplies.
                    updateLiveDataRegistration(1, userGetSelfInfoLiveData);


                    // read user.getSelfInfoLiveData().getValue()
                    if (userGetSelfInfoLiveData != null) {
                        // If any link in the chain is null (the user, the LiveData, its value or
                        // userBaseInfo), the nickname stays null, and the field receives that
                        // null.
                        userGetSelfInfoLiveDataValue = userGetSelfInfoLiveData.getValue();
                    }


                    // read user.getSelfInfoLiveData().getValue() != null ? user.getSelfInfoLiveData().getValue().userBaseInfo : null
                    userGetSelfInfoLiveDataValueUserBaseInfo = ((userGetSelfInfoLiveDataValue) != (null)) ? (userGetSelfInfoLiveDataValue.userBaseInfo) : (null);


                    // read user.getSelfInfoLiveData().getValue().userBaseInfo != null ? user.getSelfInfoLiveData().getValue().userBaseInfo.userNickname : null
                    userSelfInfoUserNickname = ((userGetSelfInfoLiveDataValueUserBaseInfo) != (null)) ? (userGetSelfInfoLiveDataValueUserBaseInfo.userNickname) : (null);
        }
        // 0x18 covers subClicked (0x8) and invalidate-all (0x10).
        if ((dirtyFlags & 0x18L) != 0) {
                    // read subClicked::onClickSubmit
                    if (subClicked != null) {
                        if (subClickedOnClickListener == null) {
                            subClickedOnClickListener = new OnClickListenerImpl();
                        }
                        // With a null subClicked the local stays null, and the TextView's click
                        // listener is cleared below.
                        subClickedOnClickSubmit = subClickedOnClickListener.setValue(subClicked);
                    }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.tvNkSure.setOnClickListener(subClickedOnClickSubmit);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Sets the field to the nickname, or to null when any link in the chain was missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edNickName, userSelfInfoUserNickname);
        }
        // Runs last so the toolbar's pending bindings are applied in this same pass.
        executeBindingsOn(includeToobarNickname);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.mine.selfseting.EditNickNameActivity.ClickListener value;
        /**
         * Returns null for a null listener, so the caller installs no click listener with an empty
         * target.
         */
        public OnClickListenerImpl setValue(com.lorrelia.immos.view.mine.selfseting.EditNickNameActivity.ClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to ClickListener.onClickSubmit.
            value.onClickSubmit(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeToobarNickname
        flag 1 (0x2L): user.SelfInfoLiveData
        flag 2 (0x4L): user
        flag 3 (0x8L): subClicked
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
