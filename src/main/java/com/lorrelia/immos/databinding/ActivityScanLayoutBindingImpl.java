/*
 * Wires the scan screen's close, left, middle, right and cancel views to a ScanActivity.ViewClick
 * handler. setClick stores the handler and sets dirty bit 0x1, and invalidateAll sets 0x2. Either
 * bit makes executeBindings point five cached listener objects at the current handler and install
 * them on those views; with a null handler every one of the five views gets a null listener. Dirty
 * flags are read and changed under the object's lock, while listeners are set outside it.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.scan.ScanActivity;

public class ActivityScanLayoutBindingImpl extends ActivityScanLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions get fixed slots 6 to 9; the root and the
        // five clickable views fill slots 0 to 5 from the layout's binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 6);
        sViewsWithIds.put(R.id.ivResult, 7);
        sViewsWithIds.put(R.id.viewfinderView, 8);
        sViewsWithIds.put(R.id.tv_muli_code_tip, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mClickOnClickCloseAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first pass with a non-null handler and reused
     * afterwards, setValue swapping in the current handler.
     */
    @Nullable
    private OnClickListenerImpl1 mClickOnClickRightAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mClickOnClickLeftAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mClickOnClickFlashAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl4 mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListener;

    public ActivityScanLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 for the root, 1 to 5 for the clickable views and 6 to 9
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScanLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order: for example
        // bindings[7] becomes ivResult, bindings[1] ivScanClose and bindings[5] tvScanCancel.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.camera.view.PreviewView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (com.king.view.viewfinderview.ViewfinderView) bindings[8]
            );
        // Only the views that carry binding tags have them cleared here; the views found through
        // sViewsWithIds are left alone.
        this.ivScanClose.setTag(null);
        this.ivScanLeft.setTag(null);
        this.ivScanMiddle.setTag(null);
        this.ivScanRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScanCancel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit, separate from the click bit 0x1; executeBindings
                // tests the mask 0x3, so either bit runs the full listener pass.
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
        // 14 is the generated id of the click variable, the same id sent to notifyPropertyChanged;
        // any other id returns false because this layout has no such variable.
        if (14 == variableId) {
            setClick((com.lorrelia.immos.view.scan.ScanActivity.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.lorrelia.immos.view.scan.ScanActivity.ViewClick Click) {
        // The field is written before the locked flag update, so a pass that later takes the lock
        // and sees bit 0x1 also sees the new handler.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers learn of the change first; requestRebind then schedules executeBindings to
        // apply it.
        notifyPropertyChanged(14);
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
            // Flags are copied and cleared in one locked step, so a setClick that arrives during
            // this pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The handler is read once so all five listeners in this pass forward to the same object.
        com.lorrelia.immos.view.scan.ScanActivity.ViewClick Click = mClick;
        OnClickListenerImpl closeListener = null;
        OnClickListenerImpl1 rightListener = null;
        OnClickListenerImpl2 leftListener = null;
        OnClickListenerImpl3 flashListener = null;
        OnClickListenerImpl4 mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListenerJavaLangObjectNullTrue = null;

        // Example: after only setClick, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listeners are rebuilt; the first pass after construction carries 0x2 and also enters.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null handler the five locals stay null, and the block below removes every
                // listener.
                if (Click != null) {
                    // read click::onClick_close(android.view.View)
                    if (mClickOnClickCloseAndroidViewViewOnClickListener == null) {
                        mClickOnClickCloseAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the listener itself here because Click is non-null.
                    closeListener = mClickOnClickCloseAndroidViewViewOnClickListener.setValue(Click);
                    // read click::onClick_right(android.view.View)
                    if (mClickOnClickRightAndroidViewViewOnClickListener == null) {
                        mClickOnClickRightAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    rightListener = mClickOnClickRightAndroidViewViewOnClickListener.setValue(Click);
                    // read click::onClick_left(android.view.View)
                    if (mClickOnClickLeftAndroidViewViewOnClickListener == null) {
                        mClickOnClickLeftAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    leftListener = mClickOnClickLeftAndroidViewViewOnClickListener.setValue(Click);
                    // read click::onClickFlash(android.view.View)
                    if (mClickOnClickFlashAndroidViewViewOnClickListener == null) {
                        mClickOnClickFlashAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    flashListener = mClickOnClickFlashAndroidViewViewOnClickListener.setValue(Click);
                    // read click::onClickMuliCodeSelectCancel(android.view.View)
                    if (mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListener == null) {
                        mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListenerJavaLangObjectNullTrue = mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListener.setValue(Click);
                }

        }
        // Listeners are set even when null, which is how a cleared handler detaches the old
        // clicks.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivScanClose.setOnClickListener(closeListener);
            this.ivScanLeft.setOnClickListener(leftListener);
            // The middle view's click goes to onClickFlash.
            this.ivScanMiddle.setOnClickListener(flashListener);
            this.ivScanRight.setOnClickListener(rightListener);
            this.tvScanCancel.setOnClickListener(mClickOnClickMuliCodeSelectCancelAndroidViewViewOnClickListenerJavaLangObjectNullTrue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler; because the listener object is reused, a new setValue retargets the
         * listener already attached to the view.
         */
        private com.lorrelia.immos.view.scan.ScanActivity.ViewClick value;
        public OnClickListenerImpl setValue(ScanActivity.ViewClick value) {
            this.value = value;
            // Returning null for a null handler leaves the view with no listener rather than one
            // holding no handler.
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_close(view); 
        }
    }
    /**
     * Same pattern as the close listener, forwarding clicks to onClick_right.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.scan.ScanActivity.ViewClick value;
        public OnClickListenerImpl1 setValue(ScanActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_right(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClick_left.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.scan.ScanActivity.ViewClick value;
        public OnClickListenerImpl2 setValue(ScanActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View view) {
            this.value.onClick_left(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickFlash.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.scan.ScanActivity.ViewClick value;
        public OnClickListenerImpl3 setValue(ScanActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View view) {
            this.value.onClickFlash(view); 
        }
    }
    /**
     * Same pattern, forwarding clicks to onClickMuliCodeSelectCancel, used for the cancel text
     * view.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.view.scan.ScanActivity.ViewClick value;
        public OnClickListenerImpl4 setValue(ScanActivity.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }        @Override
        public void onClick(android.view.View view) {
            this.value.onClickMuliCodeSelectCancel(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
    flag mapping end*/
}
