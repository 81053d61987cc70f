/*
 * Builds chat "operation" messages: contentType 200, with a MsgOper JSON body that lists message
 * IDs, or session IDs for session operations. It delivers them either at once or through a queue.
 * Queued operations are grouped in willSendOperMsg by target, operation type and recipient list,
 * and goSendOperMsgToServer flushes them on the next sample tick in batches of about 20 IDs. When
 * the target ID parses to the current user, the operation is handed straight to
 * ChatManager.onChatMessageOper instead of the network. Every network send is first recorded
 * through addResendChatMsessage and then passed to NetChat.SendChatMessage. The public ac* methods
 * decide which messages qualify and which ID each operation is addressed to.
 */
package com.melmetix.MiChat.locator.data;

import androidx.lifecycle.Observer;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.net.NetChat;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgOper;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChatMsgOperateManager extends IMBaseClass {

    public static final int AC_BOTH = 3;
    public static final int AC_OTHER = 2;
    public static final int AC_SELF = 1;
    public static final String MSGID_SESSION_CLEAR = "-1000";
    public static final String MSGID_SESSION_DELETE = "-2000";

    private static volatile ChatMsgOperateManager _instance;

    public static ChatMsgOperateManager getInstance() {
        if (_instance == null) {
            synchronized (ChatMsgOperateManager.class) {
                if (_instance == null) {
                    _instance = new ChatMsgOperateManager();
                }
            }
        }
        return _instance;
    }

    /**
     * Keys are toID + "_" + operType + "_ids" followed by ":uid" for each recipient, and each
     * value lists the queued operations for that key. Writers and the flush both synchronize on
     * this instance.
     */
    private ConcurrentHashMap<String, List<MessageOperClass>> willSendOperMsg;
    /**
     * Passed as both timing arguments to initSampleCollect whenever an operation is queued.
     */
    private static final int TIME_SLEEP = 200;
    private IDatabase _iDatabase;

    private ChatMsgOperateManager() {
        super();
        willSendOperMsg = new ConcurrentHashMap<>();

        if (_instance != null) {
            // Guard against a second construction; via getInstance the field is still null at this
            // point.
            throw new Error("Only one ChatMsgOperateManager instance should be instantiated");
        }
        this.TAG = "聊天消息操作管理";
    }

    @Override
    public void Start() {
        super.Start();
    }

    @Override
    public void Stop() {
        super.Stop();
        // Operations still queued when Stop runs are discarded without being sent.
        this.willSendOperMsg.clear();
    }

    //region 数据库和网络
    public void setDatabaseFace(IDatabase api) {
        if (_iDatabase == api) return;
        _iDatabase = api;
    }

    public IDatabase getDatabaseFace() {
        if (_iDatabase == null) {
            throw new IllegalArgumentException("請設置數據庫接口");
        }
        return _iDatabase;
    }

    private int selfID() {
        return LibLocator.getInstance().getUserID();
    }

    //endregion


    @Override
    protected void onSampleCollect(long tick) {
        super.onSampleCollect(tick);
        this.goSendOperMsgToServer();
        // The collector is removed after a single flush. The next queued operation calls
        // initSampleCollect again, so flushing happens only after new work arrives.
        this.removeSampleCollect();
    }

    /**
     * Synchronized on the same monitor that addOperMessage uses when queueing, so taking the
     * snapshot and clearing the map cannot interleave with an add. Operations queued during the
     * send go into the emptied map for the next flush.
     */
    synchronized private void goSendOperMsgToServer() {

        ConcurrentHashMap<String, List<MessageOperClass>> sendList = new ConcurrentHashMap<>();

        sendList.putAll(willSendOperMsg);
        willSendOperMsg.clear();

        Iterator<Map.Entry<String, List<MessageOperClass>>> iteratorCmd = sendList.entrySet().iterator();
        while (iteratorCmd.hasNext()) {
            Map.Entry<String, List<MessageOperClass>> entryCmd = iteratorCmd.next();

            List<MessageOperClass> list = entryCmd.getValue();

            List<String> listMsgID = new ArrayList<>();

            // Every batch takes its session, chat type, target, type and recipients from the last
            // item appended to it. Items under one key can differ in sessionID because the key
            // does not include it.
            String sessionIDEntry = "";
            int chatTypeEntry = 0;
            List<Integer> acceptUIDsEntry = null;
            int operTypeEntry = 0;
            String toIDEntry = "";

            for (int i = 0; i < list.size(); i++) {

                // 分包发送
                MessageOperClass item = list.get(i);
                if (item == null) {
                    continue;
                }

                // 保存一个sessionid内容
                sessionIDEntry = item.sessionID;
                chatTypeEntry = item.chatType;
                toIDEntry = item.toID;
                operTypeEntry = item.operType;
                acceptUIDsEntry = item.acceptUIDs;

                listMsgID.addAll(item.msgIDs);

                // The threshold is checked after each item's IDs are appended, so a batch can
                // exceed 20 when one item carries several IDs. Example: 45 single-ID items under
                // one key are sent as 20, 20 and then a remainder of 5.
                if (listMsgID.size() >= 20) {
                    VOChatMsgInfo selfSendMsg = null;

                    selfSendMsg = _makeOperateMessage(sessionIDEntry, toIDEntry, chatTypeEntry, operTypeEntry, listMsgID, acceptUIDsEntry);
                    sendOperMessageToServer(selfSendMsg);

                    listMsgID.clear();
                }
            }

            // Sends whatever is left below the threshold for this key.
            if (listMsgID.size() > 0) {
                VOChatMsgInfo selfSendMsg = null;

                selfSendMsg = _makeOperateMessage(sessionIDEntry, toIDEntry, chatTypeEntry, operTypeEntry, listMsgID, acceptUIDsEntry);
                sendOperMessageToServer(selfSendMsg);
            }
        }
    }

    /**
     * Puts operType in both MsgOper.operType and extType. It also uses a fresh local ID as both
     * locationId and msgId. Recipients go into memIdList only when the list is non-null and
     * non-empty.
     */
    public VOChatMsgInfo _makeOperateMessage(String sessionID, String toID, int chatType, int operType, List<String> listMsgID, List<Integer> acceptUIDs) {
        VOChatMsgInfo selfSendMsg = new VOChatMsgInfo();
        MsgOper msgOper = new MsgOper();
        msgOper.operType = operType;
        msgOper.msgIds.addAll(listMsgID);
        selfSendMsg.chatType = chatType;
        selfSendMsg.contentType = 200;
        selfSendMsg.extType = operType;
        selfSendMsg.msgTime = UtilTime.getTimeStamp();
        selfSendMsg.fromId = selfID();
        selfSendMsg.toId = toID;
        selfSendMsg.locationId = UtilChat.makeMessageLocalID();
        selfSendMsg.msgId = String.valueOf(selfSendMsg.locationId);
        selfSendMsg.content = msgOper.toJsonString();
        selfSendMsg.sessionId = sessionID;

        if (acceptUIDs != null && acceptUIDs.size() > 0) {
            selfSendMsg.memIdList.addAll(acceptUIDs);
        }
        return selfSendMsg;
    }

    /**
     * Same as _makeOperateMessage, except that MsgOper also carries the given content.
     */
    private VOChatMsgInfo _makeOperateEditMessage(String sessionID, String toID, int chatType, int operType, List<String> listMsgID, List<Integer> acceptUIDs, String content) {
        VOChatMsgInfo selfSendMsg = new VOChatMsgInfo();
        MsgOper msgOper = new MsgOper();
        msgOper.operType = operType;
        msgOper.msgIds.addAll(listMsgID);
        msgOper.content = content;

        selfSendMsg.chatType = chatType;
        selfSendMsg.contentType = 200;
        selfSendMsg.extType = operType;
        selfSendMsg.msgTime = UtilTime.getTimeStamp();
        selfSendMsg.fromId = selfID();
        selfSendMsg.toId = toID;
        selfSendMsg.locationId = UtilChat.makeMessageLocalID();
        selfSendMsg.msgId = String.valueOf(selfSendMsg.locationId);
        selfSendMsg.content = msgOper.toJsonString();
        selfSendMsg.sessionId = sessionID;

        if (acceptUIDs != null && acceptUIDs.size() > 0) {
            selfSendMsg.memIdList.addAll(acceptUIDs);
        }
        return selfSendMsg;
    }

    /**
     * Only builds and returns the message; nothing here sends it. It has no toId, and its body is
     * an empty MsgOper with contentType 90 and extType 21.
     */
    public VOChatMsgInfo createNewMsgTipMessage(String sessionID, int chatType) {
        VOChatMsgInfo selfSendMsg = new VOChatMsgInfo();
        MsgOper msgOper = new MsgOper();

        selfSendMsg.chatType = chatType;
        selfSendMsg.contentType = 90;
        selfSendMsg.extType = 21;
        selfSendMsg.msgTime = UtilTime.getTimeStamp();
        selfSendMsg.fromId = selfID();
        selfSendMsg.locationId = UtilChat.makeMessageLocalID();
        selfSendMsg.msgId = String.valueOf(selfSendMsg.locationId);
        selfSendMsg.content = msgOper.toJsonString();
        selfSendMsg.sessionId = sessionID;
        return selfSendMsg;
    }

    /**
     * A queued operation. The constructor copies the ID and recipient elements into its own lists,
     * so later changes to the caller's lists do not alter what gets sent.
     */
    private class MessageOperClass {
        public String sessionID = "";
        public int chatType = 0;
        public List<String> msgIDs = new ArrayList<String>();
        public String toID = "";
        public int operType = 0;
        public List<Integer> acceptUIDs = new ArrayList<Integer>();

        public MessageOperClass(String sessionID, int chatType, String toID, List<String> listMsgID, int operType, List<Integer> acceptUIDs) {

            this.sessionID = sessionID;
            this.chatType = chatType;
            this.msgIDs.addAll(listMsgID);
            this.toID = toID;
            this.operType = operType;
            this.acceptUIDs.clear();
            if (acceptUIDs != null) {
                this.acceptUIDs.addAll(acceptUIDs);
            }
        }
    }

    private void addOperMessage(String sessionID, String toID, int chatType, int operType, List<String> listMsgID, List<Integer> acceptUIDs, Boolean sendNow) {

        this.addOperMessage(sessionID, toID, chatType, operType, listMsgID, acceptUIDs, sendNow, null);
    }

    /**
     * With sendNow set, the message is sent at once and operResult is passed on. Otherwise the
     * operation is queued and operResult is not used.
     */
    private void addOperMessage(String sessionID, String toID, int chatType, int operType, List<String> listMsgID, List<Integer> acceptUIDs, Boolean sendNow, Observer<Boolean> operResult) {

        if (sendNow) {

            sendOperMessageToServer(this._makeOperateMessage(sessionID, toID, chatType, operType, listMsgID, acceptUIDs), operResult);
        }
        else {

            // When the target is the current user, the operation is applied locally through
            // ChatManager and nothing is queued or sent.
            if (UtilString.isNumeric(toID) && UtilString.toInt(toID) == selfID()) {

                VOChatMsgInfo selfSendMsg = this._makeOperateMessage(sessionID, toID, chatType, operType, listMsgID, acceptUIDs);
                VOChatInfo chatInfo = new VOChatInfo();
                chatInfo.baseInfo.Clone(selfSendMsg);
                // 直接自己调用接口
                ChatManager.getInstance().onChatMessageOper(chatInfo, chatInfo.baseInfo.sessionId, true);
                return;
            }

            MessageOperClass classItem = new MessageOperClass(sessionID, chatType, toID, listMsgID, operType, acceptUIDs);
            String acceptUIDsString = "";

            // Example: toID "123", operType 30 and recipients [7, 9] give the key
            // "123_30_ids:7:9". With null or empty recipients the key is "123_30_ids".
            String suffix = "_ids";
            if (acceptUIDs != null && acceptUIDs.size() > 0) {
                for (int i = 0; i < acceptUIDs.size(); i++) {
                    suffix += ":" + String.valueOf(acceptUIDs.get(i));
                }
            }

            acceptUIDsString = toID + "_" + String.valueOf(operType) + suffix;

            synchronized (this) {
                if (!willSendOperMsg.containsKey(acceptUIDsString)) {
                    willSendOperMsg.put(acceptUIDsString, new ArrayList<>());
                }

                // 添加到发送列表
                final List<MessageOperClass> technologyHashMap = willSendOperMsg.get(acceptUIDsString);
                if (technologyHashMap != null) {
                    technologyHashMap.add(classItem);
                }
            }

            // Called on each queued add so that the flush in onSampleCollect is scheduled again
            // after it removed the collector.
            initSampleCollect(0, TIME_SLEEP, TIME_SLEEP);
        }

    }

    /**
     * The content overload never queues; it builds an edit message and sends it immediately.
     */
    private void addOperMessage(String sessionID, String toID, int chatType, int operType, List<String> listMsgID, List<Integer> acceptUIDs, String content) {
        VOChatMsgInfo selfSendMsg = this._makeOperateEditMessage(sessionID, toID, chatType, operType, listMsgID, acceptUIDs, content);
        sendOperMessageToServer(selfSendMsg);
    }

    // 發送自己已讀消息
    private void sendMessageReaded(String sessionID, String msgID, String toID, int chatType, int fromUserID, Boolean sendNow, Boolean selfSend) {

        // The copy for the current user is addressed to selfID with no recipients, so the self-ID
        // checks route it to ChatManager locally rather than the network.
        if (selfSend) {
            // 消息同步到自己所有端
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 10, new ArrayList(Arrays.asList(msgID)), null, sendNow);
        }

        // The peer copy names the original sender as its only recipient, so it falls under its own
        // queue key.
        List<Integer> acceptUIDs = new ArrayList<Integer>(Arrays.asList(fromUserID));
        addOperMessage(sessionID, toID, chatType, 10, new ArrayList(Arrays.asList(msgID)), acceptUIDs, sendNow);
    }

    // 發送自己刪除消息
    private void sendMessageDelTag(String sessionID, String msgID, String toID, int chatType, int fromUserID, Boolean sendNow, Boolean selfSend) {

        // The self copy uses type 51 while the peer copy below uses 30. In sendMessageDelDB both
        // copies use 51.
        if (selfSend) {
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 51, new ArrayList(Arrays.asList(msgID)), null, sendNow);
        }

        List<Integer> acceptUIDs = new ArrayList<Integer>(Arrays.asList(fromUserID));
        addOperMessage(sessionID, toID, chatType, 30, new ArrayList(Arrays.asList(msgID)), acceptUIDs, sendNow);
    }

    // 發送自己刪除消息
    private void sendMessageDelDB(String sessionID, String msgID, String toID, int chatType, int fromUserID, Boolean sendNow, Boolean selfSend) {

        // Same as sendMessageDelTag except that the peer copy also uses type 51.
        if (selfSend) {
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 51, new ArrayList(Arrays.asList(msgID)), null, sendNow);
        }

        List<Integer> acceptUIDs = new ArrayList<Integer>(Arrays.asList(fromUserID));
        addOperMessage(sessionID, toID, chatType, 51, new ArrayList(Arrays.asList(msgID)), acceptUIDs, sendNow);
    }

    /**
     * Sends type 20 for one message. Null recipients leave memIdList empty.
     */
    private void sendMessageCancel(String sessionID, String msgID, String toID, int chatType, List<Integer> acceptUIDs, Boolean sendNow, Boolean selfSend) {

        if (selfSend) {
            // 向自己所有设备同步此消息
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 20, new ArrayList(Arrays.asList(msgID)), null, sendNow);
        }

        // 向对方发送同步此消息
        addOperMessage(sessionID, toID, chatType, 20, new ArrayList(Arrays.asList(msgID)), acceptUIDs, sendNow);

    }

    /**
     * sendNow is not passed on: the content overload of addOperMessage always sends immediately.
     */
    private void sendEditOperMessage(String sessionID, String msgID, String toID, int chatType, List<Integer> acceptUIDs, String content, Boolean sendNow, Boolean selfSend) {

        if (selfSend) {
            // 向自己所有设备同步此消息
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 52, new ArrayList(Arrays.asList(msgID)), null, content);
        }

        // 向对方发送同步此消息
        addOperMessage(sessionID, toID, chatType, 52, new ArrayList(Arrays.asList(msgID)), acceptUIDs, content);

    }

    /**
     * Sends type 50 for the listed IDs. The peer copy is sent when acceptUIDs is null or
     * non-empty; an empty list suppresses it, so only the self copy goes out.
     */
    private void sendMessageDel(String sessionID, List<String> listMsgID, String toID, int chatType, List<Integer> acceptUIDs, Boolean sendNow, Boolean selfSend) {

        if (selfSend) {

            // 向自己所有设备同步此消息
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 50, listMsgID, null, sendNow);
        }

        // 向对方发送同步此消息
        if (acceptUIDs == null || acceptUIDs != null && acceptUIDs.size() > 0) {
            addOperMessage(sessionID, toID, chatType, 50, listMsgID, acceptUIDs, sendNow);
        }

    }


    private void sendOperMessageToServer(VOChatMsgInfo msgInfo) {

        sendOperMessageToServer(msgInfo, null);
    }

    /**
     * Unless the target is the current user, the message is stored through addResendChatMsessage
     * before the network send. The stored record is not removed in either callback branch.
     */
    private void sendOperMessageToServer(VOChatMsgInfo msgInfo, Observer<Boolean> operResult) {

        final VOChatInfo chatInfo = new VOChatInfo();
        chatInfo.baseInfo.Clone(msgInfo);

        // A non-numeric target, such as a group ID, always takes the network path.
        if (UtilString.isNumeric(chatInfo.toID())) {
            int toUserID = UtilString.toInt(chatInfo.toID());
            if (toUserID == selfID()) {
                // 自己的消息,直接执行完成
                ChatManager.getInstance().onChatMessageOper(chatInfo, chatInfo.baseInfo.sessionId, true);
                return;
            }
        }

        // 保存并重试
        this.getDatabaseFace().addResendChatMsessage(chatInfo);

        final VOChatInfo finalSaveChatInfo = chatInfo;

        NetChat.SendChatMessage(msgInfo, new ISocketDataCallBack() {
            @Override
            public void onCallBack(int result, Object obj, int datas, ISocketControlOnAckCallBack iSocketControlOnAckCallBack, IClientSocket iClientSocket, Object o) {

                // The observer receives true only for result 1, and it is notified before the ack
                // is parsed.
                if (operResult != null) {
                    operResult.onChanged(result == 1);
                }

                if (result == 1) {
                    ByteBuffer bytes = (ByteBuffer) obj;
                    MiChatMsg.ChatMsgSendAck backInfo = null;
                    try {
                        backInfo = MiChatMsg.ChatMsgSendAck.parseFrom(bytes);
                    }
                    catch (InvalidProtocolBufferException e) {
                        L.e("解析PB出錯");
                        e.printStackTrace();
                    }
                    // A parse failure leaves backInfo null, so the success log falls back to an
                    // empty session ID instead of throwing.
                    String ackSessionID = backInfo != null ? backInfo.getSessionId() : "";
                    L.e("發送操作消息成功[%s][%s]", ackSessionID, finalSaveChatInfo.toJsonString());

                    // 不刪除
                }
                else {
                    L.e("發送操作消息出錯[%d]", result);
                    // 不刪除
                }

            }
        }, 0);
    }

    /**
     * Skips the user's own messages and anything that is neither P2P nor group. For P2P the
     * operation goes to the sender; for group it goes to the chat's toID, with the sender as the
     * only recipient.
     */
    public void acMessageReaded(VOChatInfo chatInfo, Boolean sendNow) {

        Boolean p2pMsg = chatInfo.baseInfo.isP2PMsg();

        if (chatInfo.baseInfo.isSendBySelf()) {
            // 自己發送的消息不處理
            return;
        }

        // 只有單聊和群聊消息才發送【已讀消息】
        if (!p2pMsg && !chatInfo.baseInfo.isGroupMsg()) {
            return;
        }

        String toID = p2pMsg ? String.valueOf(chatInfo.fromUserID()) : chatInfo.toID();
        sendMessageReaded(chatInfo.sessionID(), chatInfo.msgID(), toID, chatInfo.chatType(), chatInfo.fromUserID(), sendNow, true);
    }

    /**
     * Handles only received P2P messages, so after the checks below toID is always the sender's
     * ID.
     */
    public void acMessageDelTag(VOChatInfo chatInfo, Boolean sendNow) {

        Boolean p2pMsg = chatInfo.baseInfo.isP2PMsg();

        if (chatInfo.baseInfo.isSendBySelf()) {
            // 自己發送的消息不處理
            return;
        }

        if (!p2pMsg) {
            return;
        }

        String toID = p2pMsg ? String.valueOf(chatInfo.fromUserID()) : chatInfo.toID();
        sendMessageDelTag(chatInfo.sessionID(), chatInfo.msgID(), toID, chatInfo.chatType(), chatInfo.fromUserID(), sendNow, true);
    }

    /**
     * Same filtering as acMessageDelTag, but it goes through sendMessageDelDB, whose peer copy
     * uses type 51 instead of 30.
     */
    public void acMessageDelDB(VOChatInfo chatInfo, Boolean sendNow) {

        Boolean p2pMsg = chatInfo.baseInfo.isP2PMsg();

        if (chatInfo.baseInfo.isSendBySelf()) {
            // 自己發送的消息不處理
            return;
        }

        if (!p2pMsg) {
            return;
        }

        String toID = p2pMsg ? String.valueOf(chatInfo.fromUserID()) : chatInfo.toID();
        sendMessageDelDB(chatInfo.sessionID(), chatInfo.msgID(), toID, chatInfo.chatType(), chatInfo.fromUserID(), sendNow, true);
    }


    // 自己發的消息添加 已撤回
    // 自己發的消息移除 原文內容, 直接刪除消息
    public void acMessageCancel(VOChatInfo chatInfo) {

        // Only messages the user sent can be cancelled.
        if (!chatInfo.baseInfo.isSendBySelf()) {
            // 不是自己發送的消息不處理
            return;
        }

        Boolean p2pMsg = chatInfo.baseInfo.isP2PMsg();
        String toID = chatInfo.toID();

        // With getIsCancelHide set, the message is deleted on both sides at once through
        // acMessageDel with null recipients. Otherwise a type-20 operation is sent immediately.
        if (chatInfo.getIsCancelHide()) {

            // 直接刪除
            this.acMessageDel(chatInfo, null, true, true);
        }
        else {
            this.sendMessageCancel(chatInfo.sessionID(), chatInfo.msgID(), toID, chatInfo.chatType(), null, true, true);
        }

    }


    /**
     * Only the user's own messages can be edited. The new text keeps any existing reply body and
     * replaces the body of chatInfo itself before being serialized into the type-52 operation.
     */
    public void sendEditMessage(VOChatInfo chatInfo, String content) {

        if (!chatInfo.baseInfo.isSendBySelf()) {
            // 不是自己發送的消息不處理
            return;
        }

        MsgText msgText = new MsgText();
        if (chatInfo.getBodyItem().getMsgText() != null) {
            msgText.setReplyBody(chatInfo.getBodyItem().getMsgText().getReplyBody());
        }

        msgText.text = content;
        // The caller's chatInfo is modified here, so it shows the edited text after this call.
        chatInfo.setBodyItem(msgText);

        String toID = chatInfo.toID();

        String content1 = chatInfo.getBodyItem().getMsgText().toJsonString();
        this.sendEditOperMessage(chatInfo.sessionID(), chatInfo.msgID(), toID, chatInfo.chatType(), null, content1, true, true);

    }


    // 刪除消息, 通知对方删除 + 通知自己的其他端删除
    public void acMessageDel(VOChatInfo chatInfo, List<Integer> acceptUIDs, Boolean sendNow, Boolean selfSend) {

        // 默認發給對方
        String toID = chatInfo.baseInfo.isP2PMsg() && !chatInfo.baseInfo.isSendBySelf() ? String.valueOf(chatInfo.fromUserID()) : chatInfo.toID();

        // For a received P2P message the delete goes to the sender; otherwise it goes to the
        // chat's toID.
        List<String> msgIDs = new ArrayList<String>(Arrays.asList(chatInfo.msgID()));
        this.sendMessageDel(chatInfo.sessionID(), msgIDs, toID, chatInfo.chatType(), acceptUIDs, sendNow, selfSend);

    }

    // 清空聊天記錄
    public void acClearSession(VOSessionInfo sessionInfo, List<Integer> acceptUIDs, Boolean selfSend) {
        // Same as the four-argument form, with no result observer.
        this.acClearSession(sessionInfo, acceptUIDs, selfSend, null);
    }

    /**
     * The ID list holds the session ID rather than message IDs, and both copies use type 101 and
     * are sent immediately.
     */
    public void acClearSession(VOSessionInfo sessionInfo, List<Integer> acceptUIDs, Boolean selfSend, Observer<Boolean> operResult) {

        // 默認發給對方
        String sessionID = sessionInfo.getSessionID();
        String toID = sessionInfo.getToID();
        int chatType = sessionInfo.getChatType();
        Boolean sendNow = true;

        List<String> msgIDs = new ArrayList<String>(Arrays.asList(sessionID));
        if (selfSend) {
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 101, msgIDs, null, sendNow);
        }

        // With an empty acceptUIDs list no peer copy is sent, so operResult is never called.
        if (acceptUIDs == null || acceptUIDs != null && acceptUIDs.size() > 0) {
            // 發給對方
            addOperMessage(sessionID, toID, chatType, 101, msgIDs, acceptUIDs, sendNow, operResult);
        }


    }

    // 刪除會話
    public void acDelSession(VOSessionInfo sessionInfo, List<Integer> acceptUIDs, Boolean selfSend) {
        // Same as the four-argument form, with no result observer.
        this.acDelSession(sessionInfo, acceptUIDs, selfSend, null);
    }

    /**
     * Same flow as acClearSession but with type 100: the session ID is the only listed ID,
     * everything is sent immediately, and an empty acceptUIDs list skips the peer copy and its
     * operResult.
     */
    public void acDelSession(VOSessionInfo sessionInfo, List<Integer> acceptUIDs, Boolean selfSend, Observer<Boolean> operResult) {

        // 默認發給對方
        String sessionID = sessionInfo.getSessionID();
        String toID = sessionInfo.getToID();
        int chatType = sessionInfo.getChatType();
        Boolean sendNow = true;

        List<String> msgIDs = new ArrayList<String>(Arrays.asList(sessionID));
        if (selfSend) {
            addOperMessage(sessionID, String.valueOf(selfID()), chatType, 100, msgIDs, null, sendNow);
        }

        if (acceptUIDs == null || acceptUIDs != null && acceptUIDs.size() > 0) {
            // 發給對方
            addOperMessage(sessionID, toID, chatType, 100, msgIDs, acceptUIDs, sendNow, operResult);
        }


    }

}
