/*
 * Binds the VIP detail screen's views to a PayViewModel and keeps them in step with it. The
 * constructor resolves the 66 views of the inflated layout into an array. Most of those views go
 * to the base binding class, and four stay here as private fields. Changes arrive through setModel
 * or through four observed LiveData fields; each sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes and clears those bits, recomputes only the groups of values
 * whose inputs changed, and writes them into the views. Two inverse listeners carry the radio
 * buttons' checked state back into the model's selection LiveData, so the selection flows both
 * ways.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.ProductDetails;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.TimeConvertUtils;
import com.lorrelia.immos.view.pay.PayViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;

/**
 * The view fields such as rbPpzo, tvUnionOnceSub and ivVipTag, and the mModel field, live in the
 * base binding; this class adds the root layout and three more bound views that have no ids.
 */
public class ActivityVipDetailLayout2BindingImpl extends ActivityVipDetailLayout2Binding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 17 to 65 of the bindings array; these views are found by id only,
        // while the 17 views at slots 0 to 16 are the ones whose binding tags the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pay_bg, 17);
        sViewsWithIds.put(R.id.toolbar, 18);
        sViewsWithIds.put(R.id.srl_pay, 19);
        sViewsWithIds.put(R.id.rb_contain, 20);
        sViewsWithIds.put(R.id.ll_middle_pd, 21);
        sViewsWithIds.put(R.id.tv_union_once_tag, 22);
        sViewsWithIds.put(R.id.tv_union_once_price, 23);
        sViewsWithIds.put(R.id.ll_union_once, 24);
        sViewsWithIds.put(R.id.tv_union_once_price_vip, 25);
        sViewsWithIds.put(R.id.tv_union_once_price_ai, 26);
        sViewsWithIds.put(R.id.tv_union_once_price_total, 27);
        sViewsWithIds.put(R.id.tv_union_year_price, 28);
        sViewsWithIds.put(R.id.ll_union_year, 29);
        sViewsWithIds.put(R.id.tv_union_year_price_vip, 30);
        sViewsWithIds.put(R.id.tv_union_year_price_ai, 31);
        sViewsWithIds.put(R.id.tv_union_year_price_total, 32);
        sViewsWithIds.put(R.id.tv_union_year_sub, 33);
        sViewsWithIds.put(R.id.tv_and_title, 34);
        sViewsWithIds.put(R.id.cl_ppzo_vip, 35);
        sViewsWithIds.put(R.id.tv_p_a_title, 36);
        sViewsWithIds.put(R.id.iv_p_a_3, 37);
        sViewsWithIds.put(R.id.iv_p_a_4, 38);
        sViewsWithIds.put(R.id.iv_p_a_5, 39);
        sViewsWithIds.put(R.id.cl_union_vip, 40);
        sViewsWithIds.put(R.id.tv_p_a_u_title, 41);
        sViewsWithIds.put(R.id.iv_pay_33, 42);
        sViewsWithIds.put(R.id.iv_pay_44, 43);
        sViewsWithIds.put(R.id.iv_p_a_55, 44);
        sViewsWithIds.put(R.id.ll_middle_pd2, 45);
        sViewsWithIds.put(R.id.tv_p_more, 46);
        sViewsWithIds.put(R.id.rv_vip_detail, 47);
        sViewsWithIds.put(R.id.tv_gpt_title, 48);
        sViewsWithIds.put(R.id.iv_p_g_1, 49);
        sViewsWithIds.put(R.id.tv_p_g_1, 50);
        sViewsWithIds.put(R.id.iv_p_g_2, 51);
        sViewsWithIds.put(R.id.iv_p_g_3, 52);
        sViewsWithIds.put(R.id.iv_p_g_4, 53);
        sViewsWithIds.put(R.id.iv_p_g_5, 54);
        sViewsWithIds.put(R.id.iv_p_g_6, 55);
        sViewsWithIds.put(R.id.iv_p_g_7, 56);
        sViewsWithIds.put(R.id.iv_p_g_8, 57);
        sViewsWithIds.put(R.id.tv_agreement, 58);
        sViewsWithIds.put(R.id.sl_bottom, 59);
        sViewsWithIds.put(R.id.llProtocol, 60);
        sViewsWithIds.put(R.id.cbProtocol, 61);
        sViewsWithIds.put(R.id.tvProtocol, 62);
        sViewsWithIds.put(R.id.tv_pay_price, 63);
        sViewsWithIds.put(R.id.tv_pay, 64);
        sViewsWithIds.put(R.id.tv_subscribe, 65);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Visible only when the user is not a VIP, the opposite of mboundView5.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows the formatted VIP expiry text and is visible only for VIP users.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Hidden together with clPayGpt and clPayUnion whenever the PPZO option is selected.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView8;
    /**
     * Two-way binding for rbPpzo: when the user toggles it, the new checked state is written
     * straight into selectPPZOLiveData. While mModel or its LiveData is null, nothing is stored,
     * so a toggle made before a model is set reaches no model.
     */
    private InverseBindingListener rbPpzoandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.selectPPZOLiveData.getValue()
            //         is model.selectPPZOLiveData.setValue(checked)
            boolean checked = rbPpzo.isChecked();
            // localize variables for thread safety
            PayViewModel model = mModel;
            if (model != null) {
                MutableLiveData<Boolean> modelSelectPPZOLiveData = model.selectPPZOLiveData;
                if (modelSelectPPZOLiveData != null) {
                    modelSelectPPZOLiveData.setValue(checked);
                }
            }
        }
    };
    /**
     * Mirror of the listener above for rbUnionVip: checking the union button stores false and
     * unchecking it stores true, so both radio buttons drive one shared value. Example: the user
     * taps rbUnionVip, checked is true, selectPPZOLiveData becomes false, and the next bind leaves
     * rbPpzo unchecked and rbUnionVip checked.
     */
    private InverseBindingListener rbUnionVipandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of !model.selectPPZOLiveData.getValue()
            //         is model.selectPPZOLiveData.setValue(!checked)
            boolean checked = rbUnionVip.isChecked();
            // localize variables for thread safety
            PayViewModel model = mModel;
            if (model != null) {
                MutableLiveData<Boolean> modelSelectPPZOLiveData = model.selectPPZOLiveData;
                if (modelSelectPPZOLiveData != null) {
                    modelSelectPPZOLiveData.setValue(!checked);
                }
            }
        }
    };

    /**
     * mapBindings walks the root view and fills a 66-slot array, placing tagged views by their tag
     * index and id-only views by the sViewsWithIds table.
     */
    public ActivityVipDetailLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private ActivityVipDetailLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields the base class tracks; it matches registration
        // slots 0 to 3 used in executeBindings and dispatched by onFieldChange. The remaining
        // arguments pass the view from each array slot to the base class's view fields.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[61]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[17]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.RadioGroup) bindings[20]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.LinearLayout) bindings[59]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[19]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[65]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[33]
            );
        // The binding tags were only needed by mapBindings to place the views; they are cleared so
        // each view's tag starts empty.
        this.clPayGpt.setTag(null);
        this.clPayUnion.setTag(null);
        this.clUniVipNk.setTag(null);
        this.clUniVipYk.setTag(null);
        this.ivPayHead.setTag(null);
        this.ivVipTag.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.rbPpzo.setTag(null);
        this.rbUnionVip.setTag(null);
        this.rvGoods.setTag(null);
        this.tvPayName.setTag(null);
        this.tvUnionOnceName.setTag(null);
        this.tvUnionOnceSub.setTag(null);
        this.tvUnionYearName.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-invalidate bit
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x20 is the full-invalidate bit; every value mask tested in executeBindings (0x31, 0x32,
        // 0x34, 0x38) includes it, and it alone attaches the inverse listeners.
        synchronized(this) {
                // Plain assignment rather than OR: any bits already pending are dropped because a
                // full rebind recomputes everything they would.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a bind is still due; with
            // no included layouts there is nothing else to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id for the model; any other id returns false, telling the caller the
        // variable does not belong to this layout.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.pay.PayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.pay.PayViewModel Model) {
        // The field is written outside the lock; only the dirty bit is changed under it.
        this.mModel = Model;
        synchronized(this) {
            // 0x10 marks a new model; every value mask includes it, so all four LiveData sources
            // are read and registered again on the next bind.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its model property (id 34) changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is the selection, 1 the
        // union month details, 2 the self info and 3 the union year details. Returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelectPPZOLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeModelProductUnionMonthDetails((androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails>) object, fieldId);
            case 2 :
                return onChangeModelSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
            case 3 :
                return onChangeModelProductUnionYearDetails((androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelectPPZOLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelSelectPPZOLiveData, int fieldId) {
        // fieldId 0 means the LiveData value itself changed; any other id is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 wakes only the 0x31 group: both radio buttons, their text colours and
                    // the section visibilities.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductUnionMonthDetails(androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails> ModelProductUnionMonthDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 wakes only the 0x32 group: clUniVipYk and tvUnionOnceName.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> ModelSelfInfoLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 wakes the 0x34 group: avatar, name, VIP tag, the two expiry views and
                    // the subscribe button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProductUnionYearDetails(androidx.lifecycle.MutableLiveData<com.android.billingclient.api.ProductDetails> ModelProductUnionYearDetails, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x8 wakes only the 0x38 group: clUniVipNk and tvUnionYearName.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pending bits are taken and cleared under the lock, so a change that arrives during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults and keep them when their group is not dirty. Each view write
        // below sits under the same mask as the values it uses, so a default never reaches the
        // screen without its group having been computed.
        PayViewModel model = mModel;
        boolean selectPPZO = false;
        boolean unionVipChecked = false;
        int ppzoHiddenVisibility = 0;
        int goodsVisibility = 0;
        int rbPpzoTextColor = 0;
        int rbUnionVipTextColor = 0;
        String unionMonthName = null;
        int unionMonthVisibility = 0;
        VOUserAllInfo selfInfo = null;
        boolean isVip = false;
        boolean isChatGptVip = false;
        String avatarUrl = null;
        String userShowName = null;
        int expireTimeVisibility = 0;
        int notVipVisibility = 0;
        String expireTimeText = null;
        String unionOnceSubText = null;
        boolean unionOnceSubEnabled = false;
        int unionOnceSubTextColor = 0;
        Drawable unionOnceSubBackground = null;
        String unionYearName = null;
        int unionYearVisibility = 0;
        Drawable vipTagDrawable = null;

        // 0x3f covers the four LiveData bits, the model bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3fL) != 0) {

                // Runs when the selection changed, a new model was set or everything was
                // invalidated.
                if ((dirtyFlags & 0x31L) != 0) {
                        // read model.selectPPZOLiveData
                        MutableLiveData<Boolean> modelSelectPPZOLiveData = (model != null) ? model.selectPPZOLiveData : null;
                        // Points slot 0's observer at the current model's LiveData, so after
                        // setModel the new model's LiveData is the one observed.
                        this.updateLiveDataRegistration(0, modelSelectPPZOLiveData);
                        // safeUnbox turns a null value into false, so with no model or no value
                        // yet the union option counts as selected.
                        selectPPZO = ViewDataBinding.safeUnbox((modelSelectPPZOLiveData != null) ? modelSelectPPZOLiveData.getValue() : null);

                        if (selectPPZO) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                        }

                        // Example: selectPPZO true makes clPayGpt, clPayUnion and mboundView8 GONE
                        // and shows rvGoods; false does the reverse. GONE, unlike INVISIBLE, frees
                        // the space those views took.
                        ppzoHiddenVisibility = selectPPZO ? View.GONE : View.VISIBLE;
                        goodsVisibility = selectPPZO ? View.VISIBLE : View.GONE;
                        // The selected button gets colorWhite text and the other gets black10.
                        rbPpzoTextColor = selectPPZO ? getColorFromResource(this.rbPpzo, R.color.colorWhite) : getColorFromResource(this.rbPpzo, R.color.black10);
                        // the union radio button shows the opposite selection
                        unionVipChecked = !selectPPZO;
                        dirtyFlags |= unionVipChecked ? 0x80000L : 0x40000L;
                        rbUnionVipTextColor = unionVipChecked ? getColorFromResource(this.rbUnionVip, R.color.colorWhite) : getColorFromResource(this.rbUnionVip, R.color.black10);
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        // read model.productUnionMonthDetails
                        MutableLiveData<ProductDetails> modelProductUnionMonthDetails = (model != null) ? model.productUnionMonthDetails : null;
                        this.updateLiveDataRegistration(1, modelProductUnionMonthDetails);
                        ProductDetails unionMonthDetails = (modelProductUnionMonthDetails != null) ? modelProductUnionMonthDetails.getValue() : null;
                        boolean hasUnionMonthDetails = unionMonthDetails != null;

                        dirtyFlags |= hasUnionMonthDetails ? 0x80L : 0x40L;

                        // getUnionGoodsName is called even when the details are null, with the
                        // root view's Context for resources.
                        unionMonthName = (model != null) ? model.getUnionGoodsName(unionMonthDetails, getRoot().getContext()) : null;
                        // Until the month product details load (null), clUniVipYk is INVISIBLE, so
                        // it keeps its place in the layout.
                        unionMonthVisibility = hasUnionMonthDetails ? View.VISIBLE : View.INVISIBLE;
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        // read model.selfInfoLiveData
                        MutableLiveData<VOUserAllInfo> modelSelfInfoLiveData = (model != null) ? model.getSelfInfoLiveData() : null;
                        this.updateLiveDataRegistration(2, modelSelfInfoLiveData);
                        selfInfo = (modelSelfInfoLiveData != null) ? modelSelfInfoLiveData.getValue() : null;
                        VOUserBaseInfo userBaseInfo = null;
                        VOUserVipInfo vipInfo = null;
                        // With no self info, userShowName and avatarUrl stay null and isVip false,
                        // so the non-VIP views are shown.
                        if (selfInfo != null) {
                                userBaseInfo = selfInfo.userBaseInfo;
                                vipInfo = selfInfo.vipInfo;
                                userShowName = selfInfo.getUserShowName();
                                isVip = selfInfo.getIsVip();
                        }

                        if (isVip) {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                        }

                        avatarUrl = (userBaseInfo != null) ? userBaseInfo.avatarUrl : null;
                        boolean buyUnionMonth = false;
                        // expireTime stays 0 when there is no VIP info; it is still formatted
                        // below, but its view is hidden for non-VIP users.
                        long expireTime = 0;
                        if (vipInfo != null) {
                                buyUnionMonth = vipInfo.isBuyUnionMonth();
                                expireTime = vipInfo.expireTime;
                        }

                        if (buyUnionMonth) {
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                        }

                        // mboundView5 (expiry) and mboundView4 (not-VIP notice) always get
                        // opposite visibilities from the same isVip value.
                        expireTimeVisibility = isVip ? View.VISIBLE : View.GONE;
                        dirtyFlags |= !isVip ? 0x2000000L : 0x1000000L;
                        // When the union month is already bought, tvUnionOnceSub gets the
                        // pay_is_sub text, black_4d_10 colour and shape_pay_union_bt_n_bg
                        // background; otherwise it gets pay_opening, color_d73 and
                        // shape_pay_union_bt_bg.
                        unionOnceSubText = buyUnionMonth ? tvUnionOnceSub.getResources().getString(R.string.pay_is_sub) : tvUnionOnceSub.getResources().getString(R.string.pay_opening);
                        // an already bought union month cannot be bought again
                        unionOnceSubEnabled = !buyUnionMonth;
                        unionOnceSubTextColor = buyUnionMonth ? getColorFromResource(tvUnionOnceSub, R.color.black_4d_10) : getColorFromResource(tvUnionOnceSub, R.color.color_d73);
                        unionOnceSubBackground = buyUnionMonth ? AppCompatResources.getDrawable(tvUnionOnceSub.getContext(), R.drawable.shape_pay_union_bt_n_bg) : AppCompatResources.getDrawable(tvUnionOnceSub.getContext(), R.drawable.shape_pay_union_bt_bg);
                        String expireDate = TimeConvertUtils.formatDate2(expireTime);
                        notVipVisibility = !isVip ? View.VISIBLE : View.GONE;
                        // vip_expire_time is a format string that takes the formatted date as its
                        // one argument.
                        expireTimeText = mboundView5.getResources().getString(R.string.vip_expire_time, expireDate);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        // read model.productUnionYearDetails
                        MutableLiveData<ProductDetails> modelProductUnionYearDetails = (model != null) ? model.productUnionYearDetails : null;
                        this.updateLiveDataRegistration(3, modelProductUnionYearDetails);
                        ProductDetails unionYearDetails = (modelProductUnionYearDetails != null) ? modelProductUnionYearDetails.getValue() : null;
                        // Like the month name, the year name is asked for even while the details
                        // are null.
                        unionYearName = (model != null) ? model.getUnionGoodsName(unionYearDetails, getRoot().getContext()) : null;
                        boolean hasUnionYearDetails = unionYearDetails != null;

                        dirtyFlags |= hasUnionYearDetails ? 0x800000L : 0x400000L;

                        // Missing year details leave clUniVipNk INVISIBLE, holding its space, as
                        // with the month card.
                        unionYearVisibility = hasUnionYearDetails ? View.VISIBLE : View.INVISIBLE;
                }
        }
        // 0x20000 is set above only when the self-info group ran and isVip was true, so the filled
        // ic_vip_icon is chosen only for VIP users.
        if ((dirtyFlags & 0x20000L) != 0) {
                if (selfInfo != null) {
                        isChatGptVip = selfInfo.getIsChatGptVip();
                }
                dirtyFlags |= isChatGptVip ? 0x8000000L : 0x4000000L;
                vipTagDrawable = AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.ic_vip_icon);
        }
        // For non-VIP users ic_vip_icon_n is used instead. When self info is not dirty the local
        // drawable is cleared, but ivVipTag is not written then, so the icon on screen stays.
        if ((dirtyFlags & 0x34L) != 0) {
                if (!isVip) {
                        vipTagDrawable = AppCompatResources.getDrawable(ivVipTag.getContext(), R.drawable.ic_vip_icon_n);
                }
        }
        else {
                vipTagDrawable = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
                this.clPayGpt.setVisibility(ppzoHiddenVisibility);
                this.clPayUnion.setVisibility(ppzoHiddenVisibility);
                this.mboundView8.setVisibility(ppzoHiddenVisibility);
                // CompoundButtonBindingAdapter.setChecked changes the button only when its state
                // differs, which avoids needless checked-change callbacks into the inverse
                // listeners.
                CompoundButtonBindingAdapter.setChecked(this.rbPpzo, selectPPZO);
                this.rbPpzo.setTextColor(rbPpzoTextColor);
                CompoundButtonBindingAdapter.setChecked(this.rbUnionVip, unionVipChecked);
                this.rbUnionVip.setTextColor(rbUnionVipTextColor);
                this.rvGoods.setVisibility(goodsVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {
                // The year product drives clUniVipNk and tvUnionYearName.
                this.clUniVipNk.setVisibility(unionYearVisibility);
                TextViewBindingAdapter.setText(this.tvUnionYearName, unionYearName);
        }
        if ((dirtyFlags & 0x32L) != 0) {
                // The month product drives clUniVipYk and tvUnionOnceName.
                this.clUniVipYk.setVisibility(unionMonthVisibility);
                TextViewBindingAdapter.setText(this.tvUnionOnceName, unionMonthName);
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Loads the avatar through the custom view's static binding method; avatarUrl is
                // null when there is no self info.
                IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivPayHead, avatarUrl);
                ImageViewBindingAdapter.setImageDrawable(this.ivVipTag, vipTagDrawable);
                this.mboundView4.setVisibility(notVipVisibility);
                TextViewBindingAdapter.setText(this.mboundView5, expireTimeText);
                this.mboundView5.setVisibility(expireTimeVisibility);
                TextViewBindingAdapter.setText(this.tvPayName, userShowName);
                // Background, enabled state, text and colour of tvUnionOnceSub are written
                // together, so the button never mixes bought and not-bought styles.
                ViewBindingAdapter.setBackground(this.tvUnionOnceSub, unionOnceSubBackground);
                this.tvUnionOnceSub.setEnabled(unionOnceSubEnabled);
                TextViewBindingAdapter.setText(this.tvUnionOnceSub, unionOnceSubText);
                this.tvUnionOnceSub.setTextColor(unionOnceSubTextColor);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // Attached only on a full invalidation, such as the first bind after construction.
                // A null plain listener is passed, so only the inverse listener is installed on
                // each radio button.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbPpzo, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbPpzoandroidCheckedAttrChanged);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbUnionVip, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbUnionVipandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffff_ffffffffL;
}
