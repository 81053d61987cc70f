/*
 * Builds the concrete change-login binding, connecting the clicked variable to the done button's
 * click handler. setClicked stores the listener, sets a dirty bit, notifies observers and requests
 * a rebind. executeBindings later takes a snapshot of the bits and installs or clears a reused
 * OnClickListenerImpl on btnDone. The included toolbar is a child binding, so invalidation,
 * pending checks, the lifecycle owner and each rebind pass are forwarded to it. Mask bits are 0x1
 * for the toolbar, 0x2 for clicked and 0x4 as the catch-all.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IUIClickListener;

public class ActivityChangeLoginBindingImpl extends ActivityChangeLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots: 0 is the root, 1 btnDone, 2 the included toolbar, and 3 to 12 the views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // States that the root in slot 0 contains toolbar_mvvm, whose binding goes in slot 2.
        sIncludes.setIncludes(0,
                new String[]{"toolbar_mvvm"},
                new int[]{2},
                new int[]{R.layout.toolbar_mvvm});
        // btnDone has no entry here because it carries a binding expression and is found through
        // its binding tag instead of its id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top_menu_0, 3);
        sViewsWithIds.put(R.id.et_ip, 4);
        sViewsWithIds.put(R.id.ll_top_menu_1, 5);
        sViewsWithIds.put(R.id.et_port, 6);
        sViewsWithIds.put(R.id.ll_top_menu_2, 7);
        sViewsWithIds.put(R.id.et_data_api, 8);
        sViewsWithIds.put(R.id.ll_top_menu_3, 9);
        sViewsWithIds.put(R.id.et_sms_api, 10);
        sViewsWithIds.put(R.id.ll_top_menu_10, 11);
        sViewsWithIds.put(R.id.chk_use_set, 12);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mClickedOnClickedAndroidViewViewOnClickListener;

    public ActivityChangeLoginBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityChangeLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observed slot 0 for the toolbar; the arguments follow
        // the parent's parameter order, not slot order.
        super(bindingComponent, root, 1
                , (Button) bindings[1]
                , (CheckBox) bindings[12]
                , (EditText) bindings[8]
                , (EditText) bindings[4]
                , (EditText) bindings[6]
                , (EditText) bindings[10]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (ToolbarMvvmBinding) bindings[2]
        );
        // Once btnDone has been mapped, its binding tag is cleared.
        this.btnDone.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the toolbar as a contained binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Sets the catch-all bit and schedules the first rebind, which installs the listener if
        // one is already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 also satisfies the 0x6 test in executeBindings, so a full invalidation always
            // reapplies the click listener.
            mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts even when this binding's own mask is clean.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 16 is the id of the clicked variable; any other id is rejected with false.
        if (16 == variableId) {
            setClicked((IUIClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClicked(@Nullable IUIClickListener Clicked) {
        // The value is stored before the bit is set, so the next executeBindings reads the new
        // listener.
        this.mClicked = Clicked;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies anything observing property 16 on this binding, then schedules executeBindings.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding gives the included toolbar the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the toolbar, is observed; other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only fieldId 0, a change of the toolbar object as a whole, sets bit 0x1 and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a snapshot and resetting under the lock means a setClicked during the pass
            // sets a fresh bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IUIClickListener clicked = mClicked;
        OnClickListenerImpl clickedOnClickedAndroidViewViewOnClickListener = null;

        // 0x6 covers the clicked bit 0x2 and the catch-all 0x4. After setClicked the mask is 0x2
        // and 0x2 & 0x6 = 0x2, so the listener is rebuilt; a toolbar-only change (0x1 & 0x6 = 0)
        // skips it.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null clicked leaves the local listener null, so the next step clears the button's
            // click listener.
            if (clicked != null) {
                // read clicked::onClicked
                if (mClickedOnClickedAndroidViewViewOnClickListener == null) {
                    mClickedOnClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue points the shared wrapper at the current listener and returns the
                // wrapper itself.
                clickedOnClickedAndroidViewViewOnClickListener = mClickedOnClickedAndroidViewViewOnClickListener.setValue(clicked);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same mask test is applied, so setting the listener happens only when clicked or
            // everything was invalidated.
            this.btnDone.setOnClickListener(clickedOnClickedAndroidViewViewOnClickListener);
        }
        // Runs the included toolbar's pending bindings in this same pass.
        executeBindingsOn(toolbar);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Listener that each click is forwarded to; replaced on every rebind that passes the 0x6
         * test.
         */
        private IUIClickListener value;

        public OnClickListenerImpl setValue(IUIClickListener value) {
            this.value = value;
            // Returns null for a null value, so the caller installs no listener rather than a
            // wrapper with nothing to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Passes the clicked View straight to IUIClickListener.onClicked.
            this.value.onClicked(arg0);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): clicked
        flag 2 (0x4L): null
    flag mapping end*/
}
