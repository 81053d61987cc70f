/*
 * Builds user-account and profile requests as protobuf messages and passes them to the login
 * socket control, which sends them to the server. Most public static methods fill one request
 * builder from their arguments, serialize it, and call SendActionToServer with main command 4000
 * and a sub-command of their own. SendActionToServer looks up the login control through LibLocator
 * on each call, so the class keeps no state of its own. A resend value of zero or less is replaced
 * by RESEND_KEY, and each sending method returns the control's int result unchanged.
 */
package com.melmetix.MiChat.locator.net;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.protobuf.MiChatUser;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.VOContact;
import com.melmetix.MiChat.vo.VOEmojiSaveItem;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.vo.VOPositionInfo;
import com.melmetix.MiChat.vo.userinfo.VOBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOScreenInfo;
import com.melmetix.MiChat.vo.userinfo.VOThirdBindInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.util.L;

import java.util.List;

/**
 * 用户信息处理
 */

public class NetUser {
    /**
     * Fallback resend interval. The test at each call site is <= 0, so only positive values are
     * honoured: a caller passing 0 or -5 gets 8000, while 3000 passes through unchanged.
     */
    private static final int RESEND_KEY = 8000;  // 重发间隔
    /**
     * Fetched from the LibLocator singleton on every send rather than cached, so each request goes
     * through whichever login control the locator holds at that moment.
     */
    private static SocketControlLogin getControl() {
        return LibLocator.getInstance().getLoginControl();
    }
    /**
     * Single funnel for every request in the class. It forwards its arguments in the same order to
     * SendActionDataToServer and returns that int as is. Every caller here passes bNeedAck true,
     * nCount 1 and data null. Only bNeedEncrypt and the resend interval vary between callers.
     */
    private static int SendActionToServer(int nMainCmd, int nAssisantCmd, byte[] msgData,
                                          ISocketDataCallBack CallBack, Boolean bNeedEncrypt, Boolean bNeedAck,
                                          int reSendMS, int nCount, Object data) {
        SocketControlLogin con = getControl();
        // If the locator holds no login control yet, con is null and this call throws
        // NullPointerException before anything is sent.
        return con.SendActionDataToServer(nMainCmd, nAssisantCmd, msgData, CallBack, bNeedEncrypt, bNeedAck, reSendMS, nCount, data);
    }

    /**
     * Sets the new account name under sub-command 4009 with the encryption flag on. A null userAcc
     * makes the generated protobuf setter throw NullPointerException, so no request leaves.
     */
    public static int ChangeUserAcc(String userAcc, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.ChangeUserAccReq.Builder body = MiChatUser.ChangeUserAccReq.newBuilder();
        body.setUserAcc(userAcc);
        return SendActionToServer(4000, 4009, body.build().toByteArray(), CallBack,
                true, true, reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * Both bind blocks are optional: a null vobind or thirdBind leaves that field unset, so the
     * request carries only the parts supplied. identityCode is always set and must not be null, or
     * the protobuf setter throws.
     */
    public static int BindThird(String identityCode, VOBindInfo vobind, VOThirdBindInfo thirdBind, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserBindReq.Builder body = MiChatUser.UserBindReq.newBuilder();
        if (vobind != null) {
            body.setBindInfo(VOBindInfo.getPB(vobind));
        }
        if (thirdBind != null) {
            body.setThirdInfo(VOThirdBindInfo.getPB(thirdBind));
        }
        body.setIdenCode(identityCode);
        return SendActionToServer(4000, 4012, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int UnBindThird(int bindType, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserUnBindReq.Builder body = MiChatUser.UserUnBindReq.newBuilder();
        // The ...Value setter writes bindType as the raw enum number. It does not check that the
        // number matches a known constant.
        body.setUnBindTypeValue(bindType);
        return SendActionToServer(4000, 4015, body.build().toByteArray(), CallBack, true,
                true, reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * UserChangePassword
     * 修改密码
     */
    public static int UserChangePassword(String oldPass, String newPass, ISocketDataCallBack CallBack, int reSendMS) {
        // The old and new passwords travel together in one encrypted request. The order of these
        // two setters does not change the serialized bytes, because protobuf writes fields by
        // field number.
        MiChatUser.UserChangePasswordReq.Builder body = MiChatUser.UserChangePasswordReq.newBuilder();
        body.setNewPassword(newPass);
        body.setOldPassword(oldPass);
        return SendActionToServer(4000, 4018, body.build().toByteArray(), CallBack, true,
                true, reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * ChangeUserAvatar
     * 修改头像(图片的实际地址)
     */
    public static int ChangeUserAvatar(String imgUrl, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserChangeAvatarReq.Builder body = MiChatUser.UserChangeAvatarReq.newBuilder();
        // The avatar string is stored exactly as given. No checking or rewriting happens here.
        body.setAvatar(imgUrl);
        return SendActionToServer(4000, 4020, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * AddBlackUser
     * 添加到黑名单中
     */
    public static int AddBlackUser(int userId, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.AddToBlackListReq.Builder body = MiChatUser.AddToBlackListReq.newBuilder();
        // Carries only the target user id under 4023. DelBlackUser builds the matching removal
        // under 4026 with the same single field.
        body.setUserId(userId);
        return SendActionToServer(4000, 4023, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * DelBlackUser
     * 删除黑名单里的
     */
    public static int DelBlackUser(int userId, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.DelFromBlackListReq.Builder body = MiChatUser.DelFromBlackListReq.newBuilder();
        body.setUserId(userId);
        return SendActionToServer(4000, 4026, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int ChangeSignInfo(String signInfo, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserSignInfoReq.Builder body = MiChatUser.UserSignInfoReq.newBuilder();
        body.setSigninfo(signInfo);
        // One of four requests sent with bNeedEncrypt false. The others are ChangeUserRemark,
        // ChangeNickname and AddFavoutite, and every other sender passes true.
        return SendActionToServer(4000, 4032, body.build().toByteArray(), CallBack, false, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * GetDeviceInfoList
     * 获取设备列表
     */
    public static int GetDeviceInfoList(int userId, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.GetDeviceInfoListReq.Builder body = MiChatUser.GetDeviceInfoListReq.newBuilder();
        // userId chooses whose devices are listed. The int returned is the control's send result,
        // not the list.
        body.setUserId(userId);
        return SendActionToServer(4000, 4044, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * DelDevice
     * 删除一个设备
     */
    public static int DelDevice(String deviceKey, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.DelDeviceInfoListReq.Builder body = MiChatUser.DelDeviceInfoListReq.newBuilder();
        // The request field is a repeated list, but exactly one key is added here, so removing
        // several devices takes one call per key.
        body.addDeviceKeyList(deviceKey);
        return SendActionToServer(4000, 4047, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * ChangeUserRemark
     * 修改备注
     */
    public static int ChangeUserRemark(VOUserRemark userRemark, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserChangeRemarkReq.Builder body = MiChatUser.UserChangeRemarkReq.newBuilder();
        // The remark object is converted by VOUserRemark.getPB and sent unencrypted, like the
        // nickname change below.
        body.setUserRemark(VOUserRemark.getPB(userRemark));
        return SendActionToServer(4000, 4050, body.build().toByteArray(), CallBack, false, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int ChangeNickname(String newNickName, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserChangeNickNameReq.Builder body = MiChatUser.UserChangeNickNameReq.newBuilder();
        body.setUserNickname(newNickName);
        return SendActionToServer(4000, 4053, body.build().toByteArray(), CallBack, false, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int ChangeUserSex(int userSex, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserChangeSexReq.Builder body = MiChatUser.UserChangeSexReq.newBuilder();
        // userSex goes through a plain setter, not a ...Value enum setter, so the number is sent
        // as an ordinary field value.
        body.setUserSex(userSex);
        return SendActionToServer(4000, 4056, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * County, province and city are numeric fields and addr is free text. All four are written
     * together in one request, and a null addr throws from the protobuf setter.
     */
    public static int ChangeAddress(int county, int province, int city, String addr, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UserChangeAddrReq.Builder body = MiChatUser.UserChangeAddrReq.newBuilder();
        body.setUserCounty(county);
        body.setUserProvince(province);
        body.setUserCity(city);
        body.setUserAddr(addr);
        return SendActionToServer(4000, 4059, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int UploadDeviceInfo(VOLastDeviceInfo deviceInfo, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UploadLastDeviceInfoReq.Builder body = MiChatUser.UploadLastDeviceInfoReq.newBuilder();
        // The device description comes from VOLastDeviceInfo.getPB and is sent encrypted under
        // 4062.
        body.setLastDeviceInfo(VOLastDeviceInfo.getPB(deviceInfo));
        return SendActionToServer(4000, 4062, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int CreateScreenPassword(VOScreenInfo screenInfo, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.CreateScreenPasswordReq.Builder body = MiChatUser.CreateScreenPasswordReq.newBuilder();
        // Create and ModifyScreenPassword use the same VOScreenInfo conversion. They differ only
        // in request type and sub-command, 4064 versus 4067.
        body.setScreenInfo(VOScreenInfo.getPB(screenInfo));
        return SendActionToServer(4000, 4064, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int ModifyScreenPassword(VOScreenInfo screenInfo, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.ModifyScreenPasswordReq.Builder body = MiChatUser.ModifyScreenPasswordReq.newBuilder();
        body.setScreenInfo(VOScreenInfo.getPB(screenInfo));
        return SendActionToServer(4000, 4067, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * DelScreenPassword
     * 删除密屏
     */
    public static int DelScreenPassword(int screenIndex, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.DelScreenPasswordReq.Builder body = MiChatUser.DelScreenPasswordReq.newBuilder();
        // Only the screen index is sent. ChangeScreen below builds its request the same way under
        // 4098.
        body.setScreenIndex(screenIndex);
        return SendActionToServer(4000, 4072, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * UploadPosition
     * 用户定位信息上报
     */
    public static int UploadPosition(VOPositionInfo voinfo, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UploadPositionReq.Builder body = MiChatUser.UploadPositionReq.newBuilder();
        // Overwrites the caller's voinfo.userId with the logged-in user's id before conversion.
        // Any id the caller set is replaced, and the change stays on the passed object after the
        // call. A null voinfo throws NullPointerException here.
        voinfo.userId = LibLocator.getInstance().getUserID();
        body.setPosInfo(VOPositionInfo.getPB(voinfo));
        return SendActionToServer(4000, 4092, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int GetNearbyUsers(VOPositionInfo voinfo, ISocketDataCallBack CallBack, int reSendMS) {
        return 0;
    }

    public static int AddContacts(List<VOContact> contacts, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UploadContactsInfoReq.Builder body = MiChatUser.UploadContactsInfoReq.newBuilder();
        // All contacts are wrapped in one ContactsInfo tagged with this device's UDID and the
        // fixed system string "android". An empty list still sends a wrapper with no entries, and
        // a null list throws at contacts.size().
        MiChatUserInfo.ContactsInfo.Builder con = MiChatUserInfo.ContactsInfo.newBuilder();
        con.setDeviceUdid(LibLocator.getInstance().getDeviceUDID());
        con.setDeviceSystem("android");
        // Entries are appended in list order, so the server receives them in the caller's order.
        // For example, contacts [A, B] become entries A then B.
        for (int i = 0; i < contacts.size(); i++) {
            con.addContactsInfo(VOContact.getPB(contacts.get(i)));
        }
        // Passing the builder makes protobuf build it at this point, so changes to con after this
        // line would not reach the request.
        body.setAddContactsInfo(con);
        return SendActionToServer(4000, 4096, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    /**
     * ChangeScreen
     * 切换密屏
     */
    public static int ChangeScreen(int screenIndex, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.ChangeScreenReq.Builder body = MiChatUser.ChangeScreenReq.newBuilder();
        body.setScreenIndex(screenIndex);
        return SendActionToServer(4000, 4098, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int SetAppClientLanguage(int languageType, ISocketDataCallBack CallBack, int reSendMS) {
        MiChatUser.UpLoadLanguageTypeReq.Builder body = MiChatUser.UpLoadLanguageTypeReq.newBuilder();
        // languageType is written as a plain int under 4101, and no range check is made here.
        body.setLanguageType(languageType);
        return SendActionToServer(4000, 4101, body.build().toByteArray(), CallBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int AddFavoutite(VOFavoutites favoutites, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.AddCollectInfoReq.Builder body = MiChatUser.AddCollectInfoReq.newBuilder();
        // Logs through L.e the favourite's own encoded size plus CMD_Head.sizeOf(). The figure
        // leaves out the outer AddCollectInfoReq wrapper built below, so the real payload is a few
        // bytes larger. getPB runs once for the log and again for the request.
        L.e("消息大小" + (VOFavoutites.getPB(favoutites).getSerializedSize() + CMD_Head.sizeOf()));
        body.setCollectInfo(VOFavoutites.getPB(favoutites));
        return SendActionToServer(4000, 4106, body.build().toByteArray(), callBack, false, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    public static int ModiFavoutite(VOFavoutites favoutites, ISocketDataCallBack callBack, int reSendMS) {
        MiChatUser.ModifyCollectInfoAck.Builder body = MiChatUser.ModifyCollectInfoAck.newBuilder();
        // The favourite is converted with the same VOFavoutites.getPB used for adding, then sent
        // encrypted under 4109.
        body.setCollectInfo(VOFavoutites.getPB(favoutites));
        return SendActionToServer(4000, 4109, body.build().toByteArray(), callBack, true, true,
                reSendMS <= 0 ? RESEND_KEY : reSendMS, 1, null);
    }

    public static int DelFavoutite(String codeId, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.DelCollectInfoReq.Builder body = MiChatUser.DelCollectInfoReq.newBuilder();
        // Only the string id of the favourite is sent. It must not be null, or the protobuf setter
        // throws.
        body.setId(codeId);
        return SendActionToServer(4000, 4112, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    /**
     * 移除联系人
     *
     * @param removeSource 移除来源
     */
    public static int RemoveContacts(String removeSource, List<VOContact> contacts, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.RemoveContactsInfoReq.Builder body = MiChatUser.RemoveContactsInfoReq.newBuilder();
        // Builds the same ContactsInfo wrapper as AddContacts, but the deviceSystem field takes
        // the caller's removeSource instead of the fixed "android". An empty list sends a wrapper
        // with no entries.
        MiChatUserInfo.ContactsInfo.Builder con = MiChatUserInfo.ContactsInfo.newBuilder();
        con.setDeviceUdid(LibLocator.getInstance().getDeviceUDID());
        con.setDeviceSystem(removeSource);
        for (int i = 0; i < contacts.size(); i++) {
            con.addContactsInfo(VOContact.getPB(contacts.get(i)));
        }
        body.setRemoveContactsInfo(con);
        return SendActionToServer(4000, 4115, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    public static int AddAlarmApplication(String chatToId, int chatType, String param, ISocketDataCallBack callBack, int reSendMs) {
        // All three fields are always written. A null chatToId or param throws from the protobuf
        // setter before sending.
        MiChatUser.AlarmApplicationReq.Builder body = MiChatUser.AlarmApplicationReq.newBuilder();
        body.setChatToId(chatToId);
        body.setChatType(chatType);
        body.setParam(param);
        return SendActionToServer(4000, 4117, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    public static int ChangeUserPrivacySet(int newPrivacySet, int oper, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.ModitfyOnePrivacySetReq.Builder body = MiChatUser.ModitfyOnePrivacySetReq.newBuilder();
        // The privacy setting goes through the enum ...Value setter, so any int is accepted. oper
        // is sent beside it as a plain number.
        body.setPrivacySetValue(newPrivacySet);
        body.setOper(oper);
        return SendActionToServer(4000, 4119, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    public static int ChangeUserChatMsgTip(int newChatTipSet, int oper, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.UserNewMsgTipSetReq.Builder body = MiChatUser.UserNewMsgTipSetReq.newBuilder();
        // Built like ChangeUserPrivacySet: an enum number written through the ...Value setter,
        // plus an oper value, under 4122.
        body.setNewMsgTipSetValue(newChatTipSet);
        body.setOper(oper);
        return SendActionToServer(4000, 4122, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    public static int ChangeUserNewMsgTipSound(String newMsgTipSound, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.UserNewMsgTipSoundReq.Builder body = MiChatUser.UserNewMsgTipSoundReq.newBuilder();
        // The sound string is sent as given under 4125. ChangeUserNewMediaTipSound does the same
        // for the media sound under 4128.
        body.setNewMsgTipSound(newMsgTipSound);
        return SendActionToServer(4000, 4125, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    /**
     * ChangeUserNewMediaTipSound
     * 修改用户音视频提示音
     */
    public static int ChangeUserNewMediaTipSound(String newMediaTipSound, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.UserNewMediaTipSoundReq.Builder body = MiChatUser.UserNewMediaTipSoundReq.newBuilder();
        body.setNewMediaTipSound(newMediaTipSound);
        return SendActionToServer(4000, 4128, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    /**
     * FollowOneUserLineStatus
     * 关注一个用户的在线状态
     */
    public static int FollowOneUserLineStatus(int userId, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.FollowOneUserOnlineStatusReq.Builder body = MiChatUser.FollowOneUserOnlineStatusReq.newBuilder();
        // Only the watched user's id is sent. UnfollowOneUserLineStatus builds the matching
        // request under 4135.
        body.setUserId(userId);
        return SendActionToServer(4000, 4131, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    /**
     * UnfollowOneUserLineStatus
     * 取消关注一个用户的在线状态
     */
    public static int UnfollowOneUserLineStatus(int userId, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.UnfollowOneUserOnlineStatusReq.Builder body = MiChatUser.UnfollowOneUserOnlineStatusReq.newBuilder();
        body.setUserId(userId);
        return SendActionToServer(4000, 4135, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    /**
     * ChangeUserBirthday
     * 修改生日
     */
    public static int ChangeUserBirthday(int birthDay, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.ModifyBirthDayReq.Builder body = MiChatUser.ModifyBirthDayReq.newBuilder();
        // The birthday travels as a single int field, and its format is left to the caller.
        body.setBirthDay(birthDay);
        return SendActionToServer(4000, 4142, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    /**
     * ChangeThirdBindToUser
     * 转移第三方绑定
     */
    public static int ChangeThirdBindToUser(int userId, VOBindInfo bindInfo, ISocketDataCallBack callBack, int reSendMs) {
        MiChatUser.MoveThirdBindToUserReq.Builder body = MiChatUser.MoveThirdBindToUserReq.newBuilder();
        // bindInfo is converted with no null check, so it is always part of the request. toUserId
        // names the account that receives the binding.
        body.setBindInfo(VOBindInfo.getPB(bindInfo));
        body.setToUserId(userId);
        return SendActionToServer(4000, 4145, body.build().toByteArray(), callBack, true, true,
                reSendMs <= 0 ? RESEND_KEY : reSendMs, 1, null);
    }

    public static int AddSelfEmoji(VOEmojiSaveItem addEmoji, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.AddEmojiReq.Builder body = MiChatUser.AddEmojiReq.newBuilder();
        // Adds one emoji item under 4151. DelSelfEmoji sends a repeated list but puts exactly one
        // item in it.
        body.setEmojiInfo(VOEmojiSaveItem.getPB(addEmoji));
        return SendActionToServer(4000, 4151, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    public static int DelSelfEmoji(VOEmojiSaveItem delEmoji, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.DelEmojiReq.Builder body = MiChatUser.DelEmojiReq.newBuilder();
        body.addListEmoji(VOEmojiSaveItem.getPB(delEmoji));
        return SendActionToServer(4000, 4154, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    public static int UpdateSelfEmoji(List<VOEmojiSaveItem> listItems, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.UpdateEmojiReq.Builder body = MiChatUser.UpdateEmojiReq.newBuilder();
        // Each item is converted and appended in list order. An empty list sends an update with no
        // entries, and a null list throws at listItems.size().
        for (int i = 0; i < listItems.size(); i++) {
            body.addListEmojiInfo(VOEmojiSaveItem.getPB(listItems.get(i)));
        }
        return SendActionToServer(4000, 4157, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * SetSelfChatBgList
     * 设置聊天背景列表
     */
    public static int SetSelfChatBgList(List<String> chatBg, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.UpdateUserClientChatBgListReq.Builder body = MiChatUser.UpdateUserClientChatBgListReq.newBuilder();
        // addAll on a protobuf builder throws NullPointerException if the list or any element is
        // null. An empty list sends a request with no backgrounds.
        body.addAllChatBgList(chatBg);
        return SendActionToServer(4000, 4160, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * SetSelfNumberPwd
     * 设置数字密码
     */
    public static int SetSelfNumberPwd(String numPwd, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.UpdateUserClientNumPwdReq.Builder body = MiChatUser.UpdateUserClientNumPwdReq.newBuilder();
        // The numeric password string is sent as is, with the encryption flag on.
        body.setNumPwd(numPwd);
        return SendActionToServer(4000, 4163, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * SetSelfGesturePwd
     * 设置手势密码
     */
    public static int SetSelfGesturePwd(String gesturePwd, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.UpdateUserClientGesturePwdReq.Builder body = MiChatUser.UpdateUserClientGesturePwdReq.newBuilder();
        // The gesture password string is sent as is, with the encryption flag on, under 4165.
        body.setGesturePwd(gesturePwd);
        return SendActionToServer(4000, 4165, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * SetSelfStatus
     * 设置自己的在线状态
     */
    public static int SetSelfStatus(int onLineStatus, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.SetUserOnlineStatusReq.Builder body = MiChatUser.SetUserOnlineStatusReq.newBuilder();
        // onLineStatus is written as the raw enum number through the ...Value setter. It is not
        // checked against known statuses.
        body.setOnlineStatusValue(onLineStatus);
        return SendActionToServer(4000, 4175, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * SetSelfDefaultChatBG
     * 设置默认聊天背景
     */
    public static int SetSelfDefaultChatBG(String chatBg, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.UpdateUserClientDefaultChatBgReq.Builder body = MiChatUser.UpdateUserClientDefaultChatBgReq.newBuilder();
        // A single default background string is sent, unlike the list sent by SetSelfChatBgList.
        body.setDefaultChatBg(chatBg);
        return SendActionToServer(4000, 4167, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * delfUserAccount
     * 删除用户账号
     */
    public static int delfUserAccount(ISocketDataCallBack callBack, int reSend) {
        // No request body is built: msgData is null, and the command pair 4000/4169 alone
        // identifies the action.
        return SendActionToServer(4000, 4169, null, callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }

    /**
     * setPCStatus
     * 设置设备状态
     */
    public static int setPCStatus(String deviceUDID, int oper, int value, ISocketDataCallBack callBack, int reSend) {
        MiChatUser.SetDeviceSetValueReq.Builder body = MiChatUser.SetDeviceSetValueReq.newBuilder();
        // deviceUDID picks the target device. oper and value are written exactly as given, with no
        // checking here.
        body.setDeviceUdid(deviceUDID);
        body.setOper(oper);
        body.setValue(value);
        return SendActionToServer(4000, 4178, body.build().toByteArray(), callBack, true, true,
                reSend <= 0 ? RESEND_KEY : reSend, 1, null);
    }
}
