/*
 * Paints the favorite-head row's background from the UI type of the bound MyEmojiBean. The icon,
 * name and delete views are only exposed here and never written. setBean sets flag 0x1 and
 * invalidateAll sets flag 0x2; executeBindings reruns the background step whenever either bit is
 * set. Flags are copied and cleared under the object lock so that updates arriving during a pass
 * carry over to the next one.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityMyExpressionItemFavoriteHeadBindingImpl extends ActivityMyExpressionItemFavoriteHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and placed in slots 1, 3 and 2; slot 0 is the root
        // container.
        sViewsWithIds.put(R.id.iv_icon_m_e_i, 1);
        sViewsWithIds.put(R.id.tv_name_m_e_i, 2);
        sViewsWithIds.put(R.id.tv_delete_m_e_i_head, 3);
    }

    public ActivityMyExpressionItemFavoriteHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 4 slots, which matches the highest index the private constructor
        // reads, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMyExpressionItemFavoriteHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only the root container had a binding tag to clear; the other three were found by their
        // ids.
        this.clMyExpressionItemContentLeft.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first pass paints the background even
                // before any bean has been set.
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
        // Only id 10 is accepted. Any other id returns false and leaves the bean unchanged.
        if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.MyEmojiBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.MyEmojiBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 falls inside mask 0x3, so the next pass recomputes the background.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed fields exist, so this always reports no
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared in one locked step, so a setBean during this pass
            // marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.emojion.bean.MyEmojiBean bean = mBean;
        int struUiTypeBeanGetUiTypeInt = 0;
        int bgUtilGetItemBgByGroupTypeStruUiTypeBeanGetUiTypeIntandroidJavaLangStringUiUtilsEMOJI = 0;
        android.graphics.drawable.Drawable clMyExpressionItemContentLeftAndroidDrawableDrawableNull = null;

        // A null bean falls back to uiType 0. For example, setBean(null) still calls
        // getItemBgByGroupType(0), and the result must be a valid drawable id or getDrawable
        // throws.
        if ((dirtyFlags & 0x3L) != 0) {



                // read bean != null ? bean.getUiType() : 0
                bgUtilGetItemBgByGroupTypeStruUiTypeBeanGetUiTypeIntandroidJavaLangStringUiUtilsEMOJI = (bean != null ? bean.getUiType() : 0);
                // read com.lorrelia.immos.util.UIUtils.getItemBgByGroupType(uiType)
                struUiTypeBeanGetUiTypeInt = com.lorrelia.immos.util.UIUtils.getItemBgByGroupType(bgUtilGetItemBgByGroupTypeStruUiTypeBeanGetUiTypeIntandroidJavaLangStringUiUtilsEMOJI);

                // read androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), struUiTypeBeanGetUiTypeInt)
                clMyExpressionItemContentLeftAndroidDrawableDrawableNull = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), struUiTypeBeanGetUiTypeInt);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Only the container background depends on the bean, so it is the only view this pass
            // writes.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMyExpressionItemContentLeft, clMyExpressionItemContentLeftAndroidDrawableDrawableNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
