/*
 * Concrete binding that shows or hides the loading view from the model's loadingDataLiveData.
 * Three dirty bits track the LiveData (0x1), the model (0x2) and a full invalidation (0x4).
 * setModel and LiveData change callbacks set bits and request a rebind. executeBindings takes and
 * clears the bits under the lock, registers the LiveData again as local field 0 and sets the
 * loading view's visibility. The LiveData is observed only after executeBindings has run with a
 * non-null model.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class FragmentPhoneContactBindingImpl extends FragmentPhoneContactBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 0 and 1 are the root FrameLayout and the ListLoading, which carry binding tags; the
    // views with ids take slots 2 and 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sbl_phone_contact, 2);
    sViewsWithIds.put(R.id.ll_phoneContact_nodata, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.lorrelia.immos.widget.ListLoading mboundView1;

  public FragmentPhoneContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 slots: the root, the loading view and the two views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentPhoneContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: model.loadingDataLiveData, registered as local field 0 in executeBindings.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (com.lorrelia.immos.widgets.sidebarList.SidebarListView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lorrelia.immos.widget.ListLoading) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Replaces the all-ones starting value of the dirty flags with 0x4, so the first pass still
    // evaluates every expression.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    // 34 is BR.model.
    if (34 == variableId) {
      setModel((com.lorrelia.immos.view.friends.phonecontact.PhoneContactViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.lorrelia.immos.view.friends.phonecontact.PhoneContactViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // Setting 0x2 is enough for the next pass, because executeBindings reads mModel again
      // whenever any of the three bits is set.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoadingDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelLoadingDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingDataLiveData, int fieldId) {
    // Only a whole-value change (fieldId 0) marks the LiveData dirty; returning true tells the
    // caller that a rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are read and zeroed in one locked step, so a change that arrives during this
      // pass sets fresh bits and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingDataLiveData = null;
    boolean modelLoadingDataLiveDataGetValue = false;
    com.lorrelia.immos.view.friends.phonecontact.PhoneContactViewModel Model = mModel;
    int modelLoadingDataLiveDataViewVISIBLEViewGONE = 0;

    // Any of the three bits leads to a full re-read. For example, after setModel the flags are
    // 0x2, and 0x2 & 0x7 is non-zero.
    if ((dirtyFlags & 0x7L) != 0) {
        if (Model != null) {
            // read model.loadingDataLiveData
            modelLoadingDataLiveData = Model.loadingDataLiveData;
        }
        // A null LiveData drops any earlier registration in slot 0.
        updateLiveDataRegistration(0, modelLoadingDataLiveData);

        // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingDataLiveData.getValue())
        modelLoadingDataLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingDataLiveData != null ? modelLoadingDataLiveData.getValue() : null);
        // read safeUnbox(model.loadingDataLiveData.getValue()) ? View.VISIBLE : View.GONE
        modelLoadingDataLiveDataViewVISIBLEViewGONE = ((modelLoadingDataLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x7L) != 0) {
        this.mboundView1.setVisibility(modelLoadingDataLiveDataViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.loadingDataLiveData
      flag 1 (0x2L): model
      flag 2 (0x4L): null
    flag mapping end*/
}
