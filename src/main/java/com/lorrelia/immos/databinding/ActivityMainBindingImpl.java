/*
 * Concrete binding for activity_main that keeps the included tab_bottom binding in lockstep with
 * itself. Invalidation, pending checks, the lifecycle owner and each bindings pass are all
 * forwarded to the include. A change the include reports as local field 0 sets flag 0x1, so a pass
 * runs. With no variables of its own, a pass only clears this binding's flags and then executes
 * the include's bindings.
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
 * Binds activity_main: slot 1 the included tab bar, slot 2 the pager. No variables; the include is
 * rebound with this binding.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the include at 1 and the pager at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Includes inside the root at slot 0: the tab_bottom layout is bound into slot 1.
        sIncludes.setIncludes(0,
            new String[] {"tab_bottom"},
            new int[] {1},
            new int[] {R.layout.tab_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_pager, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, which holds the included binding that onFieldChange watches.
        super(bindingComponent, root, 1
            , (TabBottomBinding) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the include's container, so the include's rebinds are driven from
        // here.
        setContainedBinding(this.ilTabBottom);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag; the include is invalidated as well so both sides
                // rebind in the next pass.
                mDirtyFlags = 0x2L;
        }
        ilTabBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include counts as pending here even when this binding's own flags are clear.
        if (ilTabBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it binds is observed under this
        // lifecycle.
        ilTabBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An included binding reports a whole-object change as fieldId 0.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This runs whichever flag was set, so both a 0x1 include change and a full 0x2 rebind
        // reach the include.
        executeBindingsOn(ilTabBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ilTabBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
