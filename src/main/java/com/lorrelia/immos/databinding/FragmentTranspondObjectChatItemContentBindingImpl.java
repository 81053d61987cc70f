/*
 * Concrete binding for one row of the forward picker; it keeps the checkbox state and the avatar
 * in step with a ForwardBean. setTranspondObject stores the bean, sets its dirty bit, reports the
 * change and requests a rebind, and executeBindings then copies isSelected and head into the two
 * views. The bean's fields are plain reads and are not observed, so changes to an existing bean
 * show only after setTranspondObject or invalidateAll runs again.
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
 * Binds the checkbox to transpondObject.isSelected and the avatar to its head URL. Dirty bit 0x1
 * is transpondObject, 0x2 full invalidation.
 */
public class FragmentTranspondObjectChatItemContentBindingImpl extends FragmentTranspondObjectChatItemContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 (root, checkbox and avatar) are found by their binding tags; the three
        // views listed here are found by id and placed in slots 3 to 5.
        sViewsWithIds.put(R.id.tv_item_search_title, 3);
        sViewsWithIds.put(R.id.tv_item_search_desc, 4);
        sViewsWithIds.put(R.id.line_transpond_object_chat_item_content, 5);
    }

    public FragmentTranspondObjectChatItemContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTranspondObjectChatItemContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // These three views carry the binding tags; clearing the tags removes the markers once
        // mapping is done.
        this.cbTranspondObjectChatItemContent.setTag(null);
        this.clTranspondObjectChatItemContent.setTag(null);
        this.ivTranspondObjectChatItemContentHead.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass binds the views even if
        // no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 49 is the property id that the setter also reports; any other id returns false.
        if (49 == variableId) {
            setTranspondObject((com.lorrelia.immos.view.picks.transpond.bean.ForwardBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTranspondObject(@Nullable com.lorrelia.immos.view.picks.transpond.bean.ForwardBean TranspondObject) {
        this.mTranspondObject = TranspondObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.picks.transpond.bean.ForwardBean transpondObject = mTranspondObject;
        boolean transpondObjectIsSelected = false;
        java.lang.String transpondObjectHead = null;
        // 0x3 covers both bits, 0x1 from setTranspondObject and 0x2 from invalidateAll, so either
        // one rebinds both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the defaults stay: the box is set unchecked and
            // setImageUrl_UserHeadMvvmViewSimple receives null.
            if (transpondObject != null) {
                transpondObjectIsSelected = transpondObject.isSelected;
                transpondObjectHead = transpondObject.head;
            }
            // Goes through CompoundButtonBindingAdapter, which skips the call when the checked
            // state already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbTranspondObjectChatItemContent, transpondObjectIsSelected);
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivTranspondObjectChatItemContentHead, transpondObjectHead);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transpondObject
        flag 1 (0x2L): null
    flag mapping end*/
}
