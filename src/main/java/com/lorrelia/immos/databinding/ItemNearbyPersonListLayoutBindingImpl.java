/*
 * Implements the nearby-person row binding. setData stores the bean, marks it dirty and requests a
 * rebind, and executeBindings later copies its distance, signature, avatar URL and display name
 * into four views. The constructor maps six views, five through binding tags and the divider by
 * id, then clears the tags and schedules the first bind. Every bound view depends on either the
 * single data bit or the invalidation bit, so any change rebinds the whole row.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemNearbyPersonListLayoutBindingImpl extends ItemNearbyPersonListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The divider has no binding expression, so it is located by id and stored in slot 5 of
        // the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line_n_b, 5);
    }

    public ItemNearbyPersonListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 6 slots: 0 is the container, 1 the avatar, 2 the name, 3 the distance,
        // 4 the signature and 5 the divider, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemNearbyPersonListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // lineNB's tag is not cleared, because it was mapped through its id rather than a binding
        // tag.
        this.clNBItemContain.setTag(null);
        this.nBHead.setTag(null);
        this.tvNBDesc.setTag(null);
        this.tvNBDistance.setTag(null);
        this.tvNBName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidation bit, and together with data's bit 0x1 it forms mask 0x3,
                // so either bit rebinds all four views.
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
        // Only id 17 is handled, and it routes to setData. Any other id returns false.
        if (17 == variableId) {
            setData((com.lorrelia.immos.view.nearby.NearByPersonBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.lorrelia.immos.view.nearby.NearByPersonBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUserBaseInfoAvatarUrl = null;
        com.lorrelia.immos.view.nearby.NearByPersonBean data = mData;
        java.lang.String dataUserBaseInfoGetUserShowName = null;
        java.lang.String dataGetDistance = null;
        java.lang.String dataGetSignature = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo dataUserBaseInfo = null;

        long dirtyFlagsAndLongData = dirtyFlags & 0x3L;

        if ((dirtyFlagsAndLongData) != 0) {

                // A null data leaves all four values null, and the views are then set to null.
                if (data != null) {

                    // read data.getDistance()
                    dataGetDistance = data.getDistance();
                    // read data.userBaseInfo
                    dataUserBaseInfo = data.userBaseInfo;

                    // read data.getSignature()
                    dataGetSignature = data.getSignature();
                }

                // dataUserBaseInfo is checked separately, so a bean without userBaseInfo still
                // shows its distance and signature, while the avatar and name get null.
                if (dataUserBaseInfo != null) {
                    // read data.userBaseInfo.avatarUrl
                    dataUserBaseInfoAvatarUrl = dataUserBaseInfo.avatarUrl;

                    // read data.userBaseInfo.getUserShowName()
                    dataUserBaseInfoGetUserShowName = dataUserBaseInfo.getUserShowName();
                }
        }
        if ((dirtyFlagsAndLongData) != 0) {

            // The avatar, signature, distance and name are always set together in one pass for
            // each rebind.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.nBHead, dataUserBaseInfoAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNBDesc, dataGetSignature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNBDistance, dataGetDistance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNBName, dataUserBaseInfoGetUserShowName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
