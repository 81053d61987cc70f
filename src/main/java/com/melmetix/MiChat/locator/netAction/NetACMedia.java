/*
 * Network requests for audio and video calls: placing, accepting, leaving, entering, switching
 * type, inviting, fetching room info, keep-alive and updating one's own call status. Each public
 * static method forwards its arguments to the matching NetMedia request together with an anonymous
 * ISocketDataCallBack and returns the int that NetMedia gives back. When NetMedia invokes that
 * callback, a result code of 1 counts as success: the ByteBuffer payload may be parsed into a
 * protobuf response and mapped to a value object for onSuccess. Any other code goes to onFailure.
 * The class keeps no state of its own, and every use of the caller's SimpleCallback is guarded, so
 * passing null is allowed.
 */
package com.melmetix.MiChat.locator.netAction;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.net.NetMedia;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMedia;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.media.VOMediaMemInfo;
import com.melmetix.MiChat.vo.media.VOMediaRoomInfo;
import com.sj.base_core.okhttp.SimpleCallback;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/*
 * 功能描述： 跟音视频相关的网络访问
 * */
public class NetACMedia {

    /*
     * 功能描述：发起一个呼叫
     * 参数：
     *   isVideo  是否视频通话 true:表示视频通话  false:表示语音通话
     *   isGroup 是否群组通话 true:表示群组通话  false:表示点对点通话
     *   userIds 邀请的对方的 UserId
     * */
    public static int makeACall(Boolean isVideo,
                                Boolean isGroup,
                                List<Integer> userIds,
                                String callId,
                                SimpleCallback<Integer> callback) {
        // Starts a call and reports only whether the request succeeded. On success the parsed
        // MakeACallRsp is not kept, and onSuccess receives the result code itself, which is always
        // 1 on that branch. Of all the methods here, only this one also reports failure codes to
        // LibLocator.
        int chatId = NetMedia.MakeACall(isVideo,
                isGroup,
                userIds,
                callId,
                new ISocketDataCallBack() {
                    // The flag, controlOnAckCallBack, clientSocket and newExtra arguments are not
                    // read by this callback, nor by any other callback in this class.
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        // A result code of exactly 1 is the only success value; any other code,
                        // including 0 or a negative one, takes the failure branch.
                        if(resultCode == 1 ){
                            try {
                                MiChatMedia.MakeACallRsp.parseFrom((ByteBuffer) data);
                            } catch (InvalidProtocolBufferException e) {
                                L.e("解析PB出錯");
                                e.printStackTrace();
                            }
                            if(callback != null){
                                callback.onSuccess(resultCode);
                            }
                        }else {
                            // The global LibLocator handler sees the failure code before the
                            // caller's onFailure runs, and it is invoked even when callback is
                            // null.
                            LibLocator.getInstance().notifyHandleVipErrorCode(resultCode, extra);
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);
        return chatId;
    }

    /*
     * 功能描述： 接听呼叫
     * 参数：
     *   callId  呼叫的唯一标识
     *   isVideo  是否视频呼叫   true:表示视频呼叫  false:表示语音呼叫
     * */
    public static int acceptACall(String callId,
                                  Boolean isVideo,
                                  SimpleCallback<VOMediaBaseInfo> callback) {
        // Before the request is built, isVideo is unboxed to choose the call type: 2 for video and
        // 1 for voice. A null Boolean therefore throws NullPointerException, and no request is
        // sent. The reply is parsed as a MakeACallRsp, the same message type makeACall uses, and
        // only its media info is copied into the result.
        int chatId = NetMedia.AcceptACall(callId,
                (isVideo)? 2: 1,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            MiChatMedia.MakeACallRsp rsp = null;
                            // The value object is created before parsing, but it reaches onSuccess
                            // only after FromPB has filled it from the response.
                            VOMediaBaseInfo baseInfo = new VOMediaBaseInfo();
                            try {
                                // If parsing fails, the callback gets onFailure instead of an
                                // unfilled object.
                                rsp = MiChatMedia.MakeACallRsp.parseFrom((ByteBuffer)data);
                                baseInfo.FromPB(rsp.getMediaInfo());
                            } catch (InvalidProtocolBufferException e) {
                                L.e("解析PB出錯");
                                e.printStackTrace();
                                if(callback != null)
                                    callback.onFailure(resultCode, extra);
                                // Returning here keeps the callback from receiving both onFailure
                                // and onSuccess for one reply.
                                return;
                            }
                            if(callback != null){
                                callback.onSuccess(baseInfo);
                            }
                        }else {
                            // Unlike makeACall, a failure here goes only to the caller and is not
                            // passed to LibLocator.
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);
        return chatId;
    }

    /*
     * 功能描述： 主动退出呼叫
     * 参数：
     *   callId  呼叫的唯一标识
     *   mediaOutReason  通话中断的原因
     * */
    private static int quitACall(String callId,
                                 int mediaOutReason,
                                 SimpleCallback<Integer> callback) {
        // Shared by the three public wrappers below, which differ only in the reason code they
        // pass. On success the callback receives the result code (1), not data taken from the
        // QuitCallRsp.
        int chatId = NetMedia.QuitACall(callId,
                mediaOutReason,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            new VOMediaBaseInfo();
                            try {
                                // The parsed QuitCallRsp is discarded, so a successful reply leads
                                // on to onSuccess with the result code.
                                MiChatMedia.QuitCallRsp.parseFrom((ByteBuffer)data);
                            } catch (InvalidProtocolBufferException e) {
                                L.e("解析PB出錯");
                                e.printStackTrace();
                            }
                            if(callback != null){
                                callback.onSuccess(resultCode);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);

        return chatId;
    }

    /*
     * 功能描述： 主动拒绝通话
     * 参数：
     *   callId  呼叫的唯一标识
     * */
    public static int initiativeRefuseACall(String callId, SimpleCallback<Integer> callback) {
        // Refusing a call uses reason 5, hanging up uses 2 and a busy refusal uses 6. Each goes
        // through the same quitACall request.
        int mediaOutReason = 5;
        return quitACall(callId, mediaOutReason, callback);
    }

    /*
     * 功能描述： 挂机
     * 参数：
     *   callId  呼叫的唯一标识
     * */
    public static int hangupACall(String callId, SimpleCallback<Integer> callback) {
        // Differs from initiativeRefuseACall only in the reason code, so the server sees a hangup
        // rather than a refusal.
        int mediaOutReason = 2;
        return quitACall(callId, mediaOutReason, callback);
    }

    /*
     * 功能描述： 忙线拒绝
     * 参数：
     *   callId  呼叫的唯一标识
     * */
    public static int busyRefuseACall(String callId, SimpleCallback<Integer> callback) {
        // Same path as the other two quit wrappers, with reason 6.
        int mediaOutReason = 6;
        return quitACall(callId, mediaOutReason, callback);
    }

    /*
     * 功能描述： 进入视频呼叫
     * 参数：
     *   callId  呼叫的唯一标识信息
     * */
    public static int enterACall(String callId, SimpleCallback<List<VOMediaMemInfo>> callback) {
        // On success, every member entry in the EnterMediaRoomRsp is converted into its own
        // VOMediaMemInfo. A reply with no members gives onSuccess an empty list, not null.
        int chatId = NetMedia.EnterACall(callId,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            // The list is allocated for each reply, so callers never share a list
                            // across calls.
                            List<VOMediaMemInfo> resultList = new ArrayList<>();
                            MiChatMedia.EnterMediaRoomRsp rsp = null;
                            try {
                                // parseFrom throws before the loop runs, so a parse failure calls
                                // onFailure rather than handing an empty list to onSuccess.
                                // Members keep the order of the response. Only
                                // InvalidProtocolBufferException is caught; anything else thrown
                                // by FromPB propagates out of the callback.
                                rsp = MiChatMedia.EnterMediaRoomRsp.parseFrom((ByteBuffer)data);
                                // The loop bound is read from the message on each pass. A response
                                // with three members gives a list of three VOMediaMemInfo objects
                                // at indexes 0 to 2.
                                for (int i = 0; i < rsp.getMemListCount(); i++){
                                    VOMediaMemInfo memInfo = new VOMediaMemInfo();
                                    memInfo.FromPB(rsp.getMemList(i));
                                    resultList.add(memInfo);
                                }
                            } catch (InvalidProtocolBufferException e) {
                                L.e("解析PB出錯");
                                e.printStackTrace();
                                if(callback != null)
                                    callback.onFailure(resultCode, extra);
                                return;
                            }
                            if(callback != null){
                                callback.onSuccess(resultList);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);

        return chatId;
    }

    /*
     * 功能描述： 语音和视频的切换
     * 参数：
     *   isVideo  true:表示视频通话  false:表示语音通话
     * */
    public static int changeMediaCallType(String callId,
                                          Boolean isVideo,
                                          SimpleCallback<Integer> callback) {
        // The type is computed before the request and captured by the callback, so onSuccess
        // reports the requested type rather than anything read from the reply. For example,
        // isVideo true sends 2 and later reports 2; the payload is not parsed at all. A null
        // isVideo throws NullPointerException here.
        int mediaCallType = isVideo? 2: 1;
        int chatId = NetMedia.ChangeMediaCallType(callId,
                mediaCallType,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            if(callback != null){
                                callback.onSuccess(mediaCallType);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);
        return chatId;
    }

    /*
     * 功能描述： 为通话中的音视频邀请新的联系人
     * */
    public static int inviteJoinCall(String meetingNum,
                                     List<Integer> userIds,
                                     SimpleCallback<Integer> callback) {
        // This method takes a meeting number where the other methods take a call id, and it passes
        // that string straight to NetMedia. As in makeACall, the parsed InviteJoinCallRsp is not
        // kept, and success yields the result code.
        int chatId = NetMedia.InviteJoinCall(meetingNum,
                userIds,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            try {
                                // Only the parse attempt is wrapped in try; onSuccess below runs
                                // after the block whatever the outcome of parseFrom.
                                MiChatMedia.InviteJoinCallRsp.parseFrom((ByteBuffer)data);
                            } catch (InvalidProtocolBufferException e) {
                                L.e("解析PB出錯");
                                e.printStackTrace();
                            }
                            if(callback != null){
                                callback.onSuccess(resultCode);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);

        return chatId;
    }

    /*
     * 功能描述： 获取进入视频通话房间时候的基础信息
     * */
    public static int getMediaRoomInfo(String callId,
                                       SimpleCallback<VOMediaRoomInfo> callback) {
        // The whole MediaInitRsp is handed to VOMediaRoomInfo.FromPB, not a sub-message as in
        // acceptACall. As a result, the room info object decides which response fields it copies.
        int chatId = NetMedia.GetMediaRoomInfo(callId,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){

                            MiChatMedia.MediaInitRsp rsp = null;
                            VOMediaRoomInfo roomInfo = new VOMediaRoomInfo();
                            try {
                                rsp = MiChatMedia.MediaInitRsp.parseFrom((ByteBuffer)data);
                                // As in acceptACall, a parse failure reports onFailure instead of
                                // a newly constructed roomInfo.
                                roomInfo.FromPB(rsp);
                            } catch (InvalidProtocolBufferException e) {
                                L.e("解析PB出錯");
                                e.printStackTrace();
                                if(callback != null)
                                    callback.onFailure(resultCode, extra);
                                // The early return stops the success branch below from also
                                // running after a parse error.
                                return;
                            }
                            if(callback != null){
                                callback.onSuccess(roomInfo);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);
        return chatId;
    }

    /**
     * Sends a keep-alive for the given call. The reply payload is ignored, so the callback learns
     * only success (value 1) or the failing result code.
     */
    public static int keepLiveACall(String callId,
                                    SimpleCallback<Integer> callback) {
        int chatId = NetMedia.KeepLiveACall(callId,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            if(callback != null){
                                callback.onSuccess(resultCode);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);
        return chatId;
    }

    /*
     * 功能描述： 更新自己在呼叫的状态信息
     * 参数：
     *   callId  呼叫的唯一标识
     *   userMediaStat  状态位组合
     * */
    private static int updateUserACallStat(String callId,
                                           int userMediaStat,
                                           SimpleCallback<Integer> callback) {
        // Private; it is reached only through updateACallStat, which builds the status bits. The
        // reply payload is not parsed, and on success the callback receives the result code.
        int chatId = NetMedia.UpdateUserACallStat(callId,
                userMediaStat,
                new ISocketDataCallBack() {
                    @Override
                    public void onCallBack(int resultCode, Object data, int flag, ISocketControlOnAckCallBack
                            controlOnAckCallBack, IClientSocket clientSocket, Object newExtra) {
                        String extra = "";
                        if(resultCode == 1 ){
                            if(callback != null){
                                callback.onSuccess(resultCode);
                            }
                        }else {
                            if(callback != null)
                                callback.onFailure(resultCode, extra);
                        }
                    }
                }, 0);

        return chatId;
    }

    /*
     * 功能描述： 更新自己在呼叫的状态信息
     * 参数：
     *   callId  呼叫的唯一标识
     *   isMute    是否停止推送音频数据
     *   disableCamera  是否禁止摄像头
     * */
    public static int updateACallStat(String callId,
                                      Boolean isMute,
                                      Boolean disableCamera,
                                      SimpleCallback<Integer> callback) {
        // The status starts at 0, and each flag ORs in its own bit. Mute sets bit value 1 and a
        // disabled camera sets bit value 4, so both together send 5 and neither sends 0. Bit value
        // 2 is never set by this method.
        int userMediaStat = 0;
        // Both isMute and disableCamera are unboxed here, so a null for either throws
        // NullPointerException before any request is made.
        if(isMute)
            userMediaStat |= 1;
        if(disableCamera)
            userMediaStat |= 4;
        // Every call sends the full combined status, not a change. A flag passed as false clears
        // that bit in what is sent, even if an earlier call set it.
        return updateUserACallStat(callId, userMediaStat, callback);
    }

}
