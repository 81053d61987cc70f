/*
 * Binds one slideshow item of the emoji home screen. A bean and a click handler come in through
 * setVariable or the setters. executeBindings turns them into an image load and a click listener
 * on the banner image. Only the bean sets a dirty bit and requests a pass. Setting the click
 * handler does neither, so a handler set after the listener is attached still takes effect.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.emojion.adapter.EmojiListSlideshowAdapter;
import com.lorrelia.immos.view.emojion.bean.EmojiDownBean;
import com.lorrelia.immos.widgets.IMImage;

/**
 * Binds activity_expression_home_slideshow_item: a RelativeLayout root (slot 0) around the banner
 * image.
 *
 * Loads the pack's picture (bean.icon, its only one) into the image, whole, into the temp folder; a
 * tap on the image hands the bean to clicked.onClicked, both read when tapped. Dirty bits: 0x1 bean,
 * 0x2 invalidate all.
 */
public class ActivityExpressionHomeSlideshowItemBindingImpl extends ActivityExpressionHomeSlideshowItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The banner image is the only view with an id and goes to slot 1; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_expression_home_slideshow_item, 1);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityExpressionHomeSlideshowItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the banner image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityExpressionHomeSlideshowItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (IMImage) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the 0x2 bit alone, which executeBindings treats as a request both to reload
                // the icon and to attach the listener.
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
        // Returns true for clicked or bean and false for any other id.
        if (BR.clicked == variableId) {
            setClicked((EmojiListSlideshowAdapter.ClickListener) variable);
        }
        else if (BR.bean == variableId) {
            setBean((EmojiDownBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicked(@Nullable EmojiListSlideshowAdapter.ClickListener Clicked) {
        // No dirty bit and no rebind request: the click listener looks up this field each time it
        // runs.
        this.mClicked = Clicked;
    }

    @Override
    public void setBean(@Nullable EmojiDownBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 asks only for the icon to be reloaded on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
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
        EmojiDownBean bean = mBean;
        // Mask 0x3 covers a new bean and a full rebind. Example: after setBean alone the flags are
        // 0x1, so the icon loads but the listener is left as is. A null bean skips the load and
        // leaves the previous image in place.
        if ((dirtyFlags & 0x3L) != 0 && bean != null) {
            // read bean.icon
            IMImage.loadIMImage(this.ivExpressionHomeSlideshowItem, bean.icon);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full rebind, which the constructor always
            // requests; it passes the current mBean, which may be null.
            this.ivExpressionHomeSlideshowItem.setOnClickListener(v -> { if (mClicked != null) mClicked.onClicked(v, mBean); });
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
