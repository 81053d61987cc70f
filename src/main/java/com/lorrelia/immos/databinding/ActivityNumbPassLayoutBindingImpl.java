/*
 * Binds a numeric passcode screen. Four checkboxes show how many characters the model's password
 * LiveData holds. Eleven keypad views send their clicks to the presenter, and the isVerfity flag
 * switches visibility between the tip row and the toolbar. Each setter stores its variable, sets
 * that variable's dirty bit and requests a rebind, while onFieldChange sets bit 0x1 when the
 * observed LiveData changes. executeBindings takes a snapshot of the dirty mask, clears it under
 * lock, and then recomputes and updates only the view properties whose bits are set. Click
 * listeners are built once in the constructor and are attached only on a pass where bit 0x10 is
 * set, which invalidateAll does.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrelia.immos.R;
import com.lorrelia.immos.generated.callback.OnClickListener;

/**
 * Implements the callback Listener so that each OnClickListener built with a source id calls back
 * into _internalCallbackOnClick with that id.
 */
public class ActivityNumbPassLayoutBindingImpl extends ActivityNumbPassLayoutBinding implements com.lorrelia.immos.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expressions to their slots in the 25-slot
        // array given to mapBindings. Slots 18 to 24 hold these views, and slots 0 to 17 hold the
        // tagged views that the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_back_g_p, 18);
        sViewsWithIds.put(R.id.cl_control, 19);
        sViewsWithIds.put(R.id.ll_pass, 20);
        sViewsWithIds.put(R.id.tv_pass_tip, 21);
        sViewsWithIds.put(R.id.gesture_view, 22);
        sViewsWithIds.put(R.id.tv_num_pass_forget, 23);
        sViewsWithIds.put(R.id.tv_pass_logout, 24);
    }
    /**
     * The root ConstraintLayout from slot 0, kept so that its tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source ids 1 to 9 stand for digits 1 to 9, id 10 stands for digit 0 and id 11 is the delete
     * key. Each field's numeric suffix is its id plus 62, so mCallback63 is id 1 and mCallback73
     * is id 11.
     */
    private final android.view.View.OnClickListener mCallback67;
    private final android.view.View.OnClickListener mCallback70;
    private final android.view.View.OnClickListener mCallback68;
    private final android.view.View.OnClickListener mCallback63;
    private final android.view.View.OnClickListener mCallback71;
    private final android.view.View.OnClickListener mCallback69;
    private final android.view.View.OnClickListener mCallback65;
    private final android.view.View.OnClickListener mCallback64;
    private final android.view.View.OnClickListener mCallback72;
    private final android.view.View.OnClickListener mCallback66;
    private final android.view.View.OnClickListener mCallback73;

    /**
     * mapBindings walks the view tree under root and fills a 25-element array, using view tags and
     * the sViewsWithIds table to place each view in its slot.
     */
    public ActivityNumbPassLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityNumbPassLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves one observable slot, local field 0, for the password LiveData
        // that onFieldChange handles. The casts take each view from its slot, so the slot numbers
        // must match the layout's tags and the id table above.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags are free
        // again afterward.
        this.cb1.setTag(null);
        this.cb2.setTag(null);
        this.cb3.setTag(null);
        this.cb4.setTag(null);
        this.llNumPassTip.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.tvDel.setTag(null);
        this.tvNum0.setTag(null);
        this.tvNum1.setTag(null);
        this.tvNum2.setTag(null);
        this.tvNum3.setTag(null);
        this.tvNum4.setTag(null);
        this.tvNum5.setTag(null);
        this.tvNum6.setTag(null);
        this.tvNum7.setTag(null);
        this.tvNum8.setTag(null);
        this.tvNum9.setTag(null);
        // Links the root view to this binding, so that looking up the binding from the root
        // returns this instance.
        setRootTag(root);
        // The listeners must exist before invalidateAll, because the first binding pass attaches
        // them and would otherwise attach null.
        mCallback67 = new OnClickListener(this, 5);
        mCallback70 = new OnClickListener(this, 8);
        mCallback68 = new OnClickListener(this, 6);
        mCallback63 = new OnClickListener(this, 1);
        mCallback71 = new OnClickListener(this, 9);
        mCallback69 = new OnClickListener(this, 7);
        mCallback65 = new OnClickListener(this, 3);
        mCallback64 = new OnClickListener(this, 2);
        mCallback72 = new OnClickListener(this, 10);
        mCallback66 = new OnClickListener(this, 4);
        mCallback73 = new OnClickListener(this, 11);
        // Schedules the first full pass so that the checkboxes, visibilities and listeners get
        // their initial state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with 0x10 rather than OR-ing it in. Both the 0x13 and
                // 0x14 checks in executeBindings include 0x10, so every block runs on the next
                // pass, listener attachment included.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set. Reading the mask under the
            // same lock as the setters avoids a torn read of the long.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 34, 29 and 25 select the model, isVerfity and the presenter. Any other id
        // stores nothing and returns false, and a non-null value of the wrong type fails at the
        // cast with a ClassCastException.
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel) variable);
        }
        else if (29 == variableId) {
            setIsVerfity((java.lang.Boolean) variable);
        }
        else if (25 == variableId) {
            setHelp((com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x13 mask, so the next pass reads the LiveData from the new
            // model and re-registers its observer.
            mDirtyFlags |= 0x2L;
        }
        // Notifies any property callbacks registered on this binding that variable 34 changed.
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    public void setIsVerfity(@Nullable java.lang.Boolean IsVerfity) {
        this.mIsVerfity = IsVerfity;
        synchronized(this) {
            // Bit 0x4 falls inside the 0x14 mask, so only the tip row and toolbar visibility are
            // recomputed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    public void setHelp(@Nullable com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter Help) {
        this.mHelp = Help;
        synchronized(this) {
            // Bit 0x8 is not part of any mask tested in executeBindings. The presenter is read
            // only when a click happens, so replacing it needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LiveData registered through updateLiveDataRegistration(0, ...). Any
        // other slot is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLiveSetPwdValueEvent((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLiveSetPwdValueEvent(androidx.lifecycle.MutableLiveData<java.lang.String> ModelLiveSetPwdValueEvent, int fieldId) {
        // A LiveData change arrives as fieldId 0. Setting bit 0x1 makes the next pass read the new
        // value, and returning true tells the base class to schedule that rebind.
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
        // Takes a copy of the mask and zeroes it in one locked step. A change that arrives during
        // this pass then sets new bits for a later pass instead of being cleared by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelLiveSetPwdValueEventLength = 0;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
        java.lang.Boolean isVerfity = mIsVerfity;
        androidx.lifecycle.MutableLiveData<java.lang.String> modelLiveSetPwdValueEvent = null;
        boolean boxItemIsVerfity1 = false;
        int isVerfityViewVisibleViewGone = 0;
        boolean modelLiveSetPwdValueEventLengthGt1 = false;
        boolean modelLiveSetPwdValueEventLengthGt2 = false;
        boolean modelLiveSetPwdValueEventLengthGt3 = false;
        boolean modelLiveSetPwdValueEventLengthGt0 = false;
        int boxItemIsVerfity0 = 0;
        com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
        java.lang.String modelLiveSetPwdValueEventGetValue = null;

        // Any null along the chain (model, LiveData or value) leaves the length at 0, so all four
        // checkboxes are unchecked. For example, the value "12" has length 2, which gives Gt0 and
        // Gt1 true and Gt2 and Gt3 false, so only cb1 and cb2 are checked. A length of 4 or more
        // checks all four.
        if ((dirtyFlags & 0x13L) != 0) {



                if (model != null) {
                    // read model.liveSetPwdValueEvent
                    modelLiveSetPwdValueEvent = model.getLiveSetPwdValueEvent();
                }
                // Points slot 0 at the current model's LiveData, or clears it when that is null.
                // After a model swap, the old LiveData no longer triggers onFieldChange.
                updateLiveDataRegistration(0, modelLiveSetPwdValueEvent);


                if (modelLiveSetPwdValueEvent != null) {
                    // read model.liveSetPwdValueEvent.getValue()
                    modelLiveSetPwdValueEventGetValue = modelLiveSetPwdValueEvent.getValue();
                }


                if (modelLiveSetPwdValueEventGetValue != null) {
                    // read model.liveSetPwdValueEvent.getValue().length()
                    modelLiveSetPwdValueEventLength = modelLiveSetPwdValueEventGetValue.length();
                }


                // read model.liveSetPwdValueEvent.getValue().length() > 1
                modelLiveSetPwdValueEventLengthGt1 = (modelLiveSetPwdValueEventLength) > (1);
                // read model.liveSetPwdValueEvent.getValue().length() > 0
                modelLiveSetPwdValueEventLengthGt0 = (modelLiveSetPwdValueEventLength) > (0);
                // read model.liveSetPwdValueEvent.getValue().length() > 3
                modelLiveSetPwdValueEventLengthGt3 = (modelLiveSetPwdValueEventLength) > (3);
                // read model.liveSetPwdValueEvent.getValue().length() > 2
                modelLiveSetPwdValueEventLengthGt2 = (modelLiveSetPwdValueEventLength) > (2);
        }
        // safeUnbox turns a null isVerfity into false. When true, the tip row becomes VISIBLE and
        // the toolbar GONE; when false, the reverse.
        if ((dirtyFlags & 0x14L) != 0) {



                // read isVerfity, null counts as false
                boxItemIsVerfity1 = androidx.databinding.ViewDataBinding.safeUnbox(isVerfity);
            if((dirtyFlags & 0x14L) != 0) {
                if(boxItemIsVerfity1) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read isVerfity ? View.GONE : View.VISIBLE
                boxItemIsVerfity0 = ((boxItemIsVerfity1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isVerfity ? View.VISIBLE : View.GONE
                isVerfityViewVisibleViewGone = ((boxItemIsVerfity1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Updates the checkboxes only when the LiveData, the model or a full invalidate marked
        // them. A visibility-only change leaves them alone.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb1, modelLiveSetPwdValueEventLengthGt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb2, modelLiveSetPwdValueEventLengthGt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb3, modelLiveSetPwdValueEventLengthGt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cb4, modelLiveSetPwdValueEventLengthGt3);
        }
        // Both visibilities are applied together from the same flag, so exactly one of the tip row
        // and the toolbar is shown after each pass that runs this block.
        if ((dirtyFlags & 0x14L) != 0) {

            this.llNumPassTip.setVisibility(isVerfityViewVisibleViewGone);
            this.toolbar.setVisibility(boxItemIsVerfity0);
        }
        // Runs only on a pass where bit 0x10 is set. The listeners read mHelp and mModel when
        // clicked, so a later setModel or setHelp does not need to attach them again.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tvDel.setOnClickListener(mCallback73);
            this.tvNum0.setOnClickListener(mCallback72);
            this.tvNum1.setOnClickListener(mCallback63);
            this.tvNum2.setOnClickListener(mCallback64);
            this.tvNum3.setOnClickListener(mCallback65);
            this.tvNum4.setOnClickListener(mCallback66);
            this.tvNum5.setOnClickListener(mCallback67);
            this.tvNum6.setOnClickListener(mCallback68);
            this.tvNum7.setOnClickListener(mCallback69);
            this.tvNum8.setOnClickListener(mCallback70);
            this.tvNum9.setOnClickListener(mCallback71);
        }
    }
    // Callback Stub
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    // Source id 1 sends digit 1. Cases 2 to 9 follow the same pattern, each with
                    // the digit equal to its id.
                    help.numClick(callbackArg_0, 1, model);
                }
                break;
            }
            case 2: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 2, model);
                }
                break;
            }
            case 3: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 3, model);
                }
                break;
            }
            case 4: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 4, model);
                }
                break;
            }
            case 5: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 5, model);
                }
                break;
            }
            case 6: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 6, model);
                }
                break;
            }
            case 7: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 7, model);
                }
                break;
            }
            case 8: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 8, model);
                }
                break;
            }
            case 9: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    help.numClick(callbackArg_0, 9, model);
                }
                break;
            }
            case 10: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    // Source id 10 comes from tvNum0, so it sends digit 0 rather than 10.
                    help.numClick(callbackArg_0, 0, model);
                }
                break;
            }
            case 11: {
                com.lorrelia.immos.view.mine.sysseting.accountsafe.GestureNumbActivity.Presenter help = mHelp;
                com.lorrelia.immos.view.mine.sysseting.accountsafe.viewmodel.PassViewModel model = mModel;
                boolean helpJavaLangObjectNull = false;


                helpJavaLangObjectNull = (help) != (null);
                if (helpJavaLangObjectNull) {





                    // Source id 11 is the delete view tvDel, which calls delClick with no digit.
                    help.delClick(callbackArg_0, model);
                }
                break;
            }
        }
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll narrows the mask to 0x10. Bits 0 to 3 follow the model's LiveData, the model,
     * isVerfity and the presenter.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.liveSetPwdValueEvent
        flag 1 (0x2L): model
        flag 2 (0x4L): isVerfity
        flag 3 (0x8L): help
        flag 4 (0x10L): null
        flag 5 (0x20L): isVerfity ? View.GONE : View.VISIBLE
        flag 6 (0x40L): isVerfity ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isVerfity ? View.VISIBLE : View.GONE
        flag 8 (0x100L): isVerfity ? View.VISIBLE : View.GONE
    flag mapping end*/
}
