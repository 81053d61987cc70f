/*
 * Concrete binding for the safe-level row. setData stores the bean and marks bit 0x1. Each binding
 * pass reads the bean's level, text and select flag to set the icon, the name text and whether
 * tvSsCurr is shown. The dirty mask is guarded by the instance lock and cleared at the start of
 * executeBindings, so every write only schedules work and the views change on the next pass.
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

import com.lorrelia.immos.view.chatmessage.model.SafeLevelItemBean;

@SuppressWarnings("unused")
public class ItemSafeLevelLayoutBindingImpl extends ItemSafeLevelLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0x1: data changed; bit 0x2: full rebind requested;
  // bits 0x4 / 0x8: selected / not selected branch of the visibility
  private long mDirtyFlags = -1L;

  public ItemSafeLevelLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots are mapped. tvSsCurr sits in slot 3 and tvSsName in slot 2, so the slot order
    // differs from the constructor's argument order.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemSafeLevelLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[0]
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
    );
    this.clFItemContain.setTag(null);
    this.ivSafeSet.setTag(null);
    this.tvSsCurr.setTag(null);
    this.tvSsName.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 17 is accepted, matching the id setData notifies. Other ids return false, so the
    // caller knows this layout has no such variable.
    if (17 == variableId) {
      setData((SafeLevelItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable SafeLevelItemBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SafeLevelItemBean Data = this.mData;
    int DataLevel = 0;
    java.lang.String DataText = null;
    boolean DataRead = false;
    int tvSsCurrAndroidViewVisibilityTvSsCurrDataReadConstView8ViewVISIBLE = 0;
    android.graphics.drawable.Drawable ivSafeSetAndroidDrawableDrawableValue = null;
    boolean tvSsCurrDataRead = false;
    if ((dirtyFlags & 3L) != 0) {



      // Null data leaves level 0, text null and select false, so the row shows a null name, hides
      // tvSsCurr with GONE, and uses whatever drawable level 0 maps to.
      if (Data != null) {
        // read Data.level
        DataLevel = Data.getLevel();
        // read Data.text
        DataText = Data.getText();
        // read Data.select
        DataRead = Data.isSelect();
      }


      // read !Data.select
      tvSsCurrDataRead = !DataRead;
      if((dirtyFlags & 3L) != 0) {
        if(tvSsCurrDataRead) {
                dirtyFlags |= 8L;
        }
        else {
                dirtyFlags |= 4L;
        }
      }

      // read android.view.View.GONE : android.view.View.VISIBLE
      tvSsCurrAndroidViewVisibilityTvSsCurrDataReadConstView8ViewVISIBLE = ((tvSsCurrDataRead) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      // UIUtils maps the level to an int used as a drawable resource id, which is resolved with
      // the root view's context so the icon follows that context's theme.
      ivSafeSetAndroidDrawableDrawableValue = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), com.lorrelia.immos.util.UIUtils.getMsgSafeLevelDrawable(DataLevel));
    }
    if ((dirtyFlags & 3L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSafeSet, ivSafeSetAndroidDrawableDrawableValue);
      // For example, a bean with select true shows tvSsCurr. Select false or null data hides it
      // with GONE, which also removes it from layout.
      this.tvSsCurr.setVisibility(tvSsCurrAndroidViewVisibilityTvSsCurrDataReadConstView8ViewVISIBLE);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSsName, DataText);
    }
  }
}
