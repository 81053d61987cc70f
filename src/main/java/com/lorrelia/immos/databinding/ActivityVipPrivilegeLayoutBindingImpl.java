/*
 * Drives the head image, VIP tag icon, user name and two alternative TextViews of
 * activity_vip_privilege_layout from PayViewModel's selfInfoLiveData. setModel or a LiveData
 * change sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * them, re-reads the user info chain and chooses values from getIsVip. For VIP users, mboundView5
 * shows vip_expire_time and the ic_vip_icon tag appears. Otherwise mboundView4 is shown,
 * mboundView5 is gone and ic_vip_icon_n is used. Derived branch bits in the local dirtyFlags make
 * each drawable load only on the branch that shows it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityVipPrivilegeLayoutBindingImpl extends ActivityVipPrivilegeLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the toolbar here is a plain view in slot 6 of the
        // bindings array.
        sIncludes = null;
        // Maps the id-only views to slots 6 to 9. Slots 0 to 5 are the root and the
        // expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.toolbar, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_middle_pd2, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_p_more, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_vip_detail, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only for non-VIP users.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the formatted expiry date, and is visible only for VIP users.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityVipPrivilegeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array in one walk over the tree. The private constructor
        // reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityVipPrivilegeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one local field is used: the selfInfoLiveData. The slot order matters. For example,
        // ivPayHead comes from 1, tvPayName from 2 and ivVipTag from 3.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared only on views that expressions write to. The id-only views keep theirs.
        this.ivPayHead.setTag(null);
        this.ivVipTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvPayName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view finds it.
        setRootTag(root);
        // Forces a first full pass, so every view gets a value before a model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It lies inside the 0x7 mask, so every expression is
                // recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, only this binding's own bits count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 34 is routed to setModel. Any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.pay.PayViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x2 is the model bit, part of the 0x7 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, the LiveData registered in executeBindings. Other ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> ModelSelfInfoLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the LiveData bit 0x1. Other field ids return
        // false.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears under the lock, so changes arriving mid-pass set bits for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String mModelSelfInfoUserBaseInfoAvatarUrl = null;
        java.lang.String mModelSelfInfoVipInfoExpireTimeJavaLangString = null;
        java.lang.String mboundView5AndroidStringVipExpireTime = null;
        boolean modelSelfInfoIsVip = false;
        boolean modelSelfInfoIsVip1 = false;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> modelSelfInfoLiveData = null;
        com.melmetix.MiChat.vo.userinfo.VOUserVipInfo modelSelfInfoVipInfo = null;
        com.lorrelia.immos.view.pay.PayViewModel model = mModel;
        boolean modelSelfInfoIsChatGptVip = false;
        android.graphics.drawable.Drawable draIvVipTagAndroidDrawableIcVipIconIvVipTagAndroidDrawableIcVipIconN = null;
        android.graphics.drawable.Drawable draIvVipTagAndroidDrawableIcVipIcon = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelSelfInfoUserBaseInfo = null;
        int mboundView5VisibilityModelSelfInfoIsVipViewVISIBLEViewGONE = 0;
        long modelSelfInfoVipInfoExpireTime = 0;
        int mboundView4VisibilityModelSelfInfoIsVip1ViewVISIBLEViewGONE = 0;
        java.lang.String modelSelfInfoUserBaseInfoUserShowNameJavaLangString = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo modelSelfInfo = null;

        // 0x7 covers the LiveData bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.selfInfoLiveData
                    modelSelfInfoLiveData = model.getSelfInfoLiveData();
                }
                // Runs even when the LiveData is null, so the slot-0 observation follows the
                // current model.
                updateLiveDataRegistration(0, modelSelfInfoLiveData);


                if (modelSelfInfoLiveData != null) {
                    // read model.selfInfoLiveData.getValue()
                    modelSelfInfo = modelSelfInfoLiveData.getValue();
                }


                // If selfInfo is null, isVip stays false and every text and URL stays null. The
                // non-VIP layout is shown: mboundView4 visible, mboundView5 gone, ic_vip_icon_n.
                if (modelSelfInfo != null) {
                    // read model.selfInfoLiveData.getValue().getIsVip()
                    modelSelfInfoIsVip = modelSelfInfo.getIsVip();
                    // read model.selfInfoLiveData.getValue().vipInfo
                    modelSelfInfoVipInfo = modelSelfInfo.vipInfo;
                    // read model.selfInfoLiveData.getValue().userBaseInfo
                    modelSelfInfoUserBaseInfo = modelSelfInfo.userBaseInfo;
                    // read model.selfInfoLiveData.getValue().getUserShowName()
                    modelSelfInfoUserBaseInfoUserShowNameJavaLangString = modelSelfInfo.getUserShowName();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x400 is set only for VIP users. It gates the getIsChatGptVip read and the
                // ic_vip_icon load below.
                if(modelSelfInfoIsVip) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read model.selfInfoLiveData.getValue().getIsVip() ? View.VISIBLE : View.GONE
                mboundView5VisibilityModelSelfInfoIsVipViewVISIBLEViewGONE = ((modelSelfInfoIsVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !model.selfInfoLiveData.getValue().getIsVip()
                modelSelfInfoIsVip1 = !modelSelfInfoIsVip;
            // Sets branch bits for the negated value as well. The VISIBLE/GONE choice just above
            // and the one below use the two opposite values.
            if((dirtyFlags & 0x7L) != 0) {
                if(modelSelfInfoIsVip1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // A null vipInfo leaves expireTime 0. That 0 is still passed to formatDate2,
                // because the expire text is built even when mboundView5 is hidden.
                if (modelSelfInfoVipInfo != null) {
                    // read model.selfInfoLiveData.getValue().vipInfo.expireTime
                    modelSelfInfoVipInfoExpireTime = modelSelfInfoVipInfo.expireTime;
                }
                // A null userBaseInfo leaves the avatar URL null, and that null is passed to the
                // head view.
                if (modelSelfInfoUserBaseInfo != null) {
                    // read model.selfInfoLiveData.getValue().userBaseInfo.avatarUrl
                    mModelSelfInfoUserBaseInfoAvatarUrl = modelSelfInfoUserBaseInfo.avatarUrl;
                }


                // read !model.selfInfoLiveData.getValue().getIsVip() ? View.VISIBLE : View.GONE
                mboundView4VisibilityModelSelfInfoIsVip1ViewVISIBLEViewGONE = ((modelSelfInfoIsVip1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TimeConvertUtils.formatDate2(model.selfInfoLiveData.getValue().vipInfo.expireTime)
                mModelSelfInfoVipInfoExpireTimeJavaLangString = com.lorrelia.immos.util.TimeConvertUtils.formatDate2(modelSelfInfoVipInfoExpireTime);

                // read mboundView5.getResources().getString(R.string.vip_expire_time, TimeConvertUtils.formatDate2(model.selfInfoLiveData.getValue().vipInfo.expireTime))
                mboundView5AndroidStringVipExpireTime = mboundView5.getResources().getString(R.string.vip_expire_time, mModelSelfInfoVipInfoExpireTimeJavaLangString);
        }
        // Entered only when 0x400 was set above, which happens when getIsVip was true.
        if ((dirtyFlags & 0x400L) != 0) {

                if (modelSelfInfo != null) {
                    // read model.selfInfoLiveData.getValue().getIsChatGptVip()
                    modelSelfInfoIsChatGptVip = modelSelfInfo.getIsChatGptVip();
                }
            if((dirtyFlags & 0x400L) != 0) {
                if(modelSelfInfoIsChatGptVip) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.ic_vip_icon)
                draIvVipTagAndroidDrawableIcVipIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVipTag.getContext(), com.lorrelia.immos.R.drawable.ic_vip_icon);
        }
        // For example, isVip true reuses the ic_vip_icon loaded in the 0x400 block. isVip false
        // fetches ic_vip_icon_n here, so only the shown drawable is loaded.
        if ((dirtyFlags & 0x7L) != 0) {

                // read modelSelfInfoIsVip ? @drawable/ic_vip_icon : @drawable/ic_vip_icon_n
                draIvVipTagAndroidDrawableIcVipIconIvVipTagAndroidDrawableIcVipIconN = ((modelSelfInfoIsVip) ? (draIvVipTagAndroidDrawableIcVipIcon) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVipTag.getContext(), com.lorrelia.immos.R.drawable.ic_vip_icon_n)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Hands the avatar URL, possibly null, to the head view's static setter.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivPayHead, mModelSelfInfoUserBaseInfoAvatarUrl);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVipTag, draIvVipTagAndroidDrawableIcVipIconIvVipTagAndroidDrawableIcVipIconN);
            // mboundView4 and mboundView5 get opposite visibilities: exactly one of them is
            // VISIBLE after each pass.
            this.mboundView4.setVisibility(mboundView4VisibilityModelSelfInfoIsVip1ViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mboundView5AndroidStringVipExpireTime);
            this.mboundView5.setVisibility(mboundView5VisibilityModelSelfInfoIsVipViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayName, modelSelfInfoUserBaseInfoUserShowNameJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selfInfoLiveData
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): !modelSelfInfo.getIsChatGptVip()
        flag 4 (0x10L): modelSelfInfo.getIsChatGptVip()
        flag 5 (0x20L): !modelSelfInfo.getIsVip()
        flag 6 (0x40L): modelSelfInfo.getIsVip()
        flag 7 (0x80L): modelSelfInfo.getIsVip()
        flag 8 (0x100L): !modelSelfInfo.getIsVip()
        flag 9 (0x200L): !modelSelfInfo.getIsVip()
        flag 10 (0x400L): modelSelfInfo.getIsVip() ? @drawable/ic_vip_icon : @drawable/ic_vip_icon_n
    flag mapping end*/
}
