/*
 * Maps three slots, turns setPreviewMore and invalidateAll into dirty bits, and on each pass
 * copies the bean's name into the label. setPreviewMore stores the bean and schedules a rebind.
 * executeBindings copies and clears the bits under the lock, then reads the name outside it.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

/**
 * Binds the label to previewMore.name. Dirty bit 0x1 is previewMore, 0x2 full invalidation.
 */
public class DialogPreviewMoreItemBindingImpl extends DialogPreviewMoreItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the icon is listed. The label reaches slot 1 through its binding tag, and slot 0 is
        // the root.
        sViewsWithIds.put(R.id.iv_preview_more_item, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPreviewMoreItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPreviewMoreItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags left on the root and the label; setRootTag then ties the root to
        // this binding.
        this.tvPreviewMoreItem.setTag(null);
        setRootTag(root);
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
        // 38 is the id this class notifies in setPreviewMore; any other id returns false and is
        // left unset.
        if (38 == variableId) {
            setPreviewMore((com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null bean is accepted and later gives the label a null text.
     */
    public void setPreviewMore(@Nullable com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean PreviewMore) {
        this.mPreviewMore = PreviewMore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The bean is not observed, so changing its name after it is set does not update the
        // label; only another setPreviewMore or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.dialogs.bottomMoreDialog.beans.PreviewMoreBean previewMore = mPreviewMore;
        java.lang.String previewMoreName = null;
        // 0x3 covers both bits, so a new bean or a full pass each rewrite the label; the icon is
        // never touched here.
        if ((dirtyFlags & 0x3L) != 0) {
            if (previewMore != null) {
                previewMoreName = previewMore.getName();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreviewMoreItem, previewMoreName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): previewMore
        flag 1 (0x2L): null
    flag mapping end*/
}
