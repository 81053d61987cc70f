/*
 * Registers socket callbacks for chat traffic on a login control and routes each decoded protobuf
 * payload to the chat, meet, media or GPT managers, the database interface and the app callback.
 * The constructor calls init, which binds five private handler classes to subcodes of command
 * 3000; the send-ack handler and the incoming-message handler are each bound to two subcodes. Each
 * handler reads the ByteBuffer payload with the generated parseFrom, builds value objects and
 * hands them on. setDatabaseFace and setCallBack must run before any handler reaches
 * getDatabaseFace or getCallBack, because those throw IllegalArgumentException while their field
 * is null.
 */
package com.melmetix.MiChat.process;

import android.text.TextUtils;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IBodyItem;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.GPTManager;
import com.melmetix.MiChat.locator.data.MediaManager;
import com.melmetix.MiChat.locator.data.MeetManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.network.socket.vo.HandleAckCallBack;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.utils.AES;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.sj.base_core.util.L;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collections;

/*
一般推送数据处理控件
帮助用户实现各种数据的处理及执行回调
*/
public class ProcessChatNotify extends IMBaseClass {

    /**
     * Login socket control the handlers are registered on; the send-ack handler also uses it to
     * find its pending request and to complete the ack.
     */
    private SocketControlLogin _netControl;
    private IProcessLogin _iCallback;
    private IDatabase _iDatabase;


    /**
     * Handlers are registered here, before either setter can be called, so a handler that runs
     * before setup and reaches getDatabaseFace or getCallBack throws.
     */
    public ProcessChatNotify(SocketControlLogin control) {TAG = "(系統數據)處理"; _netControl = control; init();}

    private void init() {
        // Each registration creates its own handler instance, so the two subcodes share behaviour
        // but not objects.
        _netControl.addCallBack(3000, 3002, new onSendChatMsgAck(), 2, 0, 0, null);
        _netControl.addCallBack(3000, 3101, new onSendChatMsgAck(), 2, 0, 0, null);

        _netControl.addCallBack(3000, 3003, new onRevChatMessage(), 2, 0, 0, null);
        _netControl.addCallBack(3000, 3102, new onRevChatMessage(), 2, 0, 0, null);

        _netControl.addCallBack(3000, 3414, new onRevPeepInputMessage(), 2, 0, 0, null);

        _netControl.addCallBack(3000, 3016, new onSendMessageError(), 2, 0, 0, null);

        _netControl.addCallBack(3000, 3410, new onReceiveChatGPTMsg(), 2, 0, 0, null);
    }


    /**
     * Returns early on the same reference; passing null clears the interface again, and
     * getDatabaseFace then throws.
     */
    public void setDatabaseFace(IDatabase iDatabase) {
        if (_iDatabase == iDatabase) return;
        _iDatabase = iDatabase;
    }

    /**
     * Throws instead of returning null, so handlers call it without a null check and abort on a
     * missing setup.
     */
    private IDatabase getDatabaseFace() {
        if (_iDatabase == null)
            throw new IllegalArgumentException("請設置數據庫接口");

        return _iDatabase;
    }
    public void setCallBack(IProcessLogin iCallback) {
        if (_iCallback == iCallback) return;
        _iCallback = iCallback;
    }
    private IProcessLogin getCallBack() {
        if (_iCallback == null)
            throw new IllegalArgumentException("請設置消息接口");
        return _iCallback;
    }


    /**
     * Fetches the ChatManager singleton on every call rather than caching it in a field.
     */
    private ChatManager ChatMG() { return ChatManager.getInstance(); }


    /// <summary>
    /// 收到发送信息回复
    /// </summary>
    private final class onSendChatMsgAck implements ISocketDataCallBack {
        /**
         * Handles the server reply to a sent chat message. It recovers the pending copy of the
         * sent item for seqID, updates the chat state with 2 when the reply code is 1 and with 4
         * otherwise, removes the resend entry and finally passes the reply on to onAckCallBack, on
         * both outcomes.
         */
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag) {
            // Stays 0 when neither the pending record nor the parsed reply supplies a local id,
            // and that 0 is then passed to the resend delete.
            long tid = 0;
            // Stays an empty VOChatMsgInfo when no pending record matches, so the meet and chat
            // checks below see its default fields.
            VOChatMsgInfo sendItem = new VOChatMsgInfo();
            MiChatMsg.ChatMsgSendAck ack = null;

            try {
                // Looks up the pending request under the control's ack code; any exception is
                // swallowed, so a missing record never stops the reply from being handled.
                HandleAckCallBack ackInfo = callBackObj.getCallBack(_netControl.getAckCode(), seqID, null);
                if (ackInfo != null && ackInfo.mParaData != null && ackInfo.mParaData instanceof VOChatMsgInfo){
                    sendItem.Clone((VOChatMsgInfo) ackInfo.mParaData);
                    tid = sendItem.locationId;
                }
            }catch (Exception e) { e.printStackTrace(); }

                //發送成功
            if (what == 1) {
                try {
                    // parseFrom consumes the buffer, so its position is saved and restored
                    // afterwards, and onAckCallBack receives the same buffer at its original
                    // position.
                    int len = ((ByteBuffer)data).position();
                    ack = MiChatMsg.ChatMsgSendAck.parseFrom((ByteBuffer)data);
                    ((Buffer) (ByteBuffer)data).position(len);
                }catch (InvalidProtocolBufferException e) {
                    L.e("解析PB出錯");
                    e.printStackTrace();
                }

                // A parsed reply overrides the local id taken from the pending record, so the
                // server's location id decides which resend row is deleted below.
                if (ack != null) {
                    tid = ack.getLocationId();
                    sendItem.msgId = ack.getMsgId();
                }
                // Without a parsed reply nothing is updated and tmp stays null, which also skips
                // the auto-delete step.
                VOChatInfo tmp = ack == null ? null : ChatMG().onChatSendMessageAck(tid, ack.getMsgId(), ack.getMsgTime(), ack.getSessionId(), 2, true);
                // Meet items go to MeetManager even when the reply failed to parse.
                if (sendItem.getIsMeetItem())
                    MeetManager.getInstance().onMessageCome(new VOChatInfo(sendItem), false);

                // Only a message whose delete time is later than its send time is queued: msgTime
                // 1000 with msgDelTime 1600 is queued, msgDelTime 0 is not.
                if (tmp != null && tmp.baseInfo.getIsAutoDelMsg() && tmp.baseInfo.msgDelTime > tmp.baseInfo.msgTime) {
                    getDatabaseFace().addAutoDelChatMessage(tmp);
                    getCallBack().onAddAutoDelMessage(tmp, false);
                }
            }
            else {
                // A failed reply has no body to parse, so the pending copy supplies every id, and
                // only chat items with a positive local id are updated.
                if (sendItem.locationId > 0 && sendItem.getIsChatItem()) {
                    ChatMG().onChatSendMessageAck(sendItem.locationId, sendItem.msgId, sendItem.msgTime, sendItem.sessionId, 4, true);
                }
            }

            // 移除待重發的數據
            getDatabaseFace().delResendChatMsessage(tid);
            _netControl.onAckCallBack(what, _netControl.getAckCode(), seqID, data
                    , seqID, socket, true);
        }
    }


    /// <summary>
    /// 收到对方发来的信息
    /// </summary>
    private final class onRevChatMessage implements ISocketDataCallBack {
        /**
         * Turns an incoming chat notify into a VOChatInfo, drops it without a session or message
         * id, sets its send state to 2, re-encodes resource bodies with AES.xorKey and dispatches
         * it by kind. Operation items end after onChatMessageOper because msg stays null; only a
         * non-null result of onChatMessageCome goes on to the push notification, auto-delete
         * queue, group join-request records and delete-operation callback.
         */
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag) {

            VOChatInfo msg = null;
            MiChatMsg.ChatMsgSendNotify infoBox = null;
            try {
                infoBox = MiChatMsg.ChatMsgSendNotify.parseFrom((ByteBuffer)data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            if (infoBox == null) {
                L.e("收到不符合規則的消息");
                return;
            }

            VOChatInfo item = new VOChatInfo();
            item.FromPB(infoBox.getMsgInfo());

            // Both ids are required; if either is empty the message is dropped after logging.
            if (TextUtils.isEmpty(item.sessionID()) || TextUtils.isEmpty(item.msgID())) {
                L.e("收到不符合規則的消息");
                return;
            }

            item.sendStat = 2;

            // The key is set on the body and the body's JSON is written back into content, so the
            // stored content carries the key.
            if (item.getBodyItem().isResource()) {
                item.getBodyItem().setEncryptKey(AES.xorKey);
                item.baseInfo.content = ((BodyItem) item.getBodyItem()).toJsonString();
            }

            // A reply quoting a resource gets the same treatment on the quoted body; the outer
            // body is then serialised again so that content holds the updated reply.
            if (item.isReplayResource()) {
                MsgReplyItem replyItem = item.getBodyItem().getMsgText().getReplyBody();
                replyItem.getBodyItem().setEncryptKey(AES.xorKey);
                replyItem.content = ((BodyItem) replyItem.getBodyItem()).toJsonString();

                item.getBodyItem().getMsgText().setReplyBody(replyItem);
                item.baseInfo.content = ((BodyItem) item.getBodyItem()).toJsonString();
            }

            //操作消息
            if (item.baseInfo.getIsOperItem()) {
                ChatMG().onChatMessageOper(item, item.baseInfo.sessionId, true);

                // For an operation sent by this account with extType 10, the session is set as
                // read, and only when its newMessageCount is above zero.
                if (item.baseInfo.isSendBySelf() && item.baseInfo.extType == 10) {
                    VOSessionInfo session = ChatManager.getInstance().getSession(item.baseInfo.sessionId);
                    if (session != null) {
                        if (session.newMessageCount > 0)
                            ChatManager.getInstance().setSessionForRead(item.baseInfo.sessionId, true);
                    }
                }
            }
            else if (item.baseInfo.getIsChatItem()) {
                msg = ChatMG().onChatMessageCome(item, true, true);
            }
            else if (item.baseInfo.getIsMediaItem()) {
                // A null result from MediaManager drops the media item; otherwise that result
                // replaces the item's fields before it is stored.
                VOChatInfo tmpInfo = MediaManager.getInstance().onMessageCome(item.baseInfo, false);
                if (tmpInfo != null) {
                    item.Clone(tmpInfo);
                    msg = ChatMG().onChatMessageCome(item, true, true);
                }
            }
            else {
                L.e("未知消息");
                // Items of no known kind are still stored through onChatMessageCome after the log
                // line.
                msg = ChatMG().onChatMessageCome(item, true, true);
            }
            if (msg == null) return;


            if (msg.isNeedNotify) {
                // The push callback gets a separate VOChatInfo filled by Clone, not the msg object
                // returned by ChatManager.
                VOChatInfo info = new VOChatInfo();
                info.Clone(msg);
                getCallBack().onMessagePushNotify(info);
            }

            if (msg.baseInfo.getIsAutoDelMsg() && msg.baseInfo.msgDelTime > msg.baseInfo.msgTime) {
                getDatabaseFace().addAutoDelChatMessage(msg);
                getCallBack().onAddAutoDelMessage(msg, false);
            }

            // A join request (tip 81) is kept for the group's join-request list; a handled one
            // (tip 84: its record, status and manager) closes it there.
            if (msg.baseInfo.getIsTipItem() && msg.baseInfo.extType == 81) {
                getDatabaseFace().saveGroupInviteMessage(VOGroupVerifyNotify.transformByChatInfo(msg));
            } else if (msg.baseInfo.getIsTipItem() && msg.baseInfo.extType == 84) {
                getDatabaseFace().processGroupInviteMessage(Collections.singletonList(VOGroupVerifyNotify.transformByChatInfo(msg)));
            }

            // The callback is skipped when the body is not actually a MsgDeleteOper, even if the
            // flag is set.
            if (msg.baseInfo.getIsMsgDeleteOper()) {
                IBodyItem tmp = msg.getBodyItem();
                if (tmp instanceof MsgDeleteOper) {
                    getCallBack().onSelfMsgDeleteOper((MsgDeleteOper) tmp);
                }
            }
        }
    }



    /// <summary>
    /// 其他端正在输入信息
    /// </summary>
    private final class onRevPeepInputMessage implements ISocketDataCallBack {

        /**
         * Parses a typing notify; a parse failure or missing input info is logged and dropped, and
         * onPeepInputCome runs only when FromPB returns true.
         */
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag) {
            MiChatMsg.ChatPeepInputNotify infobox = null;

            try {
                infobox = MiChatMsg.ChatPeepInputNotify.parseFrom((ByteBuffer)data);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
            }

            if (infobox == null || !infobox.hasInputInfo()) {
                L.e("收到不符合規則的消息");
                return;
            }
            VOChatInfo item = new VOChatInfo();
            if (item.FromPB(infobox.getInputInfo()))
                ChatMG().onPeepInputCome(item);
        }
    }

    private final class onSendMessageError implements ISocketDataCallBack {
        /**
         * Only logs the code passed in the first argument; nothing is stored or reported to the
         * callback.
         */
        @Override
        public void onCallBack(int nCode, Object obj, int ackCount, ISocketControlOnAckCallBack p, IClientSocket socket, Object remark) {
            L.e("发送聊天信息错误码:%d", nCode);
        }
    }


    /// <summary>
    /// 收到GPT消息
    /// </summary>
    private final class onReceiveChatGPTMsg implements ISocketDataCallBack {
        /**
         * Parses a GPT notify into a VOGPTMsg and passes it, together with the notify's complete
         * content value, to GPTManager; a parse failure is only logged.
         */
        @Override
        public void onCallBack(int nCode, Object obj, int ackCount, ISocketControlOnAckCallBack p, IClientSocket socket, Object remark) {
            MiChatMsg.ChatGPTNotifyInfo info = null;

            try {
                info = MiChatMsg.ChatGPTNotifyInfo.parseFrom((ByteBuffer)obj);
            } catch (InvalidProtocolBufferException e) {
                L.e("解析GPT消息PB出錯");
                e.printStackTrace();
            }
            if (info != null) {
                VOGPTMsg item = new VOGPTMsg();
                item.FromPB(info);

                L.d("收到GPT消息" + item.toJsonString());
                GPTManager.getInstance().onReceiveMessage(item, info.getCompleteContent());

            }
            else {
                L.e("收到GPT消息空消息？？？");
            }
        }
    }
}
