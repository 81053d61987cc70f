/*
 * Concrete binding for the group member screen that maps ten view slots, holds a
 * GroupMemberViewModel and keeps the member-count subtitle current. setData, changes to the
 * model's group info LiveData and invalidateAll each set a dirty bit and request a rebind.
 * executeBindings then reads groupMemCount, formats it into a string resource and writes the
 * result to tvTbSumbTitle.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityGroupMemberLayoutBindingImpl extends ActivityGroupMemberLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slot 0 is the root and slot 1 is tvTbSumbTitle, the one
        // view with an expression, so the id map starts at slot 2.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_tb_title, 3);
        sViewsWithIds.put(R.id.cl_search, 4);
        sViewsWithIds.put(R.id.ce_pick, 5);
        sViewsWithIds.put(R.id.ll_search, 6);
        sViewsWithIds.put(R.id.iv_search_pick, 7);
        sViewsWithIds.put(R.id.tv_search_pick, 8);
        sViewsWithIds.put(R.id.rv_group_member, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGroupMemberLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array using the slots in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGroupMemberLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers field 0, the group info LiveData watched in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The subtitle view has its tag cleared once it has been located, since it is the only
        // view besides the root that carries an expression.
        this.tvTbSumbTitle.setTag(null);
        setRootTag(root);
        // Sets bit 0x4 so the subtitle is formatted on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is covered by the 0x7 mask, so a full invalidate reformats the subtitle.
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
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.group.viewmodel.GroupMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupMemberViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataGroupInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataGroupInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> DataGroupInfoLiveData, int fieldId) {
        // Only field id 0 sets bit 0x1, which is covered by the 0x7 mask.
        if (fieldId == 0) {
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
        // Takes and clears the flags under the lock, so a change during this pass schedules
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> dataGroupInfoLiveData = null;
        int dataTvTbSumbTitleAndroidStringGroupMemberNumbsDataGroupInfoGetValueGroupMemCount = 0;
        com.lorrelia.immos.view.group.viewmodel.GroupMemberViewModel data = mData;
        com.melmetix.MiChat.vo.group.VOGroupInfo dataGroupInfoGetValue = null;

        java.lang.String tvTbSumbTitleAndroidStringGroupMemberNumbsDataGroupInfoGetValueGroupMemCount = null;

        // Any of the three bits (0x1 for a LiveData change, 0x2 for new data, 0x4 for invalidate)
        // reformats the subtitle.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.groupInfo
                    dataGroupInfoLiveData = data.groupInfoLiveData();
                }
            // Watches the current model's LiveData as local field 0. With null data the value
            // passed is null.
            updateLiveDataRegistration(0, dataGroupInfoLiveData);


            if (dataGroupInfoLiveData != null) {
                // read data.groupInfo.getValue()
                dataGroupInfoGetValue = dataGroupInfoLiveData.getValue();
            }


            // When the data, its LiveData or the value is null, the count stays 0 and the string
            // is still formatted. The subtitle then shows the form built from 0 rather than being
            // left as it was.
            if (dataGroupInfoGetValue != null) {
                // read data.groupInfo.getValue().groupMemCount
                dataTvTbSumbTitleAndroidStringGroupMemberNumbsDataGroupInfoGetValueGroupMemCount = dataGroupInfoGetValue.groupMemCount;
            }
            // read tvTbSumbTitle.getResources()
            android.content.res.Resources tvTbSumbTitleAndroidStringGroupMemberNumbsResources = tvTbSumbTitle.getResources();
            // read tvTbSumbTitle.getResources().getString(R.string.group_member_numbs, data.groupInfo.getValue().groupMemCount)
            tvTbSumbTitleAndroidStringGroupMemberNumbsDataGroupInfoGetValueGroupMemCount = tvTbSumbTitleAndroidStringGroupMemberNumbsResources.getString(R.string.group_member_numbs, dataTvTbSumbTitleAndroidStringGroupMemberNumbsDataGroupInfoGetValueGroupMemCount);
        }
        // For example, a groupMemCount of 12 is passed as the format argument of
        // group_member_numbs, and the resulting string is set on tvTbSumbTitle.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTbSumbTitle, tvTbSumbTitleAndroidStringGroupMemberNumbsDataGroupInfoGetValueGroupMemCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
