/*
 * Concrete item binding that shows an ApplogBean's text and time. setBean stores the bean, sets
 * bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings rereads the bean and
 * writes both text views whenever either bit is set.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.view.applog.beans.ApplogBean;

public class ActivityAppLoggerItemBindingImpl extends ActivityAppLoggerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Every view in this layout is reached through its binding tag, so no include table or id map
    // is needed.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityAppLoggerItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Three slots: the root in 0, the time view in 1 and the text view in 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityAppLoggerItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed local fields, so nothing ever calls onFieldChange with a real field and it can
    // simply return false.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvText.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x2, replacing any partial bits, to force both text views to be rewritten.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
          mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 10, which setBean also notifies, is accepted; any other id returns false.
    if (10 == variableId) {
      setBean((ApplogBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable ApplogBean Bean) {
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock so a setBean arriving mid-pass is kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ApplogBean bean = mBean;
    java.lang.String javaLangStringBeanTimeText = null;
    java.lang.String beanText = null;

    // Mask 0x3 matches a new bean (0x1) or a full invalidation (0x2). For example, setBean gives
    // flags 0x1, and 0x1 & 0x3 is nonzero, so both values are reread.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean both locals stay null, so both text views are cleared.
            if (bean != null) {
                // read bean.timeText
                javaLangStringBeanTimeText = bean.getTimeText();
                // read bean.text
                beanText = bean.text;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The time text comes from getTimeText(), while the message is read directly from the
        // public text field.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, beanText);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, javaLangStringBeanTimeText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
