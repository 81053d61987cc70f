/*
 * Binds one sticker list item: slot 0 is the FrameLayout root, slot 1 the IMEmojiImage and slot 2
 * the container found by id. setBean, or setVariable with id 10, stores the bean, sets bit 0x1 and
 * asks for a rebind. executeBindings later takes and clears the bits under the lock, and reloads
 * the image when the bean bit or the full-rebind bit is set. No observable fields are tracked, so
 * these setters and invalidateAll are the only triggers.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.emoji.beans.EmojiPackItemBean;
import com.lorrelia.immos.widgets.IMEmojiImage;

/**
 * Loads the sticker's thumbnail. Dirty bits: 0x1 bean, 0x2 invalidate all.
 */
public class FragmentEmojiListItemBindingImpl extends FragmentEmojiListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The image is not listed here because it is found by its binding tag; with the root,
        // mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.cl_emoji_container, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmojiListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[2]
            , (IMEmojiImage) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Drop the lookup tag now that the image sits in slot 1.
        this.ivEmojiPack.setTag(null);
        setRootTag(root);
        // A full rebind is pending from the start, so the first pass loads the image even if no
        // bean is ever set.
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
        if (10 == variableId) {
            // Other ids return false, and a value of another type fails this cast with
            // ClassCastException.
            setBean((EmojiPackItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable EmojiPackItemBean Bean) {
        // The bean is stored before the bit is raised, so the pass that bit triggers reads the new
        // value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
            // Reading and zeroing the bits in one locked step keeps any bit set during the pass
            // for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EmojiPackItemBean bean = mBean;

        // After setBean(b) the flags are 0x1, and 0x1 & 0x3 is nonzero, so b, even when null, goes
        // to loadIMEmoji.
        if ((dirtyFlags & 0x3L) != 0) {
            IMEmojiImage.loadIMEmoji(this.ivEmojiPack, bean, true);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
