/*
 * Implements the drag-sort my-expression binding, which has no variables, so its only work is to
 * keep the toolbar include in step. Five slots hold the root, toolbar, tip, list and empty-state
 * view. Bit 0x1 marks a toolbar change and 0x2 a full invalidation; executeBindings clears them
 * and flushes the toolbar without reading either one.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;

public class ActivityMyExpressionDragSortLayoutBindingImpl extends ActivityMyExpressionDragSortLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // There are 5 slots: root 0, toolbar include 1, tip 2, list 3 and empty-state container 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_mvvm"},
        new int[] {1},
        new int[] {R.layout.toolbar_mvvm});
    // These views have ids but no expressions; their slot numbers are the indexes used in the
    // private constructor's casts.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_tip, 2);
    sViewsWithIds.put(R.id.rv_myExpression, 3);
    sViewsWithIds.put(R.id.ll_myExpression_notdata, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityMyExpressionDragSortLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root once and fills the 5-slot array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityMyExpressionDragSortLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The single local field is the toolbar include, which is id 0 in onFieldChange.
    super(bindingComponent, root, 1
        , (LinearLayout) bindings[4]
        , (RecyclerView) bindings[3]
        , (ToolbarMvvmBinding) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the toolbar so its changes come back through onFieldChange.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    // Runs last so that all fields are assigned before the first rebind is scheduled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Assigns rather than ORs, so only the full-invalidation bit remains.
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
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The variable is never stored, yet true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarMvvmBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarMvvmBinding Toolbar, int fieldId) {
    // Only a whole-object change (BR._all) sets bit 0x1 and asks the base for a rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The bits are cleared without being read, because no view here depends on them.
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
  }
  /**
   * All bits start set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
