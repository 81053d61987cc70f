/*
 * Binds a single TextView root to an AutoDelMsgTimeBean. The text comes from the bean's time
 * string, and the text color and background switch on the bean's select flag. setBean and
 * invalidateAll set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later takes and clears those bits in one step and, when either low bit was set,
 * recomputes all three values and writes them to the view. A null bean leaves the text null and
 * select false, so the view shows the unselected look with no text.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorrelia.immos.R;

public class ItemAutoDelMsgTimeLayoutBindingImpl extends ItemAutoDelMsgTimeLayoutBinding  {

    /**
     * Both tables are null because mapBindings needs only slot 0, the root TextView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView mboundView0;

    public ItemAutoDelMsgTimeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a one-slot array, and the private constructor
        // reads the root TextView from slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAutoDelMsgTimeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mDirtyFlags = 0xffffffffffffffffL;
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can return it for
        // that view later.
        setRootTag(root);
        // invalidateAll replaces the all-ones start value with bit 0x2. As a result, the first
        // pass refreshes the view even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means refresh everything and setBean adds 0x1. executeBindings tests the
                // mask 0x3, which covers both bits.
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
        // Only variable id 10 is accepted and routed to setBean, and a value of another type
        // throws a ClassCastException in the cast. Any other id returns false so the caller knows
        // nothing was stored.
        if (10 == variableId) {
            setBean((com.lorrelia.immos.view.chatmessage.bean.AutoDelMsgTimeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.lorrelia.immos.view.chatmessage.bean.AutoDelMsgTimeBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under id 10, the same id setVariable accepts, before the rebind
        // is requested.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no bean fields are observed. A change made inside the same bean
        // object reaches the view only after setBean or invalidateAll runs again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed inside one lock. A setBean that arrives during this pass
        // therefore sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatmessage.bean.AutoDelMsgTimeBean bean = mBean;
        java.lang.String beanTimeString = null;
        boolean beanSelect = false;
        Drawable beanSelectBackground = null;
        int beanSelectTextColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Worked example: a bean with select true picks
                // shape_auto_del_msg_time_selected_bg and black10. A null bean keeps select false,
                // which picks shape_write_radio_bg and black_80_10, with null text.
                if (bean != null) {
                    // read bean.select
                    beanSelect = bean.select;
                    // read bean.getTimeString(getRoot().getContext())
                    beanTimeString = bean.getTimeString(getRoot().getContext());
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (beanSelect) {
                        dirtyFlags |= 0x8L | 0x20L;
                    }
                    else {
                        dirtyFlags |= 0x4L | 0x10L;
                    }
                }

                // read bean.select ? @drawable/shape_auto_del_msg_time_selected_bg : @drawable/shape_write_radio_bg
                beanSelectBackground = AppCompatResources.getDrawable(mboundView0.getContext(), beanSelect ? R.drawable.shape_auto_del_msg_time_selected_bg : R.drawable.shape_write_radio_bg);
                // read bean.select ? @color/black10 : @color/black_80_10
                beanSelectTextColor = getColorFromResource(mboundView0, beanSelect ? R.color.black10 : R.color.black_80_10);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The three view writes happen together and only when bit 0x1 or 0x2 was pending. With
            // no pending bits, the view keeps its previous text, color and background.
            TextViewBindingAdapter.setText(this.mboundView0, beanTimeString);
            this.mboundView0.setTextColor(beanSelectTextColor);
            ViewBindingAdapter.setBackground(this.mboundView0, beanSelectBackground);
        }
    }
    /**
     * The field starts with every bit set, and the constructor then leaves it at 0x2 through
     * invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
