/*
 * Fills the row from a MeetMemBean: avatarUri goes to the avatar widget, remarkName goes to the
 * name text, and the string from getShowLevelName goes to the second text view. setData, or
 * setVariable with id 17, stores the bean, sets dirty flag 0x1 and requests a rebind, while
 * invalidateAll sets 0x2. executeBindings takes and clears the dirty word under the lock. When
 * either flag is set, it reads all three values and pushes them through the binding adapters.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemMeetManagePersonLayoutBindingImpl extends ItemMeetManagePersonLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 are views found only by id, and slots 0 to 3 are tagged views, which gives
        // the 8 slots passed to mapBindings.
        sViewsWithIds.put(R.id.cl_m_item_contain, 4);
        sViewsWithIds.put(R.id.iv_mp_mic, 5);
        sViewsWithIds.put(R.id.tv_mp_video, 6);
        sViewsWithIds.put(R.id.line_mp_f, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMeetManagePersonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMeetManagePersonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags of the four tagged views after they have been matched.
        this.ivMpHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMpName.setTag(null);
        this.tvMtDesc.setTag(null);
        setRootTag(root);
        // Ensures a first pass runs with whatever bean is set by then, or with nulls if none is.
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
        // Only id 17 is accepted; any other id returns false without touching mData.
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
        this.mData = Data;
        synchronized(this) {
            // OR-ing keeps a pending 0x2 from invalidateAll, so the next pass still sees both
            // flags.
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
        java.lang.String dataShowLevelNameViewGetContext = null;

        // Example: after setData the word is 0x1, and 0x1 & 0x3 = 0x1, so the three values are
        // read; a word of 0 skips every read and write.
        if ((dirtyFlags & 0x3L) != 0) {



                // getShowLevelName runs on every pass that binds and is given the root view's
                // Context. A null bean skips the call and leaves the text null.
                if (data != null) {
                    // read data.avatarUri
                    dataAvatarUri = data.avatarUri;
                    // read data.getShowLevelName(getRoot().getContext())
                    dataShowLevelNameViewGetContext = data.getShowLevelName(getRoot().getContext());
                    // read data.remarkName
                    dataRemarkName = data.remarkName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivMpHead, dataAvatarUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMpName, dataRemarkName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMtDesc, dataShowLevelNameViewGetContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
