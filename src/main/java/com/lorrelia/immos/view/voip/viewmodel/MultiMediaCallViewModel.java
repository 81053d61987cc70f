/*
 * View model for group calls that reuses all the single-call behaviour. It adds inviting users
 * into the current room and makes a room exit close the group call screen.
 */
package com.lorrelia.immos.view.voip.viewmodel;

import com.blankj.utilcode.util.ToastUtils;
import com.lorrelia.immos.callback.BaseAckCallback;
import com.lorrelia.immos.view.voip.MultiMediaCallActivity;
import com.melmetix.MiChat.locator.netAction.NetACMedia;
import com.sj.base_core.manage.ActivityManager;
import com.sj.base_core.util.L;

import java.util.List;

public class MultiMediaCallViewModel extends SingleMediaViewModel {
    private static final String TAG = "MultiMediaCallViewModel";


    public void inviteMember(List<Integer> userIds) {
        // Sends the invite for the current room id. Success is only logged, and a failure shows
        // the returned error text as a toast.
        NetACMedia.inviteJoinCall(getCurRoomInfo().mediaRoomId, userIds, new BaseAckCallback<Integer>() {
            @Override
            public void onUiSuccess(Integer integer) {
                L.e("邀請成員加入成功");
            }

            @Override
            public void onUiFailure(int code, String error) {
                ToastUtils.getDefaultMaker().show(error);
            }
        });
    }

    @Override
    protected void goExitRoom() {
        // The base onNeedExitRoomUI handler calls this, so an exit request closes the group
        // activity instead of the single-call one.
        ActivityManager.getManager().exitActivity(MultiMediaCallActivity.class);
    }

}
