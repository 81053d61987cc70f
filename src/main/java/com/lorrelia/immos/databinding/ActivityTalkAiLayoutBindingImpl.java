/*
 * Concrete binding for the talk-AI screen. It maps the inflated views into a fixed slot array,
 * keeps a bit set of what changed, and on each rebind recomputes only the expressions that depend
 * on those bits. Two LiveData values of the model drive the UI: selfInfoLiveData picks the VIP
 * icon drawable, and the size of the hisSessionLiveData list switches between the start panel and
 * the history list with its check-all link. setModel and the LiveData observers set dirty bits and
 * request a rebind. executeBindings later snapshots and clears the bits, re-registers observers on
 * the model's current LiveData objects and pushes the results into the views.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;

public class ActivityTalkAiLayoutBindingImpl extends ActivityTalkAiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slots 5 to 14 hold views that are
     * only looked up by id. Slots 0 to 4 hold the root and the four views whose content this class
     * sets.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.iv_close, 6);
        sViewsWithIds.put(R.id.tv_talk_ai, 7);
        sViewsWithIds.put(R.id.tv_his_title, 8);
        sViewsWithIds.put(R.id.tv_start_talk, 9);
        sViewsWithIds.put(R.id.tv_talk_ai_help, 10);
        sViewsWithIds.put(R.id.iv_set, 11);
        sViewsWithIds.put(R.id.rv_ta_menu, 12);
        sViewsWithIds.put(R.id.rv_ta_func, 13);
        sViewsWithIds.put(R.id.tv_empty, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityTalkAiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot array size, one more than the highest slot index (14) used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTalkAiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable fields, matching registration ids 0 (selfInfoLiveData) and
        // 1 (hisSessionLiveData) used in executeBindings. Each cast must match the view type at
        // that slot.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // mapBindings finds these expression-bearing views and the root through their layout tags.
        // Clearing the tags afterwards leaves the tag free for other use.
        this.ivVip.setTag(null);
        this.llStart.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rvTaHis.setTag(null);
        this.tvHisCheckAll.setTag(null);
        // setRootTag stores this binding on the root, so binding the same view again returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones start value with the full-invalidation bit, so the first pass
        // fills every bound view.
        invalidateAll();
    }

    /**
     * Dirty bit layout: 0x1 means selfInfoLiveData content changed, 0x2 means hisSessionLiveData
     * content changed, 0x4 means a new model was set, and 0x8 means full invalidation. Assigning
     * exactly 0x8 replaces any earlier bits. Because 0x8 lies in both masks 0xd and 0xe, every
     * expression is recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit counts as pending, including the all-ones value held before the
     * constructor's invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 34 is accepted, the same id setModel passes to notifyPropertyChanged. The value must
     * be a TalkAiViewModel or null, otherwise the cast throws ClassCastException. Every other id
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.chatgpt.TalkAiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4, which lies in both masks 0xd and 0xe. The next pass therefore re-reads both
     * LiveData fields of the new model and moves the observers off the old model's LiveData
     * objects.
     */
    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.chatgpt.TalkAiViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered LiveData emits; localFieldId is the registration
     * id given to updateLiveDataRegistration. Returning true makes the caller schedule a rebind,
     * while unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
            case 1 :
                return onChangeModelHisSessionLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) set bit 0x1. Since 0x1 is in mask 0xd but not 0xe, only
     * the VIP icon is recomputed.
     */
    private boolean onChangeModelSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> ModelSelfInfoLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which is in mask 0xe but not 0xd, so only the history visibility block runs
     * again while the VIP drawable is left as it is.
     */
    private boolean onChangeModelHisSessionLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean>> ModelHisSessionLiveData, int fieldId) {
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
        // The snapshot is taken and the shared flags are cleared inside one lock. A change that
        // arrives while views are being updated then sets fresh bits and causes another pass
        // instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelSelfInfoLiveDataGetValueIsChatGptVip = false;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo modelSelfInfoLiveDataGetValue = null;
        java.util.List<com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean> modelHisSessionLiveDataGetValue = null;
        int modelHisSessionLiveDataGetValueSize = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.lorrelia.immos.view.chatgpt.data.TalkAiHisSessionBean>> modelHisSessionLiveData = null;
        android.graphics.drawable.Drawable ivVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalse = null;
        // The model is read into a local once, so the whole pass works against one model object
        // even if setModel runs meanwhile.
        com.lorrelia.immos.view.chatgpt.TalkAiViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> modelSelfInfoLiveData = null;
        android.graphics.drawable.Drawable ivVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalseDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalse = null;
        int rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize0 = 0;
        int rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize01 = 0;
        int rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize = 0;
        boolean modelHisSessionLiveDataGetValueSizeInt0 = false;

        // 0xf covers all four dirty bits. The inner mask 0xd (bits 0x1, 0x4, 0x8) selects the VIP
        // icon work, and 0xe (bits 0x2, 0x4, 0x8) selects the history work.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // The getter is called on every pass through this group, so if the model hands
                    // out a different LiveData object, that new object is the one observed.
                    if (model != null) {
                        // read model.selfInfoLiveData
                        modelSelfInfoLiveData = model.getSelfInfoLiveData();
                    }
                    // Registering under id 0 replaces any earlier observer in that slot. With a
                    // null model the LiveData is null, which leaves slot 0 unobserved.
                    updateLiveDataRegistration(0, modelSelfInfoLiveData);


                    if (modelSelfInfoLiveData != null) {
                        // read model.selfInfoLiveData.getValue()
                        modelSelfInfoLiveDataGetValue = modelSelfInfoLiveData.getValue();
                    }


                    // A null model, a null LiveData or a null value all leave the flag false,
                    // which selects ic_vip_icon_n below.
                    if (modelSelfInfoLiveDataGetValue != null) {
                        // read model.selfInfoLiveData.getValue().isChatGptVip
                        modelSelfInfoLiveDataGetValueIsChatGptVip = modelSelfInfoLiveDataGetValue.getIsChatGptVip();
                    }
                    if((dirtyFlags & 0xdL) != 0) {
                        if(modelSelfInfoLiveDataGetValueIsChatGptVip) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read model.selfInfoLiveData.getValue().isChatGptVip ? @drawable/ic_vip_icon : @drawable/ic_vip_icon_n
                    ivVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalse = ((modelSelfInfoLiveDataGetValueIsChatGptVip) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVip.getContext(), R.drawable.ic_vip_icon)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivVip.getContext(), R.drawable.ic_vip_icon_n)));
            }

            if ((dirtyFlags & 0xeL) != 0) {

                    // Read directly as a field of the model rather than through a getter.
                    if (model != null) {
                        // read model.hisSessionLiveData
                        modelHisSessionLiveData = model.hisSessionLiveData;
                    }
                    // Same registration rule as above, under id 1. onFieldChange routes this id to
                    // onChangeModelHisSessionLiveData.
                    updateLiveDataRegistration(1, modelHisSessionLiveData);


                    if (modelHisSessionLiveData != null) {
                        // read model.hisSessionLiveData.getValue()
                        modelHisSessionLiveDataGetValue = modelHisSessionLiveData.getValue();
                    }


                    // A missing list counts as size 0, so a null model, null LiveData or null
                    // value is treated like an empty history.
                    if (modelHisSessionLiveDataGetValue != null) {
                        // read model.hisSessionLiveData.getValue().size()
                        modelHisSessionLiveDataGetValueSize = modelHisSessionLiveDataGetValue.size();
                    }


                    // read (model.hisSessionLiveData.getValue().size()) > (0)
                    modelHisSessionLiveDataGetValueSizeInt0 = (modelHisSessionLiveDataGetValueSize) > (0);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(modelHisSessionLiveDataGetValueSizeInt0) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read (model.hisSessionLiveData.getValue().size()) > (0) ? View.GONE : View.VISIBLE
                    rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize = ((modelHisSessionLiveDataGetValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (model.hisSessionLiveData.getValue().size()) > (0) ? View.VISIBLE : View.GONE
                    rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize01 = ((modelHisSessionLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read (model.hisSessionLiveData.getValue().size()) > (0) ? View.VISIBLE : View.GONE
                    rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize0 = ((modelHisSessionLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read ((dirtyFlags & 0xdL) != 0) ? (model.selfInfoLiveData.getValue().isChatGptVip ? @drawable/ic_vip_icon : @drawable/ic_vip_icon_n) : null
            ivVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalseDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalse = ((dirtyFlags & 0xdL) != 0) ? ivVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalse : null;
        }
        // Views are written only for dirty dependency groups, so a history change alone leaves the
        // VIP drawable untouched. Example: if isChatGptVip is true, ivVip shows ic_vip_icon;
        // otherwise it shows ic_vip_icon_n.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVip, ivVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalseDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipTrueIvVipAndroidXAppCompatAppCompatResourcesGetDrawableIvVipContextIvVipModelSelfInfoLiveDataGetValueIsChatGptVipFalse);
        }
        // Example: with 3 history sessions, size > 0 is true, so llStart becomes GONE while
        // rvTaHis and tvHisCheckAll become VISIBLE. With 0 sessions or no list, the start panel
        // shows and the other two are GONE.
        if ((dirtyFlags & 0xeL) != 0) {

            this.llStart.setVisibility(rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize);
            this.rvTaHis.setVisibility(rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize01);
            this.tvHisCheckAll.setVisibility(rootLayoutModelHisSessionLiveDataGetValueSizeInt0ModelHisSessionLiveDataGetValueSize0);
        }
    }
}
