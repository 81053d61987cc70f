/*
 * Renders a list header from a SidebarBean, showing either an icon or the category text. Calling
 * setData, or setVariable with id 17, stores the bean and sets bit 0x1, while invalidateAll sets
 * 0x2. executeBindings takes and clears the bits under the lock. When either bit is set it reads
 * category and drawableResId, tests whether drawableResId is above zero, and gives the two views
 * opposite visibilities so that exactly one is shown.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentTranspondObjectFriendItemTitleBindingImpl extends FragmentTranspondObjectFriendItemTitleBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because every view in this layout carries a binding tag, so none has to be looked
        // up by id.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTranspondObjectFriendItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots are 0 for the root FrameLayout, 1 for the TextView and 2 for the
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentTranspondObjectFriendItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.ivTranspondItemTitle.setTag(null);
        // The root has no field on the parent class, so it is held here so that its tag can be
        // cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTranspondObjectFriendItemTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 test, so construction leads to one full pass.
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
        // Only id 17 is handled; any other id returns false.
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
            // OR keeps any pending invalidateAll bit.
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
            // schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }
        int ivTranspondItemTitleVisibility = 0;
        int tvTranspondObjectFriendItemTitleVisibility = 0;
        boolean dataDrawableResIdInt0 = false;
        com.lorrelia.immos.widgets.sidebarList.beans.SidebarBean data = mData;
        java.lang.String dataCategory = null;
        int dataDrawableResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, category stays null and drawableResId stays 0, which falls
                // into the text branch.
                if (data != null) {
                    // read data.category
                    dataCategory = data.category;
                    // read data.drawableResId
                    dataDrawableResId = data.drawableResId;
                }


                // read data.drawableResId > 0
                dataDrawableResIdInt0 = (dataDrawableResId) > (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(dataDrawableResIdInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // the icon is shown when a drawable is set, otherwise the category text
                ivTranspondItemTitleVisibility = ((dataDrawableResIdInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, a drawableResId of 0 gives text VISIBLE and icon GONE, and any
                // positive id gives the reverse; negative values act like 0.
                tvTranspondObjectFriendItemTitleVisibility = ((dataDrawableResIdInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivTranspondItemTitle.setVisibility(ivTranspondItemTitleVisibility);
            // The category text is written even when the text view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranspondObjectFriendItemTitle, dataCategory);
            this.tvTranspondObjectFriendItemTitle.setVisibility(tvTranspondObjectFriendItemTitleVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
