/*
 * Fills the row from a MeetMemBean: avatarUri goes to the avatar widget and remarkName goes to the
 * name text. setData, or setVariable with id 17, stores the bean, sets dirty flag 0x1 and requests
 * a rebind; invalidateAll sets flag 0x2 instead. executeBindings later takes and clears the dirty
 * word under the lock. When either flag is set, it reads both fields and pushes them through the
 * binding adapters.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemMeetHandUpLayoutBindingImpl extends ItemMeetHandUpLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 6 are views located only by id, and slots 0 to 2 come from binding tags in
        // the layout, making the 7 slots requested from mapBindings.
        sViewsWithIds.put(R.id.cl_m_item_contain, 3);
        sViewsWithIds.put(R.id.tv_hp_cancel, 4);
        sViewsWithIds.put(R.id.tv_hp_sure, 5);
        sViewsWithIds.put(R.id.line_hp_f, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeetHandUpLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMeetHandUpLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        // The binding tags on the avatar, root and name views are cleared once they have been
        // matched.
        this.ivHpHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHpName.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setData is never called, in which case null values are
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any id other than 17 returns false and leaves mData unchanged.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.meet.bean.MeetMemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.meet.bean.MeetMemBean Data) {
        // The bean is assigned before the flag is set, so the pass that sees 0x1 reads this bean.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.meet.bean.MeetMemBean data = mData;
        java.lang.String dataAvatarUri = null;
        java.lang.String dataRemarkName = null;

        // Mask 0x3 covers both the data flag and the invalidate flag. After the constructor the
        // word is 0x2, and 0x2 & 0x3 = 0x2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, and those nulls are still handed to the
                // adapters below.
                if (data != null) {
                    // read data.avatarUri
                    dataAvatarUri = data.avatarUri;
                    // read data.remarkName
                    dataRemarkName = data.remarkName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivHpHead, dataAvatarUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHpName, dataRemarkName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
