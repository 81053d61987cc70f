/*
 * Connects a meeting view model to a layout that switches between a QR code panel and a card
 * panel, and carries an included toolbar binding along with it. Setting the model, or any change
 * to its showMeetQRCode flag, sets bits in mDirtyFlags and schedules a rebind. executeBindings
 * later reads and clears those bits, and when any of them concern the model it writes both panels'
 * visibility and the toggle label. Invalidation, pending-binding checks, the lifecycle owner and
 * execution are all forwarded to the toolbar binding.
 */
package com.lorrelia.immos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.lorrelia.immos.BR;
import com.lorrelia.immos.R;

public class ActivityMeetingQrLayoutBindingImpl extends ActivityMeetingQrLayoutBinding {

    /**
     * Describes the toolbar_mvvm layout included in the root view (slot 0), whose binding goes
     * into slot 4 of the mapped bindings array; 11 is the array size, the same count later passed
     * to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives views that carry an id but no expression the fixed slots 5 to 10, so mapBindings can
     * hand them to the base constructor by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_mvvm"},
            new int[] {4},
            new int[] {R.layout.toolbar_mvvm});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_m_title, 5);
        sViewsWithIds.put(R.id.tv_meeting_numb, 6);
        sViewsWithIds.put(R.id.ll_m_num, 7);
        sViewsWithIds.put(R.id.iv_m_qrcode, 8);
        sViewsWithIds.put(R.id.iv_m_qrcode2, 9);
        sViewsWithIds.put(R.id.tv_m_save_to_album, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Walks root once to fill an 11-slot array with the tagged views, the included toolbar binding
     * and the id views, then lets the private constructor cast each slot to its field type.
     */
    public ActivityMeetingQrLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMeetingQrLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 is the toolbar binding and slot 1 is
        // the model's showMeetQRCode flag, the two cases handled in onFieldChange. Slots 0 to 3
        // are tagged views, slot 4 is the include and slots 5 to 10 come from sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.lorrelia.immos.databinding.ToolbarMvvmBinding) bindings[4]
            , (com.lorrelia.immos.widget.shadowlayout.ShadowLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.clMQrcode.setTag(null);
        this.llMCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included toolbar binding as contained in this one.
        setContainedBinding(this.toolbar);
        this.tvToggle.setTag(null);
        // Stores this binding on the root view so a later lookup on the same view finds it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // full bind.
        invalidateAll();
    }

    /**
     * Bit 0x8 lies inside the 0xe mask tested in executeBindings, so the next pass writes all
     * three views even with no model set. With no model the flag reads false, giving a GONE QR
     * panel, a VISIBLE card panel and the card label.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding still has dirty bits or the included toolbar has its
     * own.
     */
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

    /**
     * Only variable id 34 is accepted and routed to setModel. Any other id changes nothing and
     * returns false, so the caller knows the value was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setModel((com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 marks the model object itself as replaced. The rebind is scheduled here, not run, so
     * the views update on the next executeBindings pass. A null model is allowed and binds as if
     * the flag were false.
     */
    public void setModel(@Nullable com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the toolbar binding so both bindings observe with one lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches on the slot number given at registration: 0 for the toolbar, 1 for the flag. A
     * true return tells the base class that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.lorrelia.immos.databinding.ToolbarMvvmBinding) object, fieldId);
            case 1 :
                return onChangeModelShowMeetQRCode((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1. Bit 0x1 lies outside the 0xe mask, so it
     * leads only to the toolbar being executed again at the end of executeBindings.
     */
    private boolean onChangeToolbar(com.lorrelia.immos.databinding.ToolbarMvvmBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableBoolean reports each change as BR._all, which sets bit 0x2 so the visibilities and
     * the label are recomputed.
     */
    private boolean onChangeModelShowMeetQRCode(androidx.databinding.ObservableBoolean ModelShowMeetQRCode, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelShowMeetQRCodeGetBooleanTvToggleAndroidStringMeetToggleQrcodeTvToggleAndroidStringMeetToggleCard = null;
        boolean modelShowMeetQRCodeGet = false;
        int modelShowMeetQRCodeGetViewGONEViewVISIBLE = 0;
        com.lorrelia.immos.view.mainactivity.fragments.MeetingViewModel model = mModel;
        int modelShowMeetQRCodeGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean modelShowMeetQRCode = null;

        // 0xe combines 0x2 (flag changed), 0x4 (model replaced) and 0x8 (full invalidate); a
        // change to the toolbar alone (0x1) skips this whole block.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.showMeetQRCode
                    modelShowMeetQRCode = model.showMeetQRCode;
                }
                // Listens on the current flag object through slot 1 so its later set calls reach
                // onFieldChange; passing null when there is no model drops any earlier listener.
                updateRegistration(1, modelShowMeetQRCode);


                // With no model or no flag object the value stays false, which selects the card
                // layout.
                if (modelShowMeetQRCode != null) {
                    // read model.showMeetQRCode.get()
                    modelShowMeetQRCodeGet = modelShowMeetQRCode.get();
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if(modelShowMeetQRCodeGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(modelShowMeetQRCodeGet) {
                        // For example, true selects the meet_toggle_qrcode label and false selects
                        // meet_toggle_card.
                        modelShowMeetQRCodeGetBooleanTvToggleAndroidStringMeetToggleQrcodeTvToggleAndroidStringMeetToggleCard = tvToggle.getResources().getString(R.string.meet_toggle_qrcode);
                    }
                    else {
                        modelShowMeetQRCodeGetBooleanTvToggleAndroidStringMeetToggleQrcodeTvToggleAndroidStringMeetToggleCard = tvToggle.getResources().getString(R.string.meet_toggle_card);
                    }
                }

                    // This visibility and the one computed below are always opposite: true gives
                    // card GONE and QR VISIBLE, false the reverse, so exactly one panel shows.
                    if(modelShowMeetQRCodeGet) {
                        modelShowMeetQRCodeGetViewGONEViewVISIBLE = android.view.View.GONE;
                    }
                    else {
                        modelShowMeetQRCodeGetViewGONEViewVISIBLE = android.view.View.VISIBLE;
                    }


                if ((dirtyFlags & 0xeL) != 0) {
                    if(modelShowMeetQRCodeGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    if(modelShowMeetQRCodeGet) {
                        modelShowMeetQRCodeGetViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        modelShowMeetQRCodeGetViewVISIBLEViewGONE = android.view.View.GONE;
                    }
        }
        // The views are touched only when a model-related bit was set, so a change to the toolbar
        // alone leaves them as they are.
        if ((dirtyFlags & 0xeL) != 0) {

            this.clMQrcode.setVisibility(modelShowMeetQRCodeGetViewVISIBLEViewGONE);
            this.llMCard.setVisibility(modelShowMeetQRCodeGetViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToggle, modelShowMeetQRCodeGetBooleanTvToggleAndroidStringMeetToggleQrcodeTvToggleAndroidStringMeetToggleCard);
        }
        // Runs the toolbar binding's pending work after this layout's own, so both update in the
        // same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
