/*
 * Handles taps on the add-menu popup rows by position: each handled row first reports its action
 * through the owning AddMenuUtil's callback, then opens the matching screen or marks every session
 * as read, and finally the popup is dismissed. It reads the activity, callback and popup that
 * AddMenuUtil.show stored, so it only does useful work after show has run.
 */
package com.lorrelia.immos.view.chatSession.utils;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lorrelia.immos.singclick.SingleClick;
import com.lorrelia.immos.view.AddFriendsActivity;
import com.lorrelia.immos.view.picks.PickUserNewActivity;
import com.lorrelia.immos.view.scan.ScanActivity;
import com.lorrelia.messagesender.UtilChatOper;

class AddMenuItemClickListener implements OnItemClickListener {

    /**
     * Shared owner whose activity and popWindow fields are read on each click; set once by the
     * constructor.
     */
    final AddMenuUtil addMenuUtil;

    AddMenuItemClickListener(final AddMenuUtil addMenuUtil){
        this.addMenuUtil = addMenuUtil;
    }

    @SingleClick
    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions 0 to 3 are handled; any other position runs no action but still reaches the
        // dismiss below.
        switch (position) {
            case 0:
                addMenuUtil.doCallBack(AddMenuUtil.TYPE_ACTION.TYPE_CREATE_GROUP);
                PickUserNewActivity.startForResultSelectFriends(addMenuUtil.activity, 10010, null, false, false, true, 2, 500, true);
                break;
            case 1:
                addMenuUtil.doCallBack(AddMenuUtil.TYPE_ACTION.TYPE_ADD_FRIENDS);
                AddFriendsActivity.start(addMenuUtil.activity, 0);
                break;
            case 2:
                addMenuUtil.doCallBack(AddMenuUtil.TYPE_ACTION.TYPE_SCAN);
                ScanActivity.start(addMenuUtil.activity);
                break;
            case 3:
                addMenuUtil.doCallBack(AddMenuUtil.TYPE_ACTION.TYPE_MESSAGE_FOR_REDAER);
                UtilChatOper.getInstance().setAllSessionMessageForReaded();
                break;
        }
        // popWindow is null before the first show and after the owning activity is destroyed,
        // hence the check.
        if(addMenuUtil.popWindow != null){
            addMenuUtil.popWindow.dismiss();
        }
    }
}
