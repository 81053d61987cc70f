/*
 * Binds a TransportMergeMsgBean to the merged-message detail item: its sender name and time become
 * text, and any binding inside the stub's inflated layout is run with it. setData and
 * invalidateAll set dirty bits and ask for a rebind. executeBindings takes and clears the bits
 * under the lock, writes the two texts when needed, and then runs the stub's binding if the stub
 * has been inflated.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemTransMsgDetailLayoutBindingImpl extends ItemTransMsgDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views are found by their plain ids in slots 3 to 7. Slots 0 to 2 (root
        // container, name, time) are found through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_f_d_c_head, 3);
        sViewsWithIds.put(R.id.contentFrameLayout, 4);
        sViewsWithIds.put(R.id.vsb_f_d_c, 5);
        sViewsWithIds.put(R.id.tv_content_chat_msg_desc, 6);
        sViewsWithIds.put(R.id.tv_f_d_c_line, 7);
    }
    // flag 0 (0x1L): data
    private long mDirtyFlags = -1L;

    public ItemTransMsgDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 8 slots in total: 0 to 2 by tag and 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemTransMsgDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        // Only the three tag-found views have their tags cleared. The id-found views never carried
        // binding tags.
        this.itemFDCContain.setTag(null);
        this.tvFDCName.setTag(null);
        this.tvFDCTime.setTag(null);
        // Links the stub proxy to this binding, so a layout inflated from the stub later has a
        // parent binding to refer to.
        this.vsbFDC.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and covers the data bit as well.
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
        // 17 is the data variable's id, the same one passed to notifyPropertyChanged in setData.
        // Other ids are rejected with false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Only the flag is set here. The text is updated in executeBindings.
            mDirtyFlags |= 0x1L;
        }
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock before reading, so a setData call that comes in
            // during the pass sets a bit again and triggers another pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataTime = null;
        java.lang.String dataComeFromName = null;
        com.lorrelia.immos.view.chatmessage.bean.TransportMergeMsgBean data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both strings null, so the name and time views are set to null
                // text.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.comeFromName
                    dataComeFromName = data.getComeFromName();
                }
        }
        // Either bit passes the 0x3 mask. For example, after invalidateAll dirtyFlags is 0x2, and
        // 0x2 & 0x3 = 2.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFDCName, dataComeFromName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFDCTime, dataTime);
        }
        // getBinding is null until the stub has been inflated. Once it exists, its pending
        // bindings run in the same pass, even when no dirty bit is set here.
        if (vsbFDC.getBinding() != null) {
            executeBindingsOn(vsbFDC.getBinding());
        }
    }
}
