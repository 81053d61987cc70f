/*
 * Keeps the local friend store, chat sessions and app callback in step with friend notifications
 * on command 11000: incoming or answered friend requests, new friends, removed friends and changed
 * per-friend settings. The constructor registers one handler class per subcode on the login
 * control. Each handler parses its ByteBuffer payload with the generated parseFrom and returns
 * after logging if parsing fails. The database and callback are set after construction;
 * getDatabaseFace and getCallBack throw IllegalArgumentException while unset, which aborts any
 * handler that reaches them.
 */
package com.melmetix.MiChat.process;

import com.google.protobuf.InvalidProtocolBufferException;
import com.melmetix.MiChat.base.IMBaseClass;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.interfaces.IProcessLogin;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.network.socket.controls.SocketControlLogin;
import com.melmetix.MiChat.network.socket.interfaces.IClientSocket;
import com.melmetix.MiChat.network.socket.interfaces.ISocketControlOnAckCallBack;
import com.melmetix.MiChat.network.socket.interfaces.ISocketDataCallBack;
import com.melmetix.MiChat.protobuf.MiChatFriend;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.friend.VOUserFExInfo;
import com.melmetix.MiChat.web.sysdata.DataUser;
import com.sj.base_core.util.L;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProcessFriendNotify extends IMBaseClass {

    private SocketControlLogin _netControl;
    private IProcessLogin _iCallback;
    private IDatabase _iDatabase;

    /**
     * Handlers are registered immediately, so a handler running before setDatabaseFace or
     * setCallBack throws when it reaches either getter.
     */
    public ProcessFriendNotify(SocketControlLogin control) {TAG = "(系統數據)處理"; _netControl = control; init();}

    private void init() {
        _netControl.addCallBack(11000, 11003, new onBeFriendAppCome(), 2, 0, 0, null);
        _netControl.addCallBack(11000, 11006, new onNewFriendCome(), 2, 0, 0, null);
        _netControl.addCallBack(11000, 11009, new onDelFriend(), 2, 0, 0, null);
        _netControl.addCallBack(11000, 11020, new onFriendExInfoChangeNotify(), 2, 0, 0, null);
    }

    public void setDatabaseFace(IDatabase iDatabase) {
        if (_iDatabase == iDatabase) return;
        _iDatabase = iDatabase;
    }

    /**
     * Throws instead of returning null, so handlers never check for null here.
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

    private ChatManager ChatMG() { return ChatManager.getInstance(); }




    /// <summary>
    /// 别人申请成为我的好友或者是我刚刚发送的请求被对方操作
    /// </summary>
    private final class onBeFriendAppCome implements  ISocketDataCallBack {

        /**
         * The time reset runs before parsing, so it happens even when the payload is bad. A
         * request is stored and reported only when the sender is not in the local friend table;
         * for an existing friend the notify is only logged.
         */
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag)
        {
            DataUser.setMakeFriendInfoLastTime(0, 0, 0, 10000); // 重置时间
            VOMakeFriendInfo ub = new VOMakeFriendInfo();
            try {
                MiChatFriend.ApplyFriendNotify body = (MiChatFriend.ApplyFriendNotify.parseFrom((ByteBuffer)data));
                ub.FromPB(body.getAddReqInfo());
            }
            catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }

            VOFriendUserInfo localDB = getDatabaseFace().getFriendInfo(ub.fromUserId());
            // The boolean result of localDB == null is concatenated with the JSON into the single
            // %s argument.
            L.e("別人申請成為我的好友或者我的請求被對方操作[%s]", (localDB == null) + ub.toJsonString());

                //对方操作了我的朋友申请而且自己还不是对方好友的情况
            if (localDB == null) {
                List<VOMakeFriendInfo> showInfo = new ArrayList<>();
                showInfo.add(ub);
                // The single request is wrapped in a list because the insert takes a batch.
                getDatabaseFace().insertBeFriendInfo(showInfo, true);
                getCallBack().onMakeFriendReqCome(ub);
            }
        }
    }


    /**
     * Stores the new friend, updates the action type of its friend request record and only then
     * notifies the callback, so the store is updated before the callback runs.
     */
    private final class onNewFriendCome implements  ISocketDataCallBack {
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag)
        {
            MiChatFriend.BeFriendNotify box = null;
            try {
                box = MiChatFriend.BeFriendNotify.parseFrom((ByteBuffer)data);
            }
            catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }

            VOFriendUserInfo item = new VOFriendUserInfo();
            item.FromPB(box.getFriendInfo());
            L.e("新增加一個好友[%d][%s]", item.userBaseInfo.userId, item.userBaseInfo.userAcc);

            List<VOFriendUserInfo> tmp = new ArrayList<VOFriendUserInfo>();
            tmp.add(item);
            getDatabaseFace().insertFriendInfo(tmp);
            getDatabaseFace().updateBeFriendInfoActionType(item.userBaseInfo.userId);
            getCallBack().onNewFriendCome(item);
        }
    }

    /**
     * Removes the friend from the store, tells the callback and then updates chat sessions for
     * that friend id.
     */
    private final class onDelFriend implements ISocketDataCallBack {
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag)
        {
            MiChatFriend.DeleteFriendNotify box = null;
            try {
                box = MiChatFriend.DeleteFriendNotify.parseFrom((ByteBuffer)data);
            }
            catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }

            L.e("刪除一個好友:[%d]", box.getFriendId());
            // The single id is wrapped in a mutable ArrayList because removeFriendInfo takes a
            // list.
            getDatabaseFace().removeFriendInfo(new ArrayList<>(Arrays.asList(box.getFriendId())));
            getCallBack().onFriendDismiss(box.getFriendId());
            ChatManager.getInstance().updateSessionByDelFriend(box.getFriendId(), true);
        }
    }


    /// <summary>
    /// 好友設置變更
    /// </summary>
    private final class onFriendExInfoChangeNotify implements  ISocketDataCallBack {
        /**
         * Copies the changed settings onto the stored friend if one exists and writes it back
         * through LibLocator's database interface rather than the one set here; sessions are
         * updated whether or not the friend was found.
         */
        @Override
        public void onCallBack(int what, Object data, int seqID, ISocketControlOnAckCallBack callBackObj, IClientSocket socket, Object tag)
        {
            MiChatFriend.ModifyFriendExInfoNotify box = null;
            try {
                box = MiChatFriend.ModifyFriendExInfoNotify.parseFrom((ByteBuffer)data);
            }
            catch (InvalidProtocolBufferException e) {
                L.e("解析PB出錯");
                e.printStackTrace();
                return;
            }

            int friendUserID = box.getFriendExInfo().getFriendUserId();
            VOUserFExInfo fexInfo = new VOUserFExInfo();
            fexInfo.FromPB(box.getFriendExInfo());
            L.e("好友設置變更[%d][%s]", friendUserID, fexInfo.toJsonString());

            // A friend missing locally leaves the store untouched, and only the session update
            // below still runs.
            VOFriendUserInfo item = getDatabaseFace().getFriendInfo(friendUserID);
            if (item != null) {
                item.userFexInfo.Clone(fexInfo);
                LibLocator.getInstance().getDatabaseFace().updateFriendInfo(item);
            }

            ChatManager.getInstance().updateSessionByFriendSet(fexInfo, true);
        }
    }
}
