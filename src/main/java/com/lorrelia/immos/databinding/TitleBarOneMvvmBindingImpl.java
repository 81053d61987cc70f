/*
 * Wraps an inflated title_bar_one_mvvm tree: mapBindings fills four slots, the root plus the three
 * buttons from the id table. The root is itself a declared superclass field, so no separate root
 * field is kept. The constructor clears the toolbar's tag, attaches the binding to the root and
 * invalidates. mDirtyFlags alone is shared by invalidateAll, hasPendingBindings and
 * executeBindings, and a rebind only zeroes it.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.widgets.ChatListToolBar;

/**
 * The layout is not in the tree; its views are taken from ChatListFragment. The root, slot 0, is
 * the ChatListToolBar; the three buttons are found by id.
 */
public class TitleBarOneMvvmBindingImpl extends TitleBarOneMvvmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ic_add_converstionlist, 1);
        sViewsWithIds.put(R.id.ic_chat_gpt, 2);
        sViewsWithIds.put(R.id.iv_buttn_search, 3);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TitleBarOneMvvmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TitleBarOneMvvmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root goes last because the superclass lists toolbar after the buttons.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ChatListToolBar) bindings[0]
            );
        // The tag is cleared through the inherited field, since the toolbar is the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start with 0x1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Nonzero until executeBindings runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables exist, so true is returned for any id and the value is ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is all that the rebind does.
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
