/*
 * Binds the remark screen's views to a RemarkViewModel in both directions: model values flow into
 * the views in executeBindings, and typing in any of the four edit texts writes the text back into
 * the matching ObservableField through an InverseBindingListener. A long bit mask, mDirtyFlags,
 * records what changed: setModel sets 0x40, invalidateAll sets 0x80, and each observed source sets
 * its own low bit through onFieldChange. executeBindings takes and clears the mask under the
 * object lock, re-reads only the model parts whose bits are set and re-registers their observers.
 * It then updates just the views those bits cover and finally runs the included toolbar binding.
 */
package com.lorrelia.immos.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.friends.viewmodel.RemarkViewModel;

public class ActivityRemarkLayoutBindingImpl extends ActivityRemarkLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the layout's 20 binding slots; the toolbar_mvvm layout included directly under
        // the root (slot 0) is bound into slot 9 as a nested binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {9},
            new int[] {R.layout.toolbar_mvvm});
        // Maps the ids of views that have no binding expressions to slots 10 through 19 so
        // mapBindings can place them by id. The views that carry expressions (slots 1 to 8) are
        // found through view tags instead, and the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 10);
        sViewsWithIds.put(R.id.cl_cell_0, 11);
        sViewsWithIds.put(R.id.tv_remark_t, 12);
        sViewsWithIds.put(R.id.cl_cell_1, 13);
        sViewsWithIds.put(R.id.tv_label_t, 14);
        sViewsWithIds.put(R.id.cl_cell_2, 15);
        sViewsWithIds.put(R.id.tv_phone_t, 16);
        sViewsWithIds.put(R.id.cl_cell_3, 17);
        sViewsWithIds.put(R.id.tv_desc_t, 18);
        sViewsWithIds.put(R.id.cl_cell_4, 19);
    }
    /**
     * The root ConstraintLayout from slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener edDescandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes edDesc text back to model.remarkDescribe
            java.lang.String edDescText = TextViewBindingAdapter.getTextString(edDesc);
            RemarkViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelRemarkDescribe = model.remarkDescribe;
                if (modelRemarkDescribe != null) {
                    modelRemarkDescribe.set(edDescText);
                }
            }
        }
    };
    /**
     * Same write-back path for edLabel into remarkTag, whose change sets flag 0x1.
     */
    private InverseBindingListener edLabelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes edLabel text back to model.remarkTag
            java.lang.String edLabelText = TextViewBindingAdapter.getTextString(edLabel);
            RemarkViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelRemarkTag = model.remarkTag;
                if (modelRemarkTag != null) {
                    modelRemarkTag.set(edLabelText);
                }
            }
        }
    };
    /**
     * Same write-back path for edPhone into remarkPhone, whose change sets flag 0x2.
     */
    private InverseBindingListener edPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes edPhone text back to model.remarkPhone
            java.lang.String edPhoneText = TextViewBindingAdapter.getTextString(edPhone);
            RemarkViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelRemarkPhone = model.remarkPhone;
                if (modelRemarkPhone != null) {
                    modelRemarkPhone.set(edPhoneText);
                }
            }
        }
    };
    /**
     * Same write-back path for edRemark into remarkName, whose change sets flag 0x20.
     */
    private InverseBindingListener edRemarkandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes edRemark text back to model.remarkName
            java.lang.String edRemarkText = TextViewBindingAdapter.getTextString(edRemark);
            RemarkViewModel model = mModel;
            if (model != null) {
                ObservableField<java.lang.String> modelRemarkName = model.remarkName;
                if (modelRemarkName != null) {
                    modelRemarkName.set(edRemarkText);
                }
            }
        }
    };

    public ActivityRemarkLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 20-entry array, using tags and
        // sViewsWithIds for views and sIncludes for the toolbar binding; the private constructor
        // then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityRemarkLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot indexes must agree with the tables above; for example, clCell0 comes from slot
        // 11 because sViewsWithIds maps R.id.cl_cell_0 to 11.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[6]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[4]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[5]
            , (com.lorrelia.immos.widget.input.ClearAbleEditText) bindings[3]
            , (com.lorrelia.immos.widgets.IMUserHeadMvvmView) bindings[1]
            , (com.lorrelia.immos.widgets.IMImage) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            );
        // The binding tags have served their purpose once mapBindings has run, so they are cleared
        // to leave the views' tags free.
        this.edDesc.setTag(null);
        this.edLabel.setTag(null);
        this.edPhone.setTag(null);
        this.edRemark.setTag(null);
        this.ivFRDHead.setTag(null);
        this.ivPhoto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar binding route its rebind requests through this one, so both update in
        // the same pass.
        setContainedBinding(this.toolbar);
        this.tvAddPic.setTag(null);
        this.tvFRDName.setTag(null);
        // Stores this binding on the root so the library can return it for that view later.
        setRootTag(root);
        // Schedules the first full bind, which fills every view and installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.friends.viewmodel.RemarkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.lorrelia.immos.view.friends.viewmodel.RemarkViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner down so the included toolbar observes with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRemarkTag((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelRemarkPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 3 :
                return onChangeModelRemarkIdcard((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelRemarkDescribe((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelRemarkName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a whole-value change such as ObservableField.set, marks the field dirty;
     * other property ids are ignored.
     */
    private boolean onChangeModelRemarkTag(androidx.databinding.ObservableField<java.lang.String> ModelRemarkTag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemarkPhone(androidx.databinding.ObservableField<java.lang.String> ModelRemarkPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * LiveData updates for remarkIdcard also arrive with fieldId 0 and set bit 0x8.
     */
    private boolean onChangeModelRemarkIdcard(androidx.lifecycle.MutableLiveData<java.lang.String> ModelRemarkIdcard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemarkDescribe(androidx.databinding.ObservableField<java.lang.String> ModelRemarkDescribe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelRemarkName(androidx.databinding.ObservableField<java.lang.String> ModelRemarkName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and zeroed under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorrelia.immos.view.friends.viewmodel.RemarkViewModel model = mModel;
        java.lang.String modelRemarkTagGet = null;
        int modelRemarkIdcardError2Visibility = 0;
        com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo modelUserBaseInfo = null;
        java.lang.String modelUserBaseInfoUserNickname = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelRemarkIdcard = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemarkTag = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemarkPhone = null;
        java.lang.String modelRemarkPhoneGet = null;
        java.lang.String modelUserBaseInfoAvatarUrl = null;
        java.lang.String modelRemarkIdcardGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemarkDescribe = null;
        androidx.databinding.ObservableField<java.lang.String> modelRemarkName = null;
        int modelRemarkIdcardError1Visibility = 0;
        java.lang.String modelRemarkDescribeGet = null;
        java.lang.String modelRemarkNameGet = null;
        boolean modelRemarkIdcardEmpty = false;
        boolean notModelRemarkIdcardEmpty = false;

        // 0xfb covers every bit except the toolbar's 0x4; a toolbar-only change needs no model
        // reads and is handled by executeBindingsOn below.
        if ((dirtyFlags & 0xfbL) != 0) {


            // 0xc1 combines the tag bit with the model bit (0x40) and the full-refresh bit (0x80),
            // so the tag is re-read when it changes, when the model is replaced, or on
            // invalidateAll.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (model != null) {
                        // read model.remarkTag
                        modelRemarkTag = model.remarkTag;
                    }
                    // Moves observation to the field object of the current model and drops the old
                    // one, and a null field simply unregisters slot 0.
                    updateRegistration(0, modelRemarkTag);


                    if (modelRemarkTag != null) {
                        // read model.remarkTag.get()
                        modelRemarkTagGet = modelRemarkTag.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (model != null) {
                        // read model.remarkPhone
                        modelRemarkPhone = model.remarkPhone;
                    }
                    updateRegistration(1, modelRemarkPhone);


                    if (modelRemarkPhone != null) {
                        // read model.remarkPhone.get()
                        modelRemarkPhoneGet = modelRemarkPhone.get();
                    }
            }
            // Example: if remarkIdcard holds null or "", the empty check is true, so ivPhoto
            // becomes GONE and tvAddPic VISIBLE. With a non-empty path, ivPhoto is VISIBLE and
            // tvAddPic is INVISIBLE, so it keeps its layout space.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (model != null) {
                        // read model.remarkIdcard
                        modelRemarkIdcard = model.remarkIdcard;
                    }
                    // remarkIdcard is LiveData, so it is observed through the LiveData
                    // registration on slot 3 rather than as an Observable.
                    updateLiveDataRegistration(3, modelRemarkIdcard);


                    if (modelRemarkIdcard != null) {
                        // read model.remarkIdcard.getValue()
                        modelRemarkIdcardGetValue = modelRemarkIdcard.getValue();
                    }


                    // read TextUtils.isEmpty(model.remarkIdcard.getValue())
                    modelRemarkIdcardEmpty = TextUtils.isEmpty(modelRemarkIdcardGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(modelRemarkIdcardEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(model.remarkIdcard.getValue()) ? View.GONE : View.VISIBLE
                    modelRemarkIdcardError1Visibility = ((modelRemarkIdcardEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !TextUtils.isEmpty(model.remarkIdcard.getValue())
                    notModelRemarkIdcardEmpty = !modelRemarkIdcardEmpty;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(notModelRemarkIdcardEmpty) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read !TextUtils.isEmpty(model.remarkIdcard.getValue()) ? View.INVISIBLE : View.VISIBLE
                    modelRemarkIdcardError2Visibility = ((notModelRemarkIdcardEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (model != null) {
                        // read model.remarkDescribe
                        modelRemarkDescribe = model.remarkDescribe;
                    }
                    updateRegistration(4, modelRemarkDescribe);


                    if (modelRemarkDescribe != null) {
                        // read model.remarkDescribe.get()
                        modelRemarkDescribeGet = modelRemarkDescribe.get();
                    }
            }
            // 0xc0 holds only the model and full-refresh bits: userBaseInfo is not observed, so
            // changes inside it reach the head view and the name only after a new model or
            // invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (model != null) {
                        // read model.getUserBaseInfo()
                        modelUserBaseInfo = model.getUserBaseInfo();
                    }


                    // A null userBaseInfo leaves the nickname and the avatar URL null, and those
                    // nulls are still pushed to the views below.
                    if (modelUserBaseInfo != null) {
                        // read model.getUserBaseInfo().userNickname
                        modelUserBaseInfoUserNickname = modelUserBaseInfo.userNickname;
                        // read model.getUserBaseInfo().avatarUrl
                        modelUserBaseInfoAvatarUrl = modelUserBaseInfo.avatarUrl;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (model != null) {
                        // read model.remarkName
                        modelRemarkName = model.remarkName;
                    }
                    updateRegistration(5, modelRemarkName);


                    if (modelRemarkName != null) {
                        // read model.remarkName.get()
                        modelRemarkNameGet = modelRemarkName.get();
                    }
            }
        }
        // Each view update uses the same mask as the read that produced its value, so a view is
        // written only with values read in this pass.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.ivPhoto.setVisibility(modelRemarkIdcardError1Visibility);
            // The image load runs even when the path is empty, while the view has just been
            // hidden.
            com.lorrelia.immos.widgets.IMImage.loadIMImage(this.ivPhoto, modelRemarkIdcardGetValue, UtilIMFile.FOLDER_PERSONAL, false
            , 10
            );
            this.tvAddPic.setVisibility(modelRemarkIdcardError2Visibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // setText skips text that is already shown, so the echo from the inverse listener does
            // not reapply the same string to the edit text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edLabel, modelRemarkTagGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edDesc, modelRemarkDescribeGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edPhone, modelRemarkPhoneGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edRemark, modelRemarkNameGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            com.lorrelia.immos.widgets.IMUserHeadMvvmView.setImageUrl_UserHeadMvvmViewSimple(this.ivFRDHead, modelUserBaseInfoAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFRDName, modelUserBaseInfoUserNickname);
        }
        // The watchers are installed only on a full refresh; setModel does not reinstall them,
        // because the listeners read mModel when they fire.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edDescandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edLabel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edLabelandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edRemark, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edRemarkandroidTextAttrChanged);
        }
        // Runs the toolbar's pending bindings after this binding's own views, on every pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag

    private   long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.remarkTag
        flag 1 (0x2L): model.remarkPhone
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): model.remarkIdcard
        flag 4 (0x10L): model.remarkDescribe
        flag 5 (0x20L): model.remarkName
        flag 6 (0x40L): model
        flag 7 (0x80L): null
    flag mapping end*/
}
