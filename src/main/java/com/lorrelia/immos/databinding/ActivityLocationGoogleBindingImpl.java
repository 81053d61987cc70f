/*
 * Connects the Google-map location screen layout to its views and tracks whether a rebind is
 * pending. A static table gives each view id a slot in the array that mapBindings fills, and the
 * private constructor casts those slots to view types and passes them to the parent in a fixed
 * order. The toolbar click listener is the only variable setVariable accepts, and its setter just
 * stores it. executeBindings writes nothing to any view and only clears the dirty flag that
 * invalidateAll raised.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.R;
import com.lorrelia.immos.interfaces.IToolBarClickListener;
import com.lorrelia.immos.widget.input.ClearAbleEditText;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityLocationGoogleBindingImpl extends ActivityLocationGoogleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_locationSend_google_first, 1);
        sViewsWithIds.put(R.id.rl_locationSend_google, 2);
        sViewsWithIds.put(R.id.iv_locationSend_google_marker, 3);
        sViewsWithIds.put(R.id.ll_locationSend_google_progressBar, 4);
        sViewsWithIds.put(R.id.progressBar_locationSend_google, 5);
        sViewsWithIds.put(R.id.iv_location_more, 6);
        sViewsWithIds.put(R.id.iv_my_location, 7);
        sViewsWithIds.put(R.id.cl_locationSend_google_lists, 8);
        sViewsWithIds.put(R.id.tv_locationSend_google_searchCancel, 9);
        sViewsWithIds.put(R.id.cl_locationSend_google_search, 10);
        sViewsWithIds.put(R.id.et_locationSend_google_search, 11);
        sViewsWithIds.put(R.id.ll_locationSend_google_search, 12);
        sViewsWithIds.put(R.id.iv_locationSend_google_search, 13);
        sViewsWithIds.put(R.id.tv_locationSend_google_search, 14);
        sViewsWithIds.put(R.id.refresh_search_data, 15);
        sViewsWithIds.put(R.id.rv_locationSend_google, 16);
        sViewsWithIds.put(R.id.ll_locationSend_googleList_progressBar, 17);
        sViewsWithIds.put(R.id.progressBar_locationSend_googleList, 18);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityLocationGoogleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length: the root at slot 0 plus the 18 id slots, so a new entry in the
        // table needs this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityLocationGoogleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are watched, which is why onFieldChange can return
        // false. The casts must follow the parent's parameter order; for example, slot 8 becomes
        // the first ConstraintLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[8]
                , (ConstraintLayout) bindings[10]
                , (ClearAbleEditText) bindings[11]
                , (ImageView) bindings[6]
                , (ImageView) bindings[3]
                , (ImageView) bindings[13]
                , (ImageView) bindings[7]
                , (LinearLayout) bindings[17]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[12]
                , (ProgressBar) bindings[5]
                , (ProgressBar) bindings[18]
                , (SmartRefreshLayout) bindings[15]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and asks for the first binding pass once the views are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 is the only bit this binding ever uses.
            mDirtyFlags = 0x2L;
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
        // Starts true and drops to false for any id but 48, so the caller learns the variable does
        // not belong to this layout.
        boolean variableSet = true;
        // 48: variable id of toolbarClicked
        if (48 == variableId) {
            setToolbarClicked((IToolBarClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * No dirty bit or rebind is requested, since executeBindings reads nothing from the listener.
     */
    public void setToolbarClicked(@Nullable IToolBarClickListener ToolbarClicked) {
        this.mToolbarClicked = ToolbarClicked;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
