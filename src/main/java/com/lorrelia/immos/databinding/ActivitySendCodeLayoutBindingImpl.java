/*
 * Connects activity_send_code_layout's views to typed fields and wires the clicked variable as a
 * click listener. mapBindings fills an eight-slot array once, the private constructor hands it to
 * the base class, and a bitmask records what must be rebound. setClicked and whole-object changes
 * of the included toolbar set bits. executeBindings takes and clears the mask under the lock, then
 * sets or clears the listener when the clicked or full-refresh bit is set. Last, it runs the
 * toolbar's own pending bindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.login.SendCodeActivity;
import com.lorrelia.immos.widget.VerifyCodeView;

/**
 * Binds activity_send_code_layout: a LinearLayout root (slot 0), the included toolbar_mvvm and the
 * code views. tvReSend, the view SendCodeActivity.ViewClick.onClick checks for, gets
 * clicked::onClick as its click listener.
 */
public class ActivitySendCodeLayoutBindingImpl extends ActivitySendCodeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: root 0, tvReSend 1 (found by tag, since it carries an expression), the
        // toolbar include 2, and the five id-mapped views 3 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (index 0), and its binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_contain, 3);
        sViewsWithIds.put(R.id.tv_code_title, 4);
        sViewsWithIds.put(R.id.tv_code_title2, 5);
        sViewsWithIds.put(R.id.tv_not_code, 6);
        sViewsWithIds.put(R.id.tv_right_code, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mClickedOnClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySendCodeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the array, so the private constructor only
        // casts from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySendCodeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the toolbar include, seen as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (VerifyCodeView) bindings[3]
            , (ToolbarMvvmBinding) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            );
        // Registers the include as a child, so its changes reach onFieldChange and its rebinds run
        // with ours.
        setContainedBinding(this.includeSendCodeToolbar);
        // The tag only served to find this view while mapping; clearing it leaves the view
        // untagged.
        this.tvReSend.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assignment replaces any earlier bits, which is
                // harmless because executeBindings' mask 0x6 includes 0x4.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so its views rebind in the same pass.
        includeSendCodeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here as well.
        if (includeSendCodeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.clicked is handled; any other id returns false, so the caller can tell it was
        // not taken.
        if (BR.clicked == variableId) {
            setClicked((SendCodeActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClicked(@Nullable SendCodeActivity.ViewClick Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            // Bit 0x2 marks clicked; executeBindings tests it with mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules a pass.
        notifyPropertyChanged(BR.clicked);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSendCodeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSendCodeToolbar((ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSendCodeToolbar(ToolbarMvvmBinding IncludeSendCodeToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks the include dirty; any other property id
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setClicked during the pass sets a fresh
            // bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SendCodeActivity.ViewClick clicked = mClicked;
        OnClickListenerImpl clickedOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {

                // A null clicked leaves the listener null. For example, setClicked(null) sets 0x2,
                // the test passes, and setOnClickListener(null) removes the listener.
                if (clicked != null) {
                    // read clicked::onClick
                    clickedOnClickAndroidViewViewOnClickListener = (((mClickedOnClickAndroidViewViewOnClickListener == null) ? (mClickedOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickedOnClickAndroidViewViewOnClickListener).setValue(clicked));
                }
        }
        // Runs on the same bits as the read above, so the view gets either the new listener or
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.tvReSend.setOnClickListener(clickedOnClickAndroidViewViewOnClickListener);
        }
        // Child bindings run after this layout's own.
        executeBindingsOn(includeSendCodeToolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private SendCodeActivity.ViewClick value;
        /**
         * The single listener object is reused across passes; returning null for a null value lets
         * the caller pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(SendCodeActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the stored ViewClick.
            this.value.onClick(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeSendCodeToolbar
        flag 1 (0x2L): clicked
        flag 2 (0x4L): null
    flag mapping end*/
}
