/*
 * Builds the concrete binding for the camera layout. It places the root and sixteen identified
 * views into a 17-slot array and hands them to the parent constructor in the parent's parameter
 * order. There are no included layouts, variables or observed fields, so the dirty mask has a
 * single catch-all bit. Invalidating sets that bit and requests a rebind, and a rebind clears it
 * without touching any view.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lxj.xpopup.photoview.PhotoView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.camera.widgets.CaptureButton;
import com.otaliastudios.cameraview.CameraView;

public class ActivityCameraLayout2BindingImpl extends ActivityCameraLayout2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts, so there is no include table.
        sIncludes = null;
        // Ids map to slots 1 to 16 and slot 0 is the root, which gives the array size of 17 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.video_preview, 2);
        sViewsWithIds.put(R.id.image_photo, 3);
        sViewsWithIds.put(R.id.iv_c_close, 4);
        sViewsWithIds.put(R.id.iv_c_back, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.cl_capture, 7);
        sViewsWithIds.put(R.id.iv_c_flash, 8);
        sViewsWithIds.put(R.id.capture_bt, 9);
        sViewsWithIds.put(R.id.iv_c_switch, 10);
        sViewsWithIds.put(R.id.cl_bottom_edit, 11);
        sViewsWithIds.put(R.id.iv_edit1, 12);
        sViewsWithIds.put(R.id.iv_edit2, 13);
        sViewsWithIds.put(R.id.iv_edit3, 14);
        sViewsWithIds.put(R.id.iv_edit4, 15);
        sViewsWithIds.put(R.id.tv_done, 16);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public ActivityCameraLayout2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityCameraLayout2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. The arguments follow the parent's parameter order, not slot order: for
        // example slot 9, capture_bt, is the second argument.
        super(bindingComponent, root, 0
                , (CameraView) bindings[1]
                , (CaptureButton) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[7]
                , (PhotoView) bindings[3]
                , (ImageView) bindings[5]
                , (ImageView) bindings[4]
                , (ImageView) bindings[8]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[13]
                , (ImageView) bindings[14]
                , (ImageView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[6]
                , (VideoView) bindings[2]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, the catch-all bit.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no child bindings, pending work means only a nonzero mask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variableId without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only clears the mask.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
