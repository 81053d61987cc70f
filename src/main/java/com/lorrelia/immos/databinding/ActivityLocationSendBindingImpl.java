/*
 * Keeps the location-send screen's views in step with its model, map preview bean and toolbar
 * click listener through a set of dirty-flag bits. Each setter records its bit and requests a
 * rebind, and a change in the model's LiveData of the selected search result arrives through
 * onFieldChange as another bit. executeBindings takes and clears the flags under the lock, then
 * recomputes and applies only the groups whose bits are set: the send button's background and
 * enabled state, the preview panel's visibility, the preview name and address, and the click
 * listeners. Click listener objects are cached and reused between passes.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.view.location.bean.LocationSearchBean;
import com.lorrelia.immos.view.location.bean.MapPreviewBean;
import com.lorrelia.immos.view.location.viewmodel.LocationSendViewModel;
import com.lorrelia.immos.widgets.NoScrollViewPager;

public class ActivityLocationSendBindingImpl extends ActivityLocationSendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 to 15 are found by id. Slots 1 to 10 and the root at 0 are filled by
        // mapBindings from the layout itself, giving 16 slots in all.
        sViewsWithIds.put(R.id.fl_locationSend_toobar, 11);
        sViewsWithIds.put(R.id.vp_locationSend, 12);
        sViewsWithIds.put(R.id.tv_locationSend_mapChanged, 13);
        sViewsWithIds.put(R.id.ll_permissions_location, 14);
        sViewsWithIds.put(R.id.tv_set_permission, 15);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Created on the first pass that has a non-null toolbar listener and reused after that, so
     * later passes only swap the wrapped listener.
     */
    @Nullable
    private OnClickListenerImpl mToolbarClickedOnClickOtherAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mToolbarClickedOnClickBackAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    public ActivityLocationSendBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityLocationSendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field, slot 0, which executeBindings ties to the model's
        // LiveData.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[11]
                , (ImageView) bindings[3]
                , (ImageView) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[14]
                , (Toolbar) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[2]
                , (TextView) bindings[8]
                , (TextView) bindings[15]
                , (NoScrollViewPager) bindings[12]
        );
        this.clLocationSendPreviewInfos.setTag(null);
        // The send button and three other views share the onClickOther listener, and each gets its
        // own string tag; the two back views and the rest get null.
        this.ivLocationSendPreviewMore.setTag("previewMore");
        this.ivNavigation.setTag("positionNavigation");
        this.llLocationChanged.setTag("mapChanged");
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarLocationSendPreview.setTag(null);
        this.tvLocationBack.setTag(null);
        this.tvLocationOk.setTag("send");
        this.tvLocationSendPreviewAddress.setTag(null);
        this.tvLocationSendPreviewBack.setTag(null);
        this.tvLocationSendPreviewName.setTag(null);
        setRootTag(root);
        // Starts with only the 0x10 bit, which every group mask includes, so the first pass sets
        // up every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bits: 0x1 is the LiveData value, 0x2 the model, 0x4 the map preview bean, 0x8 the
            // toolbar listener and 0x10 full invalidation.
            mDirtyFlags = 0x10L;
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 34, 33 and 48 select the three variables; any other id is left unset and reported
        // with false.
        boolean variableSet = true;
        // variable ids: 34 model, 33 mapPreviewBean, 48 toolbarClicked
        if (34 == variableId) {
            setModel((LocationSendViewModel) variable);
        } else if (33 == variableId) {
            setMapPreviewBean((MapPreviewBean) variable);
        } else if (48 == variableId) {
            setToolbarClicked((IToolBarClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2 only. For example, setModel alone leaves the flags at 0x2, which passes masks
     * 0x13 and 0x12 but not 0x14 or 0x18, so the next pass redoes the send button and preview
     * visibility and leaves the text and listeners as they were.
     */
    public void setModel(@Nullable LocationSendViewModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setMapPreviewBean(@Nullable MapPreviewBean MapPreviewBean) {
        this.mMapPreviewBean = MapPreviewBean;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setToolbarClicked(@Nullable IToolBarClickListener ToolbarClicked) {
        this.mToolbarClicked = ToolbarClicked;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the LiveData registered in executeBindings; no other id is watched.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLocationSearchBeanLiveData((MutableLiveData<LocationSearchBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLocationSearchBeanLiveData(MutableLiveData<LocationSearchBean> ModelLocationSearchBeanLiveData, int fieldId) {
        // fieldId 0 covers a change of the whole value; returning true marks bit 0x1, so the next
        // pass redoes the send button.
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
            // Copying and clearing inside the lock means a setter called during the pass sets
            // fresh bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LocationSendViewModel model = mModel;
        MapPreviewBean mapPreviewBean = mMapPreviewBean;
        IToolBarClickListener toolbarClicked = mToolbarClicked;
        Drawable tvLocationOkBackground = null;
        boolean modelLocationSearchBeanLiveDataGetValueNotNull = false;
        int modelIsPreviewViewVISIBLEViewGONE = 0;
        String mapPreviewBeanAddress = null;
        String mapPreviewBeanName = null;
        OnClickListenerImpl toolbarClickedOnClickOther = null;
        OnClickListenerImpl1 toolbarClickedOnClickBack = null;

        // 0x13 covers the LiveData, the model and full invalidation. The LiveData must be read
        // again whenever the model changes, because a new model brings a different LiveData.
        if ((dirtyFlags & 0x13L) != 0) {
            MutableLiveData<LocationSearchBean> modelLocationSearchBeanLiveData = null;
            LocationSearchBean modelLocationSearchBeanLiveDataGetValue = null;

            if (model != null) {
                // read model.locationSearchBeanLiveData
                modelLocationSearchBeanLiveData = model.locationSearchBeanLiveData;
            }
            // Registering slot 0 on each pass makes later value changes of the current model's
            // LiveData reach onFieldChange; with a null model the slot is given null.
            updateLiveDataRegistration(0, modelLocationSearchBeanLiveData);

            if (modelLocationSearchBeanLiveData != null) {
                // read model.locationSearchBeanLiveData.getValue()
                modelLocationSearchBeanLiveDataGetValue = modelLocationSearchBeanLiveData.getValue();
            }
            // the send button is enabled only while a LocationSearchBean is held
            modelLocationSearchBeanLiveDataGetValueNotNull = modelLocationSearchBeanLiveDataGetValue != null;
            if ((dirtyFlags & 0x13L) != 0) {
                    if (modelLocationSearchBeanLiveDataGetValueNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
            }

            // A held search result picks the green shape, and otherwise the black shadow shape.
            // For example, a null model gives a null value, so the button gets the shadow shape
            // and is disabled.
            tvLocationOkBackground = AppCompatResources.getDrawable(tvLocationOk.getContext(),
                    modelLocationSearchBeanLiveDataGetValueNotNull ? R.drawable.shape_green53_radius8_bg
                            : R.drawable.shape_black_shadow_radius8_bg);

            // Nested under 0x13 because 0x12 is a subset of it, so a LiveData-only change (0x1)
            // skips the isPreview read.
            if ((dirtyFlags & 0x12L) != 0) {
                boolean modelIsPreview = false;
                if (model != null) {
                    // read model.isPreview()
                    modelIsPreview = model.isPreview();
                }
                if ((dirtyFlags & 0x12L) != 0) {
                        if (modelIsPreview) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                }
                // A null model counts as not preview, so the preview toolbar and info panel are
                // hidden.
                modelIsPreviewViewVISIBLEViewGONE = modelIsPreview ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // With a null bean, the name and address are set to null text.
            if (mapPreviewBean != null) {
                // read mapPreviewBean.address
                mapPreviewBeanAddress = mapPreviewBean.address;
                // read mapPreviewBean.name
                mapPreviewBeanName = mapPreviewBean.name;
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // With a null listener both locals stay null, so the pass below clears the click
            // listeners on all six views.
            if (toolbarClicked != null) {
                // read toolbarClicked::onClickOther
                if (mToolbarClickedOnClickOtherAndroidViewViewOnClickListener == null) {
                    mToolbarClickedOnClickOtherAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                toolbarClickedOnClickOther = mToolbarClickedOnClickOtherAndroidViewViewOnClickListener.setValue(toolbarClicked);
                // read toolbarClicked::onClickBack
                if (mToolbarClickedOnClickBackAndroidViewViewOnClickListener == null) {
                    mToolbarClickedOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                toolbarClickedOnClickBack = mToolbarClickedOnClickBackAndroidViewViewOnClickListener.setValue(toolbarClicked);
            }
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.clLocationSendPreviewInfos.setVisibility(modelIsPreviewViewVISIBLEViewGONE);
            this.toolbarLocationSendPreview.setVisibility(modelIsPreviewViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Preview-more, navigation, map-changed and send all route to onClickOther; the two
            // back views route to onClickBack.
            this.ivLocationSendPreviewMore.setOnClickListener(toolbarClickedOnClickOther);
            this.ivNavigation.setOnClickListener(toolbarClickedOnClickOther);
            this.llLocationChanged.setOnClickListener(toolbarClickedOnClickOther);
            this.tvLocationBack.setOnClickListener(toolbarClickedOnClickBack);
            this.tvLocationOk.setOnClickListener(toolbarClickedOnClickOther);
            this.tvLocationSendPreviewBack.setOnClickListener(toolbarClickedOnClickBack);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            ViewBindingAdapter.setBackground(this.tvLocationOk, tvLocationOkBackground);
            this.tvLocationOk.setEnabled(modelLocationSearchBeanLiveDataGetValueNotNull);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvLocationSendPreviewAddress, mapPreviewBeanAddress);
            TextViewBindingAdapter.setText(this.tvLocationSendPreviewName, mapPreviewBeanName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private IToolBarClickListener value;
        /**
         * Returns null for a null listener so the caller installs no click listener; onClick
         * therefore only runs with a non-null value.
         */
        public OnClickListenerImpl setValue(IToolBarClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on, so the shared listener receives the view, with its tag,
            // that was clicked.
            this.value.onClickOther(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private IToolBarClickListener value;
        /**
         * Uses the same null handling as OnClickListenerImpl.setValue.
         */
        public OnClickListenerImpl1 setValue(IToolBarClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Both back views arrive here.
            this.value.onClickBack(arg0);
        }
    }
}
