/*
 * Binds the views of the single-party connected call layout (reject, accept and convert-to-audio
 * controls) to the generated fields of its data-binding base class. The constructor lets
 * mapBindings walk the inflated tree once, filling an array whose slot numbers come from the
 * static id table, then hands slots 1 to 9 to the superclass. The layout declares no variables or
 * expressions, so the dirty-flag cycle only moves between "pending" and "clean": invalidateAll
 * sets a flag and asks for a rebind, and executeBindings clears it.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ReceiveVoipSingleConnectedLayoutBindingImpl extends ReceiveVoipSingleConnectedLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, so the
        // array needs 10 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_reject, 1);
        sViewsWithIds.put(R.id.iv_reject, 2);
        sViewsWithIds.put(R.id.tv_reject, 3);
        sViewsWithIds.put(R.id.ll_accept, 4);
        sViewsWithIds.put(R.id.iv_accept, 5);
        sViewsWithIds.put(R.id.ll_convert_audio, 6);
        sViewsWithIds.put(R.id.iv_convert_audio, 7);
        sViewsWithIds.put(R.id.tv_convert_audio, 8);
        sViewsWithIds.put(R.id.view24, 9);
    }
    private final ConstraintLayout mboundView0;
    /**
     * Starts as all bits set so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    public ReceiveVoipSingleConnectedLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten matches the id table: root at slot 0 plus the nine ids mapped to slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReceiveVoipSingleConnectedLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, so slots are passed out of
        // sequence, for example slot 5 (iv_accept) first and slot 1 (ll_reject) sixth.
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[7]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (View) bindings[9]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag on the root view of this layout once its view has been taken from the
        // tree.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used, because nothing else in this layout can change.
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

    /**
     * Stores nothing and reports true for any variable id.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only marks the state
            // clean.
            mDirtyFlags = 0;
        }
    }
}
