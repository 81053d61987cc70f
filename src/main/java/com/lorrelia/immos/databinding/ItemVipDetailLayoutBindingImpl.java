/*
 * Renders a ListItemBean into the detail item. getIcon supplies a drawable resource id for
 * ivVDStatus, and getText supplies the label for tvVDStatus. setBean ORs bit 0x1 and invalidateAll
 * sets bit 0x2. Either one requests a rebind. executeBindings takes and clears the flags under the
 * lock and updates both views when either bit is set. The bean is read through its getters and is
 * not observed, so a change made inside it needs a new setBean or invalidateAll to appear.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ItemVipDetailLayoutBindingImpl extends ItemVipDetailLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The container has an id but no expression, so it takes slot 3, after the root and the two
    // bound views.
    sViewsWithIds.put(R.id.cl_pg_bg, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemVipDetailLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The four slots hold the root, the image, the text and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemVipDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // The marker tags on bound views are cleared once they have been mapped; setRootTag then tags
    // the root with this binding.
    this.ivVDStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvVDStatus.setTag(null);
    setRootTag(root);
    // A full refresh is requested at once, so the first pass fills the views even with no bean.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 is enough, because any value that passes the 0x3 mask triggers the same
        // complete update.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is handled; any other id returns false. An object of the wrong type for
    // id 10 throws ClassCastException.
    if (10 == variableId) {
      setBean((com.lorrelia.immos.view.model.ListItemBean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.lorrelia.immos.view.model.ListItemBean Bean) {
    // A null bean is stored; the next pass then uses icon 0 and a null text.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock. A setBean arriving mid-pass sets
      // new bits and a later pass picks them up.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.lorrelia.immos.view.model.ListItemBean bean = mBean;
    int beanIcon = 0;
    java.lang.String beanText = null;
    android.graphics.drawable.Drawable beanIconIvVDStatusAndroidDrawableIcVipJoinSingle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean, beanIcon stays 0 and beanText stays null. The 0 id is still passed to
        // getDrawable below.
        if (bean != null) {
            // read bean.icon
            beanIcon = bean.getIcon();
            // read bean.text
            beanText = bean.getText();
        }


        // The drawable is resolved against the root view's context, so it follows that context's
        // theme.
        beanIconIvVDStatusAndroidDrawableIcVipJoinSingle = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), beanIcon);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Both values are computed before either view is touched, so the image and the text update
        // in the same pass.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivVDStatus, beanIconIvVDStatusAndroidDrawableIcVipJoinSingle);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVDStatus, beanText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
    flag mapping end*/
}
