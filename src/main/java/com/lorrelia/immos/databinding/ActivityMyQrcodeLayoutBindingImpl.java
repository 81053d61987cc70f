/*
 * Shows a user's avatar, nickname, gender icon, age and zodiac from the user model's live data on
 * this layout, and sends the share and save clicks to a presenter. Setters and live-data changes
 * set bits in mDirtyFlags under the object lock and request a rebind. Later, executeBindings takes
 * a snapshot of the bits and clears them. It recomputes the profile values only when the user-info
 * bits are set, attaches the click listeners only after a full invalidation, and then runs the
 * included toolbar's bindings. Each click reaches _internalCallbackOnClick with its callback id
 * and reads the presenter at that moment.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;

/**
 * Implementing the callback Listener lets both OnClickListener objects built in the constructor
 * call back into _internalCallbackOnClick with their own id.
 */
public class ActivityMyQrcodeLayoutBindingImpl extends ActivityMyQrcodeLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the size of the array that mapBindings fills: the root is at 0, the bound views
        // are at 1 to 8, the included toolbar is at 9 and the id-only views are at 10 to 12,
        // matching the casts in the private constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // The root, at index 0, includes the toolbar_mvvm layout, and that layout's binding is
        // placed at index 9.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {9},
            new int[] {R.layout.toolbar_mvvm});
        // Views that have an id but no binding expression are found by id and stored at these
        // indices so the base class can hold them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadow_layout, 10);
        sViewsWithIds.put(R.id.ll_f_r_d_c, 11);
        sViewsWithIds.put(R.id.iv_qrcode, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Maps the inflated view tree into the 13-slot array once, then hands the array to the private
     * constructor, which casts each slot.
     */
    public ActivityMyQrcodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyQrcodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 is the toolbar binding and slot 1 is
        // the user-info live data, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Sets each bound view's tag to null once mapBindings has placed that view in the array.
        this.ivFRDGender.setTag(null);
        this.ivFRDHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        // Links the included toolbar to this binding; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings below each forward to it as well.
        setContainedBinding(this.toolbar);
        this.tvFRDAge.setTag(null);
        this.tvFRDName.setTag(null);
        this.tvFRDXz.setTag(null);
        this.tvSaveQr.setTag(null);
        this.tvShareQr.setTag(null);
        // Tags the root view with this binding so the binding can be found from the view.
        setRootTag(root);
        // listeners
        mCallback25 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // Id 1 selects the share branch and id 2 the save branch in _internalCallbackOnClick;
        // mCallback25 (id 1) goes on tvShareQr and mCallback26 (id 2) on tvSaveQr.
        mCallback26 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        // This replaces the all-ones starting value of mDirtyFlags with just 0x10, which makes the
        // first pass both compute the profile views and attach the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The toolbar is invalidated too, so a full rebind redraws the included layout as well.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer binding still reports pending work while the included toolbar has any.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 52 is the id that setUserModel announces and 37 is the one setPresenter announces. Any
        // other id stores nothing and returns false, so the caller learns the variable is not part
        // of this layout.
        if (52 == variableId) {
            setUserModel((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.qrcode.MyQRCodeActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserModel(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel UserModel) {
        this.mUserModel = UserModel;
        synchronized(this) {
            // 0x4 lies inside the 0x16 mask, so a new model makes the next pass fetch its live
            // data, observe it and re-read every profile value.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.lorrelia.immos.view.qrcode.MyQRCodeActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x8 is in neither mask that executeBindings tests. The click handlers read
            // mPresenter when a click happens, so a new presenter takes effect without touching
            // any view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar gets the same owner so the included binding observes under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 for the toolbar and 1 for the live data
        // registered in executeBindings. A true return means a rebind is needed, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeUserModelSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets 0x1; any other field id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserModelSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserModelSelfInfoLiveData, int fieldId) {
        // Sets 0x2, which is inside the 0x16 mask, so the next pass reads the new value; other
        // field ids are ignored.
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
        // Taking the snapshot and clearing the flags under one lock means a setter running at the
        // same time either lands before the snapshot or leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userModelSelfInfoLiveDataValueUserBaseInfoAvatarUrl = null;
        java.lang.String userModelSelfInfoLiveDataValueUserBaseInfoUserNickname = null;
        long userModelSelfInfoLiveDataValueUserDetailInfoUserBirthday = 0;
        long userBirthdayMillis = 0;
        java.lang.String ageByBirthday = null;
        java.lang.String zodiacByBirthday = null;
        android.graphics.drawable.Drawable genderDrawable = null;
        int birthdayVisibility = android.view.View.VISIBLE;
        boolean userSexIsMale = false;
        int userSex = 0;
        com.melmetix.MiChat.vo.userinfo.VOUserDetailInfo userModelSelfInfoLiveDataValueUserDetailInfo = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo userModelSelfInfoLiveDataValue = null;
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel userModel = mUserModel;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo userModelSelfInfoLiveDataValueUserBaseInfo = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> userModelSelfInfoLiveData = null;

        // 0x16 is 0x2 (live-data value changed), 0x4 (new model) and 0x10 (full invalidation); any
        // one of them recomputes all the profile values together.
        if ((dirtyFlags & 0x16L) != 0) {


            // Every read below is guarded. A missing model, live data, value, detail info or base
            // info leaves the defaults: null nickname and avatar, birthday 0 and sex 0.
            if (userModel != null) {
                // read userModel.selfInfoLiveData
                userModelSelfInfoLiveData = userModel.getSelfInfoLiveData();
            }
            // This runs before the value is read and on every pass through the block. Whatever
            // live data the current model holds, even none, is put in slot 1, so later value
            // changes come back through onFieldChange case 1.
            updateLiveDataRegistration(1, userModelSelfInfoLiveData);


            if (userModelSelfInfoLiveData != null) {
                // read userModel.selfInfoLiveData.value
                userModelSelfInfoLiveDataValue = userModelSelfInfoLiveData.getValue();
            }


            if (userModelSelfInfoLiveDataValue != null) {
                // read userModel.selfInfoLiveData.value.userDetailInfo
                userModelSelfInfoLiveDataValueUserDetailInfo = userModelSelfInfoLiveDataValue.userDetailInfo;
                // read userModel.selfInfoLiveData.value.userBaseInfo
                userModelSelfInfoLiveDataValueUserBaseInfo = userModelSelfInfoLiveDataValue.userBaseInfo;
            }


            if (userModelSelfInfoLiveDataValueUserDetailInfo != null) {
                // read userModel.selfInfoLiveData.value.userDetailInfo.userBirthday
                userModelSelfInfoLiveDataValueUserDetailInfoUserBirthday = userModelSelfInfoLiveDataValueUserDetailInfo.userBirthday;
            }
            if (userModelSelfInfoLiveDataValueUserBaseInfo != null) {
                // read userModel.selfInfoLiveData.value.userBaseInfo.userSex
                userSex = userModelSelfInfoLiveDataValueUserBaseInfo.userSex;
                // read userModel.selfInfoLiveData.value.userBaseInfo.userNickname
                userModelSelfInfoLiveDataValueUserBaseInfoUserNickname = userModelSelfInfoLiveDataValueUserBaseInfo.userNickname;
                // read userModel.selfInfoLiveData.value.userBaseInfo.avatarUrl
                userModelSelfInfoLiveDataValueUserBaseInfoAvatarUrl = userModelSelfInfoLiveDataValueUserBaseInfo.avatarUrl;
            }


            // read userModel.selfInfoLiveData.value.userDetailInfo.userBirthday * 1000L
            userBirthdayMillis = userModelSelfInfoLiveDataValueUserDetailInfoUserBirthday * 1000L;
            if((dirtyFlags & 0x16L) != 0) {
                if(userModelSelfInfoLiveDataValueUserDetailInfoUserBirthday > 0) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // read userModel.selfInfoLiveData.value.userBaseInfo.userSex == 1
            userSexIsMale = userSex == 1;
            if((dirtyFlags & 0x16L) != 0) {
                if(userSexIsMale) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // Both helpers get the birthday multiplied by 1000, for example 1500 becomes 1500000.
            // With no detail info they receive 0.
            zodiacByBirthday = UIUtils.getZodiac(userBirthdayMillis);
            ageByBirthday = UIUtils.getAgeByBirthday(getRoot().getContext(), userBirthdayMillis);
            // age and zodiac are shown only when a birthday is set
            birthdayVisibility = userModelSelfInfoLiveDataValueUserDetailInfoUserBirthday > 0 ? android.view.View.VISIBLE : android.view.View.GONE;
            // Only userSex 1 picks ic_man_1. Any other value, including the default 0 when base
            // info is missing, picks ic_woman_1.
            genderDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivFRDGender.getContext(),
                    userSexIsMale ? R.drawable.ic_man_1 : R.drawable.ic_woman_1);
        }

        // The views are written under the same mask, so when the model or its data goes away they
        // are overwritten with the defaults instead of keeping the old profile.
        if ((dirtyFlags & 0x16L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFRDGender, genderDrawable);
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivFRDHead, userModelSelfInfoLiveDataValueUserBaseInfoAvatarUrl);
            // mboundView5 and tvFRDXz share birthdayVisibility, so a birthday of 0 hides both.
            // tvFRDAge keeps its own visibility and still receives the text computed from 0.
            this.mboundView5.setVisibility(birthdayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDAge, ageByBirthday);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDName, userModelSelfInfoLiveDataValueUserBaseInfoUserNickname);
            this.tvFRDXz.setVisibility(birthdayVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDXz, zodiacByBirthday);
        }
        // The listeners are attached only when 0x10 is set. They never need replacing, because the
        // presenter is looked up on each click.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvSaveQr.setOnClickListener(mCallback26);
            this.tvShareQr.setOnClickListener(mCallback25);
        }
        // Runs after this layout's own views, on every pass, whatever the flags are.
        executeBindingsOn(toolbar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with; an id other than 1 or 2 does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.lorrelia.immos.view.qrcode.MyQRCodeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null ? presenter::shareQrCode : null
                if (presenterJavaLangObjectNull) {
                    // The clicked view goes to the presenter unchanged; if no presenter has been
                    // set, the click does nothing.
                    presenter.shareQrCode(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.lorrelia.immos.view.qrcode.MyQRCodeActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                // presenter != null ? presenter::saveQrCode : null
                if (presenterJavaLangObjectNull) {
                    // Same rule as the share branch: with no presenter the save click is dropped.
                    presenter.saveQrCode(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): userModel.selfInfoLiveData
        flag 2 (0x4L): userModel
        flag 3 (0x8L): presenter
        flag 4 (0x10L): null
        flag 5 (0x20L): userSex == 1 ? @drawable/ic_man_1 : @drawable/ic_woman_1
        flag 6 (0x40L): userSex == 1 ? @drawable/ic_man_1 : @drawable/ic_woman_1
        flag 7 (0x80L): userBirthday > 0 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): userBirthday > 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
