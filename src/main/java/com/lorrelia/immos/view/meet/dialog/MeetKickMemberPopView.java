/*
 * A bottom popup, 80% of display height, for choosing how long a member is kicked: a radio group
 * of preset durations, an input value kickTimeInput, and a "forever" toggle, all backed by
 * MeetSelectKickTimeViewModel. Picking a preset sets kickTime from the button's tag and clears the
 * input and the forever flag. Turning forever on resets kickTime to 0, clears the input and
 * unchecks the group. Confirm calls IMeetKickTimeCallBack with no arguments, leaving the choice in
 * the shared view model, then dismisses.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetKickMemberLayoutBinding;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.meet.dialog.interfaces.IMeetKickTimeCallBack;
import com.lorrelia.immos.view.meet.viewmodel.MeetSelectKickTimeViewModel;
import com.sj.base_core.util.L;

public class MeetKickMemberPopView extends BottomPopupView implements RadioGroup.OnCheckedChangeListener, View.OnTouchListener {
    private IMeetKickTimeCallBack mCallBack;

    private PopMeetKickMemberLayoutBinding mBinding;
    private MeetSelectKickTimeViewModel kickTimeViewModel;

    public static MeetKickMemberPopView show(Context context, MeetSelectKickTimeViewModel model) {
        MeetKickMemberPopView meetPopView = new MeetKickMemberPopView(context, model);
        BottomDragDialogUtil.show(context, meetPopView);
        return meetPopView;
    }
    public MeetKickMemberPopView(Context context, MeetSelectKickTimeViewModel model) {
        super(context);
        kickTimeViewModel = model;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        View view = bottomPopupContainer.getChildAt(0);
        mBinding = DataBindingUtil.bind(view);
        if (mBinding == null) {
            return;
        }

        mBinding.tvKickCancel.setOnClickListener(this::dismissDialog);
        mBinding.tvKickConfirm.setOnClickListener(this::onConfirmClick);
        mBinding.rgMkKick.setOnCheckedChangeListener(this);
        mBinding.ilMkKick.setOnTouchListener(this);
        mBinding.setModel(kickTimeViewModel);
        // Only a true value clears the other inputs; switching forever off leaves kickTime and the
        // group untouched.
        kickTimeViewModel.kickForEver.observe(this, kickForEver -> {
            if (kickForEver) {
                //清除radioGroup選中狀態
                kickTimeViewModel.kickTime.setValue(0);
                kickTimeViewModel.kickTimeInput.set("");
                // clearCheck fires onCheckedChanged with no checked button; findViewById(-1)
                // returns null there, so the early return stops kickTime from being set again.
                mBinding.rgMkKick.clearCheck();
            }
        });
        mBinding.executePendingBindings();

    }





    public void dismissDialog(View view) {
        dismiss();
    }

    public void onConfirmClick(View view) {
        // The callback is optional, and the popup is dismissed either way.
        if (mCallBack != null) {
            mCallBack.onSelectKickTime();
        }
        dismiss();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The value comes from the checked button's tag, which must be a String holding an
        // integer, or Integer.valueOf throws.
        RadioButton rdb = this.findViewById(group.getCheckedRadioButtonId());
        if (rdb == null) return;
        String itemStr = (String) rdb.getTag();
        L.e("tag" + itemStr);
        if (kickTimeViewModel != null) {
            kickTimeViewModel.kickTime.setValue(Integer.valueOf(itemStr));
            kickTimeViewModel.kickTimeInput.set("");
            // Setting forever to false does not trigger the observer's clearing branch, because it
            // acts only on true; the switch is unchecked to match.
            kickTimeViewModel.kickForEver.setValue(false);
            if (mBinding != null) {
                mBinding.isMkKick.setChecked(false);
            }
        }

    }

    @Override
    protected int getPopupHeight() {
        // For a display 2000 px tall, this gives (int) 1600.0 = 1600 px.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_kick_member_layout;
    }

    /**
     * onConfirmClick reads the callback at click time, so it can be set after show.
     */
    public void setKickTimeCallBack(IMeetKickTimeCallBack callBack) {
        this.mCallBack = callBack;
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.il_mk_kick) {
            if (kickTimeViewModel != null) {
                // getValue() is unboxed, so kickForEver must already hold a value. The flag is
                // flipped and mirrored onto isMkKick, and returning false leaves the event to the
                // view's own handling.
                boolean wasForEver = kickTimeViewModel.kickForEver.getValue();
                kickTimeViewModel.kickForEver.setValue(!wasForEver);
                if (mBinding != null) {
                    mBinding.isMkKick.setChecked(!wasForEver);
                }
            }
            return false;
        }
        return false;
    }
}
