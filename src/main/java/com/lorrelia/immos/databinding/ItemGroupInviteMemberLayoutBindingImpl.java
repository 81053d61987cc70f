/*
 * Implements the invite-member binding with a three-bit dirty mask: 0x1 for a new name, 0x2 for a
 * new avatar and 0x4 for a full refresh. Each setter stores its value, sets its bit and requests a
 * rebind. executeBindings copies and clears the mask under the lock, then updates only the views
 * whose inputs changed, loading the avatar into the head view and the name into the text view.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public class ItemGroupInviteMemberLayoutBindingImpl extends ItemGroupInviteMemberLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemGroupInviteMemberLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are used: the root in slot 0, the head view in slot 1 and the text in slot
        // 2; no view needs an id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemGroupInviteMemberLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IMUserHeadMvvmView) bindings[1]
            , (TextView) bindings[2]
            );
        this.ivGbHead.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only the refresh bit makes the next pass update both views, whichever
                // setters ran.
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
        // Id 35 is the name and id 5 the avatar; any other id returns false without storing
        // anything.
        if (35 == variableId) {
            setName((String) variable);
        }
        else if (5 == variableId) {
            setAvatar((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setName(@Nullable String Name) {
        this.mName = Name;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setAvatar(@Nullable String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
        String mName = this.mName;
        String mAvatar = this.mAvatar;

        // 0x6 combines the avatar and refresh bits. Example: after only setName the mask is 0x1,
        // and 0x1 & 0x6 is zero, so the head image is not reloaded. Meanwhile 0x1 & 0x5 is
        // nonzero, so the name text is set.
        if ((dirtyFlags & 0x6L) != 0) {
            IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivGbHead, mAvatar);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.rbText, mName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Name
        flag 1 (0x2L): Avatar
        flag 2 (0x4L): null
    flag mapping end*/
}
