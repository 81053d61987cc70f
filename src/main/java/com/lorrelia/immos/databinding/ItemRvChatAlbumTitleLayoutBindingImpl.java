/*
 * Concrete binding for the chat-album title row. setData and invalidateAll only set bits in a
 * lock-guarded mask and call requestRebind. executeBindings later reads and clears the mask, then
 * copies ChatAlbumBean.getDataTitle() into tvHeadChatAlbum when either bit is set.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrelia.immos.view.imagePreview.contract.ChatAlbumBean;

@SuppressWarnings("unused")
public class ItemRvChatAlbumTitleLayoutBindingImpl extends ItemRvChatAlbumTitleLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0x1: data changed; bit 0x2: full rebind requested
  private long mDirtyFlags = -1L;

  public ItemRvChatAlbumTitleLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One binding slot is mapped, and the root TextView fills slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ItemRvChatAlbumTitleLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (TextView) bindings[0]
    );
    this.tvHeadChatAlbum.setTag(null);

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
    // Only variable id 17, the id setData passes to notifyPropertyChanged, is accepted. Other ids
    // return false, and a value of the wrong type throws ClassCastException at the cast.
    if (17 == variableId) {
      setData((ChatAlbumBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable ChatAlbumBean Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // With a local field count of 0, no observable fields are registered, so there is nothing to
    // handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setData arriving during this pass sets fresh
      // bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ChatAlbumBean Data = this.mData;
    java.lang.String tvHeadChatAlbumDataDataTitle = null;
    if ((dirtyFlags & 3L) != 0) {



      // After setData(null) the title stays null, and that null is still passed to the text
      // adapter.
      if (Data != null) {
        // read Data.dataTitle
        tvHeadChatAlbumDataDataTitle = Data.getDataTitle();
      }
    }
    if ((dirtyFlags & 3L) != 0) {

      TextViewBindingAdapter.setText(this.tvHeadChatAlbum, tvHeadChatAlbumDataDataTitle);
    }
  }
}
