/*
 * Implements the list row binding. mapBindings locates six views: slot 0 is the root
 * ConstraintLayout, slot 1 the avatar, and slots 2 to 5 the children listed in sViewsWithIds. The
 * constructor hands these to the parent in its own field order. setData stores the bean, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the bits under the lock
 * and, when 0x1 or 0x2 is set, pushes data.avatarUrl into the avatar through
 * IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple. A null bean passes a null URL.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemBlackListLayoutBindingImpl extends ItemBlackListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each listed child id to its slot in the bindings array. The avatar, which the
        // binding writes to, is not listed and takes slot 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_f_item_contain, 2);
        sViewsWithIds.put(R.id.tv_b_l_name, 3);
        sViewsWithIds.put(R.id.tv_b_l_add, 4);
        sViewsWithIds.put(R.id.line_b_l, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemBlackListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the slot count: the root plus five children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemBlackListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order. For example, the name
        // TextView comes from slot 3 but is passed last.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sivBLHead.setTag(null);
        setRootTag(root);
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
        // Only id 17 is accepted and routed to setData, and a value of another type throws a
        // ClassCastException. Any other id returns false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No bean fields are observed, so changing avatarUrl on the same bean object does not
        // refresh the avatar until setData or invalidateAll runs.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.mine.sysseting.blackuserlist.beans.BlackUserBean data = mData;
        java.lang.String dataAvatarUrl = null;

        // Example: after construction mDirtyFlags is 0x2, and 0x2 & 0x3 is non-zero. The first
        // pass therefore runs with whatever mData holds, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.avatarUrl
                    dataAvatarUrl = data.avatarUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The static adapter receives null when there is no bean or the bean has no URL.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.sivBLHead, dataAvatarUrl);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
