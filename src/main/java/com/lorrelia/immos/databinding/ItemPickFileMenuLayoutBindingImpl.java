/*
 * Implements the menu item binding. setData stores a FileMenuBean, sets a dirty bit and requests a
 * rebind; executeBindings later copies the bean's icon, selection state and title into the views.
 * Dirty bits live in mDirtyFlags and are guarded by the object's lock. executeBindings reads and
 * clears them together, then writes views only when a relevant bit was set. A null bean leaves
 * defaults in place: the selector shows the unchecked drawable and the title gets null.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemPickFileMenuLayoutBindingImpl extends ItemPickFileMenuLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the divider is registered by id, in slot 4; the constructor leaves its tag
        // untouched while the other four views have theirs cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pick_file_line_menu, 4);
    }

    public ItemPickFileMenuLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array, read by the casts in the next constructor: slot 0
        // root layout, 1 icon, 2 title, 3 check mark, 4 divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemPickFileMenuLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.ivMenu.setTag(null);
        this.ivMenuSelect.setTag(null);
        this.llPickFileMenuContain.setTag(null);
        this.tvPickFileMenuTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even if setData is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full refresh. It is assigned rather than OR-ed, replacing any
                // pending bit, because the 0x3 mask in executeBindings already covers a pending
                // data bit.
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
        // Only variable id 17 is accepted, the same id setData passes to notifyPropertyChanged.
        // Any other id returns false and changes nothing.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.pickfile.bean.FileMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.pickfile.bean.FileMenuBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 records a new bean. The lock is the same one executeBindings holds while it
            // reads and clears the flags.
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
        // Takes the flags and zeroes them under the lock. A setData that arrives while views are
        // being written lands in a fresh set and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIconRes = 0;
        boolean dataIsSelected = false;
        java.lang.String dataTitle = null;
        com.lorrelia.immos.view.pickfile.bean.FileMenuBean data = mData;
        android.graphics.drawable.Drawable dataIconResViewDrawableNewFileMenuBeanIconResData = null;
        android.graphics.drawable.Drawable dataIsSelectedDrawable = null;

        // 0x3 covers both the data bit and the full-refresh bit. For example, flags are 0x1 after
        // setData and 0x2 after invalidateAll, and both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the locals keep their defaults: icon res 0, not selected, title
                // null.
                if (data != null) {
                    // read data.iconRes
                    dataIconRes = data.iconRes;
                    // read data.isSelected
                    dataIsSelected = data.isSelected;
                    // read data.title
                    dataTitle = data.title;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuSelect.getContext(), data.isSelected ? R.drawable.ic_check_box_checked :R.drawable.ic_cb_pick_no_checked)
                dataIsSelectedDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivMenuSelect.getContext(), dataIsSelected ? R.drawable.ic_check_box_checked :R.drawable.ic_cb_pick_no_checked);
                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), data.iconRes)
                dataIconResViewDrawableNewFileMenuBeanIconResData = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), dataIconRes);
        }
        // Uses the same mask as the reads above, so views are written only when fresh values were
        // just computed.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenu, dataIconResViewDrawableNewFileMenuBeanIconResData);
            // The check mark is ic_check_box_checked when isSelected is true and
            // ic_cb_pick_no_checked otherwise, both loaded through AppCompatResources.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenuSelect, dataIsSelectedDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPickFileMenuTitle, dataTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor then narrows it to 0x2 through invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
