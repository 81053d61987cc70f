/*
 * Renders a UserStatueBean into the status item. The bean's icon resource id becomes the drawable
 * of ivIStatus, and its string resource id becomes the text of tvIStatus. showVip switches an
 * image view that has no id between VISIBLE and GONE. setBean and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object lock, and touches the views only when bit 0x1 (new bean) or bit 0x2 (full refresh) is
 * set. The bean's fields are read directly, not observed, so a change inside a bean shows only
 * after setBean or invalidateAll runs again.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ItemUserStatusLayoutBindingImpl extends ItemUserStatusLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The container has an id but no expression, so it goes in slot 4, after slots 0 to 3, which
    // hold the root and the views that carry expressions.
    sViewsWithIds.put(R.id.cl_pg_bg, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * This view has no id, so it is reached only through slot 2. Its visibility follows
   * bean.showVip.
   */
  @NonNull
  private final android.widget.ImageView mboundView2;

  public ItemUserStatusLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The five slots hold the root, the icon, the extra image, the label and the container.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemUserStatusLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No local fields are observed, which matches onFieldChange never reporting a change.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // The marker tags on the mapped views are cleared. The root then gets the binding's own tag
    // through setRootTag.
    this.ivIStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.tvIStatus.setTag(null);
    setRootTag(root);
    // Starting with a full refresh means the views are filled on the first pass, even before any
    // bean is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flags are assigned rather than ORed because 0x2 alone already passes the 0x3 test in
        // executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // mDirtyFlags starts as all ones, so the binding reports pending from construction until
        // the first executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 10 is recognised; any other id returns false and changes nothing. Passing a
    // non-UserStatueBean object for id 10 fails the cast with a ClassCastException.
    if (10 == variableId) {
      setBean((com.lorrelia.immos.view.model.UserStatueBean) variable);
    }
    else {
      variableSet = false;
    }
        return variableSet;
  }

  @Override
  public void setBean(@Nullable com.lorrelia.immos.view.model.UserStatueBean Bean) {
    // null is stored as it is. The next pass then falls back to ids of 0 and showVip false.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property listeners registered on this binding are notified before the rebind is scheduled.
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
      // The flags are copied and cleared in one locked step. A setBean during the pass sets fresh
      // bits and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // mBean is read once so the whole pass uses one bean, even if another thread replaces mBean
    // meanwhile.
    com.lorrelia.immos.view.model.UserStatueBean bean = mBean;
    android.graphics.drawable.Drawable beanIconResBeanIvIStatusAndroidDrawableIcJoinMulti = null;
    int beanIconRes = 0;
    int beanShowVipViewVISIBLEViewGONE = 0;
    int beanStrRes = 0;
    java.lang.String beanStrResBeanTvIStatusAndroidStringUserStatusJoinMulti = null;
    boolean beanShowVip = false;

    // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so all three views are
    // refreshed. With no bits set, the pass writes nothing.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null bean the ids stay 0 and showVip stays false. Those 0 ids are still passed to
        // getDrawable and getString below.
        if (bean != null) {
            // read bean.iconRes
            beanIconRes = bean.iconRes;
            // read bean.strRes
            beanStrRes = bean.strRes;
            // read bean.showVip
            beanShowVip = bean.showVip;
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(beanShowVip) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // The drawable is resolved through the root view's context, so it uses that context's
        // theme.
        beanIconResBeanIvIStatusAndroidDrawableIcJoinMulti = androidx.core.content.ContextCompat.getDrawable(getRoot().getContext(), beanIconRes);
        beanStrResBeanTvIStatusAndroidStringUserStatusJoinMulti = getRoot().getContext().getString(beanStrRes);
        // read beanShowVip ? View.VISIBLE : View.GONE
        beanShowVipViewVISIBLEViewGONE = ((beanShowVip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // All values are computed before any view is written, so the three views change together
        // in a single pass.
        androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIStatus, beanIconResBeanIvIStatusAndroidDrawableIcJoinMulti);
        this.mboundView2.setVisibility(beanShowVipViewVISIBLEViewGONE);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIStatus, beanStrResBeanTvIStatusAndroidStringUserStatusJoinMulti);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bean
      flag 1 (0x2L): null
      flag 2 (0x4L): bean.showVip? View.VISIBLE : View.GONE
      flag 3 (0x8L): bean.showVip? View.VISIBLE : View.GONE
    flag mapping end*/
}
