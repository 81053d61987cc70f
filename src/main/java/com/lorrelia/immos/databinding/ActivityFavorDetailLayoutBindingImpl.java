/*
 * Binds the favorite-detail screen: a LinearLayout root in slot 0, the included toolbar and header
 * bindings in slots 1 and 2, and the RecyclerView in slot 3. setData stores a FavoriteBean, sets a
 * dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the lock,
 * and pushes the bean into the header only when the data bit or the invalidate bit is set. Both
 * includes are observed as local fields 0 and 1, so a whole-object change in either sets its bit,
 * and every pass runs their own pending bindings after the push.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;

/**
 * data is handed on to the included header. Dirty bits: 0x1 toolbar, 0x2 header,
 * 0x4 data, 0x8 invalidate all.
 */
public class ActivityFavorDetailLayoutBindingImpl extends ActivityFavorDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in all, the same count passed to mapBindings; slot 0 holds two includes,
        // toolbar_mvvm at slot 1 and head_favor_detail_layout at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_mvvm", "head_favor_detail_layout"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_mvvm, R.layout.head_favor_detail_layout});
        sViewsWithIds = new SparseIntArray();
        // rv_f_d is found by id and stored in slot 3, which the constructor casts to RecyclerView.
        sViewsWithIds.put(R.id.rv_f_d, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFavorDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityFavorDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local fields: the two included bindings, watched through
        // onFieldChange as ids 0 and 1.
        super(bindingComponent, root, 2
            , (HeadFavorDetailLayoutBinding) bindings[2]
            , (RecyclerView) bindings[3]
            , (ToolbarMvvmBinding) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each include as contained in this binding; invalidateAll, hasPendingBindings and
        // setLifecycleOwner below also forward to them.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.headFavorDetail);
        setRootTag(root);
        // Starts with a full rebind: the invalidate bit replaces the all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because executeBindings tests it together with 0x4, so the
                // header is handed mData even if setData was never called, in which case it gets
                // null.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        headFavorDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own bits are checked first, under the lock; the includes are asked only when this
        // binding has nothing pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (headFavorDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted and cast to FavoriteBean, so a value of another type throws
        // ClassCastException; other ids return false so the caller can tell nothing was set.
        if (17 == variableId) {
            setData((FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // setData notifies with the same id 17 that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        headFavorDetail.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeHeadFavorDetail((HeadFavorDetailLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only a whole-object change of the toolbar marks bit 0x1; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeadFavorDetail(HeadFavorDetailLayoutBinding HeadFavorDetail, int fieldId) {
        // Same rule for the header, with bit 0x2.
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
            // Snapshot and clear happen in one locked step, so a setData arriving during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FavoriteBean data = mData;

        // 0xc covers data (0x4) and invalidate (0x8). Example: after setData only, flags are 0x4
        // and 0x4 & 0xc = 0x4, so the header gets the bean; after a toolbar change only, flags are
        // 0x1 and 0x1 & 0xc = 0, so the header is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.headFavorDetail.setData(data);
        }
        // The includes run their own pending bindings on every pass, whatever bits were set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(headFavorDetail);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): headFavorDetail
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
