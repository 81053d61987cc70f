/*
 * Concrete title binding: it maps the root LinearLayout and the title TextView, and copies
 * bean.name into the title during a binding pass. setBean and invalidateAll set bits in
 * mDirtyFlags under a lock on this and request a rebind. executeBindings takes and clears the bits
 * and writes the title whenever 0x1 or 0x2 is set.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityExpressionHomeRecommendItemTitleBindingImpl extends ActivityExpressionHomeRecommendItemTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no lookup-only ids: both views come from binding tags, the root at index
        // 0 and the title at index 1, in an array of two.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExpressionHomeRecommendItemTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityExpressionHomeRecommendItemTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: the bean is read directly and nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared once mapping has read them.
        this.tvExpressionHomeRecommendItemTitle.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the title even if no bean has been set, and it is
        // then null.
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
        // 10 is the same id that setBean notifies with; other ids return false and change nothing.
        if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.EmojiDownBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.EmojiDownBean Bean) {
        // Stored before the bit is set, so a pass that sees the bit reads the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset together under the lock, so a change during the pass waits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // One read of mBean serves the whole pass.
        com.lorrelia.immos.view.emojion.bean.EmojiDownBean bean = mBean;
        java.lang.String beanName = null;

        // For example, after the constructor (0x2) and one setBean (0x1) the flags are 0x3 and the
        // name is read. A null bean leaves beanName null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.name
                    beanName = bean.name;
                }
        }
        // Written under the same mask; with flags 0 the title keeps its text.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressionHomeRecommendItemTitle, beanName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were declared, so nothing is ever reported.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
