/*
 * Fills a group list row from a SidebarGroupInfoBean: the avatar URL goes to the avatar view, and
 * the group name and description go to the two text views. setData stores the bean, sets dirty bit
 * 0x1, notifies property 17 and asks for a rebind. When the pass runs, executeBindings takes the
 * flags under the lock, reads the bean once and writes all three views. The constructor must map
 * the views before the superclass gets them, and it ends by invalidating so the first pass always
 * runs.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;

/**
 * Concrete row binding that the library creates for item_group_list_layout.
 */
public class ItemGroupListLayoutBindingImpl extends ItemGroupListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views with ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_f_item_contain, 1);
        sViewsWithIds.put(R.id.siv_group_head, 2);
        sViewsWithIds.put(R.id.tv_group_name, 3);
        sViewsWithIds.put(R.id.tv_group_desc, 4);
        sViewsWithIds.put(R.id.line_f, 5);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemGroupListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 5
        // (lineF) comes second and slot 3 (tvGroupName) comes last, so both orders must change
        // together.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared so setRootTag can then store this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer below has set all bits. This call narrows the flags to
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a full rebind and 0x1 marks a new data value.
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
        // 17 is BR.data.
        if (17 == variableId) {
            // A value of another type fails at this cast with ClassCastException.
            setData((com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean Data) {
        this.mData = Data;
        synchronized(this) {
            // The bit is OR-ed in, so a pending full rebind (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding are told that property 17 changed.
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
            mDirtyFlags = 0;
        }
        // The bean is read once into a local variable, so all three views come from the same
        // object for the whole pass.
        com.lorrelia.immos.view.friends.model.SidebarGroupInfoBean data = mData;
        java.lang.String dataGroupAvatar = null;
        java.lang.String dataGroupName = null;
        java.lang.String dataDesc = null;

        // Example: after setData the flags are 0x1 and 0x1 & 0x3 = 1. After invalidateAll they are
        // 0x2 and 0x2 & 0x3 = 2. Either way the views are refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean, avatar, name and description all stay null and are passed on
                // as null.
                if (data != null) {
                    // read data.groupAvatar
                    dataGroupAvatar = data.groupAvatar;
                    // read data.groupName
                    dataGroupName = data.groupName;
                    // read data.getDesc()
                    dataDesc = data.getDesc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Group rows fall back to the group placeholder, not the user one.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrlUserHeadMvvmViewSimplePlace(this.sivGroupHead, dataGroupAvatar,
                    AppCompatResources.getDrawable(this.sivGroupHead.getContext(), R.drawable.ic_group_default));
            // The group name comes from the public field, while the description comes from
            // getDesc().
            TextViewBindingAdapter.setText(this.tvGroupName, dataGroupName);
            TextViewBindingAdapter.setText(this.tvGroupDesc, dataDesc);
        }
    }
    /**
     * Declared last, but its initializer still runs before the constructor body. The all-ones
     * value is replaced by invalidateAll before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
