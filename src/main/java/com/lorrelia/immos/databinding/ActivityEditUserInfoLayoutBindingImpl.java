/*
 * Connects a SelfSetingViewModel and an EditUserInfoActivity.OnClickListener presenter to the
 * edit-user-info views. The nickname text and avatar come from the user's selfInfoLiveData,
 * observed as local field 0. The presenter feeds a text watcher, a radio-group listener and four
 * click callbacks. Setters and change hooks only OR bits into mDirtyFlags, and executeBindings
 * snapshots those bits and refreshes the groups they select. The included toolbar binding is
 * invalidated, checked and executed with this one, and the click callbacks read mPresenter at
 * click time, so they are attached only once.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorrelia.immos.BR;

public class ActivityEditUserInfoLayoutBindingImpl extends ActivityEditUserInfoLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots are used; the root (slot 0) holds a toolbar_mvvm include whose binding
        // goes into slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {7},
            new int[] {com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have ids but no bound expressions are found by id and placed in slots 8 to
        // 13; the other slots come from binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_register_title, 8);
        sViewsWithIds.put(com.lorrelia.immos.R.id.tv_tip_edit, 9);
        sViewsWithIds.put(com.lorrelia.immos.R.id.line_pass, 10);
        sViewsWithIds.put(com.lorrelia.immos.R.id.line_birth, 11);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rb_man, 12);
        sViewsWithIds.put(com.lorrelia.immos.R.id.rb_women, 13);
    }
    /**
     * Reused wrappers that forward to the presenter. executeBindings creates them lazily the first
     * time it sees a non-null presenter.
     */
    private OnCheckedChangeListenerImpl presenterCheckedChangeListener;
    private AfterTextChangedImpl presenterAfterTextChanged;
    // one bit per observed field and variable, plus one for invalidateAll
    private long mDirtyFlags = -1L;

    public ActivityEditUserInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the layout into the 14-slot array whose indexes appear in the super call below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditUserInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable local fields, 0 for selfInfoLiveData and 1 for the toolbar
        // include, which matches onFieldChange.
        super(bindingComponent, root, 2
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[2]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[10]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.edInfoToolbar);
        // Clears the tags that were used to find these bound views during mapping.
        this.etNickname.setTag(null);
        this.floatingActionButton.setTag(null);
        this.ivCamre.setTag(null);
        this.ivEditHead.setTag(null);
        this.registerRoot.setTag(null);
        this.rgGender.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 3);
        // These callbacks carry source ids 1 to 4 for _internalCallbackOnClick. Going by the
        // setOnClickListener calls, 1 is the floating button, 2 the head view, 3 the camera icon
        // and 4 the birthday text.
        mCallback15 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback18 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x10, and the first pass attaches the click listeners because only that bit
        // selects their block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, and on its own it selects every block in
                // executeBindings.
                mDirtyFlags = 0x10L;
        }
        // The toolbar binding keeps its own dirty state and is invalidated separately.
        edInfoToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts as pending.
        if (edInfoToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable ids of "presenter" and "user"
        if (37 == variableId) {
            // Id 37 is presenter and 50 is user; a non-null value of the wrong type throws
            // ClassCastException on the cast.
            setPresenter((com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener) variable);
        }
        else if (50 == variableId) {
            setUser((com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel) variable);
        }
        else {
            // Unknown ids return false so the caller knows nothing was set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x4 marks the presenter dirty, which rebinds the text watcher and the radio listener
            // under mask 0x14.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setUser(@Nullable com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel User) {
        this.mUser = User;
        synchronized(this) {
            // 0x8 marks the user dirty, which re-registers the LiveData and reloads the nickname
            // and avatar under mask 0x19.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the toolbar binding.
        edInfoToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData and 1 is the toolbar; returning true asks the base class
        // to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUserSelfInfoLiveData((androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo>) object, fieldId);
            case 1 :
                return onChangeEdInfoToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserSelfInfoLiveData(androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> UserSelfInfoLiveData, int fieldId) {
        // Only whole-object changes (BR._all) set 0x1; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdInfoToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding EdInfoToolbar, int fieldId) {
        // Whole-object toolbar changes set 0x2; the toolbar's own views are refreshed by
        // executeBindingsOn at the end of executeBindings.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            // Read-and-clear under the lock, so bits that setters set during this pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener presenter = mPresenter;
        OnCheckedChangeListenerImpl presenterOnCheckedChanged = null;
        AfterTextChangedImpl presenterInputNickName = null;
        java.lang.String userSelfInfoLiveDataGetValueUserBaseInfoUserNickname = null;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo userSelfInfoLiveDataGetValueUserBaseInfo = null;
        androidx.lifecycle.MutableLiveData<com.melmetix.MiChat.vo.userinfo.VOUserAllInfo> userSelfInfoLiveData = null;
        com.lorrelia.immos.view.mine.selfseting.viewmodel.SelfSetingViewModel user = mUser;
        java.lang.String userSelfInfoLiveDataGetValueUserBaseInfoAvatarUrl = null;
        com.melmetix.MiChat.vo.userinfo.VOUserAllInfo userSelfInfoLiveDataGetValue = null;

        // 0x14 means presenter (0x4) or invalidate-all (0x10). For example, setPresenter(null)
        // enters this block, leaves both wrappers' results null, and the adapters below then
        // receive null listeners.
        if ((dirtyFlags & 0x14L) != 0) {

                if (presenter != null) {
                    // read presenter::onCheckedChanged
                    if (presenterCheckedChangeListener == null) {
                        // Created once and reused, so later passes give the adapter the same
                        // listener object.
                        presenterCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null presenter and null
                    // otherwise.
                    presenterOnCheckedChanged = presenterCheckedChangeListener.setValue(presenter);
                    // read presenter::inputNickName
                    if (presenterAfterTextChanged == null) {
                        presenterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    presenterInputNickName = presenterAfterTextChanged.setValue(presenter);
                }
        }
        // 0x19 means the LiveData value changed (0x1), the user was set (0x8) or invalidate-all
        // (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (user != null) {
                    // read user.selfInfoLiveData
                    userSelfInfoLiveData = user.getSelfInfoLiveData();
                }
                // Points the observer at the current LiveData; a new user or a null user drops the
                // old registration.
                updateLiveDataRegistration(0, userSelfInfoLiveData);


                // A null at any link leaves both the nickname and the avatar URL null, and those
                // nulls are still pushed to the views.
                if (userSelfInfoLiveData != null) {
                    // read user.selfInfoLiveData.getValue()
                    userSelfInfoLiveDataGetValue = userSelfInfoLiveData.getValue();
                }


                if (userSelfInfoLiveDataGetValue != null) {
                    // read user.selfInfoLiveData.getValue().userBaseInfo
                    userSelfInfoLiveDataGetValueUserBaseInfo = userSelfInfoLiveDataGetValue.userBaseInfo;
                }


                if (userSelfInfoLiveDataGetValueUserBaseInfo != null) {
                    // read user.selfInfoLiveData.getValue().userBaseInfo.userNickname
                    userSelfInfoLiveDataGetValueUserBaseInfoUserNickname = userSelfInfoLiveDataGetValueUserBaseInfo.userNickname;
                    // read user.selfInfoLiveData.getValue().userBaseInfo.avatarUrl
                    userSelfInfoLiveDataGetValueUserBaseInfoAvatarUrl = userSelfInfoLiveDataGetValueUserBaseInfo.avatarUrl;
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etNickname, userSelfInfoLiveDataGetValueUserBaseInfoUserNickname);
            // Runs in the same pass as the nickname, so both come from one snapshot of the
            // LiveData value.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewAll(this.ivEditHead, userSelfInfoLiveDataGetValueUserBaseInfoAvatarUrl, false);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Only afterTextChanged is wired; the other text phases and the inverse listener are
            // null. The nickname therefore flows one way from the view model, and edits are
            // reported through inputNickName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNickname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) presenterInputNickName
            , (androidx.databinding.InverseBindingListener)null);
            // When presenter is null, both listener arguments are null and the radio group is left
            // without a checked-change listener.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgGender, presenterOnCheckedChanged, (androidx.databinding.InverseBindingListener)null);
        }
        // The click listeners depend on no variable, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x10L) != 0) {

            this.floatingActionButton.setOnClickListener(mCallback15);
            this.ivCamre.setOnClickListener(mCallback17);
            this.ivEditHead.setOnClickListener(mCallback16);
            this.tvBirthday.setOnClickListener(mCallback18);
        }
        // The included toolbar's bindings run last.
        executeBindingsOn(edInfoToolbar);
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Final listeners built in the constructor; each one forwards to _internalCallbackOnClick with
     * its source id.
     */
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback18;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Maps the source id back to a presenter method. Ids 2 and 3 both call onHeadClick, so the
        // head view and the camera icon act alike.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                // mPresenter is copied to a local once, so a concurrent setPresenter cannot make
                // it null between the check and the call; with no presenter the click is ignored.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Passes the root view's context along with the clicked view.
                    presenter.onHeadClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Id 1 comes from floatingActionButton.
                    presenter.onNextBtOnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.onHeadClick(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    // Id 4 comes from tvBirthday.
                    presenter.onChooseBirthDay(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Adapts the presenter's onCheckedChanged to RadioGroup.OnCheckedChangeListener. One instance
     * is shared across rebinds and only its target changes.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener value;
        public OnCheckedChangeListenerImpl setValue(com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener value) {
            this.value = value;
            // Returning null for a null value lets callers pass "no listener" straight to the
            // adapter.
            return this.value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup arg0, int arg1) {
            // Calls value directly; executeBindings only attaches this wrapper after setValue has
            // returned it for a non-null presenter.
            this.value.onCheckedChanged(arg0, arg1);
        }
    }
    /**
     * Adapts the presenter's inputNickName to AfterTextChanged and is reused the same way as the
     * checked-change wrapper.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener value;
        public AfterTextChangedImpl setValue(com.lorrelia.immos.view.login.EditUserInfoActivity.OnClickListener value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Receives etNickname's Editable after each edit.
            this.value.inputNickName(arg0);
        }
    }
}
