/*
 * Fills the swipe-list item from a DeviceInfo: its name, os, app version and formatted update time
 * each go into one TextView. setDevice and invalidateAll set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the lock, and writes the text
 * when either bit is set. The root and four views are found through mapBindings and kept in fields
 * for the later writes.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemSwipeListLayoutBindingImpl extends ItemSwipeListLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null: the layout has no included layouts and no views found by plain id, so all
        // five views are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // flag 0 (0x1L): device
    private long mDirtyFlags = -1L;

    public ItemSwipeListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots. From the casts below, slot 0 is the root, 1 the title, 2 the model, 3
        // the version and 4 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSwipeListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to find each view, so those tags are not left on the
        // views.
        this.mboundView0.setTag(null);
        this.tvLdModel.setTag(null);
        this.tvLdTime.setTag(null);
        this.tvLdTitle.setTag(null);
        this.tvLdVersion.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once, so the views get their first text even if setDevice is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned rather than OR-ed because it
                // already covers the device bit.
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
        // 18 is the id of the device variable, the same id sent to notifyPropertyChanged in
        // setDevice. Any other id returns false and changes nothing.
        if (18 == variableId) {
            setDevice((com.lorrelia.immos.view.model.DeviceInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable com.lorrelia.immos.view.model.DeviceInfo Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Only the flag is set here. The views change later, in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields watched, a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setDevice that arrives during
            // binding sets a bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String stringUtilsFormatDate6TimeOrNullDeviceUpdateTime = null;
        com.lorrelia.immos.view.model.DeviceInfo device = mDevice;
        java.lang.String deviceDeviceName = null;
        java.lang.String deviceOs = null;
        java.lang.String deviceAppVersion = null;
        long deviceUpdateTime = 0;

        // The mask 0x3 catches either the device bit (0x1) or invalidate-all (0x2). For example,
        // after only setDevice dirtyFlags is 0x1, and 0x1 & 0x3 = 1 is not zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null device the three strings stay null and deviceUpdateTime stays 0, yet
                // formatDate6 is still called with 0 below.
                if (device != null) {
                    // read device.updateTime
                    deviceUpdateTime = device.updateTime;
                    // read device.deviceName
                    deviceDeviceName = device.deviceName;
                    // read device.os
                    deviceOs = device.os;
                    // read device.appVersion
                    deviceAppVersion = device.appVersion;
                }


                // read com.lorrelia.immos.util.TimeConvertUtils.formatDate6(deviceUpdateTime)
                stringUtilsFormatDate6TimeOrNullDeviceUpdateTime = com.lorrelia.immos.util.TimeConvertUtils.formatDate6(deviceUpdateTime);
        }
        // Uses the same mask as above, so the text is written only in the passes where the values
        // were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLdModel, deviceOs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLdTime, stringUtilsFormatDate6TimeOrNullDeviceUpdateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLdTitle, deviceDeviceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLdVersion, deviceAppVersion);
        }
    }
}
