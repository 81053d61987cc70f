/*
 * Wraps the meeting requests of NetMeet as static methods that report back through a
 * SimpleCallback. Each method passes its arguments to the matching NetMeet call, together with a
 * response lambda and a trailing 0, and returns that call's int unchanged. When the lambda runs, a
 * code of 1 counts as success: the ByteBuffer in path is parsed as the matching protobuf response,
 * copied into VO objects with FromPB, and passed to onSuccess. Any other code goes to onFailure
 * with an empty message. A few methods also write results to local storage through MeetManager or
 * the LibLocator database before calling back. Every callback use is null-checked, and the class
 * keeps no state between calls.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.locator.net.NetMeet;
import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.meet.VOJoinMeetInfo;
import com.melmetix.MiChat.vo.meet.VOKickUserInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMemInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;
import com.melmetix.MiChat.vo.meet.VOUserMeetSet;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.network.socket.netpack.CMD_CODE;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and only static methods, so calls share nothing here. Any ordering between
 * requests is left to the caller and to NetMeet.
 */
public class NetACMeet {

    /**
     * 说明:
     * 建立会议.
     *
     * @param userSign    用户签名
     * @param title       会议标题.
     * @param desc        会议描述.
     * @param pwd         加入会议密码
     * @param meetingType 建立会议的类型.
     * @param len         会议长度.
     * @param beginTime   起始时间.
     * @param zone        时区.
     * @param callBack    回调函数.
     */
    public static int createMeeting(String userSign, String title, String desc, String pwd, int meetingType,
                                    int len, int beginTime, int zone, long hostId, String deviceName, int maxMemCount, int memSilence,
                                    SimpleCallback<VOMeetInfo> callBack) {
        // Passes the arguments in the order NetMeet.CreateMeeting takes them. The lambda reads the
        // reply from path (a ByteBuffer on success) and ignores obj, object, socket and pbData.
        return NetMeet.CreateMeeting(userSign, title, desc, pwd,
                meetingType, len, beginTime, zone, hostId, deviceName, maxMemCount, memSilence,
                (code, path, obj, object, socket, pbData) -> {
                    // Made before the code check but filled and used only when the code is 1. On
                    // any other code it is dropped without being read.
                    VOMeetInfo meetInfo = new VOMeetInfo();
                    // A code of 1 is the success code in every handler in this class. Every other
                    // value, from the server or the transport, goes down the failure branch.
                    if (code == 1) {
                        try {
                            // If parsing fails, the error is logged, nothing is saved and the
                            // caller gets onFailure.
                            MiChatMeet.MakeMeetRsp makeMeetRsp = MiChatMeet.MakeMeetRsp.parseFrom((ByteBuffer) path);
                            // Copies only the meeting info nested inside MakeMeetRsp, not the
                            // whole response, so the VOMeetInfo holds what the server created, not
                            // the request arguments.
                            meetInfo.FromPB(makeMeetRsp.getMeetInfo());
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                            if (callBack != null) {
                                // Inside the success branch, code is still 1. A failure handler
                                // therefore gets 1 here and cannot tell a parse error from a
                                // server refusal by the code alone.
                                callBack.onFailure(code, "");
                            }
                            return;
                        }
                        // Reached only when parsing worked. The save is issued before onSuccess,
                        // so the local record is written before the caller hears of the new
                        // meeting.
                        MeetManager.getInstance().saveMeetInfo(meetInfo);
                        if (callBack != null) {
                            callBack.onSuccess(meetInfo);
                        }
                    } else {
                        // Non-success codes go to the caller unchanged, with an empty message
                        // string. Nothing is saved and the empty meetInfo is dropped.
                        if (callBack != null) {
                            callBack.onFailure(code, "");
                        }
                    }
                }, 0);
    }

    /**
     * 说明:
     * 加入会议.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID .
     * @param callBack 回调函数.
     */
    public static int joinMeeting(String userSign, long meetId, String pwd, String nickname,
                                  SimpleCallback<VOJoinMeetInfo> callBack) {
        // Fills in the defaults for the full overload: member type 0, zone 0, the device UDID from
        // LibLocator and an empty ext string. Note that the public argument order (meetId, pwd,
        // nickname) differs from the private one.
        return joinMeeting(userSign, pwd, nickname,
                0,
                meetId, 0, LibLocator.getInstance().getDeviceUDID(), "", callBack);
    }

    /**
     * 说明:
     * 加入会议.
     *
     * @param userSign   用户签名 .
     * @param pwd        会议密码.
     * @param selfNick   自己的昵称.
     * @param memberType 成员类型.
     * @param meetId     会议ID .
     * @param zone       时区.
     * @param udid       udid.
     * @param ext        扩展字段.
     * @param callback   回调函数.
     */
    private static int joinMeeting(String userSign, String pwd, String selfNick, int memberType,
                                   long meetId, int zone, String udid, String ext,
                                   SimpleCallback<VOJoinMeetInfo> callback) {
        // Takes every join field explicitly. The response lambda parses JoinMeetRsp and then runs
        // three local writes in a fixed order before onSuccess: host info, meeting info, join
        // history.
        return NetMeet.JoinMeeting(userSign, pwd, selfNick, memberType,
                meetId, zone, udid, ext, (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        // Both objects are created only on success. meetInfo carries the whole
                        // join response, while userBaseInfo receives only the host's base profile.
                        VOJoinMeetInfo meetInfo = new VOJoinMeetInfo();
                        VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
                        try {
                            // If parsing fails, nothing below runs and the caller gets
                            // onFailure.
                            MiChatMeet.JoinMeetRsp rsp = MiChatMeet.JoinMeetRsp.parseFrom((ByteBuffer) path);
                            // FromPB on the whole JoinMeetRsp fills the nested meetInfo and
                            // selfMemInfo that the lines below read. If either were left unset,
                            // the hostId and beginTime reads below would fail.
                            meetInfo.FromPB(rsp);
                            // Filled from the host's base info in the same response. It is used
                            // only if the joining user turns out not to be the host.
                            userBaseInfo.FromPB(rsp.getHostBaseInfo());
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                            if (callback != null)
                                callback.onFailure(code, "");
                            return;
                        }
                        // Stores the host profile only when the joiner is someone else. For
                        // example, self 7 and host 9 store it, but self 9 and host 9 skip it,
                        // since the host is the current user.
                        if (meetInfo.selfMemInfo.userId != meetInfo.meetInfo.hostId)
                            MeetManager.getInstance().getDatabaseFace().updateUserBaseInfo(userBaseInfo);
                        // Saves only the nested meeting part of the join reply. The member info in
                        // selfMemInfo is not passed to MeetManager here.
                        MeetManager.getInstance().saveMeetInfo(meetInfo.meetInfo);
                        // 更新会议加入历史
                        meetInfo.meetInfo.lastJoinMeetTime = meetInfo.selfMemInfo.beginTime;
                        // lastJoinMeetTime is set from the member's beginTime on the line above,
                        // so this history entry carries the time of this join. Moving this call
                        // above that assignment would record the older value.
                        LibLocator.getInstance().getDatabaseFace().addMeetJoinHistory(meetInfo.meetInfo);
                        // Called only after all three local writes. The caller gets the full
                        // VOJoinMeetInfo, including selfMemInfo and the nested meetInfo.
                        if (callback != null)
                            callback.onSuccess(meetInfo);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 会议开场动作.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID .
     * @param callback 回调函数.
     */
    public static int startMeet(String userSign, long meetId,
                                SimpleCallback<Integer> callback) {
        // Success carries no parsed body: onSuccess gets the code itself, which is 1. Nothing is
        // stored locally.
        return NetMeet.StartMeet(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    VOMeetInfo meetInfo = new VOMeetInfo();
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 结束会议.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID .
     * @param callback 回调函数.
     */
    public static int endMeet(String userSign, long meetId,
                              SimpleCallback<VOMeetInfo> callback) {
        // Parses the reply as StopMeetRsp and hands back its meeting info. Unlike createMeeting,
        // nothing is saved to MeetManager here.
        return NetMeet.EndMeet(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    VOMeetInfo meetInfo = new VOMeetInfo();
                    if (code == 1) {
                        try {
                            // On a parse error the exception is only logged, and meetInfo stays as
                            // newly constructed.
                            MiChatMeet.StopMeetRsp rsp = MiChatMeet.StopMeetRsp.parseFrom((ByteBuffer) path);
                            meetInfo.FromPB(rsp.getMeetInfo());
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        // Runs whether or not parsing worked, so onSuccess can get a VOMeetInfo
                        // that FromPB never filled.
                        if (callback != null)
                            callback.onSuccess(meetInfo);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 取消会议.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID .
     * @param callback 回调函数.
     */
    public static int cancelMeet(String userSign, long meetId,
                                 SimpleCallback<VOMeetInfo> callback) {
        // Reads the reply with the same StopMeetRsp type as endMeet and follows the same path:
        // parse errors are logged, onSuccess still runs, and nothing is stored locally.
        return NetMeet.CancelMeet(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    VOMeetInfo meetInfo = new VOMeetInfo();
                    if (code == 1) {
                        try {
                            MiChatMeet.StopMeetRsp rsp = MiChatMeet.StopMeetRsp.parseFrom((ByteBuffer) path);
                            meetInfo.FromPB(rsp.getMeetInfo());
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        if (callback != null)
                            callback.onSuccess(meetInfo);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 会议邀请成员加入会议.
     *
     * @param userSign  用户签名
     * @param meetId    会议ID .
     * @param inviteIds 成员id列表.
     * @param callback  回调函数.
     */
    public static int inviteJoinMeet(String userSign, long meetId,
                                     List<Integer> inviteIds, List<String> inviteNickNames, List<MiChatMeet.InviteGroupUserMeet> inviteGroups,
                                     SimpleCallback<Integer> callback) {
        // The id list, nickname list and group list are passed through unchanged, and nothing here
        // checks that they have the same length. On success the caller gets only the code, 1.
        return NetMeet.InviteJoinMeet(userSign, meetId, inviteIds, inviteNickNames, inviteGroups,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 邀请普通成员发言.
     *
     * @param userSign    用户签名 .
     * @param meetId      会议ID .
     * @param invitedUser 受邀请用户id .
     * @param callback    回调函数.
     */
    public static int inviteToSpeak(String userSign, long meetId, int invitedUser,
                                    SimpleCallback<Integer> callback) {
        // The reply body is not read here. The lambda's last parameter is spelled pdData and is
        // unused, like pbData in the other handlers.
        return NetMeet.InviteToSpeak(userSign, meetId, invitedUser,
                (code, path, obj, object, socket, pdData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 从发言人列表中移除.
     *
     * @param userSign    用户签名 .
     * @param meetId      会议ID .
     * @param removedUser 从发言人列表中移除 .
     * @param callback    回调函数.
     */
    public static int removeFromSpeaker(String userSign, long meetId, int removedUser,
                                        SimpleCallback<Integer> callback) {
        // Sends the single user id to drop from the speaker list. On success only the code is
        // reported and nothing is stored locally.
        return NetMeet.RemoveFromSpeaker(userSign, meetId, removedUser,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 受邀人处理会议邀请.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID .
     * @param accept   是否接受邀请.
     * @param callback 回调函数.
     */
    public static int operateMeetInvite(String userSign, long meetId, boolean accept,
                                        SimpleCallback<Integer> callback) {
        // The boolean goes out as an int: true becomes 1 and false becomes 0. The callback does
        // not echo back which choice was sent.
        return NetMeet.OperateMeetInvite(userSign, meetId, accept ? 1 : 0,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 请求禁言某成员或者取消禁言，请求禁止发言或者取消禁止发言.
     *
     * @param userSign    用户签名.
     * @param meetId      会议ID .
     * @param oper_userid 被操作用户ID .
     * @param oper_type   操作类型.
     * @param oper        操作.
     * @param nStatus     状态.
     * @param nDuration:  时长.
     * @param callback:   回调函数.
     */
    public static int requestMeetMemBerOperate(String userSign, long meetId, int oper_userid,
                                               int oper_type, boolean oper, int nStatus, int nDuration, SimpleCallback<Integer> callback) {
        // oper is sent as 1 or 0, while oper_type, nStatus and nDuration pass through unchanged.
        // For example, oper true with nDuration 30 sends 1 and 30.
        return NetMeet.RequestMeetMemBerOperate(userSign, meetId, oper_userid, oper_type,
                oper ? 1 : 0, nStatus, nDuration,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        try {
                            // The parsed ChangeMemStatRsp is thrown away, so this only checks that
                            // the body parses. A parse error is logged and the caller still gets
                            // onSuccess(1).
                            MiChatMeet.ChangeMemStatRsp.parseFrom((ByteBuffer) path);
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 拒绝状态变更.
     *
     * @param userSign     用户签名.
     * @param meetId       会议ID .
     * @param oper_type    操作类型.
     * @param callback:    回调函数.
     */
    public static int refuseChangeState(String userSign, long meetId, int oper_type,
                                        SimpleCallback<Integer> callback) {
        // Sends just the operation type. No reply body is read, and success is reported as the
        // code.
        return NetMeet.RefuseChangeState(userSign, meetId, oper_type,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 踢出某个成员.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID .
     * @param user_id  要踢用户ID.
     * @param kickTime 踢出时长.
     * @param callback 回调函数.
     */
    public static int kickOutFromMeet(String userSign, long meetId, int user_id, int kickTime,
                                      SimpleCallback<Integer> callback) {
        // kickTime goes to NetMeet unchanged. This class applies no unit or range check to it.
        return NetMeet.KickOutFromMeet(userSign, meetId, user_id, kickTime,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        try {
                            // The KickFromMeetRsp is parsed and then discarded. A malformed body
                            // is logged and does not turn success into failure.
                            MiChatMeet.KickFromMeetRsp.parseFrom((ByteBuffer) path);
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 从踢人列表里移除成员.
     *
     * @param userSign  用户签名 .
     * @param meetId    会议ID .
     * @param removedID 要从踢人列表中移除的用户IDs.
     * @param callback  回调函数.
     */
    public static int removeUserFromKick(String userSign, long meetId, List<Integer> removedID,
                                         SimpleCallback<Integer> callback) {
        // The list of user ids is passed as given. An empty list is still sent, and the reply only
        // decides between onSuccess and onFailure.
        return NetMeet.RemoveUserFromKick(userSign, meetId, removedID,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 获取踢人列表.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID .
     * @param callback 回调函数.
     */
    public static int getMeetKickedList(String userSign, long meetId,
                                        SimpleCallback<List<VOKickUserInfo>> callback) {
        // Replies with the meeting's kicked-user list as VOKickUserInfo objects. On failure no
        // list is built.
        return NetMeet.GetMeetKickedList(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    List<VOKickUserInfo> infoList;
                    if (code == 1) {
                        // Created before parsing, so a parse error still leaves an empty, non-null
                        // list for onSuccess.
                        infoList = new ArrayList<VOKickUserInfo>();
                        try {
                            // If parseFrom throws, the loop never runs. The list cannot end up
                            // partly filled by a parse error, because that error can only come
                            // from parseFrom.
                            MiChatMeet.GetKickUserRsp rsp = MiChatMeet.GetKickUserRsp.parseFrom((ByteBuffer) path);
                            // Keeps the server's order. Entry i of the reply becomes entry i of
                            // infoList, one VOKickUserInfo per entry.
                            for (int i = 0; i < rsp.getKickUserListCount(); i++) {
                                VOKickUserInfo userInfo = new VOKickUserInfo();
                                userInfo.FromPB(rsp.getKickUserList(i));
                                infoList.add(userInfo);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        // With zero entries, or after a parse error, the caller receives an empty
                        // list, not null.
                        if (callback != null)
                            callback.onSuccess(infoList);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 退出会议.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID .
     * @param callback 回调函数.
     */
    public static int exitFromMeet(String userSign, long meetId,
                                   SimpleCallback<Integer> callback) {
        // Sends the exit request only. No local meeting record is removed or updated here,
        // whatever the result.
        return NetMeet.ExitFromMeet(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 更改会议主持.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID.
     * @param hostId   指定新的主持.
     * @param callback 回调函数.
     */
    public static int changeMeetHost(String userSign, long meetId, int hostId,
                                     SimpleCallback<Integer> callback) {
        // hostId is an int here, while VOMeetInfo and createMeeting use a long host id. The value
        // passes to NetMeet unchanged.
        return NetMeet.ChangeMeetHost(userSign, meetId, hostId,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        try {
                            // The ChangeMeetHostRsp is parsed and discarded. A decode error is
                            // logged, and success is still reported with code 1.
                            MiChatMeet.ChangeMeetHostRsp.parseFrom((ByteBuffer) path);
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 获取会议成员.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID.
     * @param callback 回调函数.
     */
    public static int getMeetMemList(String userSign, long meetId,
                                     SimpleCallback<List<VOMeetMemInfo>> callback) {
        // Builds a VOMeetMemInfo list from GetMeetMemRsp. The same parse-then-loop pattern as
        // getMeetKickedList applies.
        return NetMeet.GetMeetMemList(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    List<VOMeetMemInfo> memInfoList;
                    if (code == 1) {
                        // Allocated before the try, so a bad body yields an empty list rather than
                        // null.
                        memInfoList = new ArrayList<VOMeetMemInfo>();
                        try {
                            MiChatMeet.GetMeetMemRsp rsp = MiChatMeet.GetMeetMemRsp.parseFrom((ByteBuffer) path);
                            // Converts one entry at a time with FromPB, keeping the server's
                            // order. For example, three entries in the reply give a three-element
                            // list.
                            for (int i = 0; i < rsp.getMemListCount(); i++) {
                                VOMeetMemInfo info = new VOMeetMemInfo();
                                info.FromPB(rsp.getMemList(i));
                                memInfoList.add(info);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        // Delivered even when parsing failed, in which case the list is empty.
                        if (callback != null)
                            callback.onSuccess(memInfoList);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 向远程服务器发送会议文本聊天消息.
     *
     * @param msg      发送消息对象 .
     * @param callback 回调函数.
     */
    public static int sendChatMessage(VOMeetMsg msg, SimpleCallback<Integer> callback) {
        // The message object goes to NetMeet whole. The reply handler looks at pbData instead of
        // path to get the sent message.
        return NetMeet.SendChatMessage(msg,
                (code, path, obj, object, socket, pbData) -> {
                    // If pbData is not a VOMeetMsg, including when it is null, the handler returns
                    // at once and the callback is never called, neither onSuccess nor onFailure.
                    if (!(pbData instanceof VOMeetMsg))
                        return;
                    // The cast is guarded by the instanceof check above. sendMsg is not read after
                    // this line.
                    VOMeetMsg sendMsg = (VOMeetMsg) pbData;
                    // Code 90001010 is logged and then reported through onFailure.
                    if (code == CMD_CODE.SJKJ_FAIL_DATA_OVER_MAX) {
                        // This branch is checked before the code-1 test. The log line is the only
                        // difference from the generic failure branch below.
                        L.e("發送的數據包超出限制大小");
                        if (callback != null)
                            callback.onFailure(code, "");
                    } else if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 删除会议提示.
     *
     * @param userSign 用户签名
     * @param meetId   会议ID
     * @param tipId    要删除的提示ID
     * @param callback 回调函数.
     */
    public static int delMeetTip(String userSign, long meetId, String tipId,
                                 SimpleCallback<Integer> callback) {
        // tipId is a String here, while the user ids in other methods are ints. It passes through
        // unchanged.
        return NetMeet.DelMeetTip(userSign, meetId, tipId,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 设置个人会议设置.
     *
     * @param meetSet  个人会议设置 .
     * @param callBack 回调函数.
     */
    public static int setSelfMeetInfo(VOUserMeetSet meetSet, SimpleCallback<VOUserMeetSet> callBack) {
        // Reads seven fields from meetSet before sending, so a null meetSet throws a
        // NullPointerException here, before any request is made.
        return NetMeet.SetSelfMeetInfo(meetSet.meetId, meetSet.userId, meetSet.noUsePwd, meetSet.meetPwd,
                meetSet.memSilence, meetSet.maxMemCount, meetSet.updateTime,
                (code, path, obj, object, socket, pbData) -> {
                    // A new object, not the meetSet passed in, is what reaches onSuccess, so the
                    // caller sees the server's copy of the settings.
                    VOUserMeetSet getMeetSet = new VOUserMeetSet();
                    if (code == 1) {
                        try {
                            // The reply body is decoded straight as a UserMeetSet message, not
                            // wrapped in a response type.
                            MiChatMeetInfo.UserMeetSet set = MiChatMeetInfo.UserMeetSet.parseFrom((ByteBuffer) path);
                            getMeetSet.FromPB(set);
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        // On a parse error this still runs, with a VOUserMeetSet that FromPB never
                        // filled.
                        if (callBack != null)
                            callBack.onSuccess(getMeetSet);
                    } else {
                        if (callBack != null)
                            callBack.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 获取自己的会议列表.
     *
     * @param callBack 回调函数.
     */
    public static int getSelfMeetList(SimpleCallback<List<VOMeetInfo>> callBack) {
        // Takes no user or meeting argument, only the callback. The request fields are left to
        // NetMeet.GetSelfMeetList.
        return NetMeet.GetSelfMeetList((code, path, obj, object, socket, pbData) -> {
            List<VOMeetInfo> meetInfos;
            if (code == 1) {
                // Empty but non-null before parsing. A parse error leaves it empty, and it is
                // still sent through onSuccess.
                meetInfos = new ArrayList<VOMeetInfo>();
                try {
                    // Each entry of GetSelfMeetListRsp becomes a fresh VOMeetInfo in the same
                    // order. None of them is saved to MeetManager.
                    MiChatMeet.GetSelfMeetListRsp rsp = MiChatMeet.GetSelfMeetListRsp.parseFrom((ByteBuffer) path);
                    for (int i = 0; i < rsp.getMeetListCount(); i++) {
                        VOMeetInfo meetInfo = new VOMeetInfo();
                        meetInfo.FromPB(rsp.getMeetList(i));
                        meetInfos.add(meetInfo);
                    }
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                }
                // The caller gets the list even when it is empty. An empty list can mean no
                // meetings or a body that failed to parse.
                if (callBack != null)
                    callBack.onSuccess(meetInfos);
            } else {
                if (callBack != null)
                    callBack.onFailure(code, "" );
            }
        }, 0);
    }

    /**
     * 说明:
     * 当前开放会议.
     *
     * @param userId   用户ID
     * @param type     会议类型
     * @param callBack 回调函数.
     */
    public static int getOpenMeetList(long userId, int type,
                                      SimpleCallback<List<VOMeetInfo>> callBack) {
        // userId and type pass through unchanged. The reply is read the same way as
        // getSelfMeetList but from GetOpenMeetListRsp.
        return NetMeet.GetOpenMeetList(userId, type, (code, path, obj, object, socket, pbData) -> {
            List<VOMeetInfo> listInfo;
            if (code == 1) {
                listInfo = new ArrayList<VOMeetInfo>();
                try {
                    // A parse error skips the loop, and an empty list is then passed to onSuccess.
                    MiChatMeet.GetOpenMeetListRsp rsp = MiChatMeet.GetOpenMeetListRsp.parseFrom((ByteBuffer) path);
                    for (int i = 0; i < rsp.getMeetListCount(); i++) {
                        VOMeetInfo info = new VOMeetInfo();
                        info.FromPB(rsp.getMeetList(i));
                        listInfo.add(info);
                    }
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                }
                if (callBack != null)
                    callBack.onSuccess(listInfo);
            } else {
                if (callBack != null)
                    callBack.onFailure(code, "");
            }
        }, 0);
    }

    /**
     * 说明:
     * 获取当前会议状况.
     *
     * @param userSign  用户签名
     * @param meetId    会议ID.
     * @param queryType 查询类型.
     * @param callback  回调函数.
     */
    public static int getCurrentMeetInfo(String userSign, long meetId, int queryType,
                                         SimpleCallback<VOMeetInfo> callback) {
        // queryType is passed through unchanged. Success and failure both may touch the locally
        // stored record for this meeting, in different ways.
        return NetMeet.GetCurrentMeetInfo(userSign, meetId, queryType,
                (code, path, obj, object, socket, pbData) -> {
                    // Shared by both branches: filled from the reply on success, or from the local
                    // copy on code 4501 or 4502.
                    VOMeetInfo meetInfo = new VOMeetInfo();
                    if (code == 1) {
                        try {
                            // The body is read as a bare MeetInfo message, not wrapped in a
                            // response type.
                            MiChatMeetInfo.MeetInfo miMeetInfo = MiChatMeetInfo.MeetInfo.parseFrom((ByteBuffer) path);
                            meetInfo.FromPB(miMeetInfo);
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                            if (callback != null)
                                callback.onFailure(code, "");
                            return;
                        }
                        // When parsing fails, nothing is saved and onFailure is called instead.
                        // The save comes before the callback.
                        MeetManager.getInstance().saveMeetInfo(meetInfo);
                        if (callback != null)
                            callback.onSuccess(meetInfo);
                    } else {
                        // 不存在会议，以服务器状态为准
                        if (code == 4501 || code == 4502) {
                            // Copies the cached record for this userSign and meetId into the fresh
                            // object before editing it, so the cached object itself is not changed
                            // here.
                            meetInfo.Clone(MeetManager.getInstance().getMeetInfo(userSign, meetId));
                            // Only an unfinished local record is rewritten. One that isFinished()
                            // reports as finished is left as it is, and nothing is saved.
                            if (!meetInfo.isFinished()) {
                                // Sets the local meetStat to 4 so that the stored copy follows the
                                // server's reply for this meeting.
                                meetInfo.meetStat = 4;
                                // Bumps the version by one before saving. For example, a cached
                                // updateTime of 57 is saved as 58.
                                meetInfo.updateTime++;
                                // The save comes before the onFailure below, so the caller is told
                                // of the failure after the local record has changed.
                                MeetManager.getInstance().saveMeetInfo(meetInfo);
                            }
                        }

                        // Covers both 4501/4502 and every other non-1 code. Only those two codes
                        // trigger the local update above.
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 设置会议备注.
     *
     * @param userSign   用户签名 .
     * @param meetId     会议ID .
     * @param meetRemark: 会议备注.
     * @param callBack   回调函数.
     */
    public static int setMeetRemarkName(String userSign, long meetId, int markLen, String meetRemark,
                                        SimpleCallback<Integer> callBack) {
        // markLen and meetRemark are sent as given. Nothing here checks that markLen matches the
        // remark's length.
        return NetMeet.SetMeetRemarkName(userSign, meetId, markLen, meetRemark,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callBack != null)
                            callBack.onSuccess(code);
                    } else {
                        if (callBack != null)
                            callBack.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 请求发言.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID.
     * @param callBack 回调函数.
     */
    public static int requestToSpeak(String userSign, long meetId, SimpleCallback<Integer> callBack) {
        // Sends the request to speak. The ReqToSpokeManRsp reply is only checked for well-formed
        // bytes.
        return NetMeet.RequestToSpeak(userSign, meetId, (code, path, obj, object, socket, pbData) -> {
            if (code == 1) {
                try {
                    // The parsed value is discarded. A parse error is logged and onSuccess(1)
                    // still follows.
                    MiChatMeet.ReqToSpokeManRsp.parseFrom((ByteBuffer) path);
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                }
                if (callBack != null)
                    callBack.onSuccess(code);
            } else {
                if (callBack != null)
                    callBack.onFailure(code, "");
            }
        }, 0);
    }

    /**
     * 说明:
     * 处理发言请求.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID .
     * @param user_id  请求发言者ID .
     * @param oper     是否同意发言请求.
     * @param callBack 回调函数.
     */
    public static int operateRequestToSpeak(String userSign, long meetId, int user_id,
                                            boolean oper, SimpleCallback<VOMeetMemInfo> callBack) {
        // Created once per call, outside the lambda, and captured by it. The same instance is
        // later filled and passed to onSuccess.
        VOMeetMemInfo memInfo = new VOMeetMemInfo();
        return NetMeet.OperateRequestToSpeak(userSign, meetId, user_id, oper ? 1 : 0,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        try {
                            MiChatMeet.OperReqToSpokeManRsp miOperateRsp =
                                    MiChatMeet.OperReqToSpokeManRsp.parseFrom((ByteBuffer) path);
                            // Copies only the member info nested in OperReqToSpokeManRsp. A parse
                            // error leaves memInfo newly constructed.
                            memInfo.FromPB(miOperateRsp.getMemInfo());
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        // The caller gets the member's updated info, not the code. This differs
                        // from most methods in this class.
                        if (callBack != null)
                            callBack.onSuccess(memInfo);
                    } else {
                        if (callBack != null)
                            callBack.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 获取会议通知列表.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID.
     * @param callback 回调函数.
     */
    public static int getMeetTipList(String userSign, long meetId,
                                     SimpleCallback<List<VOMeetMsg>> callback) {
        // Reads the meeting's notice list as VOMeetMsg objects, one per entry in GetMeetNoticeRsp.
        return NetMeet.GetMeetTipList(userSign, meetId,
                (code, path, obj, object, socket, pbData) -> {
                    List<VOMeetMsg> msgList;
                    if (code == 1) {
                        // Made before parsing, so the caller never receives a null list on
                        // success.
                        msgList = new ArrayList<VOMeetMsg>();
                        try {
                            MiChatMeet.GetMeetNoticeRsp rsp =
                                    MiChatMeet.GetMeetNoticeRsp.parseFrom((ByteBuffer) path);
                            // Order follows the reply. For example, two notices in the reply
                            // become a two-element msgList.
                            for (int i = 0; i < rsp.getNoticeListCount(); i++) {
                                VOMeetMsg msg = new VOMeetMsg();
                                msg.FromPB(rsp.getNoticeList(i));
                                msgList.add(msg);
                            }
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        if (callback != null)
                            callback.onSuccess(msgList);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 改变会议成员状态.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID.
     * @param userId   受改变用户id.
     * @param speaking 是否可以发言.
     * @param forbid   是否禁言.
     * @param forceOut 是否强制退出.
     * @param callback 回调函数.
     */
    public static int changeMeetMemStatus(String userSign, long meetId, int userId,
                                          boolean speaking, boolean forbid, boolean forceOut, SimpleCallback<Integer> callback) {
        // Packs the three flags into one bit mask: forbid is bit value 1, speaking is 2 and
        // forceOut is 4.
        int status = 0;
        if (speaking)
            status = status | 2;
        // For example, speaking and forbid both true give 2|1 = 3, and all three true give 7. With
        // every flag false, 0 is sent.
        if (forbid)
            status = status | 1;
        // Uses OR, so the order of these checks does not change the result.
        if (forceOut)
            status = status | 4;
        // The public overload only builds the mask. The private overload sends it and reports it
        // back.
        return changeMeetMemStatus(userSign, meetId, userId, status, callback);
    }

    /**
     * 说明:
     * 改变会议成员状态.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID.
     * @param userId   受改变用户id.
     * @param status   会议成员状态.
     * @param callback 回调函数.
     */
    private static int changeMeetMemStatus(String userSign, long meetId, int userId,
                                           int status, SimpleCallback<Integer> callback) {
        // status is sent as given, whether it came from the flag overload or not.
        return NetMeet.ChangeMeetMemStatus(userSign, meetId, userId, status,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        try {
                            // The ChangeMemStatRsp is parsed and discarded. A parse error is
                            // logged and does not change the outcome.
                            MiChatMeet.ChangeMemStatRsp.parseFrom((ByteBuffer) path);
                        } catch (InvalidProtocolBufferException e) {
                            L.e("解析PB出錯");
                            e.printStackTrace();
                        }
                        // Reports the status mask that was sent, not the code. For example, a mask
                        // of 6 gives onSuccess(6).
                        if (callback != null)
                            callback.onSuccess(status);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 获取自己的会议设置.
     *
     * @param callback 回调函数.
     */
    public static int getSelfMeetSetInfo(SimpleCallback<VOUserMeetSet> callback) {
        // Takes only the callback. The reply is decoded as a bare UserMeetSet message, like the
        // one setSelfMeetInfo returns.
        return NetMeet.GetSelfMeetSetInfo((code, path, obj, object, socket, pbData) -> {
            if (code == 1) {
                // Created only on success. A parse error leaves it newly constructed, and it is
                // still passed to onSuccess.
                VOUserMeetSet meetSet = new VOUserMeetSet();
                try {
                    MiChatMeetInfo.UserMeetSet set = MiChatMeetInfo.UserMeetSet.parseFrom((ByteBuffer) path);
                    meetSet.FromPB(set);
                } catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                }
                // Not stored locally. The settings exist only in the object handed to the caller.
                if (callback != null)
                    callback.onSuccess(meetSet);
            } else {
                if (callback != null)
                    callback.onFailure(code, "");
            }
        }, 0);
    }

    /**
     * 说明:
     * 更改会议属性.
     *
     * @param userSign   用户签名.
     * @param meetId     会议ID.
     * @param visibility 会议属性.
     * @param callback   回调函数.
     */
    public static int modifyMeetProperty(String userSign, long meetId, int visibility,
                                         SimpleCallback<Integer> callback) {
        // visibility is passed to NetMeet unchanged. Success reports only the code.
        return NetMeet.ModifyMeetProperty(userSign, meetId, visibility,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 保持会议活跃状态.
     *
     * @param userSign 用户签名.
     * @param meetId   会议ID.
     * @param callback 回调函数.
     */
    public static int keepLiveMeet(String userSign, long meetId,
                                   SimpleCallback<Integer> callback) {
        // A single request per call. Nothing here repeats it, so any keep-alive timing is up to
        // the caller.
        return NetMeet.KeepLiveMeet(userSign, meetId, (code, path, obj, object, socket, pbData) -> {
            if (code == 1) {
                if (callback != null)
                    callback.onSuccess(code);
            } else {
                if (callback != null)
                    callback.onFailure(code, "");
            }
        }, 0);
    }

    /**
     * 说明:
     * 增加会议时间.
     *
     * @param userSign 用户签名 .
     * @param meetId   会议ID.
     * @param addMin   要增加的分钟数.
     * @param callback 回调函数.
     */
    public static int addMeetTime(String userSign, long meetId, int addMin,
                                  SimpleCallback<Integer> callback) {
        // addMin is sent unchanged. A zero or negative value is not rejected here.
        return NetMeet.AddMeetTime(userSign, meetId, addMin,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 修改会议标题.
     *
     * @param userSign  用户签名.
     * @param meetId    会议ID.
     * @param new_title 新会议标题.
     * @param callback  回调函数.
     */
    public static int modifyMeetTitle(String userSign, long meetId, String new_title,
                                      SimpleCallback<Integer> callback) {
        // new_title is sent unchanged, and an empty or null title is not checked here. The local
        // meeting record is not updated on success.
        return NetMeet.ModifyMeetTitle(userSign, meetId, new_title,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 修改会议描述.
     *
     * @param userSign  用户签名 .
     * @param meetId    会议ID .
     * @param new_descr 新会议描述.
     * @param callback  回调函数.
     */
    public static int modifyMeetDescribe(String userSign, long meetId, String new_descr,
                                         SimpleCallback<Integer> callback) {
        // Like modifyMeetTitle but for the description. Nothing is written to MeetManager on
        // success.
        return NetMeet.ModifyMeetDescribe(userSign, meetId, new_descr,
                (code, path, obj, object, socket, pbData) -> {
                    if (code == 1) {
                        if (callback != null)
                            callback.onSuccess(code);
                    } else {
                        if (callback != null)
                            callback.onFailure(code, "");
                    }
                }, 0);
    }

    /**
     * 说明:
     * 更新会议信息.
     *
     * @param meetInfo 待更新的会议信息 .
     * @param callBack 回调函数.
     */
    public static int modifyMeetInfo(VOMeetInfo meetInfo, SimpleCallback<Integer> callBack) {
        // Sends eleven fields read from meetInfo, so a null meetInfo throws a NullPointerException
        // here, before any request. Fields not listed, such as hostId, are not sent.
        return NetMeet.ModifyMeetInfo(meetInfo.meetId, meetInfo.meetSign, meetInfo.beginTime,
                meetInfo.meetLen, meetInfo.meetProperty, meetInfo.meetTitle, meetInfo.meetDescribe,
                meetInfo.maxMemCount, meetInfo.timeZone, meetInfo.memSilence, meetInfo.meetPwd,
                (code, path, obj, object, socket, pbData) -> {
                    // The reply body is not read. The caller's meetInfo object is not changed and
                    // not saved locally here.
                    if (code == 1) {
                        if (callBack != null)
                            callBack.onSuccess(code);
                    } else {
                        if (callBack != null)
                            callBack.onFailure(code, "");
                    }
                }, 0);
    }
}
