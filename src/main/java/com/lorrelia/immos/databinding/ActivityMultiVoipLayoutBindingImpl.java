/*
 * Connects the multi-party call screen layout to its binding object and keeps its two included
 * layouts in step with it. The static tables map two includes and four id'd views into an 8-slot
 * array, which mapBindings fills from the inflated root and the constructor unpacks. A long
 * bitmask, mDirtyFlags, records what needs rebinding: 0x1 for the other-members include, 0x2 for
 * the title bar include and 0x8 for a full invalidation. executeBindings takes and clears the mask
 * under the lock, sets the invite header image only when 0x8 was set, and then always flushes both
 * includes.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.voip.viewmodel.MultiMediaCallViewModel;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public class ActivityMultiVoipLayoutBindingImpl extends ActivityMultiVoipLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array; setIncludes at index 0 places both includes under
        // the root view, in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_layout_multi_voip", "voip_multi_other_layout"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar_layout_multi_voip,
                R.layout.voip_multi_other_layout});
        // These views have ids but no expressions; slots 4 to 7 are the indexes the private
        // constructor casts from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_voip_wait_accept, 4);
        sViewsWithIds.put(R.id.tv_wait_tip, 5);
        sViewsWithIds.put(R.id.rv_wait_members, 6);
        sViewsWithIds.put(R.id.rv_voip_members, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityMultiVoipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 8-element array that the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMultiVoipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 local fields covers the two included bindings, which come back in
        // onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[4]
            , (VoipMultiOtherLayoutBinding) bindings[3]
            , (IMUserHeadMvvmView) bindings[1]
            , (TitleBarLayoutMultiVoipBinding) bindings[2]
            , (RecyclerView) bindings[7]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            );
        // Registering the include routes its change notifications back here through onFieldChange.
        setContainedBinding(this.ilOtherLayout);
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.ivInviteUserHeader.setTag(null);
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced by the
                // single full-rebind bit that executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        layoutTitleBar.invalidateAll();
        ilOtherLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own mask first, then each include; if any of them has work pending, the
        // result is true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        if (ilOtherLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id routed to setData; any other id returns false, so the caller knows
        // it was not consumed.
        if (17 == variableId) {
            setData((MultiMediaCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable MultiMediaCallViewModel Data) {
        // Only stores the reference: no dirty bit is set and no rebind is requested here.
        this.mData = Data;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe with the lifecycle of the outer
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
        ilOtherLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is ilOtherLayout and field 1 is layoutTitleBar; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIlOtherLayout((VoipMultiOtherLayoutBinding) object, fieldId);
            case 1 :
                return onChangeLayoutTitleBar((TitleBarLayoutMultiVoipBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIlOtherLayout(VoipMultiOtherLayoutBinding ilOtherLayout, int fieldId) {
        // Only a change to the whole include (BR._all) sets its bit, and true tells the base that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(TitleBarLayoutMultiVoipBinding LayoutTitleBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means changes that arrive while binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after only a title bar change the mask is 0x2, so this is skipped, but both
        // includes below still run.
        if ((dirtyFlags & 0x8L) != 0) {
            IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivInviteUserHeader, false);
        }
        executeBindingsOn(layoutTitleBar);
        executeBindingsOn(ilOtherLayout);
    }
    /**
     * Starts with all bits set, so the object counts as dirty until the constructor's
     * invalidateAll replaces the value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
