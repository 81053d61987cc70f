/*
 * Concrete binding for the add-friend screen. Construction maps the layout's views into a six-slot
 * array, hands them to the parent constructor, registers the toolbar as a contained binding and
 * marks everything dirty. Setting the model or presenter ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those flags under the object lock and, depending
 * on which bits were set, fills the two edit fields from the model, attaches the click listener to
 * the send text view and runs the toolbar's bindings. Clicks come back through
 * _internalCallbackOnClick, which calls the presenter only if one is set.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;

public class ActivityApplyAddFriendLayoutBindingImpl extends ActivityApplyAddFriendLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; slot 4 holds the toolbar_mvvm include placed inside root slot
        // 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views located by id rather than by binding tag; tv_remake_name fills slot 5 of the
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_remake_name, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Created once in the constructor with source id 1; executeBindings attaches it only when the
     * full-invalidate bit is set.
     */
    private final android.view.View.OnClickListener mCallback24;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityApplyAddFriendLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityApplyAddFriendLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed slot, slot 0, which onFieldChange treats as
        // the toolbar. Array indices match the static mapping, e.g. the send text view is slot 3
        // and the remark name view is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Bound views have their tags reset to null once they are held in fields.
        this.edApplyContent.setTag(null);
        this.edApplyRemake.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding a child of this one; its pending work is then run from this
        // binding's executeBindings.
        setContainedBinding(this.toolbarApplyAdd);
        this.tvSendApply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidate bit so the first pass attaches the click listener and fills
        // both edit fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because both masks tested in
                // executeBindings, 0xa and 0x8, contain it.
                mDirtyFlags = 0x8L;
        }
        // The toolbar is invalidated as well so the contained layout rebinds in the same pass.
        toolbarApplyAdd.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has any dirty bit or the toolbar reports its
            // own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarApplyAdd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 and 37 are the ids this class passes to notifyPropertyChanged for model and
        // presenter; any other id returns false so the caller knows the variable was not taken.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.friends.viewmodel.ApplyAddFriendModel) variable);
        }
        else if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.friends.ApplyAddFriendActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.friends.viewmodel.ApplyAddFriendModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread the model and refill both edit fields.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.lorrelia.immos.view.friends.ApplyAddFriendActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // The click callback reads mPresenter when the click arrives, so a new presenter is
            // used from the next click on.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar binding uses the same lifecycle owner as this one.
        toolbarApplyAdd.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is reported as no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarApplyAdd((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarApplyAdd(com.lorrelia.immos.databinding.ToolbarMvvmBinding ToolbarApplyAdd, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true so the base class schedules a rebind; other
        // field ids return false.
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
        // Flags are copied and cleared together under the lock, so a setter running meanwhile sets
        // bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetUserBaseInfoRemake = null;
        com.lorrelia.immos.view.friends.viewmodel.ApplyAddFriendModel model = mModel;
        com.lorrelia.immos.view.friends.ApplyAddFriendActivity.Presenter presenter = mPresenter;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelGetUserBaseInfo = null;
        java.lang.String modelSelfName = null;
        java.lang.String androidResourcesGetStringEdApplyContentAndroidStringApplyAddFriendContentModelSelfName = null;

        // 0xa is 0x8 | 0x2, so this runs on a full invalidate or a new model. With a null model
        // both model values stay null, yet getString still runs with null as its format argument.
        if ((dirtyFlags & 0xaL) != 0) {



                if (model != null) {
                    // read model.userBaseInfo
                    modelGetUserBaseInfo = model.getUserBaseInfo();
                    // read model.selfName
                    modelSelfName = model.getSelfName();
                }


                // The remark field shows userShowName; when the model or its userBaseInfo is null
                // the remark field is given null.
                if (modelGetUserBaseInfo != null) {
                    // read model.userBaseInfo.userShowName
                    modelGetUserBaseInfoRemake = modelGetUserBaseInfo.getUserShowName();
                }
                // read edApplyContent.getResources().getString(R.string.apply_add_friend_content, model.selfName)
                androidResourcesGetStringEdApplyContentAndroidStringApplyAddFriendContentModelSelfName = edApplyContent.getResources().getString(R.string.apply_add_friend_content, modelSelfName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edApplyContent, androidResourcesGetStringEdApplyContentAndroidStringApplyAddFriendContentModelSelfName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edApplyRemake, modelGetUserBaseInfoRemake);
        }
        // Attached only on a full invalidate, which happens from the constructor and on any later
        // invalidateAll call.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSendApply.setOnClickListener(mCallback24);
        }
        // Runs the toolbar's pending bindings after this layout's own views are set.
        executeBindingsOn(toolbarApplyAdd);
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.lorrelia.immos.view.friends.ApplyAddFriendActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // A null presenter turns the click into a no-op.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.sendApplyToAddFriendClick(callbackArg_0);
        }
    }
}
