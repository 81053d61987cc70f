/*
 * Builds outgoing chat messages of each kind and dispatches them, either straight to the network
 * or to per-type upload processors when the body carries a resource. Every typed sender method
 * builds a message through createMsg, which applies per-session privacy and auto-delete settings,
 * then goes through sendChatMessage, which moves work off the main thread before
 * sendChatMessageReal picks the route by content type. The singleton also keeps shared
 * bookkeeping: message ids that must not be sent, ids currently uploading, and a tag registry that
 * lets callers wait on a running task through a callback. A debounced task rereads the stored
 * resend list and pushes each message again unless its id is still marked as sending.
 */
package com.lorrelia.messagesender;

import android.text.TextUtils;

import com.google.protobuf.GeneratedMessageV3;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.UtilDB;
import com.lorrelia.filemanager.interfaces.SimpleFileLoadCallback;
import com.lorrelia.immos.R;
import com.lorrelia.immos.util.UIUtils;
import com.lorrelia.immos.view.favor.beans.FavoriteBean;
import com.lorrelia.immos.view.picks.transpond.bean.ForwardBean;
import com.lorrelia.messagesender.bean.SendMessageResult;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.net.NetChat;
import com.melmetix.MiChat.locator.netAction.NetACChat;
import com.melmetix.MiChat.network.socket.netpack.CMD_Head;
import com.melmetix.MiChat.protobuf.MiChatMsg;
import com.melmetix.MiChat.protobuf.MiChatMsgInfo;
import com.melmetix.MiChat.utils.AES;
import com.melmetix.MiChat.utils.UtilChat;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOEmojiItem;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOChatMsgInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.BodyItem;
import com.melmetix.MiChat.vo.chat.child.MsgAudio;
import com.melmetix.MiChat.vo.chat.child.MsgCard;
import com.melmetix.MiChat.vo.chat.child.MsgEmotion;
import com.melmetix.MiChat.vo.chat.child.MsgFile;
import com.melmetix.MiChat.vo.chat.child.MsgImage;
import com.melmetix.MiChat.vo.chat.child.MsgMap;
import com.melmetix.MiChat.vo.chat.child.MsgMeet;
import com.melmetix.MiChat.vo.chat.child.MsgReplyItem;
import com.melmetix.MiChat.vo.chat.child.MsgText;
import com.melmetix.MiChat.vo.chat.child.MsgTip;
import com.melmetix.MiChat.vo.chat.child.MsgTranspond;
import com.melmetix.MiChat.vo.chat.child.MsgTranspondItem;
import com.melmetix.MiChat.vo.chat.child.MsgVideo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only one instance exists, reached through getInstance. All of its maps and lists are thread-safe
 * collections because senders, upload processors and the resend task touch them from different
 * threads.
 */
public class UtilChatSender extends IMBaseClass {

    /**
     * Volatile so that a thread reading the field after construction sees the fully built
     * instance.
     */
    private static volatile UtilChatSender _instance = null;
    /**
     * Used as a set, with key and value both the client message id. checkCanSendMessage only tests
     * for the key.
     */
    private ConcurrentHashMap<String, String>   lstDonotSendMsgId   = new ConcurrentHashMap<>();  // 不需要发送的消息
    /**
     * Ids of resource messages whose upload is in progress. resendChatMesage skips these ids so
     * the same upload is not started twice.
     */
    private List<String> lstSendingMsgId = Collections.synchronizedList(new ArrayList<String>()); //发送中的消息
    /**
     * Maps a task tag to the single callback waiting for that task. At most one callback is kept
     * per tag, and applyCallback refuses a callback instance that is already stored under any tag.
     */
    private ConcurrentHashMap<String, SimpleFileLoadCallback> lstCallback = new ConcurrentHashMap<>();
    /**
     * Set of running task tags, with key equal to value. A tag is present from doTaskStarted until
     * doTaskFinished.
     */
    private ConcurrentHashMap<String,String> lstTags = new ConcurrentHashMap<>();
    /**
     * Created once per instance in the initializer below, so checkResendChatMessage can cancel and
     * repost the same Runnable object.
     */
    private Runnable resendMessageTask = null;
    {
        resendMessageTask = new Runnable() {
            @Override
            public void run() {
                // The Runnable is posted on the main thread, so the database read and the sends
                // are handed to the bounded IO executor to keep that work off the UI thread.
                ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> resendChatMesage());
            }
        };
    }

    /**
     * The outer synchronized block already serializes every call, so the inner null check only
     * repeats the test while holding the same lock.
     */
    public static UtilChatSender getInstance() {
        synchronized (UtilChatSender.class) {
            if (_instance == null) {
                synchronized (UtilChatSender.class) {
                    if (_instance == null) {
                        _instance = new UtilChatSender();
                    }
                }
            }
        }
        return _instance;
    }

    private UtilChatSender() {
        // Any second construction, for example through reflection, fails with an Error instead of
        // creating another instance.
        if (_instance != null) {
            throw new Error("Only one UtilChatSender instance should be instantiated");
        }
        // TAG is inherited from IMBaseClass and is set here so that this instance's log lines
        // carry this label.
        TAG = "聊天發送";
    }

    /**
     * 添加一个不需要发送的消息
     * 比如上传过程中取消了上传
     *
     * @param clientMsgId 客户端消息标示
     */
    public void addDonotSendMessage(String clientMsgId) {
        // The id is recorded first, so checkCanSendMessage reports false before the processors are
        // told to cancel.
        this.lstDonotSendMsgId.put(clientMsgId, clientMsgId);

        // The cancel request goes to all five processors, because the caller does not say which
        // kind of upload or forward owns the id.
        UtilProcessForward.getInstance().cancelSendMessage(clientMsgId);
        UtilProcessForwardList.getInstance().cancelSendMessage(clientMsgId);
        UtilProcessSendFile.getInstance().cancelSendMessage(clientMsgId);
        UtilProcessSendImage.getInstance().cancelSendMessage(clientMsgId);
        UtilProcessSendVideo.getInstance().cancelSendMessage(clientMsgId);

    }

    /**
     * 验证是否可以发送此消息
     * 比如说上传过程中，取消了上传
     *
     * @param clientMsgId 客户端消息标示
     */
    public boolean checkCanSendMessage(String clientMsgId) {
        // An id that was never added, including one that was never sent at all, counts as
        // sendable.
        return !this.lstDonotSendMsgId.containsKey(clientMsgId);
    }

    public void removeSendingMsgId(String msgId) {
        // This is a plain remove on the synchronized list. If the id is absent, nothing changes.
        this.lstSendingMsgId.remove(msgId);
    }

    public void addSendingMsgId(String msgId) {
        // The lock is taken on the list itself, which is the monitor that
        // Collections.synchronizedList uses. This makes the contains check and the add one atomic
        // step, so concurrent calls cannot add the same id twice.
        synchronized (this.lstSendingMsgId) {
            if (!this.lstSendingMsgId.contains(msgId))
                this.lstSendingMsgId.add(msgId);
        }
    }

    public boolean checkIsSendingMsg(String msgId) {
        // This read holds no extra lock, so the answer can already be stale by the time
        // resendChatMesage acts on it.
        return this.lstSendingMsgId.contains(msgId);
    }

    /**
     * 獲取回調的接口通過動作執行實例
     * @param objCallback
     * @return
     */
    private SimpleFileLoadCallback getCallback(SimpleFileLoadCallback objCallback){
        // The lookup is by object identity across every tag, not by tag. A callback already
        // registered for tag A is therefore found when it is offered again for tag B.
        for(String key : lstCallback.keySet()){
            SimpleFileLoadCallback callback = this.lstCallback.get(key);
            if(callback==objCallback)
                return callback;
        }
        return null;
    }

    /**
     * 獲取回調的接口通過動作名稱關鍵字
     * @param tag
     * @return
     */
    private SimpleFileLoadCallback getCallback(String tag){
        // It returns null when the tag has no waiting callback. doTaskProcess relies on that null
        // to drop progress reports that no one is listening for.
        if(this.lstCallback.containsKey(tag))
            return this.lstCallback.get(tag);
        return null;
    }

    /**
     * 加入新的任務回調的接口
     * @param tag
     * @param callback
     */
    public void applyCallback(String tag,SimpleFileLoadCallback callback){
        // If no task is running under this tag, the callback is completed at once with an empty
        // string, so a caller who asks after the task ended still gets its onSuccess.
        if(!this.lstTags.containsKey(tag)){
            callback.onSuccess("");
            return;
        }
        // A callback instance that is already stored under some tag is not stored again. The
        // method only logs an error in that case.
        SimpleFileLoadCallback objCallback = getCallback(callback);
        if(objCallback==null) {
            // remove(tag, callback) succeeds only while this exact callback is still mapped. If
            // doTaskFinished has already removed it and fired onSuccess, this removal fails, so
            // onSuccess runs once, not twice.
            this.lstCallback.put(tag,callback);
            // The task may have finished between the check above and the put.
            if(!this.lstTags.containsKey(tag) && this.lstCallback.remove(tag, callback))
                callback.onSuccess("");
        }
        else{
            L.e("call back is exists");
        }
        L.d("當前任務數量[%d]回調數量[%d]",lstTags.size(),lstCallback.size());
    }

    /**
     * 移除任務回調的回調接口
     * @param tag
     */
    public Boolean removeCallback(String tag){
        // For a tag that is not running, the method returns false without touching lstCallback,
        // even if a stale entry exists under that tag.
        if(!this.lstTags.containsKey(tag))
            return false;
        // The return value is true only when a callback was actually detached. The task itself
        // keeps running and stays in lstTags.
        SimpleFileLoadCallback callback = this.lstCallback.remove(tag);
        L.d("當前任務數量[%d]回調數量[%d]",lstTags.size(),lstCallback.size());
        return callback!=null;
    }

    /**
     * 通用的任務進度
     * @param tag
     * @param value
     * @param info
     */
    public void doTaskProcess(String tag,int value,String info){
        // Progress is forwarded only to a callback registered through applyCallback. Reports for
        // tags with no waiting callback are dropped.
        SimpleFileLoadCallback callback = getCallback(tag);
        if(callback != null)
            callback.onProgress(value,info);
    }

    public void doTaskStarted(String tag){
        // The tag must be registered here before applyCallback is called. Otherwise applyCallback
        // treats the task as already finished and completes the callback immediately.
        this.lstTags.put(tag,tag);
        L.d("當前任務數量[%d]回調數量[%d]",lstTags.size(),lstCallback.size());
    }

    public void doTaskFinished(String tag){
        // The tag is removed before the callback is fetched, so a concurrent applyCallback for the
        // same tag either sees the tag gone or hits the re-check inside applyCallback.
        this.lstTags.remove(tag);
        // The callback is removed at the same moment it is fired, so each waiting callback
        // receives onSuccess at most once.
        SimpleFileLoadCallback callback = this.lstCallback.remove(tag);
        if(callback != null)
            callback.onSuccess("");
        L.d("當前任務數量[%d]回調數量[%d]",lstTags.size(),lstCallback.size());
    }

    /**
     * 發送消息到服務器
     *
     * @param newChatMsg
     * @param isUpdate
     */
    private int sendMessageToServer(VOChatInfo newChatMsg, Boolean isUpdate, Boolean isUI) {
        int i;
        // The status is set to 1 before the record is stored and before the UI listeners run, so
        // both already see the new status.
        newChatMsg.sendStat = 1;

        // The message is written through addResendChatMsessage before the network call, so the
        // stored copy exists even if the send below fails.
        LibLocator.getInstance().getDatabaseFace().addResendChatMsessage(newChatMsg);
        // With isUI false, the message goes out without any ChatManager notification. The
        // two-argument overload always passes true.
        if(isUI)
        {
            if (isUpdate) {
                ChatManager.getInstance().onChatMessageUpdate(newChatMsg, true);
            } else {
                ChatManager.getInstance().onChatMessageCome(newChatMsg, true, true);
            }
        }

        if(!TextUtils.isEmpty(newChatMsg.getRealEncryptKey())) {
            VOChatMsgInfo tmpMsg = new VOChatMsgInfo();
            tmpMsg.Clone(newChatMsg.baseInfo);
        }
        // The send is handed the message's baseInfo, and the return code from
        // NetACChat.SendChatMessage is passed back unchanged to the caller.
        i = NetACChat.SendChatMessage(newChatMsg.baseInfo,null);

        return i;
    }
    private int sendMessageToServer(VOChatInfo newChatMsg, Boolean isUpdate) {
        // Every caller in this class goes through this overload, so chat listeners are notified on
        // each send made here.
        return sendMessageToServer(newChatMsg, isUpdate, true);
    }

    private int[] getMessagePrivateInfo(String sessionId, Boolean isP2P) {
       // The method returns {limit, duration}. The default limit is 68157440 and the default
       // duration is 0. Auto-delete enabled with time T gives {68157440, T}; not enabled, or no
       // stored friend or group, gives {1048576, 0}.
       int tLimit = 68157440;
       int tDuration = 0;
       // In a one-to-one session the session id is parsed as the friend's user id. Any other
       // session id is looked up as a group id.
       if(isP2P){
            VOFriendUserInfo friendInfo = DBInstance.getInstance().getFriendInfo(UtilString.toInt(sessionId));
            // A friend missing from the database takes the else branch, the same as a friend who
            // has not set auto-delete.
            if(friendInfo!=null && friendInfo.userFexInfo.isSetAutoDelMsgTime()){
                tDuration = friendInfo.userFexInfo.sessionMsgDelTime;
            }else{
                tLimit = 1048576;
            }
       }else{
           VOGroupInfo groupInfo = DBInstance.getInstance().getGroupInfo(sessionId);
           if(groupInfo!=null && groupInfo.isSetAutoDelMsgTime()){
                tDuration = groupInfo.msgDelTime;
           }else{
               tLimit = 1048576;
           }

       }
       // createMsg and createMsgWithExtType read index 0 as privacyLimit and index 1 as
       // aliveDuration.
       return new int[]{tLimit,tDuration};
    }

    /**
     * 建立普通消息信息
     *
     * @param isP2P
     * @param sessionID
     * @param contentType
     * @return
     */
    public VOChatInfo createMsg(Boolean isP2P, boolean isFileHelper, String sessionID, int contentType) {
        // This overload passes no @-mentioned users and no specific recipients. Both lists reach
        // makeNewNetMessage as null.
        return createMsg(isP2P,isFileHelper, sessionID, contentType ,null, null);
    }

    /**
     * 建立普通消息信息
     *
     * @param isP2P
     * @param sessionID
     * @param contentType
     * @param atUserIds
     * @return
     */
    private VOChatInfo createMsg(Boolean isP2P, boolean isFileHelper, String sessionID, int contentType, List<Integer> atUserIds) {
        return createMsg(isP2P,isFileHelper, sessionID, contentType ,atUserIds, null);
    }

    private VOChatInfo createMsg(Boolean isP2P, boolean isFileHelper, String sessionID, int contentType,List<Integer> atUserIds, List<Integer> specifyUserIDs) {
        // The chat type is 40 when isFileHelper is true, whatever isP2P says. Otherwise it is 10
        // for one-to-one and 20 for group. The extType is always 0 here.
        VOChatInfo newChatMsg = UtilChat.makeNewNetMessage(null,sessionID,
                isFileHelper? 40: (isP2P ? 10 : 20),
                contentType,0, specifyUserIDs,atUserIds);
        // isP2P must match what sessionID actually is, because it decides whether the id is looked
        // up as a friend or as a group.
        int [] privateInfo = getMessagePrivateInfo(sessionID,isP2P);
        newChatMsg.baseInfo.privacyLimit = privateInfo[0];
        // The EM_MSP_LIMIT_OPER_CHAT bit is OR-ed onto the limit only for a VIP user who has the
        // hide-recall-tip setting on. The other bits of the value from getMessagePrivateInfo stay
        // as they were.
        if(LibLocator.getInstance().getUserInfo().getIsVip() && LibLocator.getInstance().getUserInfo().userSetInfo.isHideCancelChatMsgTip() ){
            newChatMsg.baseInfo.privacyLimit |= MiChatMsgInfo.EnumMessagePrivacyLimit.EM_MSP_LIMIT_OPER_CHAT.getNumber();
        }

        // aliveDuration keeps the friend's or group's auto-delete time, or 0 when auto-delete is
        // not set.
        newChatMsg.baseInfo.aliveDuration = privateInfo[1];
        return newChatMsg;
    }

    private VOChatInfo createMsgWithExtType(Boolean isP2P, String sessionID, int contentType, int extType,List<Integer> atUserIds, List<Integer> specifyUserIDs) {
        // Unlike createMsg, there is no file-helper option, so the chat type is only ever 10 or
        // 20. The caller's extType is passed through as given.
        VOChatInfo newChatMsg = UtilChat.makeNewNetMessage(null,sessionID, (isP2P ? 10 : 20), contentType,extType, specifyUserIDs,atUserIds);

        ChatManager.getInstance().getSession(newChatMsg.sessionID());

        int [] privateInfo = getMessagePrivateInfo(sessionID,isP2P);
        newChatMsg.baseInfo.privacyLimit = privateInfo[0];
        if(LibLocator.getInstance().getUserInfo().getIsVip() && LibLocator.getInstance().getUserInfo().userSetInfo.isHideCancelChatMsgTip() ){
            newChatMsg.baseInfo.privacyLimit |= MiChatMsgInfo.EnumMessagePrivacyLimit.EM_MSP_LIMIT_OPER_CHAT.getNumber();
        }

        newChatMsg.baseInfo.aliveDuration = privateInfo[1];
        return newChatMsg;
    }


    public void resendChatMessage(VOChatInfo sourceMsg) {
        // Resource messages of the photo, video, audio and file kinds get AES.xorKey as their
        // temporary encryption string before they are queued again. Other kinds keep whatever
        // value they already carry.
        if (sourceMsg.baseInfo.getIsPhotoItem() || sourceMsg.baseInfo.getIsVideoItem()
                ||sourceMsg.baseInfo.getIsAudioItem()
                || sourceMsg.baseInfo.getIsFileItem()
        ) {
            sourceMsg.mTempEncryptString = AES.xorKey;
        }
        // With isResend true, a non-resource message is passed on as an update of the existing
        // entry rather than as a new arrival, and a merged forward of type 110 is rebuilt through
        // UtilProcessForwardList.
        sendChatMessage(sourceMsg, true,true);
    }

    public void sendChatMessage(VOChatInfo sourceMsg) {
        if (sourceMsg.baseInfo.getIsPhotoItem() || sourceMsg.baseInfo.getIsVideoItem()
                ||sourceMsg.baseInfo.getIsAudioItem()
                || sourceMsg.baseInfo.getIsFileItem()
                ) {
            sourceMsg.mTempEncryptString = AES.xorKey;
        }
        // Public first-time send: isNewMsg is true and isResend is false, so the message is
        // announced to listeners as new.
        sendChatMessage(sourceMsg,true, false);
    }

    private void sendChatMessageReal(VOChatInfo sourceMsg, boolean isNewMsg,boolean isResend){
        // Messages whose body is a resource are marked as sending before they are handed to a
        // processor. The processors receive the message and are not told about this flag.
        if (sourceMsg.getBodyItem().isResource()) {
            // Content types 20, 50, 60 and 90 all go to the file processor. 30 goes to the video
            // processor and 40 to the image processor, and only those two receive isNewMsg.
            this.addSendingMsgId(sourceMsg.msgID());
            //有资源的对象
            if (sourceMsg.contentType() == 20) {
                UtilProcessSendFile.getInstance().processSendChatFile(sourceMsg, isResend);
            } else if (sourceMsg.contentType() == 30) {
                UtilProcessSendVideo.getInstance().processSendChatVideo(sourceMsg, isNewMsg,isResend);
            } else if (sourceMsg.contentType() == 50) {
                UtilProcessSendFile.getInstance().processSendChatFile(sourceMsg, isResend);
            } else if (sourceMsg.contentType() == 40) {
                UtilProcessSendImage.getInstance().processSendChatImage(sourceMsg, isNewMsg, isResend);
            } else if(sourceMsg.contentType() == 60 ||
                        sourceMsg.contentType() == 90){
                UtilProcessSendFile.getInstance().processSendChatFile(sourceMsg, isResend);
            }
            else {
                // For an unsupported resource type nothing is sent. A resend also deletes the
                // stored resend entry, so the next resend pass does not pick it up again. The id
                // added just above stays in lstSendingMsgId.
                L.e("發送了一條不支持的聊天數據【%d】【%s】", sourceMsg.contentType(), sourceMsg.toJsonString());
                if (isResend) {
                    DBInstance.getInstance().delResendChatMsessage(sourceMsg.localID());
                }
            }
        } else {

            // Only on a resend is a merged forward, type 110, routed back to the forward-list
            // processor. A first-time 110 message here goes straight to sendMessageToServer.
            if (isResend){
                if(sourceMsg.contentType() == 110){
                    UtilProcessForwardList.getInstance().reSendForwardList(sourceMsg);
                    return;
                }
            }
            // isResend is passed as isUpdate, so a resent message updates the existing chat entry
            // instead of being added as a new one.
            sendMessageToServer(sourceMsg, isResend);
        }
    }

    /**
     * 發送聊天消息
     * @param sourceMsg
     */
    private void sendChatMessage(VOChatInfo sourceMsg, boolean isNewMsg,boolean isResend) {
        // A call made on the main thread runs later on the serial executor. A call made on any
        // other thread runs synchronously on that thread, so the calling thread decides when the
        // work happens.
        if (ThreadUtil.isMainThread()) {
            ThreadUtil.trace(SignalExecutors.SERIAL).execute(() -> sendChatMessageReal(sourceMsg,isNewMsg,isResend));
        } else {
            sendChatMessageReal(sourceMsg,isNewMsg,isResend);
        }
    }

    /**
     * 发送文本消息
     *
     * @param isP2P
     * @param sessionID
     * @param textContent
     * @param atUserIds
     */
    public SendMessageResult sendText(Boolean isP2P, boolean isFileHelper, String sessionID, String textContent, List<Integer> atUserIds) {
        return sendText(isP2P,isFileHelper,sessionID,textContent,atUserIds,null);
    }
    public SendMessageResult sendText(Boolean isP2P, boolean isFileHelper, String sessionID, String textContent, List<Integer> atUserIds, MsgReplyItem replyItem) {
        // The text, reply and @-mention list all go into one type-10 message. A null replyItem is
        // passed to setReplyBody as it is.
        L.d(">> 發送文本[%s]", textContent);
        MsgText newMsgText = new MsgText();
        newMsgText.text = textContent;
        newMsgText.setReplyBody(replyItem);

        // This overload passes no specific recipient list.
        VOChatInfo newTextMsg = createMsg(isP2P, isFileHelper, sessionID, 10, atUserIds);
        newTextMsg.setBodyItem(newMsgText);
        L.d("text c1[%s]",newTextMsg.toJsonString());
        if(newTextMsg.getBodyItem().getMsgText().getReplyBody() != null){
            L.d("text c2[%s]",newTextMsg.getBodyItem().getMsgText().getReplyBody().toJsonString());
        }
        // When isOverMax reports the message too large, nothing is queued. The built message is
        // still returned, flagged as over the limit, so the caller can react to it.
        boolean isOver = SendMessageResult.isOverMax(newTextMsg);
        if(!isOver){
            sendChatMessage(newTextMsg, false, false);
        }

        // The returned result wraps the same message object that was queued, so later changes to
        // its send status can be seen through it.
        return new SendMessageResult(newTextMsg,isOver);
    }

    /**
     * 发送窥视输入信息
     *
     * @param sessionID
     * @param inputText
     * @return
     */
    public GeneratedMessageV3 sendP2pPreviewMsg(String sessionID, String inputText) {
        L.d(">> 發送窥视输入信息[%s]", inputText);
        // Only overly long input is trimmed. A trimmed length over 2500 keeps the first 2500
        // characters of the trimmed text, while shorter input is sent untrimmed, spaces included.
        if (inputText.trim().length() > 2500) inputText = inputText.trim().substring(0, 2500);

        JSONObject tmpJsonPkg;
        try {
            // The content is wrapped as JSON with the login device type. If building the JSON
            // throws, the method returns null and nothing is sent.
            tmpJsonPkg = new JSONObject()
                    .put("deviceType", LibLocator.getInstance().getLoginDeviceType())
                    .put("content", inputText);
        }catch (JSONException e){
            L.e("JSONException-->"+e.getMessage());
            return null;
        }

        MiChatMsgInfo.ChatPeepInputInfo req = MiChatMsgInfo.ChatPeepInputInfo.newBuilder()
                .setInputContent(tmpJsonPkg.toString())
                .setSessionId(sessionID)
                .setUpdateTime(UtilTime.getTimeStamp()).build();

        MiChatMsg.ChatPeepInputReq peepReq = MiChatMsg.ChatPeepInputReq.newBuilder()
                .setInputInfo(req).build();

        // Sending is fire-and-forget: the callback only logs. Code 1 is logged as success, and
        // code 90001010 is logged as an oversize packet before the error line.
        NetChat.SendChatPeep(peepReq, (errCode, pack, callbackID, seqNo, request, object) -> {
            if(errCode == 90001010){
                L.e("發送的數據包超出限制大小");
            }
            if(errCode == 1){
                L.d("SUCCESS ErrCode " + errCode);
            }else{
                L.d("ERROR ErrCode " + errCode);
            }
        },0);

        // It returns the inner ChatPeepInputInfo, not the ChatPeepInputReq wrapper that was sent.
        return req;
    }

    /**
     * 发送位置消息
     *
     * @param isP2P
     * @param sessionID
     * @param mapItem
     */
    public VOChatInfo sendMap(Boolean isP2P,boolean isFileHelper, String sessionID, MsgMap mapItem){
        L.d(">> 發送位置[%s]", mapItem.toJsonString());
        // The caller's MsgMap is used directly as the body. Content type 60 counts as a resource
        // here, so it takes the file processor branch when isResource is true.
        VOChatInfo newMapMsg = createMsg(isP2P, isFileHelper, sessionID, 60);
        newMapMsg.setBodyItem(mapItem);

        sendChatMessage(newMapMsg,true,false);
        return newMapMsg;
    }

    /**
     * 发送名片消息
     *
     * @param isP2P
     * @param sessionID
     * @param nameCard
     */
    public VOChatInfo sendCard(Boolean isP2P,boolean isFileHelper, String sessionID, VOUserBaseInfo nameCard) {
        L.d(">> 發送名片[%s]", nameCard.toJsonString());
        // Only the account, avatar URL, user id and nickname are copied from the user record into
        // the card.
        MsgCard newCardMsg = new MsgCard();
        newCardMsg.userAcc = nameCard.userAcc;
        newCardMsg.avatarUrl = nameCard.avatarUrl;
        newCardMsg.userId = nameCard.userId;
        newCardMsg.nickName = nameCard.userNickname;

        // This is a type-70 card message. It goes to the server directly only when its body does
        // not report itself as a resource.
        VOChatInfo newTextMsg = createMsg(isP2P, isFileHelper, sessionID, 70);
        newTextMsg.setBodyItem(newCardMsg);
        sendChatMessage(newTextMsg, true, false);
        return newTextMsg;
    }

    /**
     * 发送会议邀请通知
     *
     * @param isP2P
     * @param sessionID
     * @param meetItem
     * @param extType
     */
    public VOChatInfo sendMeet(Boolean isP2P,String sessionID, VOMeetInfo meetItem,int extType){
        L.d(">> 發送会议邀请通知[%s]", meetItem);
        MsgMeet newMsgMeet = new MsgMeet();
        // The meeting data is copied by going through its JSON string, so later changes to
        // meetItem do not reach the message body.
        newMsgMeet.fromJsonString(meetItem.toJsonString());
        // Meeting invites are the only messages here created with a caller-chosen extType, as
        // content type 71 with no mentions and no specific recipients.
        VOChatInfo newTextMsg = createMsgWithExtType(isP2P, sessionID, 71,extType,null,null);
        newTextMsg.setBodyItem(newMsgMeet);
        sendChatMessage(newTextMsg, false, false);
        return newTextMsg;
    }

    /**
     * 发送自定义表情
     */
    public VOChatInfo sendEmotion(Boolean isP2P,boolean isFileHelper, String sessionID, VOEmojiItem emojiItem) {
        MsgEmotion newEmojiItem = new MsgEmotion();
        // The emoji's id and type are copied, and its image fields are cloned into the body's
        // existing image object.
        newEmojiItem.id = emojiItem.emojiId;
        newEmojiItem.type = emojiItem.type;
        newEmojiItem.image.Clone(emojiItem);
        L.d(">> 發送表情[%s]", newEmojiItem.toJsonString());
        VOChatInfo newEmojiMsg = createMsg(isP2P, isFileHelper, sessionID, 80);
        newEmojiMsg.setBodyItem(newEmojiItem);
        sendChatMessage(newEmojiMsg, true, false);
        return newEmojiMsg;
    }

    /**
     * 发送图片消息
     *
     * @param isP2P
     * @param sessionID
     * @param imageDownStoreUrl 下载地址
     */
    public VOChatInfo sendImage(Boolean isP2P,boolean isFileHelper, String sessionID, String imageDownStoreUrl,String srcResUrl,Boolean sendImmediately) {
        L.d(">> 發送圖片[%s]", imageDownStoreUrl);
        MsgImage imageMsg = new MsgImage();
        imageMsg.url = imageDownStoreUrl;
        // A null source URL becomes an empty string. Any other value is trimmed.
        imageMsg.sourceDesc = srcResUrl != null?srcResUrl.trim():"";

        // Image messages are type 40, and they are the type that sendChatMessageReal hands to the
        // image processor.
        VOChatInfo newImageMsg = createMsg(isP2P, isFileHelper, sessionID, 40);
        newImageMsg.setBodyItem(imageMsg);
        newImageMsg.mTempEncryptString = AES.xorKey;
        // sendImmediately is passed as the isNewMsg argument, which reaches the image processor.
        sendChatMessage(newImageMsg, sendImmediately, false);
        return newImageMsg;
    }

    /**
     * 发送录音消息
     *
     * @param isP2P
     * @param isFileHelper
     * @param sessionID
     * @param RecordUrl
     * @param srcRecordUrl
     * @param duration
     * @return
     */
    public VOChatInfo sendAudio(Boolean isP2P,boolean isFileHelper, String sessionID, String RecordUrl,String srcRecordUrl,int duration) {
        L.d(">> 發送錄音[%s]", RecordUrl);
        MsgAudio recordMsg = new MsgAudio();
        recordMsg.duration = duration;
        recordMsg.url = RecordUrl;
        // sourceDesc is set only for a non-empty source URL. Otherwise MsgAudio keeps its own
        // default.
        if(!TextUtils.isEmpty(srcRecordUrl)){
            recordMsg.sourceDesc = srcRecordUrl;
        }

        VOChatInfo newRecordMsg = createMsg(isP2P, isFileHelper, sessionID, 20);
        newRecordMsg.setBodyItem(recordMsg);
        newRecordMsg.mTempEncryptString = AES.xorKey;
        sendChatMessage(newRecordMsg, true, false);
        return newRecordMsg;
    }

    /**
     * 发送文件消息
     *
     * @param isP2P
     * @param sessionID
     * @param fileDownStoreUrl 文件下载地址
     */
    public VOChatInfo sendFile(Boolean isP2P,boolean isFileHelper, String sessionID, String fileDownStoreUrl) {
        L.d(">> 發送文件[%s]", fileDownStoreUrl);
        MsgFile fileMsg = new MsgFile();
        fileMsg.url = fileDownStoreUrl;
        // File messages are type 50, which sendChatMessageReal routes to the file processor.
        VOChatInfo newFileMsg = createMsg(isP2P, isFileHelper, sessionID, 50);
        newFileMsg.setBodyItem(fileMsg);
        newFileMsg.mTempEncryptString = AES.xorKey;
        sendChatMessage(newFileMsg, true, false);
        return newFileMsg;
    }


    /**
     * 发送视频消息
     *
     * @param isP2P
     * @param sessionID
     * @param videoDownStoreUrl 视频下载地址
     */
    public VOChatInfo sendVideo(Boolean isP2P,boolean isFileHelper, String sessionID, String videoDownStoreUrl,String srcResUrl,Boolean sendImmediately) {
        L.d(">> 發送視頻[%s]", videoDownStoreUrl);
        MsgVideo videoMsg = new MsgVideo();
        videoMsg.url = videoDownStoreUrl;
        // This uses the same source-URL rule as sendImage: null becomes an empty string, and
        // anything else is trimmed.
        videoMsg.sourceDesc = srcResUrl != null ? srcResUrl.trim() : "";
        VOChatInfo newVideoMsg = createMsg(isP2P, isFileHelper, sessionID, 30);
        newVideoMsg.setBodyItem(videoMsg);
        newVideoMsg.mTempEncryptString = AES.xorKey;
        sendChatMessage(newVideoMsg, sendImmediately, false);
        return newVideoMsg;
    }

    /**
     * 转发消息
     *
     * @param isP2P
     * @param sessionID
     * @param oldChatMsg
     */
    public VOChatInfo sendForwardMsg(Boolean isP2P,boolean isFileHelper, String sessionID, VOChatInfo oldChatMsg) {
        // canForward checks the original message's send status. A message it rejects produces no
        // new message, and the method returns null.
        if(oldChatMsg.baseInfo.canForward(oldChatMsg.sendStat) == false){
            L.d(">> 不可轉發的消息[%s]", oldChatMsg.toJsonString());
            return null;
        }


        L.d(">> 轉發消息[%s]", oldChatMsg.toJsonString());
        // The forward keeps the original content type and reuses the original body object, but it
        // gets fresh session, chat-type and privacy values for the target session.
        VOChatInfo newForwardMsg = createMsg(isP2P, isFileHelper, sessionID, oldChatMsg.contentType());
        newForwardMsg.setBodyItem(oldChatMsg.getBodyItem());

        // Resource bodies go to UtilProcessForward together with the original message, instead of
        // going through sendChatMessage.
        if (oldChatMsg.getBodyItem().isResource()) {
            //有资源的对象
            UtilProcessForward.getInstance().processForward(newForwardMsg, oldChatMsg);
        } else {
            // Non-resource forwards call sendMessageToServer directly, so they run on the caller's
            // thread and are announced as new messages.
            sendMessageToServer(newForwardMsg, false);
        }
        return newForwardMsg;
    }

    /**
     * 批量转发消息到会话列表
     *
     * @param oldChatMsg
     * @param sessionList 需要转发的所有对话
     */
    public void sendForwardMsgBatToSessionList(VOChatInfo oldChatMsg, List<ForwardBean> sessionList) {
        
        L.d(">> 批量發送聊天消息");
        // A null or empty target list sends nothing. Each target with an empty id is skipped, and
        // the rest each get their own forwarded copy.
        if (sessionList == null || sessionList.size() <= 0) return;
        
        for (ForwardBean entity : sessionList) {
            String sessionId = entity.id;
            Boolean isP2PSession = entity.isP2P;
            boolean isFileHelperSession = entity.isFileHelper;
            // Targets are processed one by one in list order. A null return from sendForwardMsg
            // for one target does not stop the loop.
            if (TextUtils.isEmpty(sessionId)) continue;
            sendForwardMsg(isP2PSession, isFileHelperSession, sessionId, oldChatMsg);
        }

    }

    /**
     * 批量发送里面的图片
     * @param imageDownStoreUrl
     * @param sendImmediately
     * @param sessionList
     */
    public void sendForwardImgMsgToSessionList(String imageDownStoreUrl,Boolean sendImmediately,List<ForwardBean> sessionList){
        L.d(">> 批量發送图片消息");
        if (sessionList == null || sessionList.size() <= 0) return;

        for (ForwardBean entity : sessionList) {
            String sessionId = entity.id;
            Boolean isP2PSession = entity.isP2P;
            boolean isFileHelperSession = entity.isFileHelper;
            if (TextUtils.isEmpty(sessionId)) continue;
            // Each target gets a new image message with an empty source description.
            // sendImmediately is passed through to sendImage unchanged for every target.
            sendImage(isP2PSession, isFileHelperSession, sessionId, imageDownStoreUrl, "", sendImmediately);
        }
    }


    /**
     * 检查是否可以发送消息列表
     * @param isP2P
     * @param isFileHelper
     * @param sessionID
     * @param messages
     * @return
     */
    public int isCanSendForwardList(Boolean isP2P, boolean isFileHelper, String sessionID, List<VOChatInfo> messages) {

        // The merged-forward message is built exactly as for sending but is never sent. Only its
        // encoded size is measured.
        MsgTranspond tmpMsgTranspond = new MsgTranspond();

        VOChatInfo newForwardMsg = createMsg(isP2P, isFileHelper, sessionID, 110);
        newForwardMsg.setBodyItem(tmpMsgTranspond);
        // An empty list returns 0, and the message built above is thrown away.
        if (messages.size() <= 0) return 0;

        // The title always ends with title3. A one-to-one source puts the user's nickname, title4
        // and the session name in front, and a group source puts the session name, a space and
        // group1 in front.
        String transpondTitle = UIUtils.getString(R.string.str_chat_msg_transpond_title3);
        MsgTranspond transpond = newForwardMsg.getBodyItem().getMsgTranspond();
        // The source session is taken from the first message only, so the list is expected to come
        // from a single session.
        VOSessionInfo sessionInfo = ChatManager.getInstance().getSession(messages.get(0).sessionID());
        if(sessionInfo!=null){
            transpond.fromChatType = sessionInfo.getChatType();
            transpond.fromID = sessionInfo.getToID();
            if(sessionInfo.isP2P()){
                transpondTitle = LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname +
                        UIUtils.getString(R.string.str_chat_msg_transpond_title4) +
                        sessionInfo.sessionInfo.sessionName +
                        transpondTitle;
            }else{
                transpondTitle = sessionInfo.sessionInfo.sessionName +" "+
                        UIUtils.getString(R.string.str_chat_msg_transpond_title_group1) +
                        transpondTitle;
            }
        }
        transpond.transpondTitle = transpondTitle;
        transpond.transpondContents.clear();
        // Each item id is the message id plus "_" plus its position, so the same message appearing
        // twice still gets distinct ids, for example "m7_0" and "m7_2".
        for (int i = 0; i < messages.size(); i++) {
            VOChatInfo msg = messages.get(i);
            String tmpStringID = msg.msgID() + "_" + i;
            MsgTranspondItem item = UtilProcessForwardList.getInstance().getTranspondItem(msg);
            item.id = tmpStringID;
            transpond.transpondContents.add(item);
        }
        newForwardMsg.setBodyItem(transpond);

        // The size counts the packet header plus the serialized message, which matches what would
        // go on the wire.
        int size = CMD_Head.sizeOf() + VOChatMsgInfo.getPB(newForwardMsg.baseInfo).getSerializedSize();

        // The result is 90001010 when header plus body come to 8092 bytes or more, for example a
        // total of exactly 8092. Below that, the result is 1.
        if(size >= 8092){
            return 90001010;
        }else{
            return 1;
        }
    }

    /**
     * 按照单聊天记录模式转发消息
     *
     * @param isP2P
     * @param isFileHelper
     * @param sessionID
     * @param messages     需要转发的消息列表
     */
    public VOChatInfo sendForwardMsgList(Boolean isP2P, boolean isFileHelper, String sessionID, List<VOChatInfo> messages) {
        L.d(">> 合并轉發消息[%d]條", messages.size());
        MsgTranspond tmpMsgTranspond = new MsgTranspond();

        // An empty transpond body is attached first. UtilProcessForwardList fills in the forwarded
        // items and does the sending.
        VOChatInfo newForwardMsg = createMsg(isP2P, isFileHelper, sessionID, 110);
        newForwardMsg.setBodyItem(tmpMsgTranspond);

        // A false result from the processor turns into null, so the caller only gets back a
        // message that the processor accepted.
        boolean b = UtilProcessForwardList.getInstance().processForwardList(newForwardMsg, messages);
        return b ? newForwardMsg : null;
    }


    /**
     * 发送收藏消息
     *
     * @param isP2P
     * @param sessionID
     * @param favour
     */
    public VOChatInfo sendFavoutiteMsg(Boolean isP2P, boolean isFileHelper, String sessionID, VOFavoutites favour) {
        L.d(">> 發送收藏[%s]", favour.toJsonString());
        // The content type comes from the favourite's body, and the body object itself is reused
        // as the message body.
        VOChatInfo newForwardMsg = createMsg(isP2P, isFileHelper, sessionID, favour.getBodyItem().getChatMsgType());
        newForwardMsg.setBodyItem(favour.getBodyItem());
        // Favourites always go straight to the server, even when their body is a resource, and
        // they run on the caller's thread.
        sendMessageToServer(newForwardMsg, false);
        return newForwardMsg;
    }

    /**
     * 批量转发收藏消息
     *
     * @param favourList
     * @param sessionList
     */
    public void sendFavoutiteMsgBatToSessionList(List<FavoriteBean> favourList, List<ForwardBean> sessionList) {
        L.d(">> 批量發送收藏");
        // A null or empty list on either side sends nothing.
        if (sessionList == null || favourList == null || sessionList.size() <= 0 || favourList.size() <= 0) return;

        for (ForwardBean entity : sessionList) {
            String sessionId = entity.id;
            Boolean isP2PSession = entity.isP2P;
            boolean isFileHelper = entity.isFileHelper;
            if (TextUtils.isEmpty(sessionId)) continue;

            // One message is sent per favourite for each target, so 2 sessions and 3 favourites
            // give 6 messages, grouped by session.
            for (FavoriteBean favour : favourList) {
                sendFavoutiteMsg(isP2PSession, isFileHelper, sessionId, favour);
            }
        }

    }

    /**
     * 发送动态对象的消息
     *
     * @param bodyItem
     * @param isP2P
     * @param sessionID
     * @return
     */
    public VOChatInfo sendBodyItemMsg(Boolean isP2P,boolean isFileHelper, String sessionID, BodyItem bodyItem) {
        // A null body returns null before any message is created.
        if(bodyItem == null){
            L.e("發送的對象不能為空");
            return null;
        }
        L.d(">> 發送對象[%s]", bodyItem.toJsonString());
        VOChatInfo newForwardMsg = createMsg(isP2P, isFileHelper, sessionID, bodyItem.getChatMsgType());
        newForwardMsg.setBodyItem(bodyItem);
        sendChatMessage(newForwardMsg, true, false);
        return newForwardMsg;
    }


    /**
     * 批量发送动态对象消息
     *
     * @param bodyItem
     * @param sessionList
     */
    public void sendBodyItemMsgToSessionList(BodyItem bodyItem, List<ForwardBean> sessionList) {
        L.d(">> 批量轉發消息對象");
        // Returns when the body is null or the target list is empty. Every target with a non-empty
        // id then gets its own message that shares the same body object.
        if (bodyItem == null || sessionList.size() <= 0) return;
        for (ForwardBean entity : sessionList) {
            String sessionId = entity.id;
            Boolean isP2PSession = entity.isP2P;
            boolean isFileHelper = entity.isFileHelper;
            if (TextUtils.isEmpty(sessionId)) continue;

            sendBodyItemMsg(isP2PSession,isFileHelper, sessionId, bodyItem);
        }

    }

    /**
     * 发送截屏提示
     *
     * @param isP2P
     * @param sessionID
     * @param members
     * @param fileUrl
     */
    public VOChatInfo sendCaptureScreenTip(Boolean isP2P, String sessionID,List<VOChatInfo> members,String fileUrl) {
        // A null or empty member list returns null, and no tip is sent.
        if(members == null || members.size()<=0){
            return null;
        }
        L.d(">> 截屏文件[%s]", fileUrl);
        MsgTip msgTip = new MsgTip();
        msgTip.setMainResURL(fileUrl);
        msgTip.extType = 20;
        msgTip.OperatorId = LibLocator.getInstance().getUserID();
        msgTip.OperatorNickname = LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname;

        // The recipients are the distinct senders of the given messages, kept in first-seen order.
        // Three messages from users 5, 9 and 5 give [5, 9].
        List<Integer> toUserIDs = new ArrayList<>();
        for(int i=0; i<members.size(); i++){
            VOChatInfo info = members.get(i);
            Integer userId = info.fromUserID();
            if(!toUserIDs.contains(userId))
                toUserIDs.add(userId);
        }

        // The recipient list goes in as specifyUserIDs, so the tip is addressed to those users.
        VOChatInfo chatInfo = createMsg(isP2P, false, sessionID, MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TIP.getNumber(),null, toUserIDs);
        // extType 20 is written both into the tip body and into the base info.
        chatInfo.baseInfo.extType = 20;
        chatInfo.setBodyItem(msgTip);
        sendChatMessage(chatInfo,false, false);
        return chatInfo;
    }

    /**
     * 发送录屏提示
     * @param isP2P
     * @param sessionID
     * @param members
     * @param fileUrl
     * @return
     */
    public VOChatInfo sendRecordScreenTip(Boolean isP2P, String sessionID,List<VOChatInfo> members,String fileUrl){
        // Only a null list returns null. An empty list yields an empty recipient list, and the tip
        // is still sent.
        if(members == null){
            return null;
        }
        L.d(">> 录屏文件[%s]", fileUrl);
        MsgTip msgTip = new MsgTip();
        msgTip.extType = 23;
        msgTip.OperatorId = LibLocator.getInstance().getUserID();
        msgTip.OperatorNickname = LibLocator.getInstance().getUserInfo().userBaseInfo.userNickname;

        // Recipients are the distinct senders of the messages, in first-seen order, the same as
        // for the screenshot tip. fileUrl is only logged and is not put into the tip.
        List<Integer> toUserIDs = new ArrayList<>();
        for(int i=0; i<members.size(); i++){
            VOChatInfo info = members.get(i);
            Integer userId = info.fromUserID();
            if(!toUserIDs.contains(userId))
                toUserIDs.add(userId);
        }

        // This tip uses extType 23, written into both the body and the base info.
        VOChatInfo chatInfo = createMsg(isP2P, false, sessionID, MiChatMsgInfo.EnumMessageContentType.EM_MSC_TYPE_TIP.getNumber(),null, toUserIDs);
        chatInfo.baseInfo.extType = 23;
        chatInfo.setBodyItem(msgTip);
        sendChatMessage(chatInfo,false, false);
        return chatInfo;
    }


    /**
     * 检测重发消息
     */
    public void checkResendChatMessage(){
        // The pending run is cancelled before a new one is posted, so a burst of calls leads to
        // one resend pass, 3000 ms after the last call.
        ThreadUtil.cancelRunnableOnMain(this.resendMessageTask);
        ThreadUtil.runOnMainDelayed(this.resendMessageTask,3000);
    }

    private void resendChatMesage() {
        // This runs on the bounded IO executor that resendMessageTask hands it to, so the database
        // read stays off the main thread.
        List<VOChatInfo> lstResendMsg = UtilDB.getAllResendMessage();

        L.e("本次发送离线消息【%d】条", lstResendMsg.size());

        for (int i = 0; i < lstResendMsg.size(); i++) {
            VOChatInfo oldInfo = lstResendMsg.get(i);
            // Messages still marked as uploading are skipped. Everything else goes through
            // resendChatMessage, which marks it as a resend.
            if(UtilChatSender.getInstance().checkIsSendingMsg(oldInfo.msgID())){
                L.e("正在发送中，暂时不需要重复发送");
                continue;
            }
            resendChatMessage(oldInfo);
        }
    }

}
