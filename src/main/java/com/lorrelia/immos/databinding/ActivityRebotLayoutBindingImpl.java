/*
 * Binds a RebotViewModel to the robot screen by watching its userBaseInfoLiveData and showing
 * either the avatar image or the add-picture text, depending on whether avatarUrl is empty.
 * Setters and change callbacks only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later swaps the bits out under the lock and touches only the views those bits
 * affect. The included toolbar binding is invalidated, lifecycle-wired, checked for pending work
 * and executed alongside this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.widgets.IMUserHeadMvvmView;

public class ActivityRebotLayoutBindingImpl extends ActivityRebotLayoutBinding {

    /**
     * Six binding slots are used; the root (slot 0) includes the toolbar_mvvm layout, whose
     * binding lands in slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {3},
            new int[] {R.layout.toolbar_mvvm});
        // Views that have ids but no expressions get slots 4 and 5. Slots 1 and 2 belong to the
        // text and image views that carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_robot_head, 4);
        sViewsWithIds.put(R.id.rv_item_list, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRebotLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of six entries indexed by the
        // slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityRebotLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable local fields are declared: slot 0 for the model's LiveData and slot 1 for
        // the toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags that marked bound views during mapping, so those tags are left free for
        // other use.
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the included binding lets its changes reach onFieldChange as local field 1.
        setContainedBinding(this.toolbar);
        this.tvAddPic.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the views reflect the model state as soon as the binding is
        // built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0x8 (flag 3) is enough to force a full pass, because it lies inside
                // the 0xd mask tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // The toolbar has its own dirty state, so it must be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the toolbar still has unapplied bindings.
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
        // Id 34 is the model variable; for any other id this returns false, telling the caller the
        // variable does not belong to this layout.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.friends.viewmodel.RebotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.friends.viewmodel.RebotViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x4 marks a replaced model, which reruns the avatar logic and re-registers the
            // LiveData observer.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the bindable model property before the rebind is scheduled.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch maps slot 0 to the LiveData and slot 1 to the toolbar, the same numbering
        // used by updateLiveDataRegistration and the constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeModelUserBaseInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo>) object, fieldId);
            case 1 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelUserBaseInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelUserBaseInfoLiveData, int fieldId) {
        // fieldId 0 means the whole observed object changed; returning true tells the base class a
        // rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0xd mask, so a toolbar change alone skips the
                    // avatar work and only runs executeBindingsOn(toolbar).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running after this point
            // raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ModelUserBaseInfoLiveDataModelGetAvatarUrlViewVISIBLEViewGONE = 0;
        int ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmptyViewVISIBLEViewINVISIBLE = 0;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo ModelUserBaseInfoLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo> ModelUserBaseInfoLiveData = null;
        java.lang.String ModelUserBaseInfoLiveDataModelGetAvatarUrl = null;
        boolean ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmpty = false;
        com.lorrelia.immos.view.friends.viewmodel.RebotViewModel Model = mModel;

        // Mask 0xd is 0x1 | 0x4 | 0x8: the LiveData value changed, the model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0xdL) != 0) {



                if (Model != null) {
                    // read Model.userBaseInfoLiveData
                    ModelUserBaseInfoLiveData = Model.getUserBaseInfoLiveData();
                }
                // Moves the observer to the current LiveData, or drops it when the model is null,
                // so that later value changes arrive as local field 0.
                updateLiveDataRegistration(0, ModelUserBaseInfoLiveData);


                if (ModelUserBaseInfoLiveData != null) {
                    // read Model.userBaseInfoLiveData.value
                    ModelUserBaseInfoLiveDataValue = ModelUserBaseInfoLiveData.getValue();
                }


                // A null model, LiveData or value leaves the URL null, and TextUtils.isEmpty
                // treats null as empty.
                if (ModelUserBaseInfoLiveDataValue != null) {
                    // read Model.userBaseInfoLiveData.value.avatarUrl
                    ModelUserBaseInfoLiveDataModelGetAvatarUrl = ModelUserBaseInfoLiveDataValue.avatarUrl;
                }


                // read TextUtils.isEmpty(Model.userBaseInfoLiveData.value.avatarUrl)
                ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmpty = android.text.TextUtils.isEmpty(ModelUserBaseInfoLiveDataModelGetAvatarUrl);
            if((dirtyFlags & 0xdL) != 0) {
                if(ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read TextUtils.isEmpty(Model.userBaseInfoLiveData.value.avatarUrl) ? View.GONE : View.VISIBLE
                ModelUserBaseInfoLiveDataModelGetAvatarUrlViewVISIBLEViewGONE = ((ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read !TextUtils.isEmpty(Model.userBaseInfoLiveData.value.avatarUrl) ? View.INVISIBLE : View.VISIBLE
                ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmptyViewVISIBLEViewINVISIBLE = ((ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // For example, an avatarUrl of "" or null gives ivPhoto GONE and tvAddPic VISIBLE, while a
        // non-empty URL gives ivPhoto VISIBLE and tvAddPic INVISIBLE. The text keeps its layout
        // space while the image collapses.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivPhoto.setVisibility(ModelUserBaseInfoLiveDataModelGetAvatarUrlViewVISIBLEViewGONE);
            // The image adapter receives the URL even when it is null or empty, in which case the
            // image view is hidden anyway.
            IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivPhoto, ModelUserBaseInfoLiveDataModelGetAvatarUrl);
            this.tvAddPic.setVisibility(ModelUserBaseInfoLiveDataModelGetAvatarUrlTextUtilsIsEmptyViewVISIBLEViewINVISIBLE);
        }
        // Runs on every pass regardless of which local bits were set, so pending toolbar bindings
        // are always flushed.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userBaseInfoLiveData
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
        flag 4 (0x10L): !TextUtils.isEmpty(model.userBaseInfoLiveData.value.avatarUrl) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): !TextUtils.isEmpty(model.userBaseInfoLiveData.value.avatarUrl) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(model.userBaseInfoLiveData.value.avatarUrl) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(model.userBaseInfoLiveData.value.avatarUrl) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
