/*
 * Renders a ListItemBean in the bottom item. The select flag chooses the text color (green53 or
 * black_4d_10) and which icon resource the image shows, while the bean supplies the text and both
 * icon ids. setSelect sets dirty bit 0x1, setData sets 0x2 and invalidateAll sets 0x4, and each
 * setter requests a rebind. executeBindings snapshots and clears those bits, adds local bits 0x8
 * to 0x40 to record which branch of the select flag applies, and then rewrites only the views
 * whose inputs changed.
 */
package com.lorrelia.immos.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.model.ListItemBean;

public class ItemMfBottomTuttomLayoutBindingImpl extends ItemMfBottomTuttomLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ItemMfBottomTuttomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three tagged views: index 0 is the root container, 1 the image and 2
    // the text view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemMfBottomTuttomLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mDirtyFlags = -1;
    this.clContainMF.setTag(null);
    this.ivMfText.setTag(null);
    this.tvMfText.setTag(null);
    setRootTag(root);
    // Runs a first full binding with bit 0x4, so all three views are set from the current inputs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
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
    // 40 and 17 match the ids that setSelect and setData pass to notifyPropertyChanged. Any other
    // id returns false.
    if (40 == variableId) {
      setSelect((Boolean) variable);
    }
    else if (17 == variableId) {
      setData((ListItemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSelect(@Nullable Boolean Select) {
    this.mSelect = Select;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  public void setData(@Nullable ListItemBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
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
      // Take and reset the bits under the lock so a setter running at the same time is not lost;
      // its bit stays for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean select = mSelect;
    ListItemBean data = mData;
    boolean selectBoolean = false;
    int tvMfTextTextColor = 0;
    String dataText = null;
    int dataRightBgIcon = 0;
    int dataIcon = 0;
    Drawable ivMfTextDrawable = null;
    int ivMfTextIcon = 0;

    if ((dirtyFlags & 0x7L) != 0) {


        // read safeUnbox(select)
        selectBoolean = ViewDataBinding.safeUnbox(select);
      if((dirtyFlags & 0x5L) != 0) {
        if(selectBoolean) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      // Mask 0x7 includes the data bit, because a new bean changes the icon ids even when the flag
      // stays the same.
      if((dirtyFlags & 0x7L) != 0) {
        if(selectBoolean) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

      // Color depends only on the select flag, so a data-only change (bit 0x2) leaves it
      // untouched.
      if((dirtyFlags & 0x5L) != 0) {
          // read safeUnbox(select) ? R.color.green53 : R.color.black_4d_10
          tvMfTextTextColor = selectBoolean ? getColorFromResource(tvMfText, R.color.green53) : getColorFromResource(tvMfText, R.color.black_4d_10);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {

          // read data.text
          dataText = ((data) != null) ? data.getText() : null;
    }
    // Bits 0x40 and 0x20 were just set from the flag, so only the icon id for the active branch is
    // read from the bean.
    if ((dirtyFlags & 0x60L) != 0) {



        if((dirtyFlags & 0x20L) != 0) {
              // read data.rightBgIcon
              dataRightBgIcon = ((data) != null) ? data.getRightBgIcon() : 0;
        }
        if((dirtyFlags & 0x40L) != 0) {
              // read data.icon
              dataIcon = ((data) != null) ? data.getIcon() : 0;
        }

          // read safeUnbox(select) ? data.icon : data.rightBgIcon
          ivMfTextIcon = ((selectBoolean) ? (dataIcon) : (dataRightBgIcon));
          // Example: after setData with select true, dirtyFlags is 0x2. Mask 0x7 adds 0x40, so
          // data.icon is loaded as the drawable. Text is set through 0x6, and the color is skipped
          // because 0x2 & 0x5 is 0.
          ivMfTextDrawable = ContextCompat.getDrawable(getRoot().getContext(), ivMfTextIcon);
    }
    // The image is refreshed for a flag, data or full change, matching the masks that produced
    // ivMfTextDrawable.
    if ((dirtyFlags & 0x7L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.ivMfText, ivMfTextDrawable);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.tvMfText, dataText);
    }
    if ((dirtyFlags & 0x5L) != 0) {

      this.tvMfText.setTextColor(tvMfTextTextColor);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
