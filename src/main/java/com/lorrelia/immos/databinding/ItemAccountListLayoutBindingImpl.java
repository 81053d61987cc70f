/*
 * Fills an account row from a UiAccountInfo and a manage-mode Boolean. Nickname, account and
 * avatar come from accInfo.loginInfo.userInfo.userBaseInfo; the current marker shows only for the
 * logged-in entry, and the clean button shows only in manage mode for an entry that is not
 * current. setIsManage, setAccInfo and invalidateAll set bits 0x1, 0x2 and 0x4 of mDirtyFlags
 * under the object lock and request a rebind. executeBindings snapshots and clears those bits,
 * walks the nullable chain, derives both visibilities and writes only the views whose inputs
 * changed.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.switchacc.UiAccountInfo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.VOAutoLoginInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

public class ItemAccountListLayoutBindingImpl extends ItemAccountListLayoutBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with binding expressions are located by tag. The container and the divider have
        // none, so they are found by id and land in slots 6 and 7.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_f_item_contain, 6);
        sViewsWithIds.put(R.id.line_a_l, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAccountListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 root, 1 avatar, 2 name, 3 account, 4 current marker, 5 clean
        // button, 6 container and 7 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemAccountListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The super constructor takes views in field order, not slot order, so the slots are
        // passed as 6, 7, 1, 3, 5, 4, 2.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the tag-located views are cleared; clFItemContain and lineAL were found by id.
        this.sivALHead.setTag(null);
        this.tvALAcc.setTag(null);
        this.tvALClean.setTag(null);
        this.tvALCurr.setTag(null);
        this.tvALName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value with 0x4, which both the 0x7 and 0x6
                // tests accept, so the first pass fills every view.
                mDirtyFlags = 0x4L;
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
        // 27 selects isManage and 2 selects accInfo. Unknown ids return false, and a value of the
        // wrong type fails the cast.
        if (27 == variableId) {
            setIsManage((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAccInfo((com.lorrelia.immos.view.switchacc.UiAccountInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsManage(@Nullable java.lang.Boolean IsManage) {
        this.mIsManage = IsManage;
        synchronized(this) {
            // Bit 0x1 alone triggers only the clean-button update, not the text or avatar writes,
            // which test 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setAccInfo(@Nullable com.lorrelia.immos.view.switchacc.UiAccountInfo AccInfo) {
        this.mAccInfo = AccInfo;
        synchronized(this) {
            // Bit 0x2 enters both the 0x6 text block and the 0x7 clean-button block, since the
            // clean state depends on currentAccount.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing under one lock means a setter called during this pass marks its
            // bit again for the next pass.
            mDirtyFlags = 0;
        }
        Boolean isManage = mIsManage;
        UiAccountInfo accInfo = mAccInfo;
        boolean notManage = false;
        VOAutoLoginInfo accInfoLoginInfo = null;
        VOUserAllInfo accInfoLoginInfoUserInfo = null;
        VOUserBaseInfo accInfoLoginInfoUserInfoUserBaseInfo = null;
        boolean accInfoLoginInfoCurrentAccount = false;
        int currVisibility = 0;
        int cleanVisibility = 0;
        String accInfoLoginInfoUserInfoUserBaseInfoUserNickname = null;
        String accInfoLoginInfoUserInfoUserBaseInfoAvatarUrl = null;
        String accInfoLoginInfoUserInfoUserBaseInfoUserAcc = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // read !safeUnbox(isManage)
            notManage = !ViewDataBinding.safeUnbox(isManage);
            if (notManage) {
                // These bits are added only to the local copy. Of them, 0x8 is tested below to
                // decide whether currentAccount must be read again.
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (accInfo != null) {
                // read accInfo.loginInfo
                accInfoLoginInfo = accInfo.getLoginInfo();
            }
            if (accInfoLoginInfo != null) {
                // read accInfo.loginInfo.currentAccount
                accInfoLoginInfoCurrentAccount = accInfoLoginInfo.currentAccount;
                // read accInfo.loginInfo.userInfo
                accInfoLoginInfoUserInfo = accInfoLoginInfo.userInfo;
            }
            // A null accInfo or loginInfo leaves currentAccount false, which hides the marker. A
            // null userInfo or userBaseInfo leaves the three strings null, and the views are given
            // null.
            boolean notCurrentAccount = !accInfoLoginInfoCurrentAccount;
            if (notCurrentAccount) {
                dirtyFlags |= 0x40L;
            }
            else {
                dirtyFlags |= 0x20L;
            }
            if (accInfoLoginInfoUserInfo != null) {
                // read accInfo.loginInfo.userInfo.userBaseInfo
                accInfoLoginInfoUserInfoUserBaseInfo = accInfoLoginInfoUserInfo.userBaseInfo;
            }
            // the "current" marker is only shown for the logged-in account
            currVisibility = notCurrentAccount ? View.GONE : View.VISIBLE;
            if (accInfoLoginInfoUserInfoUserBaseInfo != null) {
                accInfoLoginInfoUserInfoUserBaseInfoUserNickname = accInfoLoginInfoUserInfoUserBaseInfo.userNickname;
                accInfoLoginInfoUserInfoUserBaseInfoAvatarUrl = accInfoLoginInfoUserInfoUserBaseInfo.avatarUrl;
                accInfoLoginInfoUserInfoUserBaseInfoUserAcc = accInfoLoginInfoUserInfoUserBaseInfo.userAcc;
            }
        }
        // in manage mode the current-account state is needed even when only isManage changed
        if ((dirtyFlags & 0x8L) != 0) {
            // Example: only setIsManage(true) ran, so dirtyFlags is 0x1 and the 0x6 block was
            // skipped. This read gives hideClean the real currentAccount instead of its false
            // default.
            if (accInfo != null) {
                accInfoLoginInfo = accInfo.getLoginInfo();
            }
            if (accInfoLoginInfo != null) {
                accInfoLoginInfoCurrentAccount = accInfoLoginInfo.currentAccount;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // the clean button is hidden outside manage mode and for the current account
            boolean hideClean = notManage ? true : accInfoLoginInfoCurrentAccount;
            // Example: isManage true with currentAccount false gives hideClean false and VISIBLE,
            // while isManage false gives GONE whatever the account.
            if (hideClean) {
                dirtyFlags |= 0x100L;
            }
            else {
                dirtyFlags |= 0x80L;
            }
            cleanVisibility = hideClean ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on any of the three input bits, because cleanVisibility depends on both
            // inputs.
            this.tvALClean.setVisibility(cleanVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL is passed even when null; how a null URL is shown is left to
            // IMUserHeadMvvmView.
            IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.sivALHead, accInfoLoginInfoUserInfoUserBaseInfoAvatarUrl);
            TextViewBindingAdapter.setText(this.tvALAcc, accInfoLoginInfoUserInfoUserBaseInfoUserAcc);
            this.tvALCurr.setVisibility(currVisibility);
            TextViewBindingAdapter.setText(this.tvALName, accInfoLoginInfoUserInfoUserBaseInfoUserNickname);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isManage
        flag 1 (0x2L): accInfo
        flag 2 (0x4L): null
        flag 3 (0x8L): safeUnbox(isManage) is true
        flag 4 (0x10L): safeUnbox(isManage) is false
        flag 5 (0x20L): accInfo.loginInfo.currentAccount is true
        flag 6 (0x40L): accInfo.loginInfo.currentAccount is false
        flag 7 (0x80L): tvALClean visible
        flag 8 (0x100L): tvALClean gone
    flag mapping end*/
}
