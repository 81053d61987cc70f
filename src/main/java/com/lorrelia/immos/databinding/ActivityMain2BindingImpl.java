/*
 * Binds activity_main2, whose content area is a ViewStub held in a ViewStubProxy, so a binding for
 * the stub's layout exists only after the stub is inflated. The binding has no variables and
 * observes no fields. A pass clears the dirty flags and, once the stub has produced a binding,
 * executes that binding's pending work in the same pass. The constructor links the proxy back to
 * this binding and ends with invalidateAll, so the first pass is already scheduled when
 * construction returns.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lorrelia.immos.R;

/**
 * Binds activity_main2: a FrameLayout root (slot 0) with flMain and the content ViewStub found by
 * id. No variables; a binding inflated from the stub is rebound with this one.
 */
public class ActivityMain2BindingImpl extends ActivityMain2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These numbers are indexes into the bindings array; the private constructor casts index 1
        // to the ViewStub and index 2 to the FrameLayout.
        sViewsWithIds.put(R.id.content_viewstub, 1);
        sViewsWithIds.put(R.id.fl_main, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMain2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the stub at 1 and flMain at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMain2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , new ViewStubProxy((ViewStub) bindings[1])
            , (FrameLayout) bindings[2]
            );
        // Ties any binding later inflated from the stub to this one, so it runs as part of this
        // binding's passes.
        this.contentViewstub.setContainingBinding(this);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so bind and DataBindingUtil.getBinding can find it
        // again.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and requests the first pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags = 0;
        }
        // getBinding stays null until the stub is inflated, so passes that run earlier skip this
        // call.
        if (contentViewstub.getBinding() != null) {
            executeBindingsOn(contentViewstub.getBinding());
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
