/*
 * Shows or hides the lock icon and the toolbar from the isVerfity flag for
 * activity_gesture_pass_layout; the other seven views are only resolved and stored. setIsVerfity
 * records the value, sets dirty bit 0x2 and asks for a rebind. executeBindings then applies
 * View.GONE when the unboxed value is true, and View.VISIBLE otherwise. The model is stored but
 * nothing reads it, and no observable is registered.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityGesturePassLayoutBindingImpl extends ActivityGesturePassLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are views found by id; slots 0 to 2 (the root, toolbar and ivLock) are
        // found by their layout tags.
        sViewsWithIds.put(R.id.tv_back_g_p, 3);
        sViewsWithIds.put(R.id.cl_control, 4);
        sViewsWithIds.put(R.id.tv_pass_tip, 5);
        sViewsWithIds.put(R.id.gesture_view, 6);
        sViewsWithIds.put(R.id.tv_ges_pass_forget_tip, 7);
        sViewsWithIds.put(R.id.tv_ges_pass_forget, 8);
        sViewsWithIds.put(R.id.tv_ges_pass_logout, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityGesturePassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array from root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityGesturePassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange never has anything to route.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lorrelia.immos.widget.gesture.GestureView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.ivLock.setTag(null);
        // Slot 0 is the root layout, kept here because the parent class has no field for it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first pass applies visibility even if setIsVerfity was never
        // called; a null isVerfity then shows both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone means a full refresh, because the 0x6 mask in executeBindings includes
                // it.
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
        // Id 34 goes to setModel and id 29 to setIsVerfity, the same id setIsVerfity passes to
        // notifyPropertyChanged; any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel) variable);
        }
        else if (29 == variableId) {
            setIsVerfity((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel Model) {
        // Only stores the value: no bit is set and no rebind is requested, since executeBindings
        // reads nothing from the model.
        this.mModel = Model;
    }
    @Override
    public void setIsVerfity(@Nullable java.lang.Boolean IsVerfity) {
        // Bit 0x2 lies in the 0x6 mask, so the next pass recomputes visibility.
        this.mIsVerfity = IsVerfity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false because nothing is registered.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock, so a setIsVerfity call during the
            // pass triggers another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isVerfity = mIsVerfity;
        int isVerfityViewGONEViewVISIBLE = 0;

        // 0x6 = isVerfity changed (0x2) | full refresh (0x4).
        if ((dirtyFlags & 0x6L) != 0) {



                // read safeUnbox(isVerfity)
                boolean isVerfityJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isVerfity);
            if((dirtyFlags & 0x6L) != 0) {
                if(isVerfityJavaLangBooleanFalse) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read safeUnbox(isVerfity) ? View.GONE : View.VISIBLE
                isVerfityViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(isVerfity)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views get the same value: isVerfity TRUE gives GONE, while FALSE or null gives
            // VISIBLE, since safeUnbox turns null into false.
            this.ivLock.setVisibility(isVerfityViewGONEViewVISIBLE);
            this.toolbar.setVisibility(isVerfityViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
// flag mapping
//   flag 1 (0x2L): isVerfity
//   flag 2 (0x4L): null
//   flag 3 (0x8L): safeUnbox(isVerfity) ? View.GONE : View.VISIBLE
//   flag 4 (0x10L): safeUnbox(isVerfity) ? View.GONE : View.VISIBLE
// flag mapping end
