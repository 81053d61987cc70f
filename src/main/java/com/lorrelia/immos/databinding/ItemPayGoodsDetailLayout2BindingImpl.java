/*
 * Concrete binding for the second goods-detail item: it sets the text color of tvDPayPrice and
 * tvGoodsName from the bound GoodsDetails' select flag. It uses the same dirty-mask protocol as
 * the other data bindings: setData sets 0x1, invalidateAll sets 0x2, and executeBindings takes and
 * clears the mask under synchronized(this) and recomputes when either bit is in the 0x3 mask.
 * There is no other state, and setData should come before the rebind whose colors depend on it.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemPayGoodsDetailLayout2BindingImpl extends ItemPayGoodsDetailLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Holds slots 3 to 5 only; slots 0 to 2 are the root, the goods name and the pay price,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.tv_i_discount, 3);
        sViewsWithIds.put(R.id.tv_d_pay_price2, 4);
        sViewsWithIds.put(R.id.tv_i_price3, 5);
    }

    public ItemPayGoodsDetailLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots, for indices 0 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemPayGoodsDetailLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is clPgBg, 2 tvDPayPrice, 4 tvDPayPrice2, 1 tvGoodsName, 3 tvIDiscount and 5
        // tvIPrice3; a wrong index would cast the wrong view.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.clPgBg.setTag(null);
        this.tvDPayPrice.setTag(null);
        this.tvGoodsName.setTag(null);
        setRootTag(root);
        // Leaves only the 0x2 bit, so the first pass colors both texts even without data.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the same id setData sends to notifyPropertyChanged; other ids return false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.pay.GoodsDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.pay.GoodsDetails Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Several calls before the rebind set only the same bit, so a single pass uses the latest
        // mData.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock keeps bits set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataIsSelect = false;
        boolean dataIsSelectNot = false;
        com.lorrelia.immos.view.pay.GoodsDetails data = mData;
        int tvDPayPriceTextColor = 0;
        int tvGoodsNameTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: with data null, dataIsSelect stays false, dataIsSelectNot becomes true
                // and both texts get black10.
                if (data != null) {
                    // read data.select
                    dataIsSelect = data.isSelect();
                }


                // read !data.select
                dataIsSelectNot = !dataIsSelect;
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataIsSelectNot) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x4L;
                    }
                }

                // unselected goods use black10, the selected one color_6436
                tvDPayPriceTextColor = ((dataIsSelectNot) ? (getColorFromResource(tvDPayPrice, R.color.black10)) : (getColorFromResource(tvDPayPrice, R.color.color_6436)));
                // Both colors come from the same flag, so the two texts always switch together.
                tvGoodsNameTextColor = ((dataIsSelectNot) ? (getColorFromResource(tvGoodsName, R.color.black10)) : (getColorFromResource(tvGoodsName, R.color.color_6436)));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setTextColor gets resolved color ints, not resource ids.
            this.tvDPayPrice.setTextColor(tvDPayPriceTextColor);
            this.tvGoodsName.setTextColor(tvGoodsNameTextColor);
        }
    }
    /**
     * Starts all ones; invalidateAll in the constructor narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
