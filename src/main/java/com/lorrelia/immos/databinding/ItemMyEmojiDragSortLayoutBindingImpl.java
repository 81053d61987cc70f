/*
 * Implements the drag-sort emoji row binding. The constructor maps the three views from the
 * inflated layout, clears their tags and schedules a first bind. setBean marks the bean dirty and
 * requests a rebind. executeBindings then takes and clears the dirty bits under the lock, and when
 * the bean bit or a full invalidation is pending, it loads the icon into ivIconMEI and sets
 * tvNameMEI from bean.downInfo. setPosition and setShowLine only store their values, because no
 * view here reads them.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.filemanager.UtilIMFile;

public class ItemMyEmojiDragSortLayoutBindingImpl extends ItemMyEmojiDragSortLayoutBinding  {

    /**
     * Both are null because the layout has no included layouts and no extra id-to-index table, so
     * mapBindings finds the views through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemMyEmojiDragSortLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 3 views indexed by binding position: 0 is the root, 1
        // the icon and 2 the name, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyEmojiDragSortLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags were needed only to locate the views during mapping, and clearing them leaves
        // each view's tag free for other code.
        this.clMyExpressionItemContentLeft.setTag(null);
        this.ivIconMEI.setTag(null);
        this.tvNameMEI.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidation bit and falls inside the 0xc mask in
                // executeBindings, so both views are bound again.
                mDirtyFlags = 0x8L;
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
        // Routes a variable id to its typed setter: 36 to setPosition, 42 to setShowLine and 10 to
        // setBean. Any other id returns false, and a value of the wrong type throws a
        // ClassCastException.
        if (36 == variableId) {
            setPosition((Integer) variable);
        }
        else if (42 == variableId) {
            setShowLine((Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.MyEmojiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setShowLine(@Nullable Boolean ShowLine) {
        this.mShowLine = ShowLine;
    }
    @Override
    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.MyEmojiBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Sets bit 0x4 so that executeBindings refreshes the bean-driven views even when no
            // full invalidation is pending.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fileName = null;
        java.lang.String bindProjectLogoIcon = null;
        java.lang.String bindProjectLogoName = null;
        com.lorrelia.immos.view.emojion.bean.MyEmojiBean bean = mBean;
        // 0xc covers the bean bit 0x4 and the invalidation bit 0x8. For example, after setBean
        // dirtyFlags is 0x4, 0x4 & 0xc is nonzero, so the icon and name are rebound.
        long dirtyFlagsAndLongBean = dirtyFlags & 0xcL;

        if ((dirtyFlagsAndLongBean) != 0) {

                fileName = UtilIMFile.FOLDER_TEMP;

                // read bean.downInfo
                com.melmetix.MiChat.vo.VOEmojiListItem beanDownInfo = null;
                // A null bean or a null downInfo leaves the icon and name null, and the views are
                // still updated, with null values.
                if (bean != null) {
                    beanDownInfo = bean.downInfo;
                }

                if (beanDownInfo != null) {

                    // read bean.downInfo.name
                    java.lang.String beanDownInfoName = beanDownInfo.name;
                    // read bean.downInfo.icon
                    java.lang.String beanDownInfoIcon = beanDownInfo.icon;


                    bindProjectLogoIcon = beanDownInfoIcon;

                    bindProjectLogoName = beanDownInfoName;
                }
        }
        if ((dirtyFlagsAndLongBean) != 0) {

            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivIconMEI, bindProjectLogoIcon, fileName, true, 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNameMEI, bindProjectLogoName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): showLine
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
