/*
 * Fills a friend row from a SidebarBean: the bean's selection flag drives the CheckBox, and its
 * item supplies the display name and avatar url for the TextView and head view. Calling setData,
 * or setVariable with id 17, stores the bean and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the bits under the lock and refreshes all three views when
 * either bit is set. Reads go through two null checks, first the bean and then its item, so a
 * missing link just leaves the defaults.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class FragmentTranspondObjectFriendItemContentBindingImpl extends FragmentTranspondObjectFriendItemContentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider line is found by id; the other four views are found by binding tags,
        // which gives the five slots mapBindings returns.
        sViewsWithIds.put(R.id.line_transpondObjectFriend_item_content, 4);
    }

    public FragmentTranspondObjectFriendItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are 0 for the root layout, 1 for the checkbox, 2 for the head, 3 for the
        // name and 4 for the line view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTranspondObjectFriendItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on the four views found by tag; the line view, found by id, is
        // left alone.
        this.cbTranspondObjectFriendItemContent.setTag(null);
        this.clTranspondObjectFriendItemContent.setTag(null);
        this.ivTranspondObjectFriendItemContentHead.setTag(null);
        this.tvTranspondObjectFriendItemContentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so the first pass after construction writes
                // every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is handled; any other id returns false, so the caller knows the variable does
        // not belong to this row.
        if (17 == variableId) {
            setData((com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps any pending invalidateAll bit; either bit leads to the same full refresh.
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
            // Clearing inside the lock means a setData made during the pass sets a new bit and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String name = null;
        java.lang.String head = null;
        com.lorrelia.immos.widgets.sidebarList.interfaces.ISidebarBean item = null;
        com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean data = mData;
        boolean selected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // isSelected is read as a field, while the item comes from getItem().
                if (data != null) {
                    // read data.isSelected
                    selected = data.isSelected;
                    // read data.item
                    item = data.getItem();
                }


                // item stays null when data is null, so this one check covers both missing cases;
                // name and head then stay null.
                if (item != null) {
                    // read data.item.displayName
                    name = item.getDisplayName();
                    // read data.item.avatarUrl
                    head = item.getAvatarUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With the defaults, the box is unchecked, the name is cleared and the head gets a
            // null url; for example, a bean with isSelected true but no item gives a checked box
            // with an empty name.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTranspondObjectFriendItemContent, selected);
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivTranspondObjectFriendItemContentHead, head);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranspondObjectFriendItemContentName, name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
