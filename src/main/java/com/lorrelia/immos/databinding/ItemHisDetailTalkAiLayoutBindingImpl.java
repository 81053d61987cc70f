/*
 * Pushes the two strings into the row's TextViews. Each setter stores its field, sets its own
 * dirty bit, notifies listeners and requests a rebind. executeBindings takes the bits under the
 * lock and updates only the TextViews whose bit, or the invalidate-all bit, is set. The root and
 * the two TextViews are located by binding tags, so only the more icon needs an id entry.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;

/**
 * ask goes to tvHdAsk and answer to tvHdAnswer. Dirty bits: 0x1 answer, 0x2 ask, 0x4
 * invalidate all.
 */
public class ItemHisDetailTalkAiLayoutBindingImpl extends ItemHisDetailTalkAiLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 3 because slots 1 and 2 go to the two TextViews, which carry expressions and are
        // found by tag.
        sViewsWithIds.put(R.id.iv_hd_more, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHisDetailTalkAiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the ask and answer TextViews at 1 and 2, and the icon at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHisDetailTalkAiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order ivHdMore, tvHdAnswer, tvHdAsk, so slot 2 becomes
        // the answer view and slot 1 the ask view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags left on both TextViews once they have been mapped.
        this.tvHdAsk.setTag(null);
        this.tvHdAnswer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone hits both masks 0x5 and 0x6, so the first pass writes both fields,
                // null until set, into their views.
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
        // Id 3 goes to setAnswer and 4 to setAsk; a non-String value fails the cast with
        // ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setAnswer((String) variable);
        }
        else if (4 == variableId) {
            setAsk((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnswer(@Nullable String Answer) {
        // The field is written before its bit is set, so a pass started by the request below sees
        // the new value.
        this.mAnswer = Answer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about id 3 first; requestRebind then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setAsk(@Nullable String Ask) {
        // Same order as setAnswer: store, flag 0x2, notify id 4, schedule.
        this.mAsk = Ask;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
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
            // Copy then clear under the lock: a setter arriving during the pass sets a fresh bit
            // and gets another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String answer = mAnswer;
        String ask = mAsk;

        // Example: after setAsk alone the bits are 0x2; 0x2 & 0x5 = 0, so tvHdAnswer keeps its
        // text.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.tvHdAnswer, answer);
        }
        // For the same 0x2, 0x2 & 0x6 = 0x2, so tvHdAsk is rewritten; calling both setters before
        // a pass gives 0x3 and updates both views in one pass.
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvHdAsk, ask);
        }
    }
    /* flag mapping
        flag 0 (0x1L): answer
        flag 1 (0x2L): ask
        flag 2 (0x4L): null
    flag mapping end*/
}
