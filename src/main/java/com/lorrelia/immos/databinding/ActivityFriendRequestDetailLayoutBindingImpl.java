/*
 * Concrete binding for the friend request detail screen. It maps the inflated tree into 23 slots,
 * writes values from FriendRequestDetailViewModel into the views, and sends three clicks to the
 * presenter. Setters and LiveData change callbacks OR bits into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the lock, and refreshes only the view
 * groups whose bits are set. The model's user detail and user base info LiveData are observed as
 * local fields 0 and 2, so a new value sets bit 0x1 or 0x4 and refreshes the birthday views or the
 * profile views. The included toolbar binding is invalidated, given the lifecycle owner and
 * executed together with this one.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.friends.viewmodel.FriendRequestDetailViewModel;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo;

/**
 * Implements the listener interface so each OnClickListener made in the constructor can call back
 * into _internalCallbackOnClick with its own source id.
 */
public class ActivityFriendRequestDetailLayoutBindingImpl extends ActivityFriendRequestDetailLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root ConstraintLayout, includes the toolbar_mvvm layout, whose binding goes
        // in slot 12. 23 is the total slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {12},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have an id but no binding expression are found by id and placed in slots 13
        // to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_f_r_d_c, 13);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_frd_request_desc, 14);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_frd_request_desc, 15);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_frd_request_desc1, 16);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_frd_request_desc2, 17);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_cell_frd_qm, 18);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tip_name, 19);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_cell_frd_ly, 20);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_come_tip, 21);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_cell4, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A plain View in slot 5 with no public field. Its visibility follows the birthday test in
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView5;

    public ActivityFriendRequestDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 23-entry array from the view tree, and the private constructor casts
        // it slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityFriendRequestDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: 0 is the user detail LiveData, 1 is the toolbar, and 2 is the
        // user base LiveData. These match the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            );
        this.ivFRDGender.setTag(null);
        this.ivFRDHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Registers the included toolbar binding as a child of this binding.
        setContainedBinding(this.toolbar);
        this.tvAgree.setTag(null);
        this.tvCell5.setTag(null);
        this.tvComeFrom.setTag(null);
        this.tvFRDAge.setTag(null);
        this.tvFRDName.setTag(null);
        this.tvFRDSetR.setTag(null);
        this.tvFRDXz.setTag(null);
        this.tvSignature.setTag(null);
        // Stores this binding on the root view so a later lookup on that root finds it.
        setRootTag(root);
        // listeners
        mCallback12 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        // Sets the full-refresh bit, so the first executeBindings writes every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings, so this forces all groups
                // to run. Plain assignment replaces any earlier bits; for example, the initial -1
                // from the field initializer becomes 32.
                mDirtyFlags = 32L;
        }
        // The included toolbar keeps its own dirty flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if either this binding or the included toolbar still has dirty bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 51: userInfo, 37: presenter
        if (51 == variableId) {
            setUserInfo((com.lorrelia.immos.view.friends.viewmodel.FriendRequestDetailViewModel) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.friends.FriendRequestDetailActivity.Presenter) variable);
        }
        else {
            // Unknown ids return false, so a caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.lorrelia.immos.view.friends.viewmodel.FriendRequestDetailViewModel UserInfo) {
        // Bit 0x8 marks the model as replaced. Every group in executeBindings tests it, so all
        // model-driven views are recomputed and both LiveData registrations move to the new model.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.lorrelia.immos.view.friends.FriendRequestDetailActivity.Presenter Presenter) {
        // Bit 0x10 appears in no mask in executeBindings. The click callbacks read mPresenter when
        // a click happens, so no view has to be rewritten when the presenter changes.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is only observed while a
        // lifecycle owner is set, so the owner is also passed on to the toolbar.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used when the observed object was registered. Returning true
        // means a dirty bit was set and a rebind is wanted.
        switch (localFieldId) {
            case 0 :
                return onChangeUserInfoUserDetailInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 2 :
                return onChangeUserInfoUserBaseInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserInfoUserDetailInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo> UserInfoUserDetailInfoLiveData, int fieldId) {
        // A LiveData change arrives as BR._all and sets bit 0x1, which reruns the birthday group
        // (mask 0x29).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only a whole-binding change of the toolbar is recorded, as bit 0x2. Other field ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserInfoUserBaseInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> UserInfoUserBaseInfoLiveData, int fieldId) {
        // Bit 0x4 is tested by the profile group (mask 0x2c).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared in one synchronized step. A change that arrives while views
        // are being written sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setUserInfo runs during
        // it.
        FriendRequestDetailViewModel userInfo = mUserInfo;
        java.lang.String userInfoUserDetailInfoLiveDataUserBirthdayGetRootContextUserInfoUserDetailInfoLiveDataUserBirthdayZodiac = null;
        java.lang.String userInfoUserBaseInfoLiveDataUserShowName = null;
        VOUserDetailInfo userInfoUserDetailInfoLiveDataValue = null;
        int userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZeroViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIvFRDGenderGetVisibility = 0;
        java.lang.String userInfoFriendComeFrom = null;
        java.lang.String userInfoUserDetailInfoLiveDataUserBirthdayGetRootContextUserInfoUserDetailInfoLiveDataUserBirthday = null;
        VOUserBaseInfo userInfoUserBaseInfoLiveDataValue = null;
        java.lang.String userInfoUserBaseInfoLiveDataSignInfo = null;
        Drawable userInfoUserBaseInfoLiveDataUserSex1DrawableAndroidxAppCompatContentResResCompatGetDrawableIvFRDGenderGetContextR1DrawableIcMan1DrawableAndroidxAppCompatContentResResCompatGetDrawableIvFRDGenderGetContextR1DrawableIcWoman1 = null;
        int userInfoUserBaseInfoLiveDataUserSex = 0;
        boolean userInfoUserBaseInfoLiveDataUserSex1 = false;
        boolean userInfoUserBaseInfoLiveDataUserSex2 = false;
        java.lang.String userInfoUserBaseInfoLiveDataAvatarUrl = null;

        // 0x2d combines full refresh 0x20, model replaced 0x8, detail LiveData 0x1 and base
        // LiveData 0x4. When none is set, the locals keep their defaults and no model value is
        // read.
        if ((dirtyFlags & 0x2dL) != 0) {

            // The comeFrom text depends only on the model reference, so only 0x20 or 0x8 recompute
            // it. With a null model it stays null.
            if ((dirtyFlags & 0x28L) != 0) {

                if (userInfo != null) {
                    // read userInfo.friendComeFrom()
                    userInfoFriendComeFrom = userInfo.friendComeFrom();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                // read userInfo.userDetailInfoLiveData
                long userInfoUserDetailInfoLiveDataUserBirthday = 0;
                MutableLiveData<VOUserDetailInfo> userInfoUserDetailInfoLiveData = null;
                if (userInfo != null) {
                    userInfoUserDetailInfoLiveData = userInfo.getUserDetailInfoLiveData();
                }

                // Moves the slot 0 observer to this LiveData and drops any observer on a previous
                // one. Passing null only unregisters.
                updateLiveDataRegistration(0, userInfoUserDetailInfoLiveData);

                if (userInfoUserDetailInfoLiveData != null) {
                    // read userInfo.userDetailInfoLiveData.getValue()
                    userInfoUserDetailInfoLiveDataValue = userInfoUserDetailInfoLiveData.getValue();
                }
                // A null model, LiveData or value leaves the birthday at 0.
                if (userInfoUserDetailInfoLiveDataValue != null) {
                    // read userInfo.userDetailInfoLiveData.getValue().userBirthday
                    userInfoUserDetailInfoLiveDataUserBirthday = userInfoUserDetailInfoLiveDataValue.userBirthday;
                }

                // read userInfo.userDetailInfoLiveData.getValue().userBirthday > 0
                boolean userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZero = userInfoUserDetailInfoLiveDataUserBirthday > 0;
                // Bits 0x2000 and 0x1000 only record, on the local copy, which branch this pass
                // took.
                if (userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZero) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }

                // birthday is stored in seconds
                long userInfoUserDetailInfoLiveDataUserBirthdayInt1000L = userInfoUserDetailInfoLiveDataUserBirthday * 1000L;

                // read userInfo.userDetailInfoLiveData.getValue().userBirthday > 0 ? View.VISIBLE : View.GONE
                userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZeroViewVISIBLEViewGONE = userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZero ? android.view.View.VISIBLE : android.view.View.GONE;
                // A birthday of 0 is still passed to both helpers as 0 ms. The views are then
                // hidden, but their text is still set. For example, a birthday of 1000 gives
                // 1,000,000 ms.
                userInfoUserDetailInfoLiveDataUserBirthdayGetRootContextUserInfoUserDetailInfoLiveDataUserBirthdayZodiac = UIUtils.getZodiac(userInfoUserDetailInfoLiveDataUserBirthdayInt1000L);
                // The age text helper needs a Context, which is taken from the root view.
                userInfoUserDetailInfoLiveDataUserBirthdayGetRootContextUserInfoUserDetailInfoLiveDataUserBirthday = UIUtils.getAgeByBirthday(getRoot().getContext(), userInfoUserDetailInfoLiveDataUserBirthdayInt1000L);
            }
            if ((dirtyFlags & 0x2cL) != 0) {

                // read userInfo.userBaseInfoLiveData
                MutableLiveData<VOUserBaseInfo> userInfoUserBaseInfoLiveData = null;
                if (userInfo != null) {
                    userInfoUserBaseInfoLiveData = userInfo.getUserBaseInfoLiveData();
                }

                // Same registration scheme as the detail LiveData, using observed slot 2.
                updateLiveDataRegistration(2, userInfoUserBaseInfoLiveData);

                if (userInfoUserBaseInfoLiveData != null) {
                    // read userInfo.userBaseInfoLiveData.getValue()
                    userInfoUserBaseInfoLiveDataValue = userInfoUserBaseInfoLiveData.getValue();
                }
                // With no base info, the sex stays 0 and the name, signature and avatar URL stay
                // null.
                if (userInfoUserBaseInfoLiveDataValue != null) {
                    // read userInfo.userBaseInfoLiveData.getValue().userSex
                    userInfoUserBaseInfoLiveDataUserSex = userInfoUserBaseInfoLiveDataValue.userSex;
                    // read userInfo.userBaseInfoLiveData.getValue().signInfo
                    userInfoUserBaseInfoLiveDataSignInfo = userInfoUserBaseInfoLiveDataValue.signInfo;
                    // read userInfo.userBaseInfoLiveData.getValue().userShowName
                    userInfoUserBaseInfoLiveDataUserShowName = userInfoUserBaseInfoLiveDataValue.getUserShowName();
                    // read userInfo.userBaseInfoLiveData.getValue().avatarUrl
                    userInfoUserBaseInfoLiveDataAvatarUrl = userInfoUserBaseInfoLiveDataValue.avatarUrl;
                }

                // read userInfo.userBaseInfoLiveData.getValue().userSex == 1
                userInfoUserBaseInfoLiveDataUserSex1 = (userInfoUserBaseInfoLiveDataUserSex) == (1);
                // Bits 0x80 and 0x800, or 0x40 and 0x400, record whether the sex equals 1. Only
                // 0x400 gates the sex == 2 test below.
                if(userInfoUserBaseInfoLiveDataUserSex1) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }

                // read userInfo.userBaseInfoLiveData.getValue().userSex == 1 ? ic_man_1 : ic_woman_1
                userInfoUserBaseInfoLiveDataUserSex1DrawableAndroidxAppCompatContentResResCompatGetDrawableIvFRDGenderGetContextR1DrawableIcMan1DrawableAndroidxAppCompatContentResResCompatGetDrawableIvFRDGenderGetContextR1DrawableIcWoman1 = userInfoUserBaseInfoLiveDataUserSex1 ? AppCompatResources.getDrawable(ivFRDGender.getContext(), R.drawable.ic_man_1) : AppCompatResources.getDrawable(ivFRDGender.getContext(), R.drawable.ic_woman_1);
            }
        }

        // Entered only when the sex is not 1, because only that branch sets 0x400. For example,
        // sex 2 makes the test true and sex 0 leaves it false.
        if ((dirtyFlags & 0x400L) != 0) {

                // read userInfo.userBaseInfoLiveData.getValue().userSex == 2
                userInfoUserBaseInfoLiveDataUserSex2 = (userInfoUserBaseInfoLiveDataUserSex) == (2);
        }

        // Sex 1 or 2 gives VISIBLE. Sex 0, which includes missing base info, gives GONE. Any sex
        // other than 1 still selects ic_woman_1, even when the icon is hidden.
        if ((dirtyFlags & 0x2cL) != 0) {

                // read userInfo.userBaseInfoLiveData.getValue().userSex == 1 ? true : (userInfo.userBaseInfoLiveData.getValue().userSex == 2)
                boolean userInfoUserBaseInfoLiveDataUserSex1BooleanTrueUserInfoUserBaseInfoLiveDataUserSex2 = userInfoUserBaseInfoLiveDataUserSex1 ? true : userInfoUserBaseInfoLiveDataUserSex2;
                if(userInfoUserBaseInfoLiveDataUserSex1BooleanTrueUserInfoUserBaseInfoLiveDataUserSex2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }

                // gender icon is only shown for a known sex
                androidxDatabindingViewDataBindingSafeUnboxIvFRDGenderGetVisibility = userInfoUserBaseInfoLiveDataUserSex1BooleanTrueUserInfoUserBaseInfoLiveDataUserSex2 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Profile views are written only when their inputs may have changed, so a detail-only
        // update leaves the name, signature and avatar untouched.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.ivFRDGender.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIvFRDGenderGetVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFRDGender, userInfoUserBaseInfoLiveDataUserSex1DrawableAndroidxAppCompatContentResResCompatGetDrawableIvFRDGenderGetContextR1DrawableIcMan1DrawableAndroidxAppCompatContentResResCompatGetDrawableIvFRDGenderGetContextR1DrawableIcWoman1);
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivFRDHead, userInfoUserBaseInfoLiveDataAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDName, userInfoUserBaseInfoLiveDataUserShowName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSignature, userInfoUserBaseInfoLiveDataSignInfo);
        }
        // The slot 5 view and tvFRDXz share the visibility from the birthday > 0 test.
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView5.setVisibility(userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZeroViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDAge, userInfoUserDetailInfoLiveDataUserBirthdayGetRootContextUserInfoUserDetailInfoLiveDataUserBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDXz, userInfoUserDetailInfoLiveDataUserBirthdayGetRootContextUserInfoUserDetailInfoLiveDataUserBirthdayZodiac);
            this.tvFRDXz.setVisibility(userInfoUserDetailInfoLiveDataUserBirthdayIntLengthZeroViewVISIBLEViewGONE);
        }
        // Listeners are attached only on a full refresh. The listener objects never change, so
        // later passes have nothing to reattach.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvAgree.setOnClickListener(mCallback14);
            this.tvCell5.setOnClickListener(mCallback13);
            this.tvFRDSetR.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComeFrom, userInfoFriendComeFrom);
        }
        // Runs the toolbar's pending bindings after this binding's own views are written.
        executeBindingsOn(toolbar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.friends.FriendRequestDetailActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                // A click that happens while no presenter is set is ignored.
                if (presenterJavaLangObjectNull) {

                    presenter.setRemark(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.friends.FriendRequestDetailActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.onComplaintClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.friends.FriendRequestDetailActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.agreeFriendRequest(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Created once in the constructor and kept for the life of the binding.
     */
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback12;
    // dirty flag
    private long mDirtyFlags = -1L;
}
