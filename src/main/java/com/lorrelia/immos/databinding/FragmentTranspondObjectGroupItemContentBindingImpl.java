/*
 * Concrete binding for a group row. setTranspondObject stores the bean, sets dirty bit 0x1,
 * notifies property listeners and requests a rebind. executeBindings later copies isSelected, head
 * and name into the checkbox, avatar and name text. invalidateAll sets bit 0x2, which
 * executeBindings treats the same way, so either bit rewrites all three views. The dirty word is
 * read and written inside synchronized blocks.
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
 * Binds checkbox, avatar (group placeholder) and name from transpondObject. Dirty bit 0x1 is
 * transpondObject, 0x2 full invalidation.
 */
public class FragmentTranspondObjectGroupItemContentBindingImpl extends FragmentTranspondObjectGroupItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider, the only view here without an expression, is registered by id in slot 4.
        // Slots 1 to 3 are filled from the views that carry expressions.
        sViewsWithIds.put(R.id.line_transpond_object_group_item_content, 4);
    }

    public FragmentTranspondObjectGroupItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root 0, checkbox 1, avatar 2, name 3, divider 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentTranspondObjectGroupItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so the root in slot 0
        // goes second. Reordering these arguments would put the wrong view in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared on the four bound views only; the divider is never bound.
        this.cbTranspondObjectGroupItemContent.setTag(null);
        this.clTranspondObjectGroupItemContent.setTag(null);
        this.ivTranspondObjectGroupItemContentHead.setTag(null);
        this.tvTranspondObjectGroupItemContentName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x2 keeps a full invalidation distinct from a bean change. The 0x3
                // mask in executeBindings treats both alike.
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
        // Only id 49 is accepted. Any other id returns false and leaves the bean as it was.
        if (49 == variableId) {
            // A non-ForwardBean value throws ClassCastException here, while null passes through.
            setTranspondObject((com.lorrelia.immos.view.picks.transpond.bean.ForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranspondObject(@Nullable com.lorrelia.immos.view.picks.transpond.bean.ForwardBean TranspondObject) {
        // The bean is stored before the bit is raised. executeBindings reads the field only after
        // taking the bits under the same lock, so it sees this bean.
        this.mTranspondObject = TranspondObject;
        synchronized(this) {
            // The bit is ORed in so that a pending 0x2 invalidation is kept.
            mDirtyFlags |= 0x1L;
        }
        // This fires on every call, even when the same bean is set again, because there is no
        // equality check.
        notifyPropertyChanged(49);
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
            // The flags are copied and cleared under the lock, so a setter call made during
            // binding raises a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.picks.transpond.bean.ForwardBean transpondObject = mTranspondObject;
        boolean transpondObjectIsSelected = false;
        java.lang.String transpondObjectHead = null;
        java.lang.String transpondObjectName = null;
        // Either bit passes the mask. For example, after invalidateAll the flags are 0x2, and 0x2
        // & 0x3 = 0x2, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the defaults stay in place: unchecked, a null head and a null name.
            // A reused row is cleared rather than left showing the previous group.
            if (transpondObject != null) {
                transpondObjectIsSelected = transpondObject.isSelected;
                transpondObjectHead = transpondObject.head;
                transpondObjectName = transpondObject.name;
            }
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTranspondObjectGroupItemContent, transpondObjectIsSelected);
            // Passes the head URL and the group placeholder to the view's static helper. The
            // drawable is fetched from resources on every pass.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrlUserHeadMvvmViewSimplePlace(this.ivTranspondObjectGroupItemContentHead, transpondObjectHead,
                    androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivTranspondObjectGroupItemContentHead.getContext(), R.drawable.ic_group_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranspondObjectGroupItemContentName, transpondObjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transpondObject
        flag 1 (0x2L): null
    flag mapping end*/
}
