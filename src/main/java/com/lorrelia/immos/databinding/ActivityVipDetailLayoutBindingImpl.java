/*
 * Fills two unnamed TextViews from PayViewModel's selfInfoLiveData and keeps the included toolbar
 * binding in step. One TextView gets a pay_user_name line built from the user's show name. The
 * other gets either a vip_term line with a day count or the pay_no_vip text. setModel, a LiveData
 * change or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads the model chain, derives both strings and
 * writes them. It then runs the toolbar's pending bindings. onFieldChange maps local field 0 (the
 * LiveData) and local field 1 (the toolbar) to their own dirty bits.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityVipDetailLayoutBindingImpl extends ActivityVipDetailLayoutBinding  {

    /**
     * One included layout sits under the root view (index 0): toolbar_mvvm. Its binding is placed
     * in slot 3 of the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are not listed here;
        // they are the root and the two expression-bound TextViews.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_pay_goods, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.ll_middle_pd, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rv_goods, 6);
        sViewsWithIds.put(com.lorrelia.immos.R.id.sl_bottom, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_pay_price, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_subscribe, 9);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_pay, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Receives the pay_user_name text built from the show name.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Receives either vip_term with the day count or pay_no_vip.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityVipDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 11-slot array. The private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityVipDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: 0 for selfInfoLiveData and 1 for the toolbar. Each cast
        // must match the slots set up in the static block. For example, tvPay comes from slot 10,
        // tvPayPrice from slot 8 and tvSubscribe from slot 9.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the view tag that marked this view for mapBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Makes this binding the toolbar's container, so rebind requests from the toolbar pass
        // through this binding.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so both texts are set even before a model is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x8 is the full-refresh bit, and it is inside the
                // 0xd mask that executeBindings tests, so every expression is recomputed.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty bits, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first. Pending work in the included toolbar also
            // counts as pending.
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
        // 34 is the only variable id routed to setModel. Any other id returns false, so the caller
        // can see the variable was not taken.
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
            // 0x4 is the model bit. It lies inside the 0xd mask, so the next pass recomputes both
            // texts.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that property id 34 changed, then schedules the pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets LiveData used by the toolbar binding follow the same
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The first case is the LiveData registered in executeBindings with index 0. The second
        // case is the toolbar binding. Returning false for anything else means no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> ModelSelfInfoLiveData, int fieldId) {
        // Only a whole-object change (BR._all) sets the LiveData bit. Other field ids return false
        // and change nothing.
        if (fieldId == com.lorrelia.immos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // The toolbar bit 0x2 is outside the 0xd mask. A toolbar change alone therefore recomputes
        // neither text and only leads to executeBindingsOn(toolbar).
        if (fieldId == com.lorrelia.immos.BR._all) {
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
            // Takes and clears the bits under the lock. A change that arrives during this pass
            // sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelSelfInfoVipInfoUserBaseInfoUserShowNameJavaLangString = null;
        com.lorrelia.immos.view.pay.PayViewModel model = mModel;
        boolean modelTimeTiDayNumDaysArgJavaLangInt60 = false;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> modelSelfInfoLiveData = null;
        com.melmetix.MiChat.vo.userinfo.VOUserVipInfo modelSelfInfoVipInfo = null;
        int modelTimeTiDayNumDays = 0;
        long modelSelfInfoVipInfoExpireTime = 0;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo modelSelfInfo = null;

        // 0xd covers the LiveData bit, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.selfInfoLiveData
                    modelSelfInfoLiveData = model.getSelfInfoLiveData();
                }
                // Runs even when the LiveData is null, so the observation on slot 0 follows the
                // current model or is dropped when there is none.
                updateLiveDataRegistration(0, modelSelfInfoLiveData);


                if (modelSelfInfoLiveData != null) {
                    // read model.selfInfoLiveData.getValue()
                    modelSelfInfo = modelSelfInfoLiveData.getValue();
                }


                // A null at any step leaves later values at their defaults: the show name stays
                // null and expireTime stays 0.
                if (modelSelfInfo != null) {
                    // read model.selfInfoLiveData.getValue().vipInfo
                    modelSelfInfoVipInfo = modelSelfInfo.vipInfo;
                    // read model.selfInfoLiveData.getValue().getUserShowName()
                    modelSelfInfoVipInfoUserBaseInfoUserShowNameJavaLangString = modelSelfInfo.getUserShowName();
                }


                if (modelSelfInfoVipInfo != null) {
                    // read model.selfInfoLiveData.getValue().vipInfo.expireTime
                    modelSelfInfoVipInfoExpireTime = modelSelfInfoVipInfo.expireTime;
                }


                // read mboundView1.getResources().getString(R.string.pay_user_name, model.selfInfoLiveData.getValue().getUserShowName())
                modelSelfInfoVipInfoUserBaseInfoUserShowNameJavaLangString = mboundView1.getResources().getString(R.string.pay_user_name, modelSelfInfoVipInfoUserBaseInfoUserShowNameJavaLangString);



                // With a null model the day count stays 0, which selects pay_no_vip below. With a
                // model but no VIP info, timeTiDayNum still receives expireTime 0.
                if (model != null) {
                    // read model.timeTiDayNum(model.selfInfoLiveData.getValue().vipInfo.expireTime)
                    modelTimeTiDayNumDays = model.timeTiDayNum(modelSelfInfoVipInfoExpireTime);
                }


                // The test is strictly greater than zero. A count of 30 shows vip_term formatted
                // with 30; a count of 0 or less shows pay_no_vip.
                modelTimeTiDayNumDaysArgJavaLangInt60 = (modelTimeTiDayNumDays) > (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(modelTimeTiDayNumDaysArgJavaLangInt60) {
                        // The branch bit gates the vip_term lookup below, so that format call runs
                        // only when its result is used.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        java.lang.String mboundView2AndroidStringVipTermMModelTimeTiDayNumMModelSelfInfoLiveDataValueVipInfoExpiredTime = null;
        java.lang.String mboundView2AndroidStringPayNoVipMboundView2AndroidStringVipTermMModelTimeTiDayNumMModelSelfInfoLiveDataValueVipInfoExpiredTime = null;

        // Formats vip_term with the day count only on the positive-count branch.
        if ((dirtyFlags & 0x20L) != 0) {

                // read mboundView2.getResources().getString(R.string.vip_term, model.timeTiDayNum(model.selfInfoLiveData.getValue().vipInfo.expireTime))
                mboundView2AndroidStringVipTermMModelTimeTiDayNumMModelSelfInfoLiveDataValueVipInfoExpiredTime = mboundView2.getResources().getString(R.string.vip_term, modelTimeTiDayNumDays);
        }

        // Uses the formatted term, or else loads pay_no_vip only on that branch.
        if ((dirtyFlags & 0xdL) != 0) {

                // read modelTimeTiDayNum ? mboundView2AndroidStringVipTerm : mboundView2AndroidStringPayNoVip

                mboundView2AndroidStringPayNoVipMboundView2AndroidStringVipTermMModelTimeTiDayNumMModelSelfInfoLiveDataValueVipInfoExpiredTime = ((modelTimeTiDayNumDaysArgJavaLangInt60) ? (mboundView2AndroidStringVipTermMModelTimeTiDayNumMModelSelfInfoLiveDataValueVipInfoExpiredTime) : (mboundView2.getResources().getString(R.string.pay_no_vip)));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both texts are written only when a bit inside 0xd was set, so a toolbar-only change
            // leaves them untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelSelfInfoVipInfoUserBaseInfoUserShowNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2AndroidStringPayNoVipMboundView2AndroidStringVipTermMModelTimeTiDayNumMModelSelfInfoLiveDataValueVipInfoExpiredTime);
        }
        // Runs the toolbar's pending bindings on every pass, whichever bits were set here.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.selfInfoLiveData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): model.timeTiDayNum(model.selfInfoLiveData.getValue().vipInfo.expireTime) > 0 ? @string/vip_term : @string/pay_no_vip
        flag 5 (0x20L): model.timeTiDayNum(model.selfInfoLiveData.getValue().vipInfo.expireTime) > 0 ? @string/vip_term : @string/pay_no_vip
    flag mapping end*/
}
