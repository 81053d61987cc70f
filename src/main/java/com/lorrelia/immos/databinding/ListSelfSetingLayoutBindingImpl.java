/*
 * Binds one list row to a ListItemBean held in itemUserInfo, which supplies a title, a right-hand
 * text, a right-hand image URL and a switch status. The constructor maps the layout's views into a
 * six-slot array, hands them to the base class and then calls invalidateAll, so the first frame is
 * bound. Setters and invalidation only set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings later takes and clears those bits, and it pushes values to the views
 * only when bit 0x1 (the variable changed) or bit 0x2 (everything invalid) is set.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ListSelfSetingLayoutBindingImpl extends ListSelfSetingLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only item_container_mvvm is listed here, and it is placed in slot 5 of the bindings
        // array. The constructor also reads slots 0 to 4, which mapBindings fills without this
        // table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_container_mvvm, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSelfSetingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the length of the bindings array, so that indices 0 to 5 exist for the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListSelfSetingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that there are no observable fields, which matches
        // onFieldChange always returning false. The casts must follow the base constructor's
        // parameter order: container slot 5, head view slot 2, image slot 4, title slot 1, right
        // title slot 3.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Once mapBindings has produced the array, each bound view, the root included, has its tag
        // set to null.
        this.ivItemIconRight.setTag(null);
        this.ivItemM.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemTitle.setTag(null);
        this.tvItemTitleRight.setTag(null);
        setRootTag(root);
        // This runs last because it requests a rebind that reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The code assigns rather than ORs here, which leaves only the invalidate-all bit.
                // Because executeBindings tests the mask 0x3, this bit alone forces every view to
                // be updated.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the 0x1 set by setItemUserInfo.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 is the id of the itemUserInfo variable
        if (30 == variableId) {
            setItemUserInfo((com.lorrelia.immos.view.model.ListItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemUserInfo(@Nullable com.lorrelia.immos.view.model.ListItemBean ItemUserInfo) {
        // The field is written before the dirty bit is set. A rebind that sees the bit therefore
        // also sees the new bean.
        this.mItemUserInfo = ItemUserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 30 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step. A setter that runs during the
            // bind sets a fresh bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // itemUserInfo
        com.lorrelia.immos.view.model.ListItemBean itemUserInfo = mItemUserInfo;
        // itemUserInfo.iconRight
        java.lang.String itemUserInfoIconRight = null;
        // itemUserInfo.rightText
        java.lang.String itemUserInfoRightText = null;
        // itemUserInfo.text
        java.lang.String itemUserInfoText = null;
        // itemUserInfo.switchStatus
        int itemUserInfoSwitchStatus = 0;
        // itemUserInfo.iconRight != null
        boolean itemUserInfoIconRightNull = false;
        // itemUserInfo.switchStatus < 0
        boolean itemUserInfoSwitchStatusNegative = false;
        // itemUserInfo.iconRight != null ? View.VISIBLE : View.GONE
        int itemUserInfoIconRightViewVISIBLEViewGONE = 0;
        // itemUserInfo.switchStatus < 0 ? View.GONE : View.VISIBLE
        int itemUserInfoSwitchViewVISIBLEViewGONE = 0;

        // 0x3 covers both the variable bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves the text and icon null and the status 0. As a result the icon
                // view becomes GONE, ivItemM stays VISIBLE, and both TextViews get null text.
                if (itemUserInfo != null) {
                    itemUserInfoIconRight = itemUserInfo.getIconRight();
                    itemUserInfoRightText = itemUserInfo.getRightText();
                    itemUserInfoText = itemUserInfo.getText();
                    itemUserInfoSwitchStatus = itemUserInfo.getSwitchStatus();
                }
                // Despite its name, this is true when iconRight is present.
                itemUserInfoIconRightNull = (itemUserInfoIconRight) != (null);
                itemUserInfoSwitchStatusNegative = (itemUserInfoSwitchStatus) < (0);
            // These bits mark only the branch taken, in the local copy: 0x20 for an icon, 0x10 for
            // no icon, 0x8 for a negative status and 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserInfoIconRightNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemUserInfoSwitchStatusNegative) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                itemUserInfoIconRightViewVISIBLEViewGONE = ((itemUserInfoIconRightNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // For example, a status of -1 gives GONE, while a status of 0 or 5 gives VISIBLE.
                itemUserInfoSwitchViewVISIBLEViewGONE = ((itemUserInfoSwitchStatusNegative) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivItemIconRight.setVisibility(itemUserInfoIconRightViewVISIBLEViewGONE);
            // The URL goes to the head view's static adapter unchanged, and it is null when the
            // bean or its icon is missing.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivItemIconRight, itemUserInfoIconRight);
            this.ivItemM.setVisibility(itemUserInfoSwitchViewVISIBLEViewGONE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitle, itemUserInfoText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemTitleRight, itemUserInfoRightText);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
