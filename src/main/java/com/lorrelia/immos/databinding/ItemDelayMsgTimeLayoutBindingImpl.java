/*
 * Concrete binding that renders a DelayMsgTimeBean into rbText: its text, plus a text colour and
 * background chosen by whether the bean is selected. setData and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the flags under the object's
 * lock and derives every value from mData. It applies all three values to rbText when bit 0x1 or
 * 0x2 is set. A null bean is drawn as unselected with null text.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ItemDelayMsgTimeLayoutBindingImpl extends ItemDelayMsgTimeLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemDelayMsgTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings with one slot puts the root, the TextView, at index 0; there are no includes
        // and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDelayMsgTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the lookup tag mapBindings used; setRootTag then ties the root to this binding.
        this.rbText.setTag(null);
        setRootTag(root);
        // Runs after field initializers, so the flags become 0x2. The first pass then draws the
        // unselected style even before setData is called.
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
        // 17 matches the property id that setData passes to notifyPropertyChanged; other ids
        // return false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.chatmessage.model.DelayMsgTimeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.chatmessage.model.DelayMsgTimeBean Data) {
        this.mData = Data;
        synchronized(this) {
            // For example, setData(bean) leaves flags at 0x1, so the next executeBindings passes
            // the 0x3 check and recomputes all three values.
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
            // The flags are snapshotted and cleared under the lock, so a setData arriving after
            // this point sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatmessage.model.DelayMsgTimeBean data = mData;
        // Defaults that hold when data is null: no text and not selected. Not selected leads to
        // the black10 colour and the shape_delay_time_selected_n background.
        java.lang.String dataText = null;
        boolean dataIsSelect = false;
        android.graphics.drawable.Drawable textViewAndroidBackgroundRbTextAttrs = null;
        int colorBlack10ColorWhite = 0;
        boolean dataIsNotSelect = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The text getter receives the root view's Context; with a null bean neither
                // getter is called.
                if (data != null) {
                    // read data.text
                    dataText = data.getText(getRoot().getContext());
                    // read data.select
                    dataIsSelect = data.isSelect();
                }
            // read !data.select
            dataIsNotSelect = !dataIsSelect;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsNotSelect) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read !data.select ? @color/black10 : @color/colorWhite
            colorBlack10ColorWhite = dataIsNotSelect ? getColorFromResource(rbText, R.color.black10) : getColorFromResource(rbText, R.color.colorWhite);
            // read !data.select ? @drawable/shape_delay_time_selected_n : @drawable/shape_delay_time_selected_y
            textViewAndroidBackgroundRbTextAttrs = dataIsNotSelect ? androidx.appcompat.content.res.AppCompatResources.getDrawable(rbText.getContext(), R.drawable.shape_delay_time_selected_n) : androidx.appcompat.content.res.AppCompatResources.getDrawable(rbText.getContext(), R.drawable.shape_delay_time_selected_y);
        }
        // Worked example: a bean with select true gives dataIsNotSelect false, so rbText gets
        // colorWhite text on shape_delay_time_selected_y. select false, or a null bean, gives
        // black10 text on shape_delay_time_selected_n.
        if ((dirtyFlags & 0x3L) != 0) {
            // Background, text and colour are written in the same pass under one check, so they
            // reflect the same snapshot of data.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rbText, textViewAndroidBackgroundRbTextAttrs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbText, dataText);
            // The argument is a resolved colour int from getColorFromResource, not a resource id.
            this.rbText.setTextColor(colorBlack10ColorWhite);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of !data.select
    flag mapping end*/
}
