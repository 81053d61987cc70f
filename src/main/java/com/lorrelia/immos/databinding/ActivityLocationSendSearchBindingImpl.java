/*
 * Binds one location search result, a LocationSearchBean, to a LinearLayout row that shows a name,
 * an address, a distance text, a checked icon and a separator line. The caller sets the bean
 * through setSearchBean, or through setVariable with id 39. That marks dirty bit 0x1 and requests
 * a rebind, and executeBindings later copies the bean's values onto the views. Bit 0x2 is the
 * full-refresh bit, which invalidateAll sets in the constructor, so the first pass runs even when
 * no bean has been set. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLocationSendSearchBindingImpl extends ActivityLocationSendSearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The left ConstraintLayout is found by its id and lands in slot 6 of the bindings array,
        // which the private constructor casts and passes up first.
        sViewsWithIds.put(com.lorrelia.immos.R.id.cl_locationSend_searchItem_left, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocationSendSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each of indices 0 to 6 that the
        // private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLocationSendSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields: nothing inside the bean is observed, which
        // is why onFieldChange returns false for every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the views have been mapped, so the layout's
        // binding tags do not stay on the views.
        this.ivLocationSendSearchItemChecked.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLocationSendSearchItemAddress.setTag(null);
        this.tvLocationSendSearchItemDistance.setTag(null);
        this.tvLocationSendSearchItemLine.setTag(null);
        this.tvLocationSendSearchItemName.setTag(null);
        setRootTag(root);
        // Queues the first bind pass, so the views show the bean, or its absence, without waiting
        // for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone is enough, because executeBindings tests
                // with mask 0x3 and 0x2 & 0x3 is non-zero, so every view update reruns.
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
        // 39 is the id under which this binding accepts searchBean; for any other id the method
        // returns false, so the caller knows the variable is not part of this layout.
        if (39 == variableId) {
            setSearchBean((com.lorrelia.immos.view.location.bean.LocationSearchBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchBean(@Nullable com.lorrelia.immos.view.location.bean.LocationSearchBean SearchBean) {
        this.mSearchBean = SearchBean;
        synchronized(this) {
            // Bit 0x1 records that the bean changed; the next executeBindings picks it up through
            // mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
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
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // bind marks new work for the next pass instead of having it lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxSearchBeanTitle = null;
        boolean searchBeanChecked = false;
        java.lang.String searchBeanAddress = null;
        java.lang.String searchBeanCalculateDistance = null;
        int searchBeanCheckedViewVISIBLEViewGONE = 0;
        boolean searchBeanIsCalculateDistanceNull = false;
        int searchBeanIsCalculateDistanceNullViewGONEViewVISIBLE = 0;
        com.lorrelia.immos.view.location.bean.LocationSearchBean searchBean = mSearchBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean every local keeps its default: null texts, checked false and
                // distance-null false. The check icon therefore ends up GONE, while the distance
                // text and the line stay VISIBLE with empty text.
                if (searchBean != null) {
                    // read searchBean.title
                    androidxDatabindingViewDataBindingSafeUnboxSearchBeanTitle = searchBean.getTitle();
                    // read searchBean.checked
                    searchBeanChecked = searchBean.isChecked();
                    // read searchBean.address
                    searchBeanAddress = searchBean.getAddress();
                    // read searchBean.calculateDistance
                    searchBeanCalculateDistance = searchBean.getCalculateDistance();
                    // read searchBean.isCalculateDistanceNull()
                    searchBeanIsCalculateDistanceNull = searchBean.isCalculateDistanceNull();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(searchBeanChecked) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(searchBeanIsCalculateDistanceNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read searchBean.checked ? View.VISIBLE : View.GONE
                searchBeanCheckedViewVISIBLEViewGONE = ((searchBeanChecked) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read searchBean.isCalculateDistanceNull() ? View.GONE : View.VISIBLE
                searchBeanIsCalculateDistanceNullViewGONEViewVISIBLE = ((searchBeanIsCalculateDistanceNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The views are written only when bit 0x1 or 0x2 is set. For example, flags 0x1 from
        // setSearchBean give 0x1 & 0x3 = 0x1, so all the row's views update together.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivLocationSendSearchItemChecked.setVisibility(searchBeanCheckedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationSendSearchItemAddress, searchBeanAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationSendSearchItemDistance, searchBeanCalculateDistance);
            // The distance text and its separator line share one visibility value, so a bean whose
            // isCalculateDistanceNull() is true hides both of them.
            this.tvLocationSendSearchItemDistance.setVisibility(searchBeanIsCalculateDistanceNullViewGONEViewVISIBLE);
            this.tvLocationSendSearchItemLine.setVisibility(searchBeanIsCalculateDistanceNullViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationSendSearchItemName, androidxDatabindingViewDataBindingSafeUnboxSearchBeanTitle);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
