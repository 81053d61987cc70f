/*
 * Binds the chat-list screen to a ChatListViewModel and drives two included layout bindings, a
 * title bar and a notify dialog. setModel, or setVariable with id 34, stores the model and marks
 * it dirty. executeBindings then re-subscribes to the model's hasFriendsLiveData and shows the
 * second placeholder text only when that value is not true. Changes to the included bindings or
 * the LiveData come back through onFieldChange and set their own dirty bits. Every pass ends by
 * executing the included bindings, and invalidateAll, hasPendingBindings and setLifecycleOwner all
 * pass through to them.
 */
package com.lorrelia.immos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.R;
import com.lorrelia.immos.view.chatSession.viewmodel.ChatListViewModel;

public class FragmentChatListMvvmBindingImpl extends FragmentChatListMvvmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots. setIncludes on slot 0, the root frame, places the title_bar_one_mvvm and
        // dialog_open_notify_layout bindings in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar_one_mvvm", "dialog_open_notify_layout"},
            new int[] {2, 3},
            new int[] {R.layout.title_bar_one_mvvm, R.layout.dialog_open_notify_layout});
        // Views without binding expressions go to slots 4 to 12. Slot 1, tvChatListPlaceholder2,
        // is found by its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_other_info, 4);
        sViewsWithIds.put(R.id.ll_other_online_device, 5);
        sViewsWithIds.put(R.id.tv_other_online_device_info, 6);
        sViewsWithIds.put(R.id.ll_net_stat, 7);
        sViewsWithIds.put(R.id.tv_net_stat, 8);
        sViewsWithIds.put(R.id.rv_char_list, 9);
        sViewsWithIds.put(R.id.cl_chatList_placeholder, 10);
        sViewsWithIds.put(R.id.iv_chatList_placeholder, 11);
        sViewsWithIds.put(R.id.tv_chatList_placeholder, 12);
    }

    public FragmentChatListMvvmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChatListMvvmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, matching onFieldChange: 0 is includeNotify, 1 is
        // includeToobarChatlist and 2 is hasFriendsLiveData.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (DialogOpenNotifyLayoutBinding) bindings[3]
            , (TitleBarOneMvvmBinding) bindings[2]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.lorrelia.immos.widget.RecyclerViewAtViewPager2) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.frame.setTag(null);
        // Registers each included binding as contained in this one, so their rebinds run as part
        // of this binding's passes.
        setContainedBinding(this.includeNotify);
        setContainedBinding(this.includeToobarChatlist);
        this.tvChatListPlaceholder2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidation bit. The included bindings are invalidated too,
                // since they execute inside this binding's pass.
                mDirtyFlags = 0x10L;
        }
        includeToobarChatlist.invalidateAll();
        includeNotify.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either included binding still has unapplied changes.
        if (includeToobarChatlist.hasPendingBindings()) {
            return true;
        }
        if (includeNotify.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the variable id for model; any other id returns false.
        if (34 == variableId) {
            setModel((ChatListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ChatListViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks a replaced model. It is part of the 0x1c mask that recomputes the
            // placeholder visibility.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed down so the included bindings also observe their LiveData against
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToobarChatlist.setLifecycleOwner(lifecycleOwner);
        includeNotify.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot set in the constructor or by
        // updateLiveDataRegistration. Unknown slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeNotify((DialogOpenNotifyLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeToobarChatlist((TitleBarOneMvvmBinding) object, fieldId);
            case 2 :
                return onChangeModelHasFriendsLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeNotify(DialogOpenNotifyLayoutBinding IncludeNotify, int fieldId) {
        // fieldId 0 means the whole included binding changed. Returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToobarChatlist(TitleBarOneMvvmBinding IncludeToobarChatlist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Fires when hasFriendsLiveData emits. The 0x4 bit sends the next pass back to the placeholder
     * visibility.
     */
    private boolean onChangeModelHasFriendsLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ModelHasFriendsLiveData, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.chatSession.viewmodel.ChatListViewModel model = mModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> modelHasFriendsLiveData = null;
        java.lang.Boolean modelHasFriendsLiveDataGetValue = null;
        int tvChatListPlaceholder2VisibilityModelHasFriendsLiveDataGetValueViewG = 0;
        boolean androidDatabindingViewDataBindingSafeUnboxModelHasFriendsLiveGet = false;

        // 0x1c is 0x4 | 0x8 | 0x10: LiveData emitted, model replaced, or full invalidation.
        // Changes that only touch the includes (0x1, 0x2) skip this block.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (model != null) {
                    // read model.hasFriendsLiveData
                    modelHasFriendsLiveData = model.getHasFriendsLiveData();
                }
            // Called even with null, so the LiveData of a replaced or cleared model stops being
            // observed in slot 2.
            updateLiveDataRegistration(2, modelHasFriendsLiveData);


                if (modelHasFriendsLiveData != null) {
                    // read model.hasFriendsLiveData.getValue()
                    modelHasFriendsLiveDataGetValue = modelHasFriendsLiveData.getValue();
                }


                // read ViewDataBinding.safeUnbox(model.hasFriendsLiveData.getValue())
                androidDatabindingViewDataBindingSafeUnboxModelHasFriendsLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(modelHasFriendsLiveDataGetValue);
            // Records which branch of the hasFriends condition was taken as bit 0x20 or 0x40.
            if((dirtyFlags & 0x1cL) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxModelHasFriendsLiveGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(model.hasFriendsLiveData.getValue) ? View.GONE : View.VISIBLE
                tvChatListPlaceholder2VisibilityModelHasFriendsLiveDataGetValueViewG = androidx.databinding.ViewDataBinding.safeUnbox(modelHasFriendsLiveDataGetValue) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // For example, a value of true gives GONE. False, a null value or a null model gives
        // VISIBLE, because safeUnbox turns null into false.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvChatListPlaceholder2.setVisibility(tvChatListPlaceholder2VisibilityModelHasFriendsLiveDataGetValueViewG);
        }
        // The included bindings run on every pass, whatever this binding's flags; each one applies
        // only its own pending changes.
        executeBindingsOn(includeToobarChatlist);
        executeBindingsOn(includeNotify);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
