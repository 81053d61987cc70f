/*
 * Binds the pay test layout, which has no variables of its own. It maps 16 view slots, holds one
 * included toolbar binding, and passes lifecycle owner, invalidation and pending checks through to
 * that toolbar. Each pass of executeBindings only clears the dirty mask and then runs the
 * toolbar's pending bindings.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPayTestLayoutBindingImpl extends ActivityPayTestLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The include table is sized to the 16-slot array. Its entry for slot 0 (the root) records an
    // included toolbar_mvvm layout whose binding goes into slot 1.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {1},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
    // Views that have no expressions take slots 2 to 15 by id. Those slot numbers are the indices
    // that the constructor below casts.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_get, 2);
    sViewsWithIds.put(com.lorrelia.immos.R.id.cb_auto_consume, 3);
    sViewsWithIds.put(com.lorrelia.immos.R.id.rv_good, 4);
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_order, 5);
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_q_his_order, 6);
    sViewsWithIds.put(com.lorrelia.immos.R.id.rv_order, 7);
    sViewsWithIds.put(com.lorrelia.immos.R.id.et_make_session, 8);
    sViewsWithIds.put(com.lorrelia.immos.R.id.et_make_msg, 9);
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_make_session, 10);
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_del_session, 11);
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_total_session_num, 12);
    sViewsWithIds.put(com.lorrelia.immos.R.id.tv_total_msg_num, 13);
    sViewsWithIds.put(com.lorrelia.immos.R.id.iv_group_head, 14);
    sViewsWithIds.put(com.lorrelia.immos.R.id.lottie, 15);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityPayTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ActivityPayTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The single local field is slot 0, which setContainedBinding fills with the toolbar so that
    // changes to the toolbar arrive in onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.CheckBox) bindings[3]
        , (android.widget.EditText) bindings[9]
        , (android.widget.EditText) bindings[8]
        , (android.widget.ImageView) bindings[14]
        , (com.airbnb.lottie.LottieAnimationView) bindings[15]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the included toolbar as a child binding of this one, which links it to local field
    // 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the toolbar as well makes a full refresh reach the included layout too.
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending for this binding too.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and value, and the value is not stored.
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Hands the same lifecycle owner to the toolbar, so LiveData observed inside the toolbar
    // follows this screen's lifecycle.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
    // Sets bit 0x1 when the toolbar reports a change and returns true to request a rebind.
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
    // Clears all bits without reading them, because the only work in each pass is to run the
    // toolbar's bindings.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included toolbar's pending bindings as part of this pass.
    executeBindingsOn(toolbar);
  }
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
  flag mapping end*/
}
