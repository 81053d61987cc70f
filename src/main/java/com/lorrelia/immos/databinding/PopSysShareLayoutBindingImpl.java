/*
 * Concrete binding for pop_sys_share_layout that locates thirteen views and keeps the forwardBean
 * variable bound to two of them. setForwardBean and invalidateAll each set a dirty bit and request
 * a rebind. executeBindings then takes and clears the bits under a lock, reads the avatar url and
 * display name from the bean, and pushes them to the head view and an unnamed text view. All
 * access to mDirtyFlags is synchronized on this binding.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;

public class PopSysShareLayoutBindingImpl extends PopSysShareLayoutBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views reached by id are listed. Slots 1 and 2 are missing because mapBindings finds
        // those two views by their binding tags, and the constructor clears those tags afterwards.
        sViewsWithIds.put(R.id.tv_sp_title, 3);
        sViewsWithIds.put(R.id.fl_sp_content, 4);
        sViewsWithIds.put(R.id.iv_sp, 5);
        sViewsWithIds.put(R.id.tv_file_name, 6);
        sViewsWithIds.put(R.id.iv_sp_video, 7);
        sViewsWithIds.put(R.id.ed_input_msg, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.btn_cancel, 10);
        sViewsWithIds.put(R.id.btn_confirm, 11);
    }
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings
     * run.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Root child in slot 2 that shows the bean's display name; it has no id, so it has no public
     * field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public PopSysShareLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slot 0 for the root, tag slots 1 and 2, and id slots 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PopSysShareLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // ivSpHead comes from tag slot 1, not from an id slot; the other view arguments come from
        // the id map.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[8]
            , (android.widget.FrameLayout) bindings[4]
            , (com.lorrelia.immos.widgets.IMImage) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[9]
        );
        // initialize components
        this.ivSpHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit and 0x1 marks a forwardBean change. executeBindings
            // acts when either bit is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 23 is the generated id of the forwardBean variable
        if (23 == variableId) {
            // The cast throws ClassCastException if the value for this id is not a ForwardBean.
            setForwardBean((ForwardBean) variable);
        }
        else {
            // Any other id is reported as not handled, so the caller can tell this layout has no
            // such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForwardBean(@Nullable ForwardBean ForwardBean) {
        // The field is written before the flag is set. So a rebind that runs after the flag is set
        // always sees this bean.
        this.mForwardBean = ForwardBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of the forwardBean change before scheduling the rebind.
        notifyPropertyChanged(23);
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
            // The flags are copied and cleared under the lock. A setter call that lands during
            // this pass sets fresh bits and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForwardBean forwardBean = mForwardBean;
        java.lang.String forwardBeanDisplayName = null;
        java.lang.String forwardBeanAvatarUrl = null;

        // Example: after only setForwardBean, the flags are 0x1, and 0x1 & 0x3 = 0x1, so both
        // values are read. After invalidateAll, 0x2 & 0x3 = 0x2 passes as well.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both values null, so the head view receives a null url and
                // the text view receives null text.
                if (forwardBean != null) {
                    forwardBeanAvatarUrl = forwardBean.getAvatarUrl();
                    forwardBeanDisplayName = forwardBean.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The url goes through the static adapter on IMUserHeadMvvmView. The name goes through
            // TextViewBindingAdapter.setText, which skips setting text that equals what is already
            // shown.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivSpHead, forwardBeanAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, forwardBeanDisplayName);
        }
    }
}
