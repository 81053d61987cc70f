/*
 * Binds the group QR-code screen to a presenter and a group view model. It fills in the group
 * avatar, name and member-count text, and routes the save and share taps to the presenter. Each
 * setter stores its value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under a lock and updates only the views whose inputs changed. The
 * included toolbar binding is invalidated, rebound and given the lifecycle owner together with
 * this one.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.lorrelia.immos.R;

public class ActivityGroupQrcodeLayoutBindingImpl extends ActivityGroupQrcodeLayoutBinding
        implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that slot 0 holds an included toolbar_mvvm layout whose binding goes in
     * slot 6; the table is sized for the same 9 slots that mapBindings fills.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0,
                new String[]{"toolbar_mvvm"},
                new int[]{6},
                new int[]{com.lorrelia.immos.R.layout.toolbar_mvvm});
        // Views that have an id but no binding expression get fixed slots 7 and 8, so the
        // constructor can hand them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.lorrelia.immos.R.id.shadow_layout, 7);
        sViewsWithIds.put(com.lorrelia.immos.R.id.iv_qrcode, 8);
    }

    /**
     * The root ConstraintLayout is kept here because the base class has no public field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // callbacks
    private final android.view.View.OnClickListener mCallback76;

    /**
     * Both listeners are built once in the constructor and reused on every pass; each forwards to
     * _internalCallbackOnClick with its own source id.
     */
    private final android.view.View.OnClickListener mCallback75;

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 9-slot array from the include and id tables; the
     * private constructor then casts those slots to the view types.
     */
    public ActivityGroupQrcodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityGroupQrcodeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only field 0, the toolbar binding, reaches
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[7]
                , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        // Once the views have been located, their tags are reset to null.
        this.ivFRDHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvGroupMemberNums.setTag(null);
        // Makes the toolbar a contained binding of this one, so it is rebound from this binding's
        // passes.
        setContainedBinding(this.toolbar);
        this.tvFRDName.setTag(null);
        this.tvSaveQr.setTag(null);
        this.tvShareQr.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 2);
        mCallback75 = new com.lorrelia.immos.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts at -1, but invalidateAll replaces it with the single full-refresh bit
        // before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bit rather than OR-ing it. Because executeBindings tests 0xc, which
            // is 0x4 | 0x8, this one bit also refreshes the avatar, name and count and attaches
            // the listeners.
            mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if any local flag is still set or the toolbar has work of its
            // own.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // An id matching neither variable returns false, so the caller learns that this layout
        // does not use it.
        if (37 == variableId) {
            setPresenter((com.lorrelia.immos.view.qrcode.GroupQRCodeActivity.Presenter) variable);
        } else if (24 == variableId) {
            setGroupModel((com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.lorrelia.immos.view.qrcode.GroupQRCodeActivity.Presenter Presenter) {
        // Flag 0x2 matches no mask in executeBindings, so no view is updated here. The presenter
        // is only read at tap time, and a new one takes effect on the next tap.
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    public void setGroupModel(@Nullable com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel groupModel) {
        this.mGroupModel = groupModel;
        synchronized (this) {
            // Flag 0x4 falls inside the 0xc mask, so the next pass re-reads the name, avatar and
            // member count.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included toolbar binding uses the same lifecycle owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        // Only field id 0, which means the whole object changed, is handled. It sets flag 0x1,
        // which no mask in executeBindings tests, so the pass it causes only reaches
        // executeBindingsOn(toolbar).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A setter that runs during this pass then
        // sets fresh bits that schedule another pass, so its change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.qrcode.GroupQRCodeActivity.Presenter Presenter = mPresenter;
        java.lang.String groupModelGroupname = null;
        int groupModelGroupInfoGroupMemCount = 0;
        com.melmetix.MiChat.vo.group.VOGroupInfo groupModelGroupInfo = null;
        com.lorrelia.immos.view.chatmessage.viewmodel.GroupChatDetailViewModel groupModel = mGroupModel;
        java.lang.String groupModelGroupInfoGroupAvatar = null;
        java.lang.String groupMemberNumsText = null;

        // If groupModel or its GroupInfo is null, the name and avatar stay null and the count
        // stays 0. The text is still built, from a count of 0.
        if ((dirtyFlags & 0xcL) != 0) {

            if (groupModel != null) {
                // read groupModel.Groupname
                groupModelGroupname = groupModel.getGroupname();
                // read groupModel.GroupInfo
                groupModelGroupInfo = groupModel.getGroupInfo();
            }
            if (groupModelGroupInfo != null) {
                // read groupModel.GroupInfo.groupMemCount
                groupModelGroupInfoGroupMemCount = groupModelGroupInfo.groupMemCount;
                // read groupModel.GroupInfo.groupAvatar
                groupModelGroupInfoGroupAvatar = groupModelGroupInfo.groupAvatar;
            }

            // The count is formatted through a string resource, using the resources of the view
            // that displays it.
            groupMemberNumsText = rvGroupMemberNums.getResources().getString(R.string.group_member_numbs2, java.lang.Integer.valueOf(groupModelGroupInfoGroupMemCount));
        }
        // Uses the same mask, so null values computed above are written too and clear the views.
        if ((dirtyFlags & 0xcL) != 0) {

            // The avatar URL is null when there is no GroupInfo; ic_group_default is passed with
            // it in every case.
            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrlUserHeadMvvmViewSimplePlace(this.ivFRDHead, groupModelGroupInfoGroupAvatar, AppCompatResources.getDrawable(ivFRDHead.getContext(), R.drawable.ic_group_default));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rvGroupMemberNums, groupMemberNumsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDName, groupModelGroupname);
        }
        // Listeners are attached only on the full-refresh pass, because the callback objects never
        // change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvSaveQr.setOnClickListener(mCallback76);
            this.tvShareQr.setOnClickListener(mCallback75);
        }

        // The toolbar is rebound at the end of every pass, whatever flags were set.
        executeBindingsOn(toolbar);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // mPresenter is copied to a local once per tap; if it is null, the tap does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.lorrelia.immos.view.qrcode.GroupQRCodeActivity.Presenter Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.shareQrCode(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Presenter != null
                boolean PresenterJavaLangObjectNull = false;
                // Presenter
                com.lorrelia.immos.view.qrcode.GroupQRCodeActivity.Presenter Presenter = mPresenter;


                PresenterJavaLangObjectNull = (Presenter) != (null);
                if (PresenterJavaLangObjectNull) {


                    Presenter.saveQrCode(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): Presenter
        flag 2 (0x4L): groupModel
        flag 3 (0x8L): null
    flag mapping end*/
}
