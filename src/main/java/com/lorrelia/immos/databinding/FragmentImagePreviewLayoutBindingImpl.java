/*
 * Concrete view holder for the image preview layout, with no data expressions. The id map assigns
 * ten views to slots 1 to 10, slot 0 is the root, and the private constructor casts each slot into
 * the parent's fields. Dirty-flag handling is minimal: invalidateAll sets one flag and requests a
 * rebind, executeBindings just clears it, and hasPendingBindings reads it under the lock.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class FragmentImagePreviewLayoutBindingImpl extends FragmentImagePreviewLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each slot number here is the index cast in the private constructor. For example,
    // photoView_big at 2 fills photoViewBig.
    sViewsWithIds.put(R.id.video_view, 1);
    sViewsWithIds.put(R.id.photoView_big, 2);
    sViewsWithIds.put(R.id.photoView, 3);
    sViewsWithIds.put(R.id.bt_play, 4);
    sViewsWithIds.put(R.id.r_progress, 5);
    sViewsWithIds.put(R.id.cl_video_controller, 6);
    sViewsWithIds.put(R.id.iv_video_play, 7);
    sViewsWithIds.put(R.id.tv_play_time, 8);
    sViewsWithIds.put(R.id.video_seekbar, 9);
    sViewsWithIds.put(R.id.tv_all_time, 10);
  }

  public FragmentImagePreviewLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Eleven slots: the root plus the ten id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentImagePreviewLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields are registered, matching an onFieldChange that always returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (com.lorrelia.immos.widgets.IMSmoothImageView) bindings[3]
        , (com.lorrelia.immos.widgets.IMSmoothImageView) bindings[2]
        , (com.lorrelia.immos.widgets.progressBar.RoundProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.SeekBar) bindings[9]
        , (com.lorrelia.immos.widgets.IMFullScreenVideoView) bindings[1]
        );
    // Clears the root's tag from mapping, then setRootTag attaches this binding to the root so
    // bind can find it later.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0x1 keeps hasPendingBindings true until executeBindings runs.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on data, so clearing the flags is the whole pass.
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
