/*
 * Concrete binding for the country row layout; it maps the row's five views into the abstract
 * holder's fields and has no variables to push into them. Construction maps views by id, fixes
 * tags and marks itself dirty. executeBindings only resets the dirty flag.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class ItemChooseCountryLayoutBindingImpl extends ItemChooseCountryLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Maps each child id to its slot in the array mapBindings fills; slot 0 is reserved for the
    // root container.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_choosed, 1);
    sViewsWithIds.put(R.id.tv_country_name, 2);
    sViewsWithIds.put(R.id.tv_code, 3);
    sViewsWithIds.put(R.id.tv_m_f_line, 4);
  }

  public ItemChooseCountryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root plus the four mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemChooseCountryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots follow sViewsWithIds, not field order: tv_code is slot 3 and tv_country_name slot 2,
    // so tvCode takes bindings[3] and tvCountryName bindings[2].
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (View) bindings[4]
        );
    this.clFItemContain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial value with bit 0, the only flag this binding uses, then
        // schedules a rebind.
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
    // Reports any variable id as set; nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
