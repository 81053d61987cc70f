/*
 * Binds a favourite bean holding a card item to a row: an avatar loaded from the card's URL, a
 * nickname text and an account text each built from a string resource, and an included footer
 * given the same bean. setData and invalidateAll set dirty bits under the lock and request a
 * rebind. executeBindings consumes them, walks bean, body item and card with a null check at each
 * step, formats the strings, pushes everything into the views and then flushes the footer. The
 * footer also follows this binding's invalidation, pending-state checks and lifecycle owner.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemFavorListCardLayoutBindingImpl extends ItemFavorListCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, avatar 1, nickname 2, account 3, optional select view 4, footer 5,
        // and the two id-located views 6 and 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {5},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title text is located by id and receives no value from executeBindings, so its tag
        // is left as it is.
        sViewsWithIds.put(R.id.tv_title_f_l_c, 6);
        sViewsWithIds.put(R.id.cl_fav_list_contet, 7);
    }
    // views
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView01;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView1;

    public ItemFavorListCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFavorListCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must follow the base constructor: bindings[3] is the account text
        // tvAppnameFLC and bindings[2] the nickname text tvNicknameFLC.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.itemMFContain.setTag(null);
        this.ivHeadFLC.setTag(null);
        // Optional select view: null when slot 4 is empty; it is wrapped but given no data here.
        this.mboundView01 = bindings[4] != null ? com.lorrelia.immos.databinding.SelectFavorLayoutBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView1 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[5];
        // Marks this binding as the footer's container, so the footer's rebind requests go through
        // this binding.
        setContainedBinding(this.mboundView1);
        this.tvAppnameFLC.setTag(null);
        this.tvNicknameFLC.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The footer is invalidated with this binding, so a full rebind refreshes both.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when only the footer is dirty.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        java.lang.String dataBodyItemMsgCardUserAcc = null;
        java.lang.String dataBodyItemMsgCardAvatarUrl = null;
        com.lorrelia.immos.view.favor.beans.FavoriteBean Data = mData;
        java.lang.String stringFormatTkAccountPunctuationDataBodyItemMsgCardUserAcc = null;
        java.lang.String stringFormatNickName2DataBodyItemMsgCardNickName = null;
        com.melmetix.MiChat.interfaces.IBodyItem DataBodyItem = null;
        com.melmetix.MiChat.vo.chat.child.MsgCard dataBodyItemMsgCard = null;
        java.lang.String dataBodyItemMsgCardNickName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Data != null) {
                    // read Data.bodyItem
                    DataBodyItem = Data.getBodyItem();
                }


                    // read Data.bodyItem.msgCard
                    dataBodyItemMsgCard = (DataBodyItem != null) ? DataBodyItem.getMsgCard() : null;


                // With no card item the avatar URL, account and nickname all stay null, yet both
                // resource formats below still run with those null arguments.
                if(dataBodyItemMsgCard != null) {
                    // read Data.bodyItem.msgCard.avatarUrl
                    dataBodyItemMsgCardAvatarUrl = dataBodyItemMsgCard.avatarUrl;
                    // read Data.bodyItem.msgCard.userAcc
                    dataBodyItemMsgCardUserAcc = dataBodyItemMsgCard.userAcc;
                    // read Data.bodyItem.msgCard.nickName
                    dataBodyItemMsgCardNickName = dataBodyItemMsgCard.nickName;
                }


                    // read @string/nick_name2 Data.bodyItem.msgCard.nickName
                    stringFormatNickName2DataBodyItemMsgCardNickName = tvNicknameFLC.getResources().getString(R.string.nick_name2, dataBodyItemMsgCardNickName);
                    // read @string/tk_account_punctuation Data.bodyItem.msgCard.userAcc
                    stringFormatTkAccountPunctuationDataBodyItemMsgCardUserAcc = tvAppnameFLC.getResources().getString(R.string.tk_account_punctuation, dataBodyItemMsgCardUserAcc);
        }
        // The avatar goes through IMUserHeadMvvmView's static setter, which receives a null URL
        // when the card is missing.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivHeadFLC, dataBodyItemMsgCardAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNicknameFLC, stringFormatNickName2DataBodyItemMsgCardNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAppnameFLC, stringFormatTkAccountPunctuationDataBodyItemMsgCardUserAcc);
            // The footer gets the same bean, possibly null, and is flushed by executeBindingsOn
            // just below.
            this.mboundView1.setData(Data);
        }
        // Runs on every pass, so footer changes are applied even when this row's own flags were
        // clear.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Data
        flag 1 (0x2L): null
    flag mapping end*/
}
