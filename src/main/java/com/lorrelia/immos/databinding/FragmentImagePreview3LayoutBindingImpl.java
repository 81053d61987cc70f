/*
 * Concrete binding for the preview3 layout that only locates views. The id map puts nine views
 * into array slots 1 to 9, with the root in slot 0, and the constructor hands them to the parent's
 * fields. No expression reads the IThumbViewInfo, so setData only stores it and executeBindings
 * only clears the dirty flags. No observable field is tracked.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class FragmentImagePreview3LayoutBindingImpl extends FragmentImagePreview3LayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here must equal the index cast in the private constructor. For example,
    // bt_play at 3 becomes btPlay.
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.photoView, 2);
    sViewsWithIds.put(R.id.bt_play, 3);
    sViewsWithIds.put(R.id.r_progress, 4);
    sViewsWithIds.put(R.id.cl_video_controller, 5);
    sViewsWithIds.put(R.id.iv_video_play, 6);
    sViewsWithIds.put(R.id.tv_play_time, 7);
    sViewsWithIds.put(R.id.video_seekbar, 8);
    sViewsWithIds.put(R.id.tv_all_time, 9);
  }

  public FragmentImagePreview3LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Ten slots: the root plus the nine id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentImagePreview3LayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count is 0 because no observable is watched, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.ImageView) bindings[6]
        , (com.lorrelia.immos.widgets.IMSmoothImageView) bindings[2]
        , (com.lorrelia.immos.widgets.progressBar.RoundProgressBar) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.SeekBar) bindings[8]
        , (com.lorrelia.immos.widgets.IMFullScreenVideoView) bindings[1]
        );
    // Clears the root's tag left from mapping, then setRootTag links this binding to the root
    // view.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, so hasPendingBindings reports true until the next executeBindings.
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
    // Variable id 17 is the only id accepted. Others yield false.
    if (17 == variableId) {
      setData((com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.lorrelia.immos.view.imagePreview.contract.IThumbViewInfo Data) {
    // Stores the value without setting a dirty flag or requesting a rebind; no view in this
    // binding reads it.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing under the lock is the entire pass, which ends the pending state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): null
    flag mapping end*/
}
