/*
 * Binds one chosen forward target to a row holding a ConstraintLayout, a head image view, a name
 * TextView and a delete ImageView. Calling setTranspondObject, or setVariable with id 49, stores
 * the ForwardBean, sets dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2.
 * executeBindings later takes and clears those bits under the object's lock. When either bit is
 * set it copies the bean's name and head into the views. The dirty bits are the only state shared
 * between setters and the binding pass, which is why every access to them is synchronized.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class FragmentTranspondObjectCheckedItemBindingImpl extends FragmentTranspondObjectCheckedItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The delete icon has an id but no binding expression, so it is looked up by id and placed
        // at slot 3 of the four-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.iv_transpondObjectChecked_item_delete, 3);
    }

    public FragmentTranspondObjectCheckedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns four views: slots 0 to 2 are found by
        // their binding tags and slot 3 through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTranspondObjectCheckedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapping relied on for the three tagged views; the delete icon is
        // not touched because it was found by id.
        this.clTranspondObjectCheckedItem.setTag(null);
        this.ivTranspondObjectCheckedItemHead.setTag(null);
        this.tvTranspondObjectCheckedItemName.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Forces a first full pass, so the views are written even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because bit 0x2 alone already passes the 0x3 test in
                // executeBindings and so refreshes every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 49 is the only variable this row accepts; any other id returns false so the caller
        // knows it was not handled.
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
            // The bit is set before requestRebind so that the next pass sees this change, even if
            // a pass is already scheduled.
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
            // Clearing the flags inside the lock means a setter running during the pass sets a
            // fresh bit and schedules another pass, so its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.String transpondObjectName = null;
        java.lang.String transpondObjectHead = null;
        com.lorrelia.immos.view.picks.transpond.bean.ForwardBean transpondObject = mTranspondObject;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves name and head null, which clears the text and gives the head
                // view a null url.
                if (transpondObject != null) {
                    // read transpondObject.name
                    transpondObjectName = transpondObject.name;
                    // read transpondObject.head
                    transpondObjectHead = transpondObject.head;
                }
        }
        // Mask 0x3 covers both a bean change and invalidateAll; for example, after
        // setTranspondObject the flags are 0x1, 0x1 & 0x3 is nonzero, and both views update.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivTranspondObjectCheckedItemHead, transpondObjectHead);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTranspondObjectCheckedItemName, transpondObjectName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): transpondObject
        flag 1 (0x2L): null
    flag mapping end*/
}
