/*
 * Fills PopBindPhoneLayoutBinding from a 14-slot array built by mapBindings. Slot 0 holds the
 * root, slot 1 the included toolbar_mvvm binding, and slots 2 to 13 the views listed by id. The
 * toolbar is a contained binding: invalidation, pending checks, the lifecycle owner and execution
 * are all forwarded to it. Its property changes arrive as local field 0 and set dirty bit 0x1. No
 * variables are stored, so executeBindings runs only the toolbar's bindings.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.R;

public class PopBindPhoneLayoutBindingImpl extends PopBindPhoneLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * The value starts with all bits set, and the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;

  static {
    // The 14 matches the bindings array length. The include entry says the view at index 0
    // contains toolbar_mvvm, and that its binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_mvvm"},
        new int[] {1},
        new int[] {R.layout.toolbar_mvvm});

    // Each id maps to a fixed slot from 2 to 13; the private constructor reads exactly those
    // slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sv_register, 2);
    sViewsWithIds.put(R.id.tv_register_title, 3);
    sViewsWithIds.put(R.id.cl_cc, 4);
    sViewsWithIds.put(R.id.iv_country, 5);
    sViewsWithIds.put(R.id.linearLayout, 6);
    sViewsWithIds.put(R.id.tv_qh, 7);
    sViewsWithIds.put(R.id.line_qh, 8);
    sViewsWithIds.put(R.id.et_register, 9);
    sViewsWithIds.put(R.id.lll, 10);
    sViewsWithIds.put(R.id.tv_rl_cc, 11);
    sViewsWithIds.put(R.id.tvPhoneRuleTip, 12);
    sViewsWithIds.put(R.id.floatingActionButton, 13);
  }

  public PopBindPhoneLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings needs 14 here, the same size as the include table and the highest slot plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private PopBindPhoneLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observed local field, index 0, for the toolbar. The casts follow the base
    // constructor's parameter order, not the order of the slot numbers.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.lorrelia.immos.widget.input.AutoCompleteTextViewClear) bindings[9]
        , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[13]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.view.View) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ScrollView) bindings[2]
        , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[11]
        );
    // Only the root's tag is cleared here.
    this.registerRoot.setTag(null);
    // Registering the toolbar as a contained binding lets its changes reach onFieldChange with
    // localFieldId 0.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks everything invalid for this binding, and the toolbar is invalidated
        // separately.
        mDirtyFlags = 0x2L;
    }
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
    // The bindings count as pending if either this binding or the toolbar has work waiting.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner on keeps the included layout on the same lifecycle as this binding.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Index 0 is the only local field, which is the toolbar reserved in the constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
    // 0 stands for a change of any property
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      // Returning true reports the change, and the base class then schedules a rebind.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are cleared under the lock even though this pass has no views of its own to
      // update.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // This runs the toolbar's pending bindings within the same pass.
    executeBindingsOn(toolbar);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variableId and stores nothing.
    return true;
  }
}
