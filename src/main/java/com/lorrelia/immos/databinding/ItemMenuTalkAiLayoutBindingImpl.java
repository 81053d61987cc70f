/*
 * Shows a TalkAiCommandBean in the menu item: the bean's name becomes the text, and its isSelect
 * flag picks white or black text color. setData stores the bean, sets dirty bit 0x1 and requests a
 * rebind. invalidateAll sets bit 0x2. executeBindings later takes and clears the bits under the
 * lock and writes the text view when either bit is set. Only mDirtyFlags is guarded, so a setData
 * that lands after the snapshot leaves its own bit and a fresh rebind request.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatgpt.data.TalkAiCommandBean;

public class ItemMenuTalkAiLayoutBindingImpl extends ItemMenuTalkAiLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final FrameLayout mboundView0;

  public ItemMenuTalkAiLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings gathers two views. Index 0 is the root FrameLayout and index 1 is the text view.
    // Both are found by their binding tags, since no id table is given.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemMenuTalkAiLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.mDirtyFlags = -1;
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the tags used during mapping leaves the views' tag slots free for other use.
    this.tvTaMenu.setTag(null);
    setRootTag(root);
    // Schedules a first full binding, so the text view reflects the current data, which starts out
    // null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks everything stale, and the 0x3 masks in executeBindings match it just as
        // they match the setData bit.
        mDirtyFlags = 2;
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
    // 17 is the id that setData reports through notifyPropertyChanged. Any other id returns false,
    // which tells the caller this binding has no such variable.
    if (17 == variableId) {
      setData((TalkAiCommandBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable TalkAiCommandBean Data) {
    this.mData = Data;
    synchronized(this) {
      // Or-ing keeps any bits that are already pending rather than replacing them.
      mDirtyFlags |= 0x1L;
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
      // Reading and resetting in one locked step means a concurrent setter's bit is either handled
      // in this pass or left for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TalkAiCommandBean data = mData;
    String dataName = null;
    int tvTaMenuColor = 0;
    boolean dataIsSelect = false;

    if ((dirtyFlags & 0x3L) != 0) {



              // read data.name
              dataName = ((data) != null) ? data.getName() : null;
              // read data.isSelect
              dataIsSelect = ((data) != null) ? data.isSelect() : false;
      if((dirtyFlags & 0x3L) != 0) {
        if(dataIsSelect) {
                  dirtyFlags |= 0x8L;
        }
        else {
                  dirtyFlags |= 0x4L;
        }
      }

          // read data.isSelect ? R.color.white : R.color.black
          tvTaMenuColor = dataIsSelect ? getColorFromResource(tvTaMenu, R.color.white) : getColorFromResource(tvTaMenu, R.color.black);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.tvTaMenu.setTextColor(tvTaMenuColor);
      TextViewBindingAdapter.setText(this.tvTaMenu, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
