/*
 * Maps the grid member layout's eight views into the binding fields and holds a MediaMemBean. The
 * static table gives the child ids their array slots, while the root is found by its tag. setData
 * only stores the bean. executeBindings only clears the dirty bits, so no view content comes from
 * the bean through this class. invalidateAll and the constructor still mark the binding dirty and
 * request a rebind, and hasPendingBindings reports true until that pass runs.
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
import com.lorrelia.immos.view.voip.beans.MediaMemBean;
import com.lorrelia.immos.view.voip.widget.IMVoipVideo;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;
import com.lorrelia.immos.widgets.progressBar.CircleProgressView;

public class ItemMultiMediaGridMemberBindingImpl extends ItemMultiMediaGridMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each entry tells mapBindings which array slot receives the view with that id. Slot 0 is left
    // for the tagged root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_head, 1);
    sViewsWithIds.put(R.id.imvv_video, 2);
    sViewsWithIds.put(R.id.progress_item_view, 3);
    sViewsWithIds.put(R.id.tv_item_indicator, 4);
    sViewsWithIds.put(R.id.tv_item_nickname, 5);
    sViewsWithIds.put(R.id.iv_item_speak_indicator, 6);
    sViewsWithIds.put(R.id.iv_item_net_indicator, 7);
  }

  public ItemMultiMediaGridMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: the root plus the seven ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemMultiMediaGridMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. This is why slots 2, 1, 7
    // and 6 appear out of sequence, and each must stay paired with its id in the table.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (IMVoipVideo) bindings[2]
        , (IMUserHeadMvvmView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (CircleProgressView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.mDirtyFlags = -1;
    // Only the root was located by tag; the other views were found by id, so they have no binding
    // tag to clear.
    this.clAudioView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // 17 routes to setData; any other id returns false.
    if (17 == variableId) {
      setData((MediaMemBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable MediaMemBean Data) {
    // Stores the bean without setting a dirty bit or requesting a rebind.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the pending bits so hasPendingBindings turns false after the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
