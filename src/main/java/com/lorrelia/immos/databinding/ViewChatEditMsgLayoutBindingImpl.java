/*
 * Concrete binding for the chat edit message layout, with no variables or expressions. mapBindings
 * collects five views into an array: slot 0 holds the root, and slots 1 to 4 follow the
 * sViewsWithIds table. The private constructor passes them to the parent in its parameter order.
 * Dirty tracking uses a single bit: invalidateAll sets it and requests a rebind, while
 * executeBindings only clears it, so binding never changes any view's content.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widget.BaseTextView;

/**
 * 聊天编辑消息布局
 */
public class ViewChatEditMsgLayoutBindingImpl extends ViewChatEditMsgLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the bindings array. Slot 0 is the root, so slots start
        // at 1 and the array size given to mapBindings is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_edit_icon, 1);
        sViewsWithIds.put(R.id.tv_edit_title, 2);
        sViewsWithIds.put(R.id.tv_edit_text, 3);
        sViewsWithIds.put(R.id.iv_edit_close, 4);
    }

    public ViewChatEditMsgLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewChatEditMsgLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parameter order. The root is 0, close is 4, icon 1,
        // text 3 and title 2; swapping any index would put the wrong view in a field.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (BaseTextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root's tag is cleared after mapping, and setRootTag then stores this binding on
        // root.
        this.clEditChatMsgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit in use. hasPendingBindings reports true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered here, since 0 is passed as the local field count, so
        // no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
