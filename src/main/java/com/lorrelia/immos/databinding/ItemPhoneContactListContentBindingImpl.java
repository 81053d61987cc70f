/*
 * Fills a contact row from a ContactBean. A registered contact hides the invite button and shows
 * the add label, otherwise the reverse, and the head view loads the avatar of the linked
 * registered user. setUser stores the bean, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, recomputes all values from mUser and pushes them to the views.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemPhoneContactListContentBindingImpl extends ItemPhoneContactListContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 6 are given by id; slots 0 to 3 are the views whose tags the constructor
        // clears.
        sViewsWithIds.put(R.id.tv_pc_n_f_name, 4);
        sViewsWithIds.put(R.id.tv_pc_n_f_desc, 5);
        sViewsWithIds.put(R.id.line_pc_n_f, 6);
    }

    public ItemPhoneContactListContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPhoneContactListContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (android.view.View) bindings[6]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags of slots 0 to 3, the views not listed by id.
        this.clFItemContain.setTag(null);
        this.ibPcNFInvite.setTag(null);
        this.sivNFHead.setTag(null);
        this.tvPcNFAdd.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings tests it together with 0x1 through the
                // mask 0x3.
                mDirtyFlags = 0x2L;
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
        // Only id 50, the id setUser also notifies, is handled; any other id returns false.
        if (50 == variableId) {
            setUser((com.lorrelia.phonecontact.bean.ContactBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.lorrelia.phonecontact.bean.ContactBean User) {
        // Stored before the flag is set so the rebind reads the new bean.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of this binding that id 50 changed, then schedules
        // executeBindings instead of updating views here.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setUser during this pass sets them
        // again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userAvatarUrl = null;
        com.lorrelia.phonecontact.bean.ContactBean user = mUser;
        boolean userIsRegister = false;
        java.lang.Boolean userIsRegisterJavaLangBooleanFalse = null;
        int userIsRegisterViewGONEViewVISIBLE = 0;
        java.lang.String userRegisterUserAvatarUrl = null;
        int userIsRegisterViewVISIBLEViewGONE = 0;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo userRegisterUser = null;

        // Runs on bit 0x1 or 0x2; with flags at 0 nothing is recomputed and the views keep their
        // state.
        if ((dirtyFlags & 0x3L) != 0) {



                if (user != null) {
                    // read user.isRegister
                    userIsRegisterJavaLangBooleanFalse = user.getIsRegister();
                    // read user.registerUser
                    userRegisterUser = user.registerUser;
                }


                // read user.isRegister.booleanValue()
                userIsRegister = androidx.databinding.ViewDataBinding.safeUnbox(userIsRegisterJavaLangBooleanFalse);
                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsRegister) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // A null registerUser leaves the avatar URL null.
                if (userRegisterUser != null) {
                    // read user.registerUser.avatarUrl
                    userRegisterUserAvatarUrl = userRegisterUser.avatarUrl;
                }


                // read !user.isRegister.booleanValue()
                boolean userIsRegisterBooleanFalse = !userIsRegister;
                // read user.isRegister.booleanValue() ? View.GONE : View.VISIBLE
                userIsRegisterViewGONEViewVISIBLE = ((userIsRegister) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read user.isRegister.booleanValue() ? View.VISIBLE : View.GONE
                userIsRegisterViewVISIBLEViewGONE = ((userIsRegister) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x3L) != 0) {
                    if(userIsRegisterBooleanFalse) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

            // read user.registerUser.avatarUrl
            userAvatarUrl = userRegisterUserAvatarUrl;

        }
        // The two visibilities are always opposite, so exactly one of the invite button and the
        // add label is shown.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ibPcNFInvite.setVisibility(userIsRegisterViewGONEViewVISIBLE);
            // Receives null when user or registerUser is null.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.sivNFHead, userAvatarUrl);
            this.tvPcNFAdd.setVisibility(userIsRegisterViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
