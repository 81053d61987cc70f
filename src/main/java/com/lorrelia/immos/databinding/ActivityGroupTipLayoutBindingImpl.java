/*
 * Keeps the group-tip screen in step with a GroupInfoChangeViewModel. It shows the group avatar,
 * name and formatted update time from the model's group-info LiveData, and syncs the tip EditText
 * both ways with the editingContent LiveData. setModel and the LiveData change handlers set bits
 * in mDirtyFlags. executeBindings takes those bits, re-registers the LiveData it reads and updates
 * only the affected views. Text typed into edGroupTip flows back through an inverse listener into
 * editingContent, whose changes come back in through onFieldChange. The toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class ActivityGroupTipLayoutBindingImpl extends ActivityGroupTipLayoutBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 0 holds an included toolbar_mvvm layout whose binding goes in slot 5, out of 6 slots.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {5},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
    // No view needs to be looked up by id alone, so no id table is given.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityGroupTipLayoutBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityGroupTipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There are three observed local fields: toolbar (0), the group-info LiveData (1) and
    // editingContent (2), matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.EditText) bindings[4]
        , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
        , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.edGroupTip.setTag(null);
    this.ivGtHead.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.toolbar);
    this.tvGtName.setTag(null);
    this.tvGtUpdatetime.setTag(null);
    setRootTag(root);
    // Starts the first full pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the full-refresh bit and lies inside every mask tested in executeBindings (0x1e,
        // 0x1a, 0x1c, 0x10). One full pass therefore reads both LiveData values and attaches the
        // text watcher.
        mDirtyFlags = 0x10L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only this one id is accepted; any other id returns false.
    if (34 == variableId) {
      setModel((com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel Model) {
    this.mModel = Model;
    synchronized(this) {
      // 0x8 is in both 0x1a and 0x1c. A new model therefore re-reads the group info and the
      // editing content, and moves both LiveData registrations to the new model's objects.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed down so the included toolbar binding uses the same lifecycle owner.
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each observed field maps to its own flag: toolbar to 0x1, group info to 0x2 and editing
    // content to 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
      case 1 :
        return onChangeModelGroupInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo>) object, fieldId);
      case 2 :
        return onChangeModelEditingContent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelGroupInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> ModelGroupInfoLiveData, int fieldId) {
    // A new group-info value sets 0x2, which lies within 0x1a, so the avatar, name and time are
    // redrawn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeModelEditingContent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelEditingContent, int fieldId) {
    // 0x4 lies within 0x1c, so a new editingContent value is written back into the EditText.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are read and cleared under the lock, so a change made during this pass schedules
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ivGtHeadUserAvatar = null;
    androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.group.VOGroupInfo> modelGroupInfoLiveData = null;
    com.melmetix.MiChat.vo.group.VOGroupInfo modelGroupInfoLiveDataValue = null;
    java.lang.String modelGroupInfoLiveDataValueGroupAvatar = null;
    java.lang.String modelGroupInfoLiveDataValueUpdateTimeText = null;
    com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel Model = mModel;
    androidx.lifecycle.MutableLiveData<java.lang.String> modelEditingContent = null;
    long modelGroupInfoLiveDataValueUpdateTime = 0;
    java.lang.String modelEditingContentValue = null;
    java.lang.String modelGroupInfoLiveDataValueGroupName = null;

    // 0x1e is the union of 0x1a and 0x1c, so every read is skipped when only the toolbar flag 0x1
    // is set.
    if ((dirtyFlags & 0x1eL) != 0) {

        if ((dirtyFlags & 0x1aL) != 0) {

            if (Model != null) {
                // read Model.groupInfoLiveData()
                modelGroupInfoLiveData = Model.groupInfoLiveData();
            }
            // Registration runs even when the LiveData is null, which drops the observer on a
            // previous model's LiveData. Slot 1 matches case 1 in onFieldChange.
            updateLiveDataRegistration(1, modelGroupInfoLiveData);

            if (modelGroupInfoLiveData != null) {
                // read Model.groupInfoLiveData().getValue()
                modelGroupInfoLiveDataValue = modelGroupInfoLiveData.getValue();
            }

            // If the model, its LiveData or the value is null, the name and avatar stay null and
            // updateTime stays 0. formatDate11 is then still called with 0.
            if (modelGroupInfoLiveDataValue != null) {
                // read Model.groupInfoLiveData().getValue().updateTime
                modelGroupInfoLiveDataValueUpdateTime = modelGroupInfoLiveDataValue.updateTime;
                // read Model.groupInfoLiveData().getValue().groupAvatar
                modelGroupInfoLiveDataValueGroupAvatar = modelGroupInfoLiveDataValue.groupAvatar;
                // read Model.groupInfoLiveData().getValue().groupName
                modelGroupInfoLiveDataValueGroupName = modelGroupInfoLiveDataValue.groupName;
            }

            ivGtHeadUserAvatar = modelGroupInfoLiveDataValueGroupAvatar;

            modelGroupInfoLiveDataValueUpdateTimeText = com.lorrelia.immos.util.TimeConvertUtils.formatDate11(modelGroupInfoLiveDataValueUpdateTime);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            if (Model != null) {
                // read Model.editingContent
                modelEditingContent = Model.editingContent;
            }
            // Slot 2 matches case 2 in onFieldChange.
            updateLiveDataRegistration(2, modelEditingContent);

            if (modelEditingContent != null) {
                // read Model.editingContent.getValue()
                modelEditingContentValue = modelEditingContent.getValue();
            }
        }
    }
    // TextViewBindingAdapter.setText leaves the EditText alone when the text already matches. A
    // value just typed and stored by the inverse listener is therefore not written back over
    // itself.
    if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edGroupTip, modelEditingContentValue);
    }
    if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is attached once, on the full-refresh pass. Only the after-change
            // inverse listener is set; the three callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edGroupTip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edGroupTipandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

            // The avatar is null when the model has no group-info value.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivGtHead, ivGtHeadUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGtName, modelGroupInfoLiveDataValueGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGtUpdatetime, modelGroupInfoLiveDataValueUpdateTimeText);
    }

    // The toolbar is rebound at the end of every pass, whatever flags were set.
    executeBindingsOn(toolbar);
  }

  /**
   * Runs on each text change in edGroupTip and stores the current text into editingContent. It
   * does nothing if the model or its LiveData is null.
   */
  private InverseBindingListener edGroupTipandroidTextAttrChanged = new InverseBindingListener() {
      @Override
      public void onChange() {
          // Inverse of Model.editingContent.getValue()
          //         is Model.editingContent.setValue((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edGroupTip);
          // localize variables for thread safety
          // Model
          com.lorrelia.immos.view.group.viewmodel.GroupInfoChangeViewModel Model = mModel;
          // Model != null
          boolean ModelJavaLangObjectNull = false;
          // Model.editingContent
          androidx.lifecycle.MutableLiveData<java.lang.String> modelEditingContent = null;
          // Model.editingContent != null
          boolean modelEditingContentJavaLangObjectNull = false;



          ModelJavaLangObjectNull = (Model) != (null);
          if (ModelJavaLangObjectNull) {


              modelEditingContent = Model.editingContent;

              modelEditingContentJavaLangObjectNull = (modelEditingContent) != (null);
              if (modelEditingContentJavaLangObjectNull) {




                  // MutableLiveData.setValue must be called on the main thread.
                  modelEditingContent.setValue(((java.lang.String) (callbackArg_0)));
              }
          }
      }
  };
}
