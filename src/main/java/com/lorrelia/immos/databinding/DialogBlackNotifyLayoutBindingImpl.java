/*
 * Concrete binding for dialog_black_notify_layout. It fills the abstract class's view fields from
 * one pass over the inflated tree. A static map from view id to array slot tells mapBindings where
 * to put each view, with slot 0 being the root FrameLayout. The constructor then hands the slots
 * to the parent in its parameter order. A dirty-flag word, shared by invalidateAll,
 * hasPendingBindings and executeBindings, tracks whether a rebind is still due, and executing a
 * rebind only clears that flag.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class DialogBlackNotifyLayoutBindingImpl extends DialogBlackNotifyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so this stays null.
        sIncludes = null;
        // Each id maps to its index in the bindings array; every index must stay below the array
        // size of 6 passed to mapBindings, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dialog_notify_shadow_layout, 1);
        sViewsWithIds.put(R.id.tv_d_notify1, 2);
        sViewsWithIds.put(R.id.tv_d_notify2, 3);
        sViewsWithIds.put(R.id.tv_go_open_notify_set, 4);
        sViewsWithIds.put(R.id.iv_d_notify_close, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public DialogBlackNotifyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogBlackNotifyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to a single bit rather than all ones; any nonzero value is enough to make
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind here, since no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
