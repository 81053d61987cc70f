/*
 * Concrete binding for the group list layout: it maps the inflated views into fields and keeps
 * dirty flags guarded by the instance lock. In executeBindings it shows or hides the loading view
 * from the model's loadingDataLiveData. Setting the model, a change in that LiveData, and
 * invalidateAll each set a flag and request a rebind. The next executeBindings takes and clears
 * the flags under the lock, re-registers the LiveData observer and recomputes visibility. Only the
 * loading view is driven by data; the list and empty-state views are just exposed.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;

public class FragmentGroupLayoutBindingImpl extends FragmentGroupLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout ids to slots in the bindings array. Slots 0 and 1 (root frame and loading view)
    // are not keyed by id here, and their tags are cleared in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rv_group, 2);
    sViewsWithIds.put(R.id.ll_group_nodata, 3);
  }
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final com.lorrelia.immos.widget.ListLoading mboundView1;

  public FragmentGroupLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are mapped: root, loading view, list and empty-state layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentGroupLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 1 as the local field count because exactly one observable, loadingDataLiveData, is
    // watched in slot 0. Indexes 3 and 2 must match the id map above.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (com.lorrelia.immos.widgets.sidebarList.SidebarListView) bindings[2]
        );
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (com.lorrelia.immos.widget.ListLoading) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass binds even before a model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, since flag 0x4 alone already hits the 0x7 mask checked in
        // executeBindings.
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
    // Only variable id 34 is handled. Any other id returns false so the caller knows it was
    // ignored.
    if (34 == variableId) {
      setModel((com.lorrelia.immos.view.friends.grouplist.GroupListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setModel(@Nullable com.lorrelia.immos.view.friends.grouplist.GroupListViewModel Model) {
    // The field is written outside the lock. The flag set next makes the following pass re-read
    // the model and its LiveData.
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding first, then schedules the view update.
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...) in
    // executeBindings. Other ids return false.
    switch (localFieldId) {
      case 0 :
        return onChangeModelLoadingDataLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModelLoadingDataLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelLoadingDataLiveData, int fieldId) {
    // Only field id 0 marks the binding dirty. Returning true tells the base class a rebind is
    // needed.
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
    // Copies and zeroes the flags in one locked step, so changes arriving during this pass set
    // fresh flags for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelLoadingDataLiveData = null;
    boolean modelLoadingDataLiveDataGetValue = false;
    com.lorrelia.immos.view.friends.grouplist.GroupListViewModel Model = mModel;
    int modelLoadingDataLiveDataViewVISIBLEViewGONE = 0;

    // Mask 0x7 covers the LiveData, the model and the full-invalidate flag, so any one of them
    // recomputes visibility.
    if ((dirtyFlags & 0x7L) != 0) {



        if (Model != null) {
            // read model.loadingDataLiveData
            modelLoadingDataLiveData = Model.loadingDataLiveData;
        }
        // Runs even when the model is null, passing null so any observer left on an earlier
        // model's LiveData is dropped.
        updateLiveDataRegistration(0, modelLoadingDataLiveData);


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingDataLiveData.getValue())
        modelLoadingDataLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(modelLoadingDataLiveData != null ? modelLoadingDataLiveData.getValue() : null);
        if((dirtyFlags & 0x7L) != 0) {
            if(modelLoadingDataLiveDataGetValue) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }


        // read androidx.databinding.ViewDataBinding.safeUnbox(model.loadingDataLiveData.getValue()) ? View.VISIBLE : View.GONE
        modelLoadingDataLiveDataViewVISIBLEViewGONE = ((modelLoadingDataLiveDataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // Applies the computed visibility. For example, with a model set and the value true, the
    // loading view becomes VISIBLE.
    if ((dirtyFlags & 0x7L) != 0) {

        this.mboundView1.setVisibility(modelLoadingDataLiveDataViewVISIBLEViewGONE);;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model.loadingDataLiveData
      flag 1 (0x2L): model
      flag 2 (0x4L): null
      flag 3 (0x8L): model.loadingDataLiveData.getValue() is false, View.GONE
      flag 4 (0x10L): model.loadingDataLiveData.getValue() is true, View.VISIBLE
    flag mapping end*/
}
