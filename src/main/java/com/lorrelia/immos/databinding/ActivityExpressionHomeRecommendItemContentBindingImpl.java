/*
 * Concrete row binding: the constructor maps nine views, and each binding pass copies data from
 * the EmojiDownBean into five of them. The pass fills the icon and the name and content texts, a
 * price text from getPrices and a label from getDownLabel. setBean and invalidateAll set bits in
 * mDirtyFlags under a lock on this and request a rebind. executeBindings takes and clears the bits
 * and rewrites all five views whenever 0x1 or 0x2 is set. No field is observed, so a change inside
 * the bean appears only after setBean or invalidateAll runs again.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityExpressionHomeRecommendItemContentBindingImpl extends ActivityExpressionHomeRecommendItemContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts. The three ids below are lookup-only views at indexes 6 to 8, while
        // indexes 1 to 5 hold the views that executeBindings writes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_expressionHome_recommendItem_left, 6);
        sViewsWithIds.put(R.id.rl_expressionHome_recommendItem_download, 7);
        sViewsWithIds.put(R.id.progressbar_expressionHome_recommendItem_download, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityExpressionHomeRecommendItemContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExpressionHomeRecommendItemContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 is the root RelativeLayout; the local field count is 0 because nothing is
        // observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.lorrelia.immos.widgets.IMImage) bindings[1]
            , (me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Tags on the written views and the root are cleared once mapping has read them.
        this.ivExpressionHomeRecommendItemIcon.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvExpressionHomeRecommendItemAbout.setTag(null);
        this.tvExpressionHomeRecommendItemDownload.setTag(null);
        this.tvExpressionHomeRecommendItemName.setTag(null);
        this.tvExpressionHomeRecommendItemPrice.setTag(null);
        setRootTag(root);
        // The first invalidateAll sets 0x2, so the row is drawn once even before any bean is set,
        // with null values.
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
        // 10 is the same id that setBean passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (10 == variableId) {
            setBean((com.lorrelia.immos.view.emojion.bean.EmojiDownBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.lorrelia.immos.view.emojion.bean.EmojiDownBean Bean) {
        // The bean is stored before its bit is set, so a pass that sees the bit also sees the new
        // bean.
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
        // Read and reset together under the lock, so a setBean arriving during the pass is kept
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one bean even if mBean is replaced
        // meanwhile.
        com.lorrelia.immos.view.emojion.bean.EmojiDownBean bean = mBean;
        java.lang.String beanGetDownLabelGetContext = null;
        java.lang.String beanGetPrices = null;
        java.lang.String beanPrice = null;
        java.lang.String beanIcon = null;
        java.lang.String beanName = null;
        java.lang.String constDirTemp = null;
        java.lang.String beanContent = null;

        // The mask 0x3 covers both the bean bit and the full-refresh bit. After the constructor
        // (0x2) and one setBean (0x1) the flags are 0x3 and the row is filled. With flags 0, no
        // view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            // Folder handed to loadIMImage along with the icon value.
            constDirTemp = com.lorrelia.filemanager.UtilIMFile.FOLDER_TEMP;



            // With a null bean every string stays null, so the texts are set to null and
            // loadIMImage receives a null icon.
            if (bean != null) {
                // read bean.content
                beanContent = bean.content;
                // read bean.price
                beanPrice = bean.price;
                // read bean.name
                beanName = bean.name;
                // read bean.icon
                beanIcon = bean.icon;
            }
            if (bean != null) {
                // read bean.getDownLabel(getRoot().getContext())
                beanGetDownLabelGetContext = bean.getDownLabel(getRoot().getContext());
            }

            // getPrices takes the price read in the first block, so that read must stay ahead of
            // this call. Both this call and getDownLabel use the root view's Context.
            if (bean != null) {
                // read bean.getPrices(getRoot().getContext(), beanPrice)
                beanGetPrices = bean.getPrices(getRoot().getContext(), beanPrice);
            }
        }
        // Same mask as the reads, so views are written exactly when their values were computed;
        // otherwise they keep their earlier content.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivExpressionHomeRecommendItemIcon, beanIcon, constDirTemp, true, 20);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressionHomeRecommendItemAbout, beanContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressionHomeRecommendItemDownload, beanGetDownLabelGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressionHomeRecommendItemName, beanName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpressionHomeRecommendItemPrice, beanGetPrices);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor declared 0 local fields, so no observed field can report a change.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
