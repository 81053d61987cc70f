/*
 * Declares the account-level event sink. It extends IProcessGW, so every implementer also handles
 * gateway login success and failure before the account login events here. Other callbacks cover
 * kicks and logout, friend requests and recommendations, pushed messages, favourites, phone and
 * third-party binding, group membership and info changes, own-profile changes, VIP error codes,
 * and login or authorisation of other devices.
 */
package com.melmetix.MiChat.interfaces;

import com.melmetix.MiChat.vo.VODeviceInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOOnlineStatusInfo;
import com.melmetix.MiChat.vo.VOOtherLoginDeviceInfo;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.friend.VORecommendFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.servernotify.VOIdentifyNewDeviceInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserAllInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.util.List;

public interface IProcessLogin extends IProcessGW {


    /**
     * group_id arrives as a Number, so the implementer must convert it to the integral type it
     * needs.
     */
    void onTDLoginSucc(VOUserAllInfo userAllInfo, Number group_id);
    /**
     * Carries a numeric code, a message and an int endtime alongside the failure.
     */
    void onTDLoginFail(int code, String message, int endtime);


    /**
     * 在另一个设备上线通知
     */
    void onLoginedInOtherDevice(VODeviceInfo deviceInfo);

    /**
     * 在关注用户上下线通知
     */
    void onFollowUserStatusChanged(VOOnlineStatusInfo statusInfo);

    void onKicked(int reason, String description);
    /**
     * is_kicked tells a forced logout apart from a normal one; onKicked separately carries a
     * reason code and description.
     */
    void onLogout(VOUserAllInfo userAllInfo, boolean is_kicked);
    void onMakeFriendReqCome(VOMakeFriendInfo makeFriendInfo);
    void onRecommendFriends(List<VORecommendFriendInfo> data);
    void onFriendDismiss(int friend_id); //好友解散
    void onMessagePushNotify(VOChatInfo vo);
    void onFavorListUpdated(List<VOFavoutites> favoutites);

    void notifyNeedPhoneAuth(String message, String phoneno, long time);
    void onNeedBindThirdInfo(List<Integer> third_info);
    void onGroupInfoChanged(String group_id);
    /**
     * Receives the whole member record, despite the parameter name uid.
     */
    void onGroupMembNickNameChanged(VOGroupMemInfo uid);
    void onGroupAvatarValChanged(String group_id, String avatar_guid);
    void onJoinNewGroup(String group_id);
    /**
     * Takes a list of group ids even though the parameter is named group_id.
     */
    void onBeLeaveGroup(List<String> group_id);
    void onSelfGroupMemSetInfoChanged(VOGroupMemInfo memInfo);
    void onSelfInfoChangeNotify(VOUserAllInfo baseInfo);
    void onSelfMsgDeleteOper(MsgDeleteOper del_msg);
    void onOtherUserInfoUpdate(List<VOUserBaseInfo> fans);  //除好友以外的用户信息更新
    void onAddAutoDelMessage(VOChatInfo msg, boolean is_update);

    void notifyHandleVipErrorCode(int code, String message);

    /**
     * The two flags describe whether the failure arose while adding members and whether any owner
     * or admin is involved.
     */
    void notifyHandleGroupMembersVipErrorCode(int code, String message, boolean is_add_process,  boolean is_any_owner_admin);

    /**
     * Login and logout of another device carry a VOOtherLoginDeviceInfo, while a settings change
     * carries a VODeviceInfo.
     */
    void onOtherDevLogin(VOOtherLoginDeviceInfo devinfo);
    void onOtherDevLogout(VOOtherLoginDeviceInfo devinfo);

    void onOtherDevSetInfoChange(VODeviceInfo devinfo);
    void onOtherDeviceApplyAuth(List<VOOtherLoginDeviceInfo> devlist);
    /**
     * New-device authorisation runs in steps: a request arrives as VOIdentifyNewDeviceInfo, and
     * the outcome returns later as an int errcode.
     */
    void onNewDeviceNeedAuth(VOIdentifyNewDeviceInfo newdevinfo);
    void onNewDeviceAuthResult(int errcode);

    void onNewFriendCome(VOFriendUserInfo vo);

    void onRefreshFriendList();     //好友更多申请刷新好友列表

    void onRefreshGroupList();
}
