/*
 * Bottom popup for choosing a meeting chat setting, shown through BottomDragDialogUtil and opened
 * with the current setting preselected.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetChatSetLayoutBinding;
import com.lorrelia.immos.util.UIUtils;

/**
 * 会议室聊天设置弹窗
 */
public class MeetChatSetPopView extends BottomPopupView implements RadioGroup.OnCheckedChangeListener {

    private PopMeetChatSetLayoutBinding mBinding;

    /**
     * The current setting passed in by the caller. Each of the values 0 to 3 selects one radio
     * button in addInnerContent, and any other value leaves none checked.
     */
    private int mSetType = 0;


    public MeetChatSetPopView(Context context, int setType) {
        super(context);
        this.mSetType = setType;
    }

    public static MeetChatSetPopView show(Context context, int setType) {
        MeetChatSetPopView popView = new MeetChatSetPopView(context, setType);
        BottomDragDialogUtil.show(context, popView);
        return popView;
    }

    @Override
    protected int getPopupHeight() {
        // 80% of the display height, truncated to an int.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_chat_set_layout;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if (mBinding != null) {
            // Cancel only dismisses the popup and reports no choice.
            mBinding.tvMpcCancel.setOnClickListener(this::dismissDialog);
            // The listener is registered before the initial button is checked, so setting the
            // starting choice also calls onCheckedChanged once with that button's id.
            mBinding.rgMCSet.setOnCheckedChangeListener(this);
            if (mSetType == 0) {
                mBinding.rbMCFreeChat.setChecked(true);
            } else if (mSetType == 1) {
                mBinding.rbMCPublicChat.setChecked(true);
            } else if (mSetType == 2) {
                mBinding.rbMCSlHost.setChecked(true);
            } else if (mSetType == 3) {
                mBinding.rbMCAllMute.setChecked(true);
            }
            mBinding.executePendingBindings();
        }
    }

    public void dismissDialog(View view) {
        dismiss();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

    }
}
