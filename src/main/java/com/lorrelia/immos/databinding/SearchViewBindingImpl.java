/*
 * Implements the search view binding for a layout that has more than one root view. mapBindings
 * walks every root and fills three slots, without an id table: slot 0 becomes the edit text, slot
 * 2 the cancel image and slot 1 a further image kept privately. With no variables, the rebind
 * cycle only sets and clears a single dirty bit.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchViewBindingImpl extends SearchViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is given, so views are placed into slots only through the tags the
        // data-binding build gives them.
        sViewsWithIds = null;
    }
    @NonNull
    private final ImageView mboundView1;
    private long mDirtyFlags = -1L;
    /**
     * Takes an array of roots because the layout has several top-level views rather than one.
     */
    public SearchViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, one for each tagged view: the edit text, the private image and the cancel
        // image.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private SearchViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root view.
        super(bindingComponent, roots[0]
            , 0
            , (EditText) bindings[0]
            , (ImageView) bindings[2]
            );
        // Clears the binding tags once each view has been taken from the slot array.
        this.editText.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.searchCancel.setTag(null);
        // Tags every root, not only the first, with this binding.
        setRootTag(roots);
        // Marks the binding pending and schedules the first rebind.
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
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything.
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
            // No expressions exist, so executing the bindings only marks the state clean.
            mDirtyFlags = 0;
        }
    }
}
