/*
 * Static helpers that turn meeting operations into protobuf request messages and push them to the
 * server through the login socket control. Each public method fills one generated builder and
 * serializes it with toByteArray. It replaces a non-positive resend key with 9000 and passes the
 * bytes to SendActionToServer under module 5500 with its own action code. The int it returns is
 * whatever SendActionDataToServer returns. No connection or login state is kept here, because the
 * control is looked up from LibLocator on every send. The only mutable state is the counter that
 * offsets the resend key of chat messages.
 */
package com.melmetix.MiChat.locator.net;

import android.text.TextUtils;

import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMeet;
import com.melmetix.MiChat.protobuf.MiChatMeetInfo;
import com.melmetix.MiChat.vo.meet.VOMeetMsg;

import java.util.List;

public class NetMeet {
    /**
     * Default resend key for every method here when the caller passes zero or a negative value;
     * SendChatMessage also adds a rotating offset to it.
     */
    private static final int RESEND_KEY = 9000;

    /**
     * Looked up on every call rather than cached, so each send goes through whatever login control
     * LibLocator holds at that moment.
     */
    private static SocketControlLogin getControl()
    {
        return LibLocator.getInstance().getLoginControl();
    }

    /**
     * Public pass-through used by every method in this class. Arguments reach
     * SendActionDataToServer in the same order, and its return value goes back unchanged to the
     * caller of each meeting method.
     */
    public static int SendActionToServer(int module, int action, byte[] data, ISocketDataCallBack saveCallBack, Boolean needConfirm, Boolean need_wait,
                                         int resendKey, int sendOutType, Object inputObject) {
        return getControl().SendActionDataToServer(module, action, data, saveCallBack, needConfirm, need_wait, resendKey, sendOutType, inputObject);
    }

    /**
     * Copies all twelve settings into a MakeMeetReq and sends it as action 5500 of module 5500,
     * without confirmation and with waiting enabled. Generated protobuf string setters throw
     * NullPointerException on null, so a null pwd, title, describe or timeZone fails here before
     * anything is sent.
     */
    public static int CreateMeeting(String idLong, String pwd, String title, String describe, int property, int len, int maxMemCount, int isAppointment,
                                    long beginTime, String timeZone, int isCreatorMeetId, int memSilence, ISocketDataCallBack saveCallBack, int reSendKey) {
        MiChatMeet.MakeMeetReq.Builder build = MiChatMeet.MakeMeetReq.newBuilder();
        build.setMeetId(idLong);
        build.setMeetPwd(pwd);
        build.setMeetTitle(title);
        build.setMeetDescribe(describe);
        build.setMeetProperty(property);
        build.setMeetLen(len);
        build.setMaxMemCount(maxMemCount);
        build.setIsApointment(isAppointment);
        build.setBeginTime(beginTime);
        build.setTimeZone(timeZone);
        build.setIsCreatorMeetId(isCreatorMeetId);
        build.setMemSilence(memSilence);

        // Zero and negative keys both fall back to 9000: for example 0 and -5 become 9000, while
        // 42 is sent as 42. The same substitution appears in every request method below.
        if( reSendKey <= 0 )
            reSendKey = RESEND_KEY;
        // The literal booleans are autoboxed into the Boolean parameters. The trailing null means
        // no input object travels with this request, which holds for every method here except
        // SendChatMessage.
        int result = NetMeet.SendActionToServer(5500, 5500, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Packs the join parameters, including the client UDID and group id, into a JoinMeetReq sent
     * as action 5502.
     */
    public static int JoinMeeting(String meetId, String pwd, String remarkName, int creatorId, long meetSign, int memStat, String clientUdid,
                                  String groupId, ISocketDataCallBack saveCallBack, int reSendKey) {
        MiChatMeet.JoinMeetReq.Builder build = MiChatMeet.JoinMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetPwd(pwd);
        build.setRemarkName(remarkName);
        build.setCreatorId(creatorId);
        build.setMeetSign(meetSign);
        build.setMemStat(memStat);
        build.setClientUdid(clientUdid);
        build.setGroupId(groupId);
        if( reSendKey <=0 )
            reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5502, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a StartMeetReq carrying only the meeting id and sign as action 5504.
     */
    public static int StartMeet(String meetId, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.StartMeetReq.Builder build = MiChatMeet.StartMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5504, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Carries the same two fields as StartMeet, but in a CancelMeetReq under action 5594.
     */
    public static int CancelMeet(String meetId, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.CancelMeetReq.Builder build = MiChatMeet.CancelMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5594, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a StopMeetReq with the meeting id and sign as action 5506.
     */
    public static int EndMeet(String meetId, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.StopMeetReq.Builder build = MiChatMeet.StopMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5506, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends an InviteJoinMeetReq as action 5508, with all three invitee lists appended in full.
     */
    public static int InviteJoinMeet(String meetId, long meetSign, List<Integer> userList, List<String> groupList,
                                     List<MiChatMeet.InviteGroupUserMeet> groupMemList,
                                     ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.InviteJoinMeetReq.Builder build = MiChatMeet.InviteJoinMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        // An empty list adds nothing. A null list, or a null element inside one, makes the
        // generated addAll throw NullPointerException before the request is built.
        build.addAllUserList(userList);
        build.addAllGroupList(groupList);
        build.addAllGroupMemList(groupMemList);

        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5508, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Puts the chosen member id into an InviteToSpokeManReq and sends it as action 5510.
     */
    public static int InviteToSpeak(String meetId, long meetSign, int speakUserId, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.InviteToSpokeManReq.Builder build = MiChatMeet.InviteToSpokeManReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setMemId(speakUserId);
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5510, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Builds the same InviteToSpokeManReq message type as InviteToSpeak with the same three
     * fields. Only the action code, 5512, differs between the two requests.
     */
    public static int RemoveFromSpeaker(String meetId, long meetSign, int speakUserId, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.InviteToSpokeManReq.Builder build = MiChatMeet.InviteToSpokeManReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setMemId(speakUserId);
        if( reSendKey <=0 )
            reSendKey = RESEND_KEY;

        int result = NetMeet.SendActionToServer(5500, 5512, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends an OperInviteToSpokerManReq as action 5554, passing the caller's operResult code
     * through unmodified.
     */
    public static int OperateMeetInvite(String meetId, long meetSign, int operResult, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.OperInviteToSpokerManReq.Builder build = MiChatMeet.OperInviteToSpokerManReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setOperResult(operResult);
        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5554, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Fills a ChangeMemStatReq with the target member, the new state and the operAll, operType and
     * cancelBySelf values, and sends it as action 5514. All the int values are forwarded as given,
     * with no range checks.
     */
    public static int RequestMeetMemBerOperate(String meetId, long meetSign, int operUserId, int operStat,
                                               int operAll, int operType, int cancelBySelf,
                                               ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ChangeMemStatReq.Builder build = MiChatMeet.ChangeMemStatReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setMemId(operUserId);
        build.setMemStat(operStat);
        build.setOperAll(operAll);
        build.setOperType(operType);
        build.setCancelBySelf(cancelBySelf);
        if( reSendKey <=0 )
            reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5514, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * The orders argument becomes the refuseStat field of a RefuseChangeStatReq sent as action
     * 5597.
     */
    public static int RefuseChangeState(String meetId, long meetSign, int orders, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.RefuseChangeStatReq.Builder build = MiChatMeet.RefuseChangeStatReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setRefuseStat(orders);
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5597, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a KickFromMeetReq as action 5516. kickTime is copied into kickTimeLen as given,
     * without any unit conversion.
     */
    public static int KickOutFromMeet(String meetId, long meetSign, int kickUserId, int kickTime, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.KickFromMeetReq.Builder build = MiChatMeet.KickFromMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setMemId(kickUserId);
        build.setKickTimeLen(kickTime);
        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5516, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Puts every id from userIds into an AllowUserJoinReq and sends it as action 5588. A null list
     * throws from addAllUserIdList before sending.
     */
    public static int RemoveUserFromKick(String meetId, long meetSign, List<Integer> userIds, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.AllowUserJoinReq.Builder build = MiChatMeet.AllowUserJoinReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.addAllUserIdList(userIds);
        if( reSendKey <=0 )
            reSendKey = RESEND_KEY;

        int result = NetMeet.SendActionToServer(5500, 5588, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;

    }

    /**
     * Sends a GetKickUserReq carrying only the meeting id and sign as action 5590.
     */
    public static int GetMeetKickedList(String meetId, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.GetKickUserReq.Builder build = MiChatMeet.GetKickUserReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);

        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5590, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }


    /**
     * Sends a QuitFromMeetReq with the meeting id and sign as action 5518.
     */
    public static int ExitFromMeet(String meetId, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.QuitFromMeetReq.Builder build = MiChatMeet.QuitFromMeetReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        if( reSendKey <= 0 )
            reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5518, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a ChangeMeetHostReq carrying newHostId as action 5520.
     */
    public static int ChangeMeetHost(String meetId, long meetSign, int newHostId, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ChangeMeetHostReq.Builder build = MiChatMeet.ChangeMeetHostReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setNewHostId(newHostId);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5520, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a GetMeetMemReq as action 5522. Unlike most requests in this class it passes
     * sendOutType 2 instead of 1.
     */
    public static int GetMeetMemList(String meetID, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.GetMeetMemReq.Builder build = MiChatMeet.GetMeetMemReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5522, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 2, null);
        return result;
    }

    /**
     * Modulus for resendKeyIndex, which keeps the chat resend-key offset in the range 0 to 999.
     */
    private static int MAXLEN = 1000;
    /**
     * Static counter shared by every SendChatMessage call in the process. It is never reset, only
     * wrapped by MAXLEN.
     */
    private static int resendKeyIndex = 0;
    /**
     * Serializes the message through VOMeetMsg.getPB, picks the action from msgType and sends it.
     * It is the only request here sent with needConfirm true and with the message object passed
     * along as inputObject.
     */
    public static int SendChatMessage(VOMeetMsg meet, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        // The counter advances before msgType is checked, so a call that throws below still uses
        // up an offset. In sequence, the first call gives 1, the 999th gives 999 and the 1000th
        // wraps to 0.
        resendKeyIndex ++;
        resendKeyIndex %= MAXLEN;
        // Serialization runs before the type check, so an unsupported msgType still builds its
        // protobuf bytes before the exception.
        byte[] pb = VOMeetMsg.getPB(meet).toByteArray();
        int action = -1;
        // Only two message types are accepted: 0 maps to action 5528 and 10 maps to 5524. Any
        // other value leaves action at -1.
        switch (meet.msgType) {
            case 0:
                action = 5528;
                break;
            case 10:
                action = 5524;
                break;
        }
        // Throws IllegalArgumentException naming the rejected type before anything is sent to the
        // server.
        if( action == -1 )
        {
            throw new IllegalArgumentException("发送的会议聊天类型 不存在:"+meet.msgType);
        }
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        // rotating offset keeps consecutive chat messages on distinct resend keys
        reSendKey += resendKeyIndex;
        // For example, with reSendKey 0 and the counter at 7, the key sent is 9000 + 7 = 9007.
        // With the default base, every key stays within 9000 to 9999.
        int result = NetMeet.SendActionToServer(5500, action, pb,
                saveCallBack , true, true, reSendKey, 1, meet);
        return result;
    }

    /**
     * noticeId goes into the msgId field of a DelMeetNoticeReq sent as action 5526.
     */
    public static int DelMeetTip(String meetID, long meetSign, String noticeId, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.DelMeetNoticeReq.Builder build = MiChatMeet.DelMeetNoticeReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setMsgId(noticeId);
        if( reSendKey <=0 )
            reSendKey = RESEND_KEY;

        int result = NetMeet.SendActionToServer(5500, 5526, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Builds a MiChatMeetInfo.UserMeetSet rather than a MiChatMeet message. It fills the user id,
     * password settings, silence flag, member cap and updateTime, and sends them as action 5530.
     */
    public static int SetSelfMeetInfo(String meetID, int userID, int noUsePwd, String pwd, int memSilence, int maxMemCount,
                                      long updateTime, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeetInfo.UserMeetSet.Builder build = MiChatMeetInfo.UserMeetSet.newBuilder();
        build.setUserId(userID);
        build.setMeetId(meetID);
        build.setNoUsePwd(noUsePwd);
        build.setMeetPwd(pwd);
        build.setMemSilence(memSilence);
        build.setMaxMemCount(maxMemCount);
        build.setUpdateTime(updateTime);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5530, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends action 5532 with no payload: data is null rather than an empty array, and sendOutType
     * is 2.
     */
    public static int GetSelfMeetList(ISocketDataCallBack saveCallBack, int reSendKey)
    {
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5532, null,
                saveCallBack, false, true, reSendKey, 2, null);
        return result;
    }

    /**
     * Sends the paging values lastGetTime and getCount in a GetOpenMeetListReq as action 5536,
     * with sendOutType 2.
     */
    public static int GetOpenMeetList(long lastGetTime, int getCount, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.GetOpenMeetListReq.Builder build = MiChatMeet.GetOpenMeetListReq.newBuilder();
        build.setLastGetTime(lastGetTime);
        build.setGetCount(getCount);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5536, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 2, null);
        return result;
    }

    /**
     * Sends the meeting id, sign and creatorId in a GetMeetInfoReq with sendOutType 1.
     */
    public static int GetCurrentMeetInfo(String meetID, long meetSign, int creatorId, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.GetMeetInfoReq.Builder build = MiChatMeet.GetMeetInfoReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setCreatorId(creatorId);

        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5536, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a SetRemarkNameReq carrying the target user id and the new remark name as action 5538.
     */
    public static int SetMeetRemarkName(String meetID, long meetSign, int userId, String remarkName, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.SetRemarkNameReq.Builder build = MiChatMeet.SetRemarkNameReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setUserId(userId);
        build.setRemarkName(remarkName);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5538, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a ReqToSpokeManReq carrying only the meeting id and sign as action 5540.
     */
    public static int RequestToSpeak(String meetID, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ReqToSpokeManReq.Builder build = MiChatMeet.ReqToSpokeManReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5540, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends an OperReqToSpokeManReq as action 5542. choiceUserId is stored in memUserId and
     * operResult is passed through unchanged.
     */
    public static int OperateRequestToSpeak(String meetID, long meetSign, int choiceUserId, int operResult,
                                            ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.OperReqToSpokeManReq.Builder build = MiChatMeet.OperReqToSpokeManReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setMemUserId(choiceUserId);
        build.setOperResult(operResult);

        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5542, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a GetMeetNoticeReq with the meeting id and sign as action 5544.
     */
    public static int GetMeetTipList(String meetID, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.GetMeetNoticeReq.Builder build = MiChatMeet.GetMeetNoticeReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5544, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a SelfStatChangedReq carrying memId and memStat as action 5546.
     */
    public static int ChangeMeetMemStatus(String meetID, long meetSign, int memId, int memStat,
                                          ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.SelfStatChangedReq.Builder build = MiChatMeet.SelfStatChangedReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setMemId(memId);
        build.setMemStat(memStat);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5546, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends action 5559 with a null payload, like GetSelfMeetList, but with sendOutType 1 instead
     * of 2.
     */
    public static int GetSelfMeetSetInfo(ISocketDataCallBack saveCallBack, int reSendKey)
    {
        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5559, null,
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }


    /**
     * Sends a ModifyMeetPropertyReq with the new property value as action 5561.
     */
    public static int ModifyMeetProperty(String meetID, long meetSign, int property, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ModifyMeetPropertyReq.Builder build = MiChatMeet.ModifyMeetPropertyReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setMeetProperty(property);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5561, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends one MeetMemPingReq as action 5568 per call. Nothing in this class repeats it, so any
     * periodic pinging has to come from the caller.
     */
    public static int KeepLiveMeet(String meetID, long meetSign, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.MeetMemPingReq.Builder build = MiChatMeet.MeetMemPingReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);

        if( reSendKey <=0 )reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5568, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends an AddMeetLenReq as action 5573, with timeLen stored in addMeetLen as given.
     */
    public static int AddMeetTime(String meetID, long meetSign, int timeLen, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.AddMeetLenReq.Builder build = MiChatMeet.AddMeetLenReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setAddMeetLen(timeLen);

        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5573, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a ModifyMeetTitleReq with the new title as action 5576.
     */
    public static int ModifyMeetTitle(String meetId, long meetSign, String title, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ModifyMeetTitleReq.Builder build = MiChatMeet.ModifyMeetTitleReq.newBuilder();
        build.setMeetId(meetId);
        build.setMeetSign(meetSign);
        build.setMeetTitle(title);

        if( reSendKey <=0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5576, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends a ModifyMeetDescribeReq with the new description as action 5579.
     */
    public static int ModifyMeetDescribe(String meetID, long meetSign, String describe, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ModifyMeetDescribeReq.Builder build = MiChatMeet.ModifyMeetDescribeReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);
        build.setMeetDescribe(describe);

        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5579, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }

    /**
     * Sends all editable settings together in a ModifyMeetInfoReq under action 5582. Every field
     * except the password is written on each call, whatever the caller means to change.
     */
    public static int ModifyMeetInfo(String meetID, long meetSign, long beginTime, int timeLen, int property, String meetTitle,
                                     String meetDescribe, int maxCount, String timeZone, int memSilence, String pwd, ISocketDataCallBack saveCallBack, int reSendKey)
    {
        MiChatMeet.ModifyMeetInfoReq.Builder build = MiChatMeet.ModifyMeetInfoReq.newBuilder();
        build.setMeetId(meetID);
        build.setMeetSign(meetSign);

        build.setBeginTime(beginTime);
        build.setMeetLen(timeLen);
        build.setMeetProperty(property);
        build.setMeetTitle(meetTitle);
        build.setMeetDescribe(meetDescribe);
        build.setMaxMemCount(maxCount);
        build.setTimeZone(timeZone);
        build.setMemSilence(memSilence);
        // an empty password leaves the current one unchanged
        if( !TextUtils.isEmpty(pwd))
        {
            build.setMeetPwd(pwd);
            // modifyPwd is 1 exactly when meetPwd was set here. Otherwise it is 0 and meetPwd
            // keeps its protobuf default.
            build.setModifyPwd(1);
        }
        else
        {
            build.setModifyPwd(0);
        }
        if( reSendKey <= 0 ) reSendKey = RESEND_KEY;
        int result = NetMeet.SendActionToServer(5500, 5582, build.build().toByteArray(),
                saveCallBack, false, true, reSendKey, 1, null);
        return result;
    }
}
