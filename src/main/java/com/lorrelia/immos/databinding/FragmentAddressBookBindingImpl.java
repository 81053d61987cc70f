/*
 * Implements the address-book binding. It maps the layout's views into an 18-slot array, hands
 * them to the base constructor, and keeps a dirty bitmask that drives rebinding. Only the click
 * target affects the views: setClicked sets flag 0x2 and requests a rebind, and executeBindings
 * then installs one shared OnClickListenerImpl, or null, on five clickable views. setModel stores
 * the model without setting any flag, since no binding expression reads it.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.badgeview.BadgeContainer;
import com.lorrelia.immos.view.mainactivity.fragments.AddressBookFragment;

public class FragmentAddressBookBindingImpl extends FragmentAddressBookBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids take slots 6 to 17. Slots 0 to 5 are not listed here, so they are filled
        // from binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_view, 6);
        sViewsWithIds.put(R.id.appbar, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_maybe, 9);
        sViewsWithIds.put(R.id.tv_nearby, 10);
        sViewsWithIds.put(R.id.tv_apply_report, 11);
        sViewsWithIds.put(R.id.v_address_badge_target, 12);
        sViewsWithIds.put(R.id.iv_new_mf, 13);
        sViewsWithIds.put(R.id.tv_new_friends, 14);
        sViewsWithIds.put(R.id.tabLayout, 15);
        sViewsWithIds.put(R.id.tv_label, 16);
        sViewsWithIds.put(R.id.viewPager, 17);
    }
    // listeners
    private OnClickListenerImpl mClickedOnClickAndroidViewViewOnClickListener;

    public FragmentAddressBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, one for each view passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAddressBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable objects are watched, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[3]
            , (BadgeContainer) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (LinearLayout) bindings[0]
            , (View) bindings[6]
            , (CommonTabLayout) bindings[15]
            , (Toolbar) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            , (ConstraintLayout) bindings[12]
            , (ViewPager) bindings[17]
            );
        // Clears the binding tags on the six tag-located views in slots 0 to 5.
        this.clNearby.setTag(null);
        this.clNewFriends.setTag(null);
        this.clNewReport.setTag(null);
        this.ivAdAdd.setTag(null);
        this.ivAdSearch.setTag(null);
        this.mainContent.setTag(null);

        setRootTag(root);
        // Leaves only the 0x4 flag set, so the first pass applies listeners even before setClicked
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Since 0x4 & 0x6 is non-zero, the next pass
                // reapplies all listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is still set, that is, until executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 34 goes to setModel and id 16 to setClicked. Any other id returns false.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mainactivity.fragments.AddressBookViewModel) variable);
        }
        else if (16 == variableId) {
            setClicked((com.lorrelia.immos.view.mainactivity.fragments.AddressBookFragment.ViewClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.mainactivity.fragments.AddressBookViewModel Model) {
        // Only stores the model: no flag is set and no rebind is requested, so nothing on screen
        // changes.
        this.mModel = Model;
    }
    public void setClicked(@Nullable com.lorrelia.immos.view.mainactivity.fragments.AddressBookFragment.ViewClick Clicked) {
        this.mClicked = Clicked;
        synchronized(this) {
            // 0x2 is the clicked flag. With the 0x6 mask in executeBindings, the next pass
            // rebuilds the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and resetting under the lock means a setClicked during the pass sets a
        // fresh flag and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.mainactivity.fragments.AddressBookFragment.ViewClick clicked = mClicked;
        OnClickListenerImpl clickedOnClickListener = null;

        // Entered when either clicked (0x2) or a full refresh (0x4) is pending. For example, after
        // setClicked the mask is 0x2, and 0x2 & 0x6 = 0x2.
        if ((dirtyFlags & 0x6L) != 0) {

                if (clicked != null) {
                    // read clicked::onClick
                    if (mClickedOnClickAndroidViewViewOnClickListener == null) {
                        // One listener object is created lazily and reused; later passes only swap
                        // the target it forwards to.
                        mClickedOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null target, so the views then get a null
                    // listener and stop responding to clicks.
                    clickedOnClickListener = mClickedOnClickAndroidViewViewOnClickListener.setValue(clicked);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The same listener serves all five views, so the ViewClick receives the clicked view
            // and must tell the views apart itself.
            this.clNearby.setOnClickListener(clickedOnClickListener);
            this.clNewFriends.setOnClickListener(clickedOnClickListener);
            this.clNewReport.setOnClickListener(clickedOnClickListener);
            this.ivAdAdd.setOnClickListener(clickedOnClickListener);
            this.ivAdSearch.setOnClickListener(clickedOnClickListener);
        }
    }
    // forwards view clicks to the bound ViewClick
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Target of each click. setValue replaces it in place on every pass, so views bound
         * earlier see the new target.
         */
        private AddressBookFragment.ViewClick value;
        public OnClickListenerImpl setValue(AddressBookFragment.ViewClick value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Installed only while value is non-null, because setValue hands out null otherwise.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): clicked
        flag 2 (0x4L): null
    flag mapping end*/
}
