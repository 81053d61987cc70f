/*
 * Bottom sheet with a cancel button and a vertical list. It is shown through BottomDragDialogUtil
 * at 80% of display height, and its layout is bound in addInnerContent.
 */
package com.lorrelia.immos.view.meet.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lxj.xpopup.core.BottomPopupView;
import com.lorrelia.immos.R;
import com.lorrelia.immos.databinding.PopMeetSelectSendMenuLayoutBinding;
import com.lorrelia.immos.util.UIUtils;

public class MeetSelectSendMenuPopView extends BottomPopupView {

    private PopMeetSelectSendMenuLayoutBinding mBinding;

    public static MeetSelectSendMenuPopView show(Context context) {
        MeetSelectSendMenuPopView meetSelectSendMenuPopView = new MeetSelectSendMenuPopView(context);
        BottomDragDialogUtil.show(context,meetSelectSendMenuPopView);
        return meetSelectSendMenuPopView;
    }

    public MeetSelectSendMenuPopView(Context context) {
        super(context);
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        // Binds the inflated first child of bottomPopupContainer; when the result is null, neither
        // the cancel listener nor the list is set up.
        mBinding = DataBindingUtil.bind(bottomPopupContainer.getChildAt(0));
        if(mBinding != null){
            // Goes through dismissDialog because dismiss takes no View argument.
            mBinding.tvMpsCancel.setOnClickListener(this::dismissDialog);

            mBinding.rvMeetSelect.setLayoutManager(new LinearLayoutManager(getContext()));
            mBinding.executePendingBindings();
        }


    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pop_meet_select_send_menu_layout;
    }

    /**
     * 设置高度为屏幕高度的0.8倍
     * @return
     */
    @Override
    protected int getPopupHeight() {
        // For example, a 2000 px display gives a 1600 px sheet.
        return (int) (UIUtils.getDisplayHeight() * 0.8);
    }


    /**
     * Matches the View.OnClickListener signature, ignores v and closes the sheet.
     */
    public void dismissDialog(View v) {
        dismiss();
    }
}
