/*
 * Binds the location-send toolbar to a LocationSendViewModel and an IToolBarClickListener.
 * setModel and setToolbarClicked each mark their own dirty bit and request a rebind.
 * executeBindings then observes the model's locationSearchBeanLiveData, enables and restyles the
 * send text according to whether that LiveData holds a value, and attaches back and map-change
 * click listeners that forward to the listener. Updates from the LiveData come back through
 * onFieldChange as local field 0 and set bit 0x1. Bit 0x8 is the full-refresh bit that
 * invalidateAll sets.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ActivityLocationSendToobarBindingImpl extends ActivityLocationSendToobarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views that have ids but no expressions map to slots 4, 5 and 6 of the bindings
        // array.
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_locationSend_toolbar_first, 4);
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_locationSend_btns, 5);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_locationSend_mapChanged, 6);
    }
    /**
     * These wrapper instances are created once and reused on later rebinds; only the
     * IToolBarClickListener they wrap is replaced.
     */
    private OnClickListenerImpl mToolbarClickedOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mToolbarClickedOnClickOtherAndroidViewViewOnClickListener;

    public ActivityLocationSendToobarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSendToobarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the model's locationSearchBeanLiveData, which is observed
        // through updateLiveDataRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Unlike the other bound views, these two keep a string tag after binding, which
        // View.getTag() returns.
        this.llLocationChanged.setTag("mapChanged");
        this.toolbarLocationSend.setTag(null);
        this.tvLocationSendBack.setTag(null);
        this.tvLocationSendOk.setTag("send");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks, 0xb and 0xc, so setting it alone makes every block
                // of executeBindings run.
                mDirtyFlags = 0x8L;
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
        // 34 selects model and 48 selects toolbarClicked; for any other id the method returns
        // false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel) variable);
        }
        else if (48 == variableId) {
            setToolbarClicked((com.lorrelia.immos.interfaces.IToolBarClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 reruns the LiveData lookup and the send-button block (mask 0xb), but not the
            // click-listener block.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setToolbarClicked(@Nullable com.lorrelia.immos.interfaces.IToolBarClickListener ToolbarClicked) {
        this.mToolbarClicked = ToolbarClicked;
        synchronized(this) {
            // Bit 0x4 lies only in mask 0xc, so a new listener rewires the clicks without touching
            // the send button.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field; executeBindings registers it.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocationSearchBeanLiveData((androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.location.bean.LocationSearchBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLocationSearchBeanLiveData(androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.location.bean.LocationSearchBean> ModelLocationSearchBeanLiveData, int fieldId) {
        // A fieldId of 0 reports that the whole value changed. Setting bit 0x1 makes the next pass
        // re-read the value, and returning true tells the base class to schedule that pass.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means that changes arriving during the
            // bind set fresh bits for a later pass.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.lorrelia.immos.view.location.bean.LocationSearchBean> modelLocationSearchBeanLiveData = null;
        com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel model = mModel;
        boolean modelLocationSearchBeanLiveDataGetValueNotNull = false;
        com.lorrelia.immos.interfaces.IToolBarClickListener toolbarClicked = mToolbarClicked;
        android.graphics.drawable.Drawable tvLocationSendOkBackground = null;
        com.lorrelia.immos.view.location.bean.LocationSearchBean modelLocationSearchBeanLiveDataGetValue = null;
        OnClickListenerImpl toolbarClickedOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 toolbarClickedOnClickOtherAndroidViewViewOnClickListener = null;

        // Mask 0xb covers the LiveData (0x1), the model (0x2) and a full refresh (0x8). For
        // example, setToolbarClicked alone leaves 0x4, and 0x4 & 0xb = 0, so the send button is
        // left as it was.
        if ((dirtyFlags & 0xbL) != 0) {


                if (model != null) {
                    // read model.locationSearchBeanLiveData
                    modelLocationSearchBeanLiveData = model.locationSearchBeanLiveData;
                }
                // Registering on every pass keeps local field 0 attached to the current model's
                // LiveData, so that later changes to its value reach onFieldChange.
                updateLiveDataRegistration(0, modelLocationSearchBeanLiveData);


                if (modelLocationSearchBeanLiveData != null) {
                    // read model.locationSearchBeanLiveData.getValue()
                    modelLocationSearchBeanLiveDataGetValue = modelLocationSearchBeanLiveData.getValue();
                }


                // the send button is only enabled once a location has been picked
                modelLocationSearchBeanLiveDataGetValueNotNull = (modelLocationSearchBeanLiveDataGetValue) != (null);
            if((dirtyFlags & 0xbL) != 0) {
                if(modelLocationSearchBeanLiveDataGetValueNotNull) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // The green background (shape_green53_radius8_bg) is used when a bean is present
                // and the shadow background (shape_black_shadow_radius8_bg) otherwise; the
                // drawable is resolved against the send text's own context.
                tvLocationSendOkBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLocationSendOk.getContext(), (modelLocationSearchBeanLiveDataGetValueNotNull) ? (R.drawable.shape_green53_radius8_bg) : (R.drawable.shape_black_shadow_radius8_bg));
        }
        // Mask 0xc covers the listener bit (0x4) and the full-refresh bit (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // When the listener is null both locals stay null, so the lines below clear the
                // views' click listeners.
                if (toolbarClicked != null) {
                    // read toolbarClicked::onClickBack
                    toolbarClickedOnClickBackAndroidViewViewOnClickListener = (((mToolbarClickedOnClickBackAndroidViewViewOnClickListener == null) ? (mToolbarClickedOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mToolbarClickedOnClickBackAndroidViewViewOnClickListener).setValue(toolbarClicked));
                    // read toolbarClicked::onClickOther
                    toolbarClickedOnClickOtherAndroidViewViewOnClickListener = (((mToolbarClickedOnClickOtherAndroidViewViewOnClickListener == null) ? (mToolbarClickedOnClickOtherAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mToolbarClickedOnClickOtherAndroidViewViewOnClickListener).setValue(toolbarClicked));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The map-change row forwards to onClickOther, and the back text forwards to
            // onClickBack.
            this.llLocationChanged.setOnClickListener(toolbarClickedOnClickOtherAndroidViewViewOnClickListener);
            this.tvLocationSendBack.setOnClickListener(toolbarClickedOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvLocationSendOk, tvLocationSendOkBackground);
            // A null model, a null LiveData or an empty LiveData all give false, which leaves the
            // send text disabled with the shadow background.
            this.tvLocationSendOk.setEnabled(modelLocationSearchBeanLiveDataGetValueNotNull);
        }
    }
    /**
     * Lets one View.OnClickListener instance be kept while its target changes. setValue returns
     * null for a null target, so in that case the view receives no listener.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.lorrelia.immos.interfaces.IToolBarClickListener value;
        public OnClickListenerImpl setValue(com.lorrelia.immos.interfaces.IToolBarClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This call relies on value being non-null, which holds because executeBindings only
            // calls setValue when toolbarClicked is non-null.
            value.onClickBack(arg0); 
        }
    }
    /**
     * Works the same way as OnClickListenerImpl, but forwards to onClickOther.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.lorrelia.immos.interfaces.IToolBarClickListener value;
        public OnClickListenerImpl1 setValue(com.lorrelia.immos.interfaces.IToolBarClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickOther(arg0); 
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
