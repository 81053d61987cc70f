/*
 * Binds fragment_favor_layout, where only the filter menu's visibility comes from data: VISIBLE
 * when showFavorMenu is true, GONE otherwise. setShowFavorMenu records the value, sets bit 0x2 and
 * asks for a rebind. executeBindings later snapshots and clears the bits, and applies the
 * visibility when that bit or the full-rebind bit 0x4 is set. setModel only stores the model, and
 * the six views mapped by id are left for the fragment to drive.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.FavorViewModel;

public class FragmentFavorLayoutBindingImpl extends FragmentFavorLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // clFavorMenu carries the binding_1 tag (its visibility is bound); the rest go by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_favor, 2);
        sViewsWithIds.put(R.id.rv_favor, 3);
        sViewsWithIds.put(R.id.tv_no_data, 4);
        sViewsWithIds.put(R.id.cl_more_panel, 5);
        sViewsWithIds.put(R.id.iv_favor_menu_tran, 6);
        sViewsWithIds.put(R.id.iv_favor_menu_del, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentFavorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 the tagged menu, and 2 to 7 the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFavorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clear the lookup tag once the menu has been mapped to slot 1, as is done for the root
        // below.
        this.clFavorMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // A full rebind is pending from the start, so the first pass sets the menu's visibility
        // even if showFavorMenu is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than or-ed: 0x4 alone stands for every binding and replaces the
                // all-ones starting value. That starting value is set before this runs even though
                // the field is declared at the end of the class.
                mDirtyFlags = 0x4L;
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
        // A value of the wrong type fails its cast with ClassCastException; unknown ids return
        // false.
        if (BR.model == variableId) {
            setModel((FavorViewModel) variable);
        }
        else if (BR.showFavorMenu == variableId) {
            setShowFavorMenu((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable FavorViewModel Model) {
        // Held for the fragment; no view reads it, so no rebind is asked for.
        this.mModel = Model;
    }

    public void setShowFavorMenu(@Nullable Boolean ShowFavorMenu) {
        // The value is stored before the bit is raised, so the pass that bit triggers reads the
        // new value.
        this.mShowFavorMenu = ShowFavorMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showFavorMenu);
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
            // Snapshot and clear in one locked step: a set that arrives mid-pass raises fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean showFavorMenu = mShowFavorMenu;
        boolean androidxDatabindingViewDataBindingSafeUnboxShowFavorMenu = false;
        int showFavorMenuViewVISIBLEViewGONE = 0;

        // 0x6 is showFavorMenu plus full rebind; the model bit 0x1 is left out since no view reads
        // it. Example: setShowFavorMenu(true) leaves 0x2, 0x2 & 0x6 is nonzero, and the menu
        // becomes VISIBLE; Boolean.FALSE gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(showFavorMenu)
                androidxDatabindingViewDataBindingSafeUnboxShowFavorMenu = androidx.databinding.ViewDataBinding.safeUnbox(showFavorMenu);
                // A null value unboxes to false, so the filter menu stays hidden until it is asked for.
                showFavorMenuViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxShowFavorMenu) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.clFavorMenu.setVisibility(showFavorMenuViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): showFavorMenu
        flag 2 (0x4L): full rebind
    flag mapping end*/
    //end
}
