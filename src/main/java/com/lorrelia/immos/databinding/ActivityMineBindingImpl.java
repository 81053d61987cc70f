/*
 * Binds a screen's views to the self-info LiveData of a SelfSetingViewModel and sends fourteen
 * clickable views to a MineFragment.Presenter. Setters and LiveData changes set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, derives each displayed value from the current VOUserAllInfo and writes those values to the
 * views. The values are name, account, signature, avatar, gender icon, online status, VIP tag and
 * VIP expiry. Click listeners are attached only on a full refresh and look up the presenter when
 * the click happens. The slot indices of the bindings array, the dirty bits and the callback ids
 * must stay consistent with each other.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.R;
import com.lorrelia.immos.generated.callback.OnClickListener;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.mainactivity.fragments.MineFragment;
import com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;

/**
 * Implements the Listener interface so that each OnClickListener proxy built in the constructor
 * can call back into _internalCallbackOnClick with its own numeric id.
 */
public class ActivityMineBindingImpl extends ActivityMineBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource IDs of views that are found by ID to slots 24–42 of the bindings array.
     * Slots 0–23 hold the bound views, which mapBindings locates by their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 24);
        sViewsWithIds.put(R.id.toolbar_layout, 25);
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.item_detail_container, 27);
        sViewsWithIds.put(R.id.cl_contain_m, 28);
        sViewsWithIds.put(R.id.cl_contain_m_bg, 29);
        sViewsWithIds.put(R.id.tv_m_other, 30);
        sViewsWithIds.put(R.id.iv_m_edit, 31);
        sViewsWithIds.put(R.id.line_m_1, 32);
        sViewsWithIds.put(R.id.line_m_2, 33);
        sViewsWithIds.put(R.id.cl_m_account, 34);
        sViewsWithIds.put(R.id.iv_m_menu1, 35);
        sViewsWithIds.put(R.id.iv_emoji, 36);
        sViewsWithIds.put(R.id.iv_m_menu2, 37);
        sViewsWithIds.put(R.id.iv_post_it, 38);
        sViewsWithIds.put(R.id.iv_m_about, 39);
        sViewsWithIds.put(R.id.cl_m_favor, 40);
        sViewsWithIds.put(R.id.fl_head, 41);
        sViewsWithIds.put(R.id.fl_toolbar, 42);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Views with no public field are kept under the number of their bindings slot. For example,
     * mboundView12 is slot 12, the text whose wording, colour and background follow the VIP state.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.ImageButton mboundView22;
    @NonNull
    private final android.widget.ImageButton mboundView23;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * The numeric suffix of a field does not match the id it is built with (mCallback27 carries id
     * 1). Only the id passed in the constructor is what _internalCallbackOnClick switches on.
     */
    private final View.OnClickListener mCallback39;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback37;
    private final View.OnClickListener mCallback40;
    private final View.OnClickListener mCallback38;
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback34;

    public ActivityMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view hierarchy and fills a 43-slot array (indices 0–42),
        // which the private constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private ActivityMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: only slot 0, the selfInfo LiveData, is
        // tracked. Each bindings[n] cast must match the view that actually sits in slot n,
        // otherwise a ClassCastException is thrown here.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[17]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[21]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[33]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[26]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[25]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[30]
            );
        // Clearing the tags removes the layout tags that were used to find the bound views during
        // mapping, so these views start with no tag.
        this.clEmojiTz.setTag(null);
        this.clJyfk.setTag(null);
        this.clMAbout.setTag(null);
        this.clinfo.setTag(null);
        this.ivFavor.setTag(null);
        this.ivHead.setTag(null);
        this.ivMGender.setTag(null);
        this.ivMUser.setTag(null);
        this.ivMineScan.setTag(null);
        this.ivSet.setTag(null);
        this.ivVipTag.setTag(null);
        this.llMStatus.setTag(null);
        this.llMVip.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView22 = (android.widget.ImageButton) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageButton) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvMDesc.setTag(null);
        this.tvMName.setTag(null);
        this.tvMNumb.setTag(null);
        // Stores this binding on the root view so that a later DataBindingUtil lookup of the root
        // returns this same instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        mCallback39 = new OnClickListener(this, 13);
        mCallback30 = new OnClickListener(this, 4);
        mCallback28 = new OnClickListener(this, 2);
        mCallback32 = new OnClickListener(this, 6);
        mCallback31 = new OnClickListener(this, 5);
        mCallback37 = new OnClickListener(this, 11);
        mCallback40 = new OnClickListener(this, 14);
        mCallback38 = new OnClickListener(this, 12);
        mCallback35 = new OnClickListener(this, 9);
        mCallback36 = new OnClickListener(this, 10);
        mCallback33 = new OnClickListener(this, 7);
        mCallback29 = new OnClickListener(this, 3);
        mCallback34 = new OnClickListener(this, 8);
        // invalidateAll replaces the all-ones starting value with just the 0x8 bit and requests
        // the first pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It lies inside the 0xb mask, so the next pass
                // recomputes every value, and it alone triggers attaching the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is waiting, including the help bit 0x4, even though that
            // bit changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than the two handled leaves this false, so the caller learns that the
        // variable does not belong to this layout.
        boolean variableSet = true;
        // 52: userModel, 25: help
        if (52 == variableId) {
            setUserModel((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserModel(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel UserModel) {
        // The field is written before the flag is raised so that the pass triggered below reads
        // the new model.
        this.mUserModel = UserModel;
        synchronized(this) {
            // 0x2 is inside the 0xb mask, so the next pass fetches the new model's LiveData and
            // moves the observer registration in slot 0 to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setHelp(@Nullable com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter Help) {
        this.mHelp = Help;
        synchronized(this) {
            // 0x4 lies outside both 0xb and 0x8, so executeBindings updates no view for it. The
            // click callbacks read mHelp at click time, so a new presenter takes effect without
            // any rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered through updateLiveDataRegistration(0, ...) in
        // executeBindings. No other id is tracked, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeUserModelSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserModelSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserModelSelfInfoLiveData, int fieldId) {
        // LiveData emissions arrive with BR._all. Setting 0x1, which is inside 0xb, makes the next
        // pass redo every value derived from the self info, and returning true tells the base
        // binding to schedule that pass.
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs while this pass is
        // working adds its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain whenever any link of userModel, LiveData, value or sub-object is
        // null. In that case isVip is false, sex is 0, status is 0, expireTime is 0 and the text
        // fields are null.
        boolean userModelIsVip = false;
        int userModelIsVipViewVISIBLEViewGONE = 0;
        int onlineStatusInfoOnlineStatusSet = 0;
        VOOnlineStatusInfo userModelInfoOnlineStatusInfo = null;
        boolean userModelIsChatGptVip = false;
        int uiUtilsOnLineStatusStringByStatusOnlineStatusSet = 0;
        int uiUtilsOnLineStatusIconResByStatusOnlineStatusSet = 0;
        Drawable ivVipTagAndroidDrawableIcVipIcon = null;
        Drawable ivVipTagAndroidDrawableIcVipIconN = null;
        Drawable userModelIsVipIcVipIconIcVipIconN = null;
        long vipInfoExpireTime = 0L;
        String timeConvertUtilsFormatDate2VipInfoExpireTime = null;
        VOUserVipInfo userModelInfoVipInfo = null;
        String userModelInfoUserBaseInfoSignInfo = null;
        VOUserAllInfo userModelSelfInfo = null;
        MutableLiveData<VOUserAllInfo> userModelSelfInfoLiveData = null;
        VOUserBaseInfo userModelInfoUserBaseInfo = null;
        String userModelInfoUserBaseInfoAvatarUrl = null;
        Drawable mboundView5OnLineStatusIcon = null;
        String mboundView6OnLineStatusText = null;
        String userModelInfoUserBaseInfoUserNickname = null;
        String mboundView11AndroidStringVipExpireTime = null;
        String userModelInfoUserBaseInfoUserAcc = null;
        String mboundView12AndroidStringVipRenewalVipOpenNow = null;
        Drawable mboundView12AndroidDrawableShapeYellowR8LBgShapeGrayR8LBg = null;
        int mboundView12AndroidColorCoreYellowf12CoreGreyD8 = 0;
        int userModelInfoUserBaseInfoUserSex = 0;
        boolean userModelInfoUserBaseInfoUserSexInt1 = false;
        boolean userModelInfoUserBaseInfoUserSexInt2 = false;
        boolean ivMGenderShown = false;
        int ivMGenderVisibility = 0;
        String tvMNumbAndroidStringTkAccountPunctuationUserModelInfoUserBaseInfoUserAcc = null;
        Drawable ivMGenderAndroidDrawableIcWoman1AndroidDrawableIcMan1 = null;
        // Both variables are read once into locals, so the whole pass works on one consistent pair
        // even if a setter runs at the same time.
        SelfSetingViewModel userModel = mUserModel;
        MineFragment.Presenter help = mHelp;

        // 0xb equals 0x1 | 0x2 | 0x8, which means a new LiveData value, a new model or a full
        // refresh. A change to help alone skips all of this.
        if ((dirtyFlags & 0xbL) != 0) {



                if (userModel != null) {
                    // read userModel.selfInfoLiveData
                    userModelSelfInfoLiveData = userModel.getSelfInfoLiveData();
                }
                // This is called even when the LiveData is null, so replacing or clearing the
                // model also drops the observer on the old LiveData. Updates are observed only
                // once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, userModelSelfInfoLiveData);


                // getValue() stays null until something has set the LiveData, which leaves every
                // derived value at its default.
                if (userModelSelfInfoLiveData != null) {
                    // read userModel.selfInfoLiveData.getValue()
                    userModelSelfInfo = userModelSelfInfoLiveData.getValue();
                }


                if (userModelSelfInfo != null) {
                    // read userModel.selfInfoLiveData.getValue().onlineStatusInfo
                    userModelInfoOnlineStatusInfo = userModelSelfInfo.onlineStatusInfo;
                    // read userModel.selfInfoLiveData.getValue().vipInfo
                    userModelInfoVipInfo = userModelSelfInfo.vipInfo;
                    // read userModel.selfInfoLiveData.getValue().userBaseInfo
                    userModelInfoUserBaseInfo = userModelSelfInfo.userBaseInfo;
                    // read userModel.selfInfoLiveData.getValue().isVip
                    userModelIsVip = userModelSelfInfo.getIsVip();
                }


                // These bits live only in the local copy and choose which later conditional blocks
                // run. For example, a VIP user gets 0x2000, which enables the block that loads
                // ic_vip_icon, while a non-VIP user skips that block.
                if ((dirtyFlags & 0xbL) != 0) {
                    if(userModelIsVip) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // Each sub-object is null-checked on its own, so a missing vipInfo still lets
                    // the name, the account and the online status appear.
                    if (userModelInfoOnlineStatusInfo != null) {
                        // read userModel.selfInfoLiveData.getValue().onlineStatusInfo.onlineStatusSet
                        onlineStatusInfoOnlineStatusSet = userModelInfoOnlineStatusInfo.onlineStatusSet;
                    }


                    // With no vipInfo, expireTime stays 0 and that 0 is still formatted into the
                    // expiry text, which is hidden by GONE for non-VIP users.
                    if (userModelInfoVipInfo != null) {
                        // read userModel.selfInfoLiveData.getValue().vipInfo.expireTime
                        vipInfoExpireTime = userModelInfoVipInfo.expireTime;
                    }


                    // A missing userBaseInfo leaves the name, account, signature and avatar null
                    // and the sex at 0, which hides the gender icon.
                    if (userModelInfoUserBaseInfo != null) {
                        // read userModel.selfInfoLiveData.getValue().userBaseInfo.userSex
                        userModelInfoUserBaseInfoUserSex = userModelInfoUserBaseInfo.userSex;
                        // read userModel.selfInfoLiveData.getValue().userBaseInfo.signInfo
                        userModelInfoUserBaseInfoSignInfo = userModelInfoUserBaseInfo.signInfo;
                        // read userModel.selfInfoLiveData.getValue().userBaseInfo.avatarUrl
                        userModelInfoUserBaseInfoAvatarUrl = userModelInfoUserBaseInfo.avatarUrl;
                        // read userModel.selfInfoLiveData.getValue().userBaseInfo.userNickname
                        userModelInfoUserBaseInfoUserNickname = userModelInfoUserBaseInfo.userNickname;
                        // read userModel.selfInfoLiveData.getValue().userBaseInfo.userAcc
                        userModelInfoUserBaseInfoUserAcc = userModelInfoUserBaseInfo.userAcc;
                    }


                // read userModel.selfInfoLiveData.getValue().isVip ? View.VISIBLE : View.GONE
                userModelIsVipViewVISIBLEViewGONE = ((userModelIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read userModel.selfInfoLiveData.getValue().isVip ? @color/core_yellowf12 : @color/core_grey_d8
                mboundView12AndroidColorCoreYellowf12CoreGreyD8 = getColorFromResource(mboundView12, (userModelIsVip) ? (R.color.core_yellowf12) : (R.color.core_grey_d8));
                // read userModel.selfInfoLiveData.getValue().isVip ? @string/vip_renewal : @string/vip_open_now
                mboundView12AndroidStringVipRenewalVipOpenNow = mboundView12.getResources().getString((userModelIsVip) ? (R.string.vip_renewal) : (R.string.vip_open_now));
                // read userModel.selfInfoLiveData.getValue().isVip ? @drawable/shape_yellow_r8_l_bg : @drawable/shape_gray_r8_l_bg
                mboundView12AndroidDrawableShapeYellowR8LBgShapeGrayR8LBg = ((userModelIsVip)  ? (androidxAppcompatResContentContextCompatGetDrawableMboundView12GetContextAndroidDrawableShapeYellowR8LBg(mboundView12.getContext())) : (androidxAppcompatResContentContextCompatGetDrawableMboundView12GetContextAndroidDrawableShapeGrayR8LBg(mboundView12.getContext())));
                // read UIUtils.getOnLineStatusStringByStatus(userModel.selfInfoLiveData.getValue().onlineStatusInfo.onlineStatusSet)
                uiUtilsOnLineStatusStringByStatusOnlineStatusSet = UIUtils.getOnLineStatusStringByStatus(onlineStatusInfoOnlineStatusSet);
                // read UIUtils.getOnLineStatusIconResByStatus(userModel.selfInfoLiveData.getValue().onlineStatusInfo.onlineStatusSet)
                uiUtilsOnLineStatusIconResByStatusOnlineStatusSet = UIUtils.getOnLineStatusIconResByStatus(onlineStatusInfoOnlineStatusSet);
                // read TimeConvertUtils.formatDate2(userModel.selfInfoLiveData.getValue().vipInfo.expireTime)
                timeConvertUtilsFormatDate2VipInfoExpireTime = TimeConvertUtils.formatDate2(vipInfoExpireTime);
                // read userModel.selfInfoLiveData.getValue().userBaseInfo.userSex == 1
                userModelInfoUserBaseInfoUserSexInt1 = ((userModelInfoUserBaseInfoUserSex) == (1));
                // read @string/tk_account_punctuation
                tvMNumbAndroidStringTkAccountPunctuationUserModelInfoUserBaseInfoUserAcc = (tvMNumb.getResources().getString(R.string.tk_account_punctuation, userModelInfoUserBaseInfoUserAcc));


            // Sex 1 sets 0x20 and 0x80. Any other value sets 0x40, and only then is userSex == 2
            // evaluated further down.
            if((dirtyFlags & 0xbL) != 0) {
                if(userModelInfoUserBaseInfoUserSexInt1) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read context.getString(UIUtils.getOnLineStatusStringByStatus(userModel.selfInfoLiveData.getValue().onlineStatusInfo.onlineStatusSet))
                mboundView6OnLineStatusText = (getRoot().getContext().getString(uiUtilsOnLineStatusStringByStatusOnlineStatusSet));
                // read ContextCompat.getDrawable(getRoot().getContext(), UIUtils.getOnLineStatusIconResByStatus(userModel.selfInfoLiveData.getValue().onlineStatusInfo.onlineStatusSet))
                mboundView5OnLineStatusIcon = (ContextCompat.getDrawable(getRoot().getContext(), uiUtilsOnLineStatusIconResByStatusOnlineStatusSet));
                // read @string/vip_expire_time
                mboundView11AndroidStringVipExpireTime = (mboundView11.getResources().getString(R.string.vip_expire_time, timeConvertUtilsFormatDate2VipInfoExpireTime));
                // read userModel.selfInfoLiveData.getValue().userBaseInfo.userSex == 1 ? @drawable/ic_man_1 : @drawable/ic_woman_1
                ivMGenderAndroidDrawableIcWoman1AndroidDrawableIcMan1 = ((userModelInfoUserBaseInfoUserSexInt1)  ? (androidxAppcompatResContentContextCompatGetDrawableIvMGenderContextAndroidDrawableIcMan1(ivMGender.getContext())) : (androidxAppcompatResContentContextCompatGetDrawableIvMGenderContextAndroidDrawableIcWoman1(ivMGender.getContext())));
        }

        // Entered only when this pass found isVip true. It loads the VIP tag drawable that the
        // ternary in the last 0xb block picks for VIP users.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (userModelSelfInfo != null) {
                    // read userModel.selfInfoLiveData.getValue().isChatGptVip
                    userModelIsChatGptVip = userModelSelfInfo.getIsChatGptVip();
                }


                if ((dirtyFlags & 0x2000L) != 0) {
                    if(userModelIsChatGptVip) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read AppCompatResources.getDrawable(ivVipTag.getContext(), @drawable/ic_vip_icon)
                    ivVipTagAndroidDrawableIcVipIcon = (AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.ic_vip_icon));
        }
        // Reached only when userSex is not 1, so for sex 1 this stays false. The ternary below
        // does not need it then, because it already yields true.
        if((dirtyFlags & 0x40L) != 0) {



                    // read 2 == userModel.selfInfoLiveData.getValue().userBaseInfo.userSex
                    userModelInfoUserBaseInfoUserSexInt2 = ((2) == (userModelInfoUserBaseInfoUserSex));
        }
        // Worked cases: sex 1 gives shown, ic_man_1 and VISIBLE. Sex 2 gives shown, ic_woman_1 and
        // VISIBLE. Sex 0, which is also the null default, gives GONE, although ic_woman_1 is still
        // set as the drawable.
        if ((dirtyFlags & 0xbL) != 0) {

                // read userSex == 1 ? true : userSex == 2
                ivMGenderShown = ((userModelInfoUserBaseInfoUserSexInt1) ? (true) : (userModelInfoUserBaseInfoUserSexInt2));

                // The non-VIP tag is loaded only here and the VIP tag only in the 0x2000 block, so
                // each pass creates just the one drawable that the ternary below selects.
                if(!userModelIsVip) {
                        // read AppCompatResources.getDrawable(ivVipTag.getContext(), @drawable/ic_vip_icon_n)
                        ivVipTagAndroidDrawableIcVipIconN = (AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.ic_vip_icon_n));
                }
            // 0x800 and 0x400 record whether the gender icon is shown. As with the other local
            // bits, they only mirror the branch that was taken.
            if((dirtyFlags & 0xbL) != 0) {
                if(ivMGenderShown) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read userModel.selfInfoLiveData.getValue().isVip ? @drawable/ic_vip_icon : @drawable/ic_vip_icon_n
                userModelIsVipIcVipIconIcVipIconN = ((userModelIsVip)  ? (ivVipTagAndroidDrawableIcVipIcon) : (ivVipTagAndroidDrawableIcVipIconN));
                // read (userSex == 1 || userSex == 2) ? View.VISIBLE : View.GONE
                ivMGenderVisibility = ((ivMGenderShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // The listeners depend on no variable, so they are attached only on the full-refresh
            // bit and not on every data change.
            this.clEmojiTz.setOnClickListener(mCallback35);
            this.clJyfk.setOnClickListener(mCallback36);
            this.clMAbout.setOnClickListener(mCallback37);
            this.clinfo.setOnClickListener(mCallback29);
            this.ivFavor.setOnClickListener(mCallback34);
            this.ivHead.setOnClickListener(mCallback38);
            this.ivMUser.setOnClickListener(mCallback33);
            this.ivMineScan.setOnClickListener(mCallback27);
            this.ivSet.setOnClickListener(mCallback28);
            this.llMStatus.setOnClickListener(mCallback30);
            this.llMVip.setOnClickListener(mCallback32);
            this.mboundView22.setOnClickListener(mCallback39);
            this.mboundView23.setOnClickListener(mCallback40);
            this.mboundView7.setOnClickListener(mCallback31);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // All view writes happen after every value has been computed. With a null model they
            // clear the texts and apply the non-VIP and GONE defaults.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewAll(this.ivHead, userModelInfoUserBaseInfoAvatarUrl, false);
            this.ivMGender.setVisibility(ivMGenderVisibility);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMGender, ivMGenderAndroidDrawableIcWoman1AndroidDrawableIcMan1);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVipTag, userModelIsVipIcVipIconIcVipIconN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, mboundView11AndroidStringVipExpireTime);
            // The expiry line shows only for VIP users. For example, isVip true gives VISIBLE with
            // the formatted expireTime, while false gives GONE.
            this.mboundView11.setVisibility(userModelIsVipViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, mboundView12AndroidStringVipRenewalVipOpenNow);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, mboundView12AndroidDrawableShapeYellowR8LBgShapeGrayR8LBg);
            // Text, background and colour of mboundView12 switch together on isVip, between
            // renewal, yellow shape and yellow colour on one side and open-now, gray shape and
            // grey colour on the other.
            this.mboundView12.setTextColor(mboundView12AndroidColorCoreYellowf12CoreGreyD8);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView5, mboundView5OnLineStatusIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6OnLineStatusText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMDesc, userModelInfoUserBaseInfoSignInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMName, userModelInfoUserBaseInfoUserNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMNumb, tvMNumbAndroidStringTkAccountPunctuationUserModelInfoUserBaseInfoUserAcc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // help
        com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter help = mHelp;
        // help
        com.lorrelia.immos.view.mainactivity.fragments.MineFragment.Presenter helpJavaLangObjectNull1 = null;
        // help != null
        boolean helpJavaLangObjectNull = false;
        // userModel
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel userModel = mUserModel;


        // Ids map to views as follows: 1 ivMineScan, 2 ivSet, 3 clinfo, 4 llMStatus, 5
        // mboundView7, 6 llMVip, 7 ivMUser, 8 ivFavor, 9 clEmojiTz, 10 clJyfk, 11 clMAbout, 12
        // ivHead, 13 mboundView22, 14 mboundView23. Every case ignores the click when no presenter
        // is set.
        switch(sourceId) {
            case 1: {
                // help.scanClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.scanClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // help.setClick(view, context)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    // The cases that need a Context take it from the binding's root view, not from
                    // the clicked view.
                    help.setClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 3: {
                // help.editInfoClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.editInfoClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // help.editStatusClick(view, userModel)
                helpJavaLangObjectNull1 = help;
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    // Passes the model as read at click time, which is null if setUserModel was
                    // never called or was called with null.
                    helpJavaLangObjectNull1.editStatusClick(callbackArg_0, userModel);
                }
                break;
            }
            case 5: {
                // help.qrcodeClick(view, context)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.qrcodeClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 6: {
                // help.goPayClick(view, context)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.goPayClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 7: {
                // help.myAccClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.myAccClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // help.myFavorClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.myFavorClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // help.emojiTzClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.emojiTzClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // help.suggestionClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.suggestionClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // help.aboutClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.aboutClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // help.headClick(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.headClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // help.scanClick2(view)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.scanClick2(callbackArg_0);
                }
                break;
            }
            case 14: {
                // help.setflClick(view, context)
                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {




                    help.setflClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
        }
    }
    @androidx.annotation.Nullable
    private static android.graphics.drawable.Drawable androidxAppcompatResContentContextCompatGetDrawableIvMGenderContextAndroidDrawableIcMan1(@androidx.annotation.Nullable android.content.Context context) {
        // These helpers load through AppCompatResources.getDrawable, which resolves vector
        // drawables on older platform versions. The ic_man_1 and ic_woman_1 pair serves the gender
        // icon.
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_man_1);
    }
    @androidx.annotation.Nullable
    private static android.graphics.drawable.Drawable androidxAppcompatResContentContextCompatGetDrawableIvMGenderContextAndroidDrawableIcWoman1(@androidx.annotation.Nullable android.content.Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_woman_1);
    }
    @androidx.annotation.Nullable
    private static android.graphics.drawable.Drawable androidxAppcompatResContentContextCompatGetDrawableMboundView12GetContextAndroidDrawableShapeYellowR8LBg(@androidx.annotation.Nullable android.content.Context context) {
        // The two background shapes are used for mboundView12 and are chosen by isVip in
        // executeBindings.
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.shape_yellow_r8_l_bg);
    }
    @androidx.annotation.Nullable
    private static android.graphics.drawable.Drawable androidxAppcompatResContentContextCompatGetDrawableMboundView12GetContextAndroidDrawableShapeGrayR8LBg(@androidx.annotation.Nullable android.content.Context context) {
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.shape_gray_r8_l_bg);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userModel.selfInfoLiveData
        flag 1 (0x2L): userModel
        flag 2 (0x4L): help
        flag 3 (0x8L): null
    flag mapping end*/
}
