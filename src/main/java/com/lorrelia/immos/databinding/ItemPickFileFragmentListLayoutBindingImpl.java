/*
 * Shows a file name and a footer built from sender name and time taken from a PickFileBean.
 * setData stores the bean, sets dirty bit 0x1 and schedules a rebind, while invalidateAll sets
 * 0x2. executeBindings takes and clears the flags under the lock and, if either bit was set,
 * rebuilds both texts from mData and sets them. Only the three views without bound text are listed
 * by id; the root and the two bound TextViews fill slots 0 to 2.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemPickFileFragmentListLayoutBindingImpl extends ItemPickFileFragmentListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_fav_list_contet, 3);
        sViewsWithIds.put(R.id.iv_m_f_file, 4);
        sViewsWithIds.put(R.id.iv_m_f_file_title2, 5);
    }

    public ItemPickFileFragmentListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPickFileFragmentListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears tags on the root and the two bound TextViews, slots 0 to 2.
        this.itemMFContain.setTag(null);
        this.ivMFFileTitle.setTag(null);
        this.tvMFFooter.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh bit, read together with 0x1 through the mask 0x3.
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
        // Only id 17, the id setData notifies, is handled; other ids return false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.pickfile.bean.PickFileBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.pickfile.bean.PickFileBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that id 17 changed, then schedules executeBindings rather than
        // writing views here.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setData during the pass triggers one more pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNetMsgFromName = null;
        com.lorrelia.immos.view.pickfile.bean.PickFileBean data = mData;
        java.lang.String dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName2062164718 = null;
        java.lang.String dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName = null;
        java.lang.String dataNetMsgFileFileName = null;
        java.lang.String dataNetMsgFileTime = null;
        com.melmetix.MiChat.vo.chat.child.MsgFile dataNetMsgFile = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.netMsgFromName
                    dataNetMsgFromName = data.getNetMsgFromName();
                    // read data.netMsgFileTime
                    dataNetMsgFileTime = data.getNetMsgFileTime();
                    // read data.netMsgFile
                    dataNetMsgFile = data.getNetMsgFile();
                }


                // read (data.netMsgFromName) + ("  ")
                dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName2062164718 = (dataNetMsgFromName) + ("  ");
                // A null netMsgFile leaves the title text null.
                if (dataNetMsgFile != null) {
                    // read data.netMsgFile.fileName
                    dataNetMsgFileFileName = dataNetMsgFile.fileName;
                }


                // read ((data.netMsgFromName) + ("  ")) + (data.netMsgFileTime)
                dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName = (dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName2062164718) + (dataNetMsgFileTime);

            // read ((data.netMsgFromName) + ("  ")) + (data.netMsgFileTime)
            dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName2062164718 = dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName;

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both texts are set only when bit 0x1 or 0x2 was dirty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivMFFileTitle, dataNetMsgFileFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMFFooter, dataNetMsgFromNameJavaLangStringTagNameAndTimeDataNetMsgFileFileName2062164718);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
