/*
 * Concrete binding for the new-friend item: it maps the inflated view tree into an 11-slot array,
 * gives the slots to the abstract parent, and copies the bound bean's other-user avatar URL and
 * show name into the head view and the name TextView. The shared state is the mDirtyFlags bit
 * mask, guarded by synchronized(this). Bit 0x1 marks that the data variable changed, and 0x2 marks
 * a full invalidation. setData and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the mask, and when either bit is set it reads the bean and writes both
 * views.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemNewFriendListLayoutBindingImpl extends ItemNewFriendListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Holds only the id-located views, slots 3 to 10; slots 0 to 2 are the root, the head view
        // and the name view, whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_new_f_title, 3);
        sViewsWithIds.put(R.id.cl_f_item_contain, 4);
        sViewsWithIds.put(R.id.tv_n_f_desc, 5);
        sViewsWithIds.put(R.id.tv_n_f_desc1, 6);
        sViewsWithIds.put(R.id.tv_n_f_desc2, 7);
        sViewsWithIds.put(R.id.tv_n_f_add, 8);
        sViewsWithIds.put(R.id.ib_invite, 9);
        sViewsWithIds.put(R.id.line_n_f, 10);
    }

    public ItemNewFriendListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size, one slot for each index 0 through 10 used in the cast list below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNewFriendListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent's parameters: slot 4 becomes clFItemContain, 9
        // ibInvite, 0 the root, 10 the line, 1 the head, 8, 5, 6 and 7 the add and desc texts, 2
        // the name and 3 the title.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[10]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.itemNFContain.setTag(null);
        this.sivNFHead.setTag(null);
        this.tvNFName.setTag(null);
        // Stores this binding in the root's tag so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Replaces the all-ones starting mask with only 0x2, so the first executeBindings writes
        // the views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x2 alone already passes the 0x3 check, so a pending
                // 0x1 bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the id that setData also sends to notifyPropertyChanged; any other id returns
        // false to show the variable was not taken.
        if (17 == variableId) {
            // A non-null object that is not a MakeFriendBean throws ClassCastException; null
            // passes through as a clear.
            setData((com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told of change 17 before the rebind is scheduled; several setData calls
        // before the rebind runs only set the same 0x1 bit, so one pass handles them all.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so no field change ever marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a bit set by setData while the rest of
        // this method runs starts a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOtherUserInfoAvatarUrl = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo dataOtherUserInfo = null;
        com.lorrelia.immos.view.friends.newfriends.beans.MakeFriendBean data = mData;
        java.lang.String dataOtherUserInfoUserShowName = null;

        // Example: setData(null) sets 0x1 and 0x1 & 0x3 is nonzero, but data is null, so the URL
        // and name stay null and are still written, which clears the views.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.otherUserInfo
                    dataOtherUserInfo = data.getOtherUserInfo();
                }


                if (dataOtherUserInfo != null) {
                    // read data.otherUserInfo.avatarUrl
                    dataOtherUserInfoAvatarUrl = dataOtherUserInfo.avatarUrl;
                    // read data.otherUserInfo.userShowName
                    dataOtherUserInfoUserShowName = dataOtherUserInfo.getUserShowName();
                }
        }
        // Uses the same mask as the read block, so views are written only in passes where the
        // values were just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.sivNFHead, dataOtherUserInfoAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNFName, dataOtherUserInfoUserShowName);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
