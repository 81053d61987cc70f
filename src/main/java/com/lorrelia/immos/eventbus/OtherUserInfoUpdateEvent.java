/*
 * Posts a batch of other users' VOUserBaseInfo updates as one EventBus event, so subscribers
 * handle the whole list at once; the list is stored by reference, not copied.
 */
package com.lorrelia.immos.eventbus;

import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.util.List;

/**
 * 其他用户信息 更新事件通知
 */

public class OtherUserInfoUpdateEvent  extends BaseEvent{

    public static void postEvent(List<VOUserBaseInfo>  userBaseInfoList) {
        new OtherUserInfoUpdateEvent(userBaseInfoList).post();
    }

    private List<VOUserBaseInfo> userBaseInfoList;

    public OtherUserInfoUpdateEvent(List<VOUserBaseInfo>  userBaseInfoList) {
        this.userBaseInfoList = userBaseInfoList;
    }


    public List<VOUserBaseInfo> getUserBaseInfoList() {
        return userBaseInfoList;
    }
}
