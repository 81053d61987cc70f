/*
 * Binds the receive-waiting layout, which has no variables and no expressions. The constructor
 * maps ten view slots, passes nine of them to the base class in its parameter order, keeps the
 * root and requests a first pass. invalidateAll and the constructor set bit 0x1. executeBindings
 * only clears the flags, so no pass ever changes a view. The views are driven entirely through the
 * public fields.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class LayoutMultiReceiveWaitingCallBindingImpl extends LayoutMultiReceiveWaitingCallBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 1 to 9 are keyed by view id; slot 0 is left for the root view.
    sViewsWithIds.put(R.id.civ_voip_head, 1);
    sViewsWithIds.put(R.id.tv_voip_name, 2);
    sViewsWithIds.put(R.id.tv_voip_desc, 3);
    sViewsWithIds.put(R.id.recycler_voip_member, 4);
    sViewsWithIds.put(R.id.ll_voip_reject, 5);
    sViewsWithIds.put(R.id.iv_voip_reject, 6);
    sViewsWithIds.put(R.id.tv_reject, 7);
    sViewsWithIds.put(R.id.ll_voip_accept, 8);
    sViewsWithIds.put(R.id.iv_voip_accept, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public LayoutMultiReceiveWaitingCallBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // There are ten slots: the root plus the nine views registered in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private LayoutMultiReceiveWaitingCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // These indices must match the id map above and the order of the base constructor's
    // parameters.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    // The root is cast to RelativeLayout, so a layout whose root has another type would throw
    // ClassCastException.
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag, and setting it makes hasPendingBindings report true until the
        // next pass.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so there is never a change to report.
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags is the pass's whole effect; afterwards hasPendingBindings returns
      // false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
