/*
 * Fills the group-approval item from a UIGroupApprovalBean. setData records the bean, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings clears the mask
 * under the lock and, when either bit is set, derives the category text, its visibility, and the
 * confirm button's label and background from the bean. It then writes these to tvNewFTitle and
 * tvConfrim; the other views are located once in the constructor and are not changed by
 * executeBindings.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatmessage.bean.UIGroupApprovalBean;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;

public class ItemGroupApprovalLayoutBindingImpl extends ItemGroupApprovalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views carry ids but no bindings, so they are looked up by id into slots 3 to
        // 5. Slots 0 to 2 hold the root and the two bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_f_item_contain, 3);
        sViewsWithIds.put(R.id.tv_g_a_name, 4);
        sViewsWithIds.put(R.id.line_n_f, 5);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemGroupApprovalLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, the two bound text views and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGroupApprovalLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from field order: slot 1 is tvNewFTitle and slot 2 is tvConfrim.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[3]
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvConfrim.setTag(null);
        this.tvNewFTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Drops the all-ones starting value, leaving just the refresh bit so the first
                // pass computes every value.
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
        // Only id 17, the data variable, is accepted; any other id returns false.
        if (17 == variableId) {
            setData((UIGroupApprovalBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable UIGroupApprovalBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        // notifyPropertyChanged tells listeners of this binding that variable 17 changed; the view
        // update itself waits for the rebind.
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
        // The defaults below are what a null bean produces: no category text, the title hidden,
        // and the button in its to-confirm state.
        UIGroupApprovalBean mData = this.mData;
        String dataCategory = null;
        VOGroupVerifyNotify dataVerifyNotify = null;
        int isShowCategoryViewVISIBLEViewGONE = 0;
        boolean isShowCategory = false;
        String tvConfrimAndroidStringGroupInviteConfirmedTvConfrimAndroidStringGroupInviteToConfirm = null;
        boolean dataVerifyNotifyStatusInt0 = false;
        Drawable tvConfrimAndroidDrawableShapeGrayR4BgTvConfrimAndroidDrawableShapeBtR4Green53 = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (mData != null) {
                    // read data.category
                    dataCategory = mData.getCategory();
                    // read data.verifyNotify
                    dataVerifyNotify = mData.getVerifyNotify();
                    // read data.showCategory
                    isShowCategory = mData.isShowCategory();
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(isShowCategory) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // A missing verifyNotify leaves the flag false, so it is treated like a status
                    // of zero or less.
                    if (dataVerifyNotify != null) {
                        // read data.verifyNotify.status
                        dataVerifyNotifyStatusInt0 = dataVerifyNotify.status > 0;
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(dataVerifyNotifyStatusInt0) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read isShowCategory ? View.VISIBLE : View.GONE
                isShowCategoryViewVISIBLEViewGONE = ((isShowCategory) ? (View.VISIBLE) : (View.GONE));
            // read data.verifyNotify.status > 0 ? @string/group_invite_confirmed : @string/group_invite_to_confirm
            tvConfrimAndroidStringGroupInviteConfirmedTvConfrimAndroidStringGroupInviteToConfirm = ((dataVerifyNotifyStatusInt0) ? (tvConfrim.getResources().getString(R.string.group_invite_confirmed)) : (tvConfrim.getResources().getString(R.string.group_invite_to_confirm)));
            // read data.verifyNotify.status > 0 ? @drawable/shape_gray_r4_bg : @drawable/shape_bt_r4_green53
            tvConfrimAndroidDrawableShapeGrayR4BgTvConfrimAndroidDrawableShapeBtR4Green53 = ((dataVerifyNotifyStatusInt0) ? (AppCompatResources.getDrawable(tvConfrim.getContext(), R.drawable.shape_gray_r4_bg)) : (AppCompatResources.getDrawable(tvConfrim.getContext(), R.drawable.shape_bt_r4_green53)));
        }
        // Example: a bean with showCategory true and verifyNotify.status 1 shows the category
        // title and gives tvConfrim the group_invite_confirmed text on the shape_gray_r4_bg
        // background. With status 0, the button shows group_invite_to_confirm on
        // shape_bt_r4_green53, and a false showCategory sets the title to GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The background and the label come from the same status check, so they always match.
            ViewBindingAdapter.setBackground(this.tvConfrim, tvConfrimAndroidDrawableShapeGrayR4BgTvConfrimAndroidDrawableShapeBtR4Green53);
            TextViewBindingAdapter.setText(this.tvConfrim, tvConfrimAndroidStringGroupInviteConfirmedTvConfrimAndroidStringGroupInviteToConfirm);
            TextViewBindingAdapter.setText(this.tvNewFTitle, dataCategory);
            this.tvNewFTitle.setVisibility(isShowCategoryViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
