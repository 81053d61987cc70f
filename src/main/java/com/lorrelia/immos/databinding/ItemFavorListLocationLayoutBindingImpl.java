/*
 * Binds a FavoriteBean to a row that shows two texts taken from the bean's body item, plus an
 * included footer. setData stores the bean and sets a dirty bit. executeBindings later walks from
 * the bean to its body item and then to its MsgMap, checking for null at every step, writes the
 * MsgMap's name and address into the two title views, and forwards the bean to the footer. A bit
 * mask, guarded by synchronizing on this object, is shared by the setters, invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgMap;

public class ItemFavorListLocationLayoutBindingImpl extends ItemFavorListLocationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root is 0, the two titles are 1 and 2, a select layout is 3, the
        // included footer is 4, and the id-mapped views are 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {4},
            new int[] {R.layout.foot_favor_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_fav_list_contet, 5);
        sViewsWithIds.put(R.id.iv_m_f_head, 6);
    }
    @Nullable
    private final SelectFavorLayoutBinding mboundView0;
    @NonNull
    private final FootFavorLayoutBinding mboundView10;

    // 0x1: data changed, 0x2: everything invalidated
    private long mDirtyFlags = -1L;

    public ItemFavorListLocationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemFavorListLocationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageButton) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.itemMFContain.setTag(null);
        this.mboundView0 = bindings[3] != null ? SelectFavorLayoutBinding.bind((View) bindings[3]) : null;
        this.mboundView10 = (FootFavorLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView10);
        // Clears the tag each title view carried when mapBindings located it.
        this.tvMFwzTitle.setTag(null);
        this.tvMFwzTitle2.setTag(null);
        setRootTag(root);
        // Called last so the footer field is already set. It narrows the mask's all-ones starting
        // value to 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask. 0x2 alone still passes the 0x3 test, so both titles and the
                // footer are rewritten.
                mDirtyFlags = 0x2L;
        }
        mboundView10.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // 17 is the id of the "data" variable
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The OR preserves a pending 0x2, so a fresh row at 0x2 moves to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so edits inside the bean never trigger a rebind;
        // only a new setData call does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a setData that arrives during this pass set fresh bits
            // and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteBean data = mData;
        String dataBodyItemMsgMapName = null;
        String dataBodyItemMsgMapAddress = null;
        IBodyItem dataBodyItem = null;
        MsgMap dataBodyItemMsgMap = null;

        // Any null link stops the walk. For example, a bean whose body item has no MsgMap leaves
        // both name and address null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                }


                if (dataBodyItem != null) {
                    // read data.bodyItem.msgMap
                    dataBodyItemMsgMap = dataBodyItem.getMsgMap();
                }


                if (dataBodyItemMsgMap != null) {
                    // read data.bodyItem.msgMap.name
                    dataBodyItemMsgMapName = dataBodyItemMsgMap.name;
                    // read data.bodyItem.msgMap.address
                    dataBodyItemMsgMapAddress = dataBodyItemMsgMap.address;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            mboundView10.setData(data);
            // Null text is written too, so a row reused for a bean without a MsgMap loses the old
            // name and address instead of keeping them.
            TextViewBindingAdapter.setText(this.tvMFwzTitle, dataBodyItemMsgMapName);
            TextViewBindingAdapter.setText(this.tvMFwzTitle2, dataBodyItemMsgMapAddress);
        }
        // Runs on every pass so pending footer work is carried out with the row, even when this
        // row had no bits set.
        executeBindingsOn(mboundView10);
    }
}
