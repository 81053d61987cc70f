/*
 * Binds the QR-code login layout. It maps the inflated views into the base class fields, attaches
 * one click listener to tvSaveQr, and forwards each tap to the presenter's refresQrCode. The dirty
 * bits are 0x1 for the toolbar, 0x2 for the presenter and 0x4 for a full rebind. Only the full bit
 * drives a view update, because the presenter is read at tap time rather than bound into any view.
 * The included toolbar binding is invalidated, checked and executed together with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityLoginauthQrcodeLayoutBindingImpl extends ActivityLoginauthQrcodeLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root in 0, tvSaveQr in 1, the toolbar include in 2, and views found by id
        // in 3 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {2},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_qr_desc, 3);
        sViewsWithIds.put(R.id.shadow_layout, 4);
        sViewsWithIds.put(R.id.iv_qrcode, 5);
        sViewsWithIds.put(R.id.tv_qr_valid_time, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
    /**
     * The only click listener, with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    // Dirty flags
    private  long mDirtyFlags = -1L;

    public ActivityLoginauthQrcodeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The count 1 covers the toolbar, the only watched observable. The root ConstraintLayout has
     * no field in the base class, so it is kept here.
     */
    private ActivityLoginauthQrcodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[4]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootConstraintLayout.setTag(null);
        setContainedBinding(this.toolbar);
        this.tvSaveQr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first pass attaches the click listener.
        invalidateAll();
    }

    /**
     * Assigns 0x4 instead of OR-ing it, because every flag test in executeBindings checks 0x4.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if a local bit is set or the toolbar has its own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 37, the presenter, is accepted; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.qrcode.LoginQRCodeActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is never tested in executeBindings, so setting a presenter updates no view; taps
     * pick up the new value at once.
     */
    public void setPresenter(@Nullable com.lorrelia.immos.view.qrcode.LoginQRCodeActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the toolbar, is watched; any other id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the toolbar bit.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock, so changes made during the pass schedule another
     * pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.qrcode.LoginQRCodeActivity.Presenter presenter = mPresenter;
        // The listener is attached only on a full rebind; it reads mPresenter when tapped, so it
        // needs no reinstall when the presenter changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvSaveQr.setOnClickListener(mCallback4);
        }
        executeBindingsOn(toolbar);
    }
    // callback impl #1
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.lorrelia.immos.view.qrcode.LoginQRCodeActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // sourceId is not checked, since mCallback4 is the only listener routed here; a tap is
        // ignored when no presenter is set.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.refresQrCode(callbackArg_0);
        }
    }
}
