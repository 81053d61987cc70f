/*
 * Implements the favourite-emoji row binding, where isSelect controls whether the checkbox is
 * shown and the bean supplies both the checked state and the emoji image. Each setter stores its
 * value, sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock and updates only the views tied to bits that were set. Visibility depends on
 * isSelect alone, while the checked state and the image depend on the bean alone, so changing one
 * variable leaves the other's views untouched.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMyFavorEmojiLayoutBindingImpl extends ItemMyFavorEmojiLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root ConstraintLayout has no field in the parent class, so it is kept here, where its
     * tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyFavorEmojiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 3 views: 0 is the root, 1 the emoji image and 2 the checkbox,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMyFavorEmojiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CheckBox) bindings[2]
            , (com.lorrelia.immos.widgets.IMEmojiImage) bindings[1]
            );
        this.checkboxFes.setTag(null);
        this.ivExpressionDetailsItem.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies in both the 0x5 and 0x6 masks, so the
                // first bind sets the visibility, the checked state and the image.
                mDirtyFlags = 0x4L;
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
        // Id 28 goes to setIsSelect and id 10 to setBean. Any other id returns false and leaves
        // the state unchanged.
        if (28 == variableId) {
            setIsSelect((Boolean) variable);
        }
        else if (10 == variableId) {
            setBean((com.lorrelia.immos.emoji.beans.EmojiPackItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelect(@Nullable Boolean IsSelect) {
        this.mIsSelect = IsSelect;
        synchronized(this) {
            // Bit 0x1 marks isSelect as changed. It falls only in mask 0x5, so only the checkbox
            // visibility is recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    @Override
    public void setBean(@Nullable com.lorrelia.immos.emoji.beans.EmojiPackItemBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 marks the bean as changed. It falls only in mask 0x6, so the checked state
            // and the image are refreshed.
            mDirtyFlags |= 0x2L;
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
        java.lang.Boolean isSelect = mIsSelect;
        boolean isSelectJavaLangBooleanFalseBooleanFalse = false;
        int checkboxFesVISIBLECheckboxFesGONE = 0;
        com.lorrelia.immos.emoji.beans.EmojiPackItemBean bean = mBean;
        boolean beanBooleanFalseCheckboxFesCheckedJavaLangBooleanFalse = false;
        // 0x5 is isSelect's bit 0x1 plus the invalidation bit 0x4. For example, after
        // setIsSelect(true) dirtyFlags is 0x1, 0x1 & 0x5 is nonzero, and visibility becomes
        // VISIBLE.
        long dirtyFlagsAndLongIsSelect = dirtyFlags & 0x5L;

        if (dirtyFlagsAndLongIsSelect != 0) {


            // safeUnbox turns a null Boolean into false, so a null isSelect hides the checkbox.
            isSelectJavaLangBooleanFalseBooleanFalse = ViewDataBinding.safeUnbox(isSelect);
            if (dirtyFlagsAndLongIsSelect != 0) {
                if (isSelectJavaLangBooleanFalseBooleanFalse) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            // the checkbox is shown only while selection mode is on
            checkboxFesVISIBLECheckboxFesGONE = isSelectJavaLangBooleanFalseBooleanFalse ? View.VISIBLE : View.GONE;
        }
        long dirtyFlagsAndLongBean = dirtyFlags & 0x6L;

        if (dirtyFlagsAndLongBean != 0) {


                // With a null bean the checked state stays false, and loadIMEmoji still receives
                // null.
                if (bean != null) {
                    // read bean.checked
                    boolean beanChecked = bean.isChecked();
                    // read (bean.checked)
                    beanBooleanFalseCheckboxFesCheckedJavaLangBooleanFalse = (beanChecked);

                }
            if (dirtyFlagsAndLongBean != 0) {
                if (beanBooleanFalseCheckboxFesCheckedJavaLangBooleanFalse) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The checked state and the image share mask 0x6, so a bean change always refreshes
            // both together.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxFes, beanBooleanFalseCheckboxFesCheckedJavaLangBooleanFalse);
            com.lorrelia.immos.widgets.IMEmojiImage.loadIMEmoji(this.ivExpressionDetailsItem, bean);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.checkboxFes.setVisibility(checkboxFesVISIBLECheckboxFesGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelect
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
        flag 3 (0x8L): bean.isChecked() is false
        flag 4 (0x10L): bean.isChecked() is true
        flag 5 (0x20L): isSelect ? View.VISIBLE : View.GONE is GONE
        flag 6 (0x40L): isSelect ? View.VISIBLE : View.GONE is VISIBLE
    flag mapping end*/
}
