/*
 * Binds the fragment_emoji layout, which has no variables. Construction maps four view slots in
 * one mapBindings pass: slot 0 is the FrameLayout root, and slots 1–3 are found by id. It clears
 * the root's tag, links the binding to the root and calls invalidateAll. Each later pass only
 * takes and clears the dirty flags under the lock, because there are no expressions to apply.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMRecyclerView;
import com.lorrelia.immos.widgets.progressBar.ProgressPieView;

/**
 * Binds fragment_emoji: a FrameLayout root (slot 0) with the emoji list, its progress pie and the
 * no-data text found by id. No variables, no expressions.
 */
public class FragmentEmojiBindingImpl extends FragmentEmojiBinding {

    /**
     * Null because fragment_emoji includes no binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // All three child views carry no expressions and are located by id alone.
        sViewsWithIds.put(R.id.pp_emoji_progressbar, 1);
        sViewsWithIds.put(R.id.rv_emojilist, 2);
        sViewsWithIds.put(R.id.tv_no_data_emoji, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentEmojiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the slot count, covering index 0 for the root and indexes 1–3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentEmojiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: no observable data is watched.
        super(bindingComponent, root, 0
            , (ProgressPieView) bindings[1]
            , (IMRecyclerView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Frees the root's tag that mapBindings used to find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; setting it makes hasPendingBindings report true until
                // the next pass.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass; with nothing bound, the views keep whatever the
        // layout or other code set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
