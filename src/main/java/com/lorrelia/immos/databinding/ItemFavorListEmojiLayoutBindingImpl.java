/*
 * Binds one emoji favorite to its list row. The FavoriteBean given to setData is followed down to
 * its emotion image, which is loaded into the emoji view, and the same bean goes to the included
 * footer binding. All state is one dirty-flag word guarded by this object's lock. setData and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits,
 * updates the views when either low bit is set, and then runs the footer's pending work in the
 * same pass.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemFavorListEmojiLayoutBindingImpl extends ItemFavorListEmojiLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five view slots in total; the root in slot 0 includes the footer layout, whose binding
        // is stored in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"foot_favor_layout"},
            new int[] {3},
            new int[] {com.lorrelia.immos.R.layout.foot_favor_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_fav_list_contet, 4);
    }
    /**
     * Bound only when mapBindings found a view in slot 2, so this can be null.
     */
    @Nullable
    private final com.lorrelia.immos.databinding.SelectFavorLayoutBinding mboundView01;
    @NonNull
    private final com.lorrelia.immos.databinding.FootFavorLayoutBinding mboundView02;

    public ItemFavorListEmojiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by slot, 0 to 4, from the include and id tables
        // above; the private constructor reads its views out of that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFavorListEmojiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order the parent constructor expects: content container (4), row root
        // (0), emoji image (1). A local field count of zero matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.lorrelia.immos.widgets.IMEmojiImage) bindings[1]
            );
        this.itemMFContain.setTag(null);
        this.ivMFImage.setTag(null);
        this.mboundView01 = bindings[2] != null ? com.lorrelia.immos.databinding.SelectFavorLayoutBinding.bind((View) bindings[2]) : null;
        this.mboundView02 = (com.lorrelia.immos.databinding.FootFavorLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Runs last, so the first rebind fills the views even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 & 0x3 is 2, nonzero, so the next pass redraws
                // everything from whatever mData holds, including null.
                mDirtyFlags = 0x2L;
        }
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while this row's flags are nonzero or the footer still has work; the lock
        // is released before the footer is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so a caller setting variables by id learns this layout
        // lacks that variable; a non-FavoriteBean value for the data id throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 17 is the binding id of the data variable
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.favor.beans.FavoriteBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.favor.beans.FavoriteBean Data) {
        // The field is written before the flag is set, so the pass that the flag triggers sees the
        // new bean. Example: flags 0 become 0x1, and 0x1 & 0x3 = 1, so the row updates.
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
        // Gives the footer the same owner, so both bindings follow one lifecycle.
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setData arriving mid-pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.favor.beans.FavoriteBean data = mData;
        com.melmetix.MiChat.vo.chat.child.MsgEmotion dataBodyItemMsgEmotion = null;
        com.melmetix.MiChat.vo.VOEmojiItem dataBodyItemMsgEmotionImage = null;
        com.melmetix.MiChat.interfaces.IBodyItem dataBodyItem = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Each link of data.bodyItem.msgEmotion.image is read only when its parent is
                // non-null; a null bean or missing emotion leaves the image null, which is still
                // passed to loadIMEmoji.
                if (data != null) {
                    // read data.bodyItem
                    dataBodyItem = data.getBodyItem();
                }


                if (dataBodyItem != null) {
                    // read data.bodyItem.msgEmotion
                    dataBodyItemMsgEmotion = dataBodyItem.getMsgEmotion();
                }


                if (dataBodyItemMsgEmotion != null) {
                    // read data.bodyItem.msgEmotion.image
                    dataBodyItemMsgEmotionImage = dataBodyItemMsgEmotion.image;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorrelia.immos.widgets.IMEmojiImage.loadIMEmoji(this.ivMFImage, dataBodyItemMsgEmotionImage);
            this.mboundView02.setData(data);
        }
        // Runs the footer's pending bindings now, inside this pass, instead of waiting for a
        // separate rebind.
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
