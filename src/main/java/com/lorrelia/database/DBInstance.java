/*
 * Implements the IDatabase contract as a single process-wide store over an encrypted SQLCipher
 * database for chat sessions, messages, users, friends, groups, meetings, favourites, timestamps
 * and GPT history. Almost every method follows the same path: it asks DBHelper for a readable or
 * writable handle, wraps it in a table helper built with the current owner ID, delegates the query
 * or write, and logs the outcome. Because every table helper receives getOwnerID(), setOwnerID
 * must be called before any other call; until then rows are read and written under owner 0. A few
 * methods also push results into in-memory managers or the network layer, and client settings go
 * through UtilCookies rather than SQLite.
 */
package com.lorrelia.database;

import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.SQLiteDB.tables.TableAppLog;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessage;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageAutoDelete;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageDeleted;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageResend;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageTemp;
import com.lorrelia.database.SQLiteDB.tables.TableChatSession;
import com.lorrelia.database.SQLiteDB.tables.TableFavoutite;
import com.lorrelia.database.SQLiteDB.tables.TableFriends;
import com.lorrelia.database.SQLiteDB.tables.TableGPTAsk;
import com.lorrelia.database.SQLiteDB.tables.TableGPTSession;
import com.lorrelia.database.SQLiteDB.tables.TableGroupInfo;
import com.lorrelia.database.SQLiteDB.tables.TableGroupInfoForDeleted;
import com.lorrelia.database.SQLiteDB.tables.TableGroupMembers;
import com.lorrelia.database.SQLiteDB.tables.TableGroupVerifyMessage;
import com.lorrelia.database.SQLiteDB.tables.TableKeyValue;
import com.lorrelia.database.SQLiteDB.tables.TableMakeFriend;
import com.lorrelia.database.SQLiteDB.tables.TableMediaInfo;
import com.lorrelia.database.SQLiteDB.tables.TableMeetHistory;
import com.lorrelia.database.SQLiteDB.tables.TableMeetInfo;
import com.lorrelia.database.SQLiteDB.tables.TableUserBaseInfo;
import com.lorrelia.database.SQLiteDB.tables.TableUserBlack;
import com.lorrelia.database.SQLiteDB.tables.TableUserRemark;
import com.lorrelia.database.SQLiteDB.tables.TableUserVipInfo;
import com.lorrelia.immos.HomeApplication;
import com.lorrelia.messagesender.UtilChatSender;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.locator.LibLocator;
import com.melmetix.MiChat.locator.data.ChatManager;
import com.melmetix.MiChat.locator.data.ChatManagerSession;
import com.melmetix.MiChat.locator.netAction.NetACChat;
import com.melmetix.MiChat.utils.UtilString;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.VOAppLog;
import com.melmetix.MiChat.vo.VOClientSetInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VOLastDeviceInfo;
import com.melmetix.MiChat.vo.VoGPTSession;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.chat.child.MsgDeleteOper;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;
import com.melmetix.MiChat.vo.meet.VOMeetClientInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBlack;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

public class DBInstance implements IDatabase {
    /**
     * Singleton reference, volatile so the double-checked locking in getInstance publishes a fully
     * built object to other threads.
     */
    private static volatile DBInstance _instance;
    /**
     * Only ever initialised to false here; when true on a non-release build, the user, VIP and
     * user-list writes below return success without touching the database.
     */
    private boolean isDebugUser = false;
    /**
     * Construction is meant to go through getInstance; once the singleton exists, any direct new
     * DBInstance() throws an Error. A call made before the singleton exists still succeeds and
     * yields a separate, non-singleton object.
     */
    public DBInstance() {
        if (_instance != null) {
            throw new Error("Only one DBInstance instance should be instantiated");
        }
    }

    /**
     * Current account ID that scopes every table helper; defaults to 0 until setOwnerID runs, and
     * insertAppLog is the one method that ignores it.
     */
    private int _ownerID = 0;

    @Override
    public void setOwnerID(int ownerID) {
        this._ownerID = ownerID;
    }

    @Override
    public int getOwnerID() {
        return this._ownerID;
    }

    /**
     * Double-checked locking: the outer null test skips the lock once the instance exists, and the
     * inner test inside the class lock stops two threads that both saw null from creating two
     * objects, the second of which would hit the constructor's Error.
     */
    public static DBInstance getInstance() {
        if (_instance == null) {
            synchronized (DBInstance.class) {
                if (_instance == null) {
                    _instance = new DBInstance();
                }
            }
        }
        return _instance;
    }

    /**
     * The empty list created first is replaced by whatever the table returns, so the caller gets
     * the table's list as is.
     */
    @Override
    public List<VOSessionInfo> getSessionList() {
        List<VOSessionInfo> results = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatSession table = new TableChatSession(db, getOwnerID());
        results = table.getAllList();
        return results;
    }

    @Override
    public Boolean createSession(VOSessionInfo vo) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatSession table = new TableChatSession(db, getOwnerID());
        Boolean result = table.insertItem(vo, false);
        L.d("數據庫建立會話[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * The log line dereferences vo.lastMsg and its body item, so the session passed in must carry
     * a last message.
     */
    @Override
    public Boolean updateSession(VOSessionInfo vo) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatSession table = new TableChatSession(db, getOwnerID());
        Boolean result = table.updateItem(vo);
        L.d("數據庫更新會話[%s]文字\u5185容[%s]", result ? "成功" : "失敗", vo.lastMsg.getBodyItem().getText());
        return result;
    }

    /**
     * Deletes the session row and then its messages; the message step passes 0 as the time
     * argument. The returned value reflects only the session delete, while the message count is
     * only logged.
     */
    @Override
    public Boolean removeSession(String session_id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatSession table = new TableChatSession(db, getOwnerID());
        Boolean result = table.deleteItem(session_id);
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        int del_count = chatMessageTable.deleteSessionMessage(session_id, 0);
        L.d("數據庫刪除會話[%s],同時刪除消息數量[%d]", result ? "成功" : "失敗", del_count);
        return result;
    }

    /**
     * Deletes the session's messages selected by msgTime, then counts what remains. If the caller
     * asked for it and nothing is left, the session itself is dropped from ChatManager; in every
     * other case, including when isSetSessionUnreadCount is false, the unread count is recomputed
     * from time 0 and pushed to ChatManager. The return value is the number of deleted rows.
     */
    @Override
    public int removeSessionMessage(String session_id, long msgTime, Boolean isSetSessionUnreadCount) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        int del_count = chatMessageTable.deleteSessionMessage(session_id, msgTime);
        // The formatted time fills the first placeholder and the raw millisecond value the second,
        // so both forms appear in the log.
        L.d("清除數據庫會話[%s][%d]之前的聊天消息，刪除數量[%d]", UtilTime.formatTime_YMDHMS(msgTime), msgTime, del_count);
        int msg_count = chatMessageTable.getSessionMessageCount(session_id, 0, true);
        // A count of zero or less with the flag set removes the whole session; for example 0
        // remaining with the flag true calls delSession, while 0 remaining with the flag false
        // still goes to the unread-count branch.
        if (isSetSessionUnreadCount && msg_count <= 0) {
            L.d("清除數據庫會話聊天消息，還有記錄數量1[%d]", msg_count);
            ChatManager.getInstance().delSession(session_id);
        } else {
            L.d("清除數據庫會話聊天消息，還有記錄數量2[%d]", msg_count);
            int unread_count = chatMessageTable.getSessionUnReadMessageCount(session_id, 0);
            ChatManager.getInstance().setSessionUnreadMsg(session_id, unread_count, true, true);
        }
        return del_count;
    }

    /**
     * Reads the messages the chat table marks as due for deletion; the initial empty list is
     * discarded.
     */
    @Override
    public List<VOChatInfo> getChatMessageForNeedDeleted() {
        List<VOChatInfo> results = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        results = chatMessageTable.getNeedDeleteList();
        return results;
    }

    /**
     * Writes statusFlag for one message in one session and returns the table's row count.
     */
    @Override
    public int updateMessageNeedDeleted(String chatmessage_id, String session_id, int statusFlag) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        int result = chatMessageTable.updateItemDeleted(chatmessage_id, session_id, statusFlag);
        L.d("更新消息需要做自動刪除列表成功[%d]", result);
        return result;
    }


    @Override
    public VOChatInfo getChatMessage(String msgID, String sessionID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        return chatMessageTable.getItem(sessionID, msgID);
    }

    @Override
    public VOChatInfo getSessionLastMessage(String sessionID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        return chatMessageTable.getSessionLastItem(sessionID);
    }


    /**
     * Single insert with the replace argument false, unlike the resend and auto-delete inserts,
     * which pass true.
     */
    @Override
    public Boolean addChatMessage(VOChatInfo message) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        Boolean result = chatMessageTable.insertItem(message, false);
        L.d("插入一條聊天記錄[%s][%s]", message.baseInfo.sessionId, result ? "成功" : "失敗");
        return result;
    }

    /**
     * Batch insert; session_id is not used here, and replace goes straight to insertList. The loop
     * only logs each message's time, so an empty list inserts nothing and logs zero counts.
     */
    @Override
    public void addChatMessage(List<VOChatInfo> message, String session_id, boolean replace) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        int result = chatMessageTable.insertList(message, replace);
        for (int i = 0; i < message.size(); i++) {
            L.d("插入聊天記錄,時間[%s][%d]", UtilTime.formatTime_YMDHMS(message.get(i).baseInfo.msgTime), message.get(i).baseInfo.msgTime);
        }
        L.d("插入聊天記錄[%d]條，成功[%d]條", message.size(), result);
    }

    /**
     * session_id is unused; the table locates the row from the message itself.
     */
    @Override
    public Boolean updateChatMessage(VOChatInfo message, String session_id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        Boolean result = chatMessageTable.updateItem(message);
        L.d("更新一條聊天記錄[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * Same update but keyed by the caller-supplied local row ID instead of the message's own
     * identifiers.
     */
    @Override
    public Boolean updateChatMessage(VOChatInfo message, long localID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        Boolean result = chatMessageTable.updateItem(message, localID);
        L.d("更新一條聊天記錄localid[%s]", result ? "成功" : "失敗");
        return result;
    }

    @Override
    public Boolean addAutoDelChatMessage(VOChatInfo msg) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageAutoDelete chatMessageTable = new TableChatMessageAutoDelete(db, getOwnerID());
        Boolean result = chatMessageTable.insertItem(msg, true);
        L.d("增加一條需要自动删除的聊天記錄[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * For each ID, loads the message, adds ownerID to its reader list if absent, and writes it
     * back; IDs with no stored message are skipped. A single flag update then covers every ID. The
     * return value is the list size when the flag update succeeds and 0 otherwise, regardless of
     * the per-message writes. Example: 3 IDs, one not stored: two reader lists are updated, the
     * flag call covers all 3, and 3 is returned on success.
     */
    @Override
    public int operChatMessageReadedFlag(List<String> chatMsgIDList, String sessionID, int ownerID) {
        int result = 0;
        // An empty list returns 0 before any database handle is opened; a null list would throw
        // here.
        if (chatMsgIDList.size() <= 0) {
            return result;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        for (String msgID : chatMsgIDList) {
            VOChatInfo chatInfo = chatMessageTable.getItem(sessionID, msgID);
            if (chatInfo != null) {
                L.d("更新聊天記錄【已讀列表】之前[%d]條", chatInfo.baseInfo.readedIdList.size());
                // The contains check keeps the reader list free of duplicates when the same read
                // receipt arrives twice.
                if (!chatInfo.baseInfo.readedIdList.contains(ownerID)) {
                    chatInfo.baseInfo.readedIdList.add(ownerID);
                }
                boolean db_result = chatMessageTable.updateItem(chatInfo);
                L.d("更新聊天記錄【已讀列表】完成[%d]條,[%s]", chatMsgIDList.size(), db_result ? ("成功" + chatInfo.baseInfo.readedIdList.size()) : "失敗");
            }
        }
        // read by the owner sets flag 32, read by someone else sets flag 1
        Boolean dbresult = chatMessageTable.changeMessageFlag(sessionID, chatMsgIDList, ownerID == _ownerID ? 32 : 1, true);
        // Compares the ownerID argument with the field, not getOwnerID(), though both read the
        // same value.
        L.d("更新聊天記錄【已讀】[%d]條,[%s]", chatMsgIDList.size(), dbresult ? ("成功" + (ownerID == _ownerID)) : "失敗");
        result = dbresult ? chatMsgIDList.size() : 0;
        return result;
    }

    /**
     * Sets flag 2 on every listed message and passes constants 90 and 40 unchanged to
     * updateMessageContentType. Only the flag result decides the return value; the content-type
     * count is logged.
     */
    @Override
    public int operChatMessageCancelFlag(List<String> chatMsgIDList, String sessionID) {
        int result = 0;
        if (chatMsgIDList.size() <= 0) {
            return result;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        Boolean dbresult = chatMessageTable.changeMessageFlag(sessionID, chatMsgIDList, 2, true);
        int updateInt2 = chatMessageTable.updateMessageContentType(sessionID, chatMsgIDList, 90, 40);
        L.d("更新聊天記錄【對方撤回】[%d]條,[%s],[%d]", chatMsgIDList.size(), dbresult ? "成功" : "失敗", updateInt2);
        result = dbresult ? chatMsgIDList.size() : 0;
        return result;
    }

    /**
     * Sets flag 4 on every listed message; returns the list size on success and 0 on failure.
     */
    @Override
    public int operChatMessageDeletedFlag(List<String> chatMsgIDList, String sessionID) {
        int result = 0;
        if (chatMsgIDList.size() <= 0) {
            return result;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        Boolean dbresult = chatMessageTable.changeMessageFlag(sessionID, chatMsgIDList, 4, true);
        L.d("更新聊天記錄【對方刪除】[%d]條,[%s]", chatMsgIDList.size(), dbresult ? "成功" : "失敗");
        result = dbresult ? chatMsgIDList.size() : 0;
        return result;
    }

    /**
     * Only the first ID's message gets the new content and the edited marker; flag 16 is then
     * applied to every listed ID. The result counts as success only when both the content write
     * and the flag change succeed. If the first message is not stored, nothing is changed and 0 is
     * returned, even when later IDs exist.
     */
    @Override
    public int operChatMessageEditedFlag(List<String> chatMsgIDList, String sessionID, String content) {
        int result = 0;
        if (chatMsgIDList.size() <= 0) {
            return result;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        VOChatInfo chatInfo = chatMessageTable.getItem(sessionID, chatMsgIDList.get(0));
        if (chatInfo != null) {
            chatInfo.setEdited();
            chatInfo.baseInfo.content = content;
            boolean tem = chatMessageTable.updateItem(chatInfo);
            Boolean dbresult = chatMessageTable.changeMessageFlag(sessionID, chatMsgIDList, 16, true);
            dbresult = dbresult && tem;
            L.d("更新編輯聊天記錄[%d]條,[%s]", chatMsgIDList.size(), dbresult ? "成功" : "失敗");
            result = dbresult ? chatMsgIDList.size() : 0;
            return result;
        } else {
            return result;
        }

    }

    /**
     * Removal runs in three steps: delete the rows from the chat table, drop the same IDs from the
     * auto-delete table, then record them in the deleted-IDs table so isChatMessageDeleted reports
     * true afterwards. Only the first step's count is returned.
     */
    @Override
    public int operChatMessageDeleted(List<String> chatMsgIDList, String session_id) {
        if (chatMsgIDList.size() <= 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        int result = chatMessageTable.deleteList(session_id, chatMsgIDList);
        L.d("需要刪除聊天記錄[%d]條,成功[%d]條", chatMsgIDList.size(), result);
        deleteAutoDelMessageList(chatMsgIDList, session_id);
        TableChatMessageDeleted chatMessageDelTable = new TableChatMessageDeleted(db, getOwnerID());
        int resultDel = chatMessageDelTable.insertList(chatMsgIDList);
        L.d("增加消息已删除数量[%d]", resultDel);
        return result;
    }

    /**
     * Removes the listed IDs from the auto-delete table only; empty input returns 0 without
     * opening the database.
     */
    public int deleteAutoDelMessageList(List<String> chatMsgIDList, String session_id) {
        if (chatMsgIDList.size() <= 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageAutoDelete chatMessageTable = new TableChatMessageAutoDelete(db, getOwnerID());
        int result = chatMessageTable.deleteList(session_id, chatMsgIDList);
        L.d("需要刪除自动删除的消息[%d]條,成功[%d]條", chatMsgIDList.size(), result);
        return result;
    }

    /**
     * Clears a session's auto-delete entries, passing delSessionNowTime through as the time
     * argument; the count is only logged.
     */
    public void deleteAutoDelMessageBySession(String session_id, long delSessionNowTime) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageAutoDelete chatMessageTable = new TableChatMessageAutoDelete(db, getOwnerID());
        int result = chatMessageTable.deleteSessionMessage(session_id, delSessionNowTime);
        L.d("數據庫刪除自动删除的消息 數量[%d]", result);
    }

    /**
     * Newest message time across the owner's chat table; getOfflineMsgTime uses it as a lower
     * bound.
     */
    public long getMaxMessageTime() {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage chatMessageTable = new TableChatMessage(db, getOwnerID());
        return chatMessageTable.getMaxMsgTime();
    }

    /**
     * Queues a message for resending; replace is true, so queuing the same message again
     * overwrites its entry.
     */
    @Override
    public Boolean addResendChatMsessage(VOChatInfo message) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageResend chatMessageTable = new TableChatMessageResend(db, getOwnerID());
        Boolean result = chatMessageTable.insertItem(message, true);
        L.d("插入一條需要重發的聊天記錄[%s][%s]", message.baseInfo.msgId, result ? "成功" : "失敗");
        return result;
    }

    /**
     * Deletes the resend entry keyed by the local ID as a string, then tells UtilChatSender to
     * forget that ID as sending. The second step runs whether or not a row was deleted.
     */
    @Override
    public Boolean delResendChatMsessage(long localID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageResend chatMessageTable = new TableChatMessageResend(db, getOwnerID());
        Boolean result = chatMessageTable.deleteItem(String.valueOf(localID));
        L.d("刪除一條需要重發的聊天記錄[%s][%s]", String.valueOf(localID), result ? "成功" : "失敗");
        UtilChatSender.getInstance().removeSendingMsgId(String.valueOf(localID));
        return result;
    }

    /**
     * Batch version: null or empty input returns 0. Unlike the single-ID overload, it does not
     * notify UtilChatSender.
     */
    @Override
    public int delResendChatMsessage(List<String> ids) {
        if (ids == null || ids.size() == 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageResend chatMessageTable = new TableChatMessageResend(db, getOwnerID());
        int count = chatMessageTable.deleteList(ids);
        L.d("批量刪除需要重發的聊天記錄[%s]条", String.valueOf(count));
        return count;
    }

    @Override
    public Boolean isChatMessageDeleted(String msgID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessageDeleted table = new TableChatMessageDeleted(db, getOwnerID());
        return table.existsItem(msgID);
    }

    /**
     * Counts unread messages using the session's lastOtherMsgReadedTime as the time argument; the
     * log shows the session title, count and that time.
     */
    @Override
    public int getSessionUnReadMsgCount(VOSessionInfo sessionInfo) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage table = new TableChatMessage(db, getOwnerID());
        int count = table.getSessionUnReadMessageCount(sessionInfo.getSessionID(), sessionInfo.lastOtherMsgReadedTime);
        L.d("會話[%s]未讀取消息数量[%d],上次讀取的最后時間[%s]", sessionInfo.getTitle(), count, sessionInfo.lastOtherMsgReadedTime + "");
        return count;
    }

    /**
     * Insert without replace; in a non-release build with isDebugUser set, it reports success and
     * writes nothing.
     */
    @Override
    public Boolean addUserBaseInfo(VOUserBaseInfo info) {
        if (isDebugUser && !HomeApplication.IS_RELEASE) {
            return true;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserBaseInfo table = new TableUserBaseInfo(db, getOwnerID());
        Boolean result = table.insertItem(info, false);
        L.d("新增一個用戶基礎信息[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * When the record is the owner's own profile, the remark name is overwritten with the nickname
     * before the upsert, so the owner is never shown under a remark.
     */
    @Override
    public Boolean updateUserBaseInfo(VOUserBaseInfo info) {
        if (isDebugUser && !HomeApplication.IS_RELEASE) {
            return true;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserBaseInfo table = new TableUserBaseInfo(db, getOwnerID());
        if (info.userId == _ownerID) {
            info.userRemarkname = info.userNickname;
        }
        Boolean result = table.insertItem(info, true);
        L.d("更新用戶基礎信息[%s]", result ? "成功" : "失敗");
        return result;
    }

    @Override
    public Boolean updateUserVipInfo(VOUserVipInfo vipInfo) {
        if (isDebugUser && !HomeApplication.IS_RELEASE) {
            return true;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserVipInfo table = new TableUserVipInfo(db, getOwnerID());
        Boolean result = table.insertItem(vipInfo, true);
        L.d("更新用戶VIP信息[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * The debug short-circuit comes before the empty check and reports every entry as written;
     * otherwise empty input returns 0 and the rest are upserted in one batch.
     */
    @Override
    public int updateUserBaseInfoList(List<VOUserBaseInfo> list) {
        if (isDebugUser && !HomeApplication.IS_RELEASE) {
            return list.size();
        }
        if (list.size() <= 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserBaseInfo table = new TableUserBaseInfo(db, getOwnerID());
        int result = table.insertList(list, true);
        L.d("更新用戶基礎信息列表[%d]成功[%d]", list.size(), result);
        return result;
    }

    /**
     * Both boolean arguments are true here, whereas getUserIDNoExists passes false to the same
     * table for a plain lookup.
     */
    @Override
    public VOUserBaseInfo getUserBaseInfo(int user_id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableUserBaseInfo table = new TableUserBaseInfo(db, getOwnerID());
        return table.getItem(user_id, true, true);
    }

    @Override
    public List<VOUserBaseInfo> getUserBaseInfoList(List<Integer> user_id_list) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableUserBaseInfo table = new TableUserBaseInfo(db, getOwnerID());
        return table.getList(user_id_list, true, true);
    }

    @Override
    public List<VOUserRemark> getUserRemarkList(List<Integer> user_id_list) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableUserRemark table = new TableUserRemark(db, getOwnerID());
        return table.getList(user_id_list);
    }

    @Override
    public VOUserRemark getUserRemark(int user_id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableUserRemark table = new TableUserRemark(db, getOwnerID());
        return table.getItem(user_id);
    }

    /**
     * Upserts one remark; updateUserRemarkList does the same in a batch and skips empty input.
     */
    @Override
    public Boolean updateUserRemark(VOUserRemark remark) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserRemark table = new TableUserRemark(db, getOwnerID());
        Boolean result = table.insertItem(remark, true);
        L.d("更新用戶備注信息[%s]", result ? "成功" : "失敗");
        return result;
    }

    @Override
    public int updateUserRemarkList(List<VOUserRemark> list) {
        if (list.size() <= 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserRemark table = new TableUserRemark(db, getOwnerID());
        int result = table.insertList(list, true);
        L.d("更新備注名稱列表[%d]成功[%d]", list.size(), result);
        return result;
    }

    /**
     * Starts from a copy of the input and removes, for each stored user the table returns, the
     * first matching entry by position. Example: input [5, 7, 9] with stored rows for 7 and 9
     * leaves [5]. If an ID appears twice in the input and one row comes back, one copy stays.
     */
    @Override
    public List<Integer> getUserIDNoExists(List<Integer> user_id_list) {
        List<Integer> result = new ArrayList<>();
        result.addAll(user_id_list);
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableUserBaseInfo table = new TableUserBaseInfo(db, getOwnerID());
        List<VOUserBaseInfo> list = table.getList(user_id_list, false, false);
        for (int i = 0; i < list.size(); i++) {
            // userId is looked up with indexOf, and remove is called with the int position, so the
            // element is removed by index rather than by value.
            int index = result.indexOf(list.get(i).userId);
            if (index >= 0) {
                result.remove(index);
            }
        }
        L.d("不存的用戶列表長度[%d]", result.size());
        return result;
    }

    /**
     * Replaces the whole blacklist for this owner by deleting every existing entry before
     * inserting the new list. An empty list clears the stored blacklist and returns 0.
     */
    @Override
    public int updateBlackUserList(List<Integer> list) {
        if (list.size() <= 0) {
            TableUserBlack emptyTable = new TableUserBlack(DBHelper.getInstance(null).getWritableDatabase(), getOwnerID());
            emptyTable.ownerDeleteAll();
            return 0;
        }
        List<VOUserBlack> blackList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            VOUserBlack item = new VOUserBlack();
            item.userId = list.get(i);
            blackList.add(item);
        }
        // The old entries are deleted before the insert, so IDs dropped from the new list do not
        // survive; the insert count is what is returned.
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserBlack table = new TableUserBlack(db, getOwnerID());
        table.ownerDeleteAll();
        int result = table.insertList(blackList, true);
        L.d("更新黑名單列表[%d]成功[%d]", list.size(), result);
        return result;
    }

    /**
     * Upsert, so adding a user who is already on the list reports success and does not duplicate
     * them.
     */
    @Override
    public Boolean addBlackUser(int user_id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserBlack table = new TableUserBlack(db, getOwnerID());
        VOUserBlack black = new VOUserBlack();
        black.userId = user_id;
        Boolean result = table.insertItem(black, true);
        L.d("增加黑名單[%s]", result ? "成功" : "失敗");
        return result;
    }

    @Override
    public Boolean delBlackUser(int user_id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableUserBlack table = new TableUserBlack(db, getOwnerID());
        Boolean result = table.deleteItem(user_id);
        L.d("刪除黑名單[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * Empty input returns 0. After the batch insert, the first page of up to 10 requests is read
     * back only for logging sender, receiver and message. clearAll is passed through to
     * insertList.
     */
    @Override
    public int insertBeFriendInfo(List<VOMakeFriendInfo> list, boolean clearAll) {
        if (list.size() <= 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMakeFriend table = new TableMakeFriend(db, getOwnerID());
        int result = table.insertList(list, true, clearAll);
        L.d("新增好友請求列表[%d]成功[%d]", list.size(), result);
        List<VOMakeFriendInfo> items = table.getPageList(0L, 10, false);
        for (int i = 0; i < items.size(); i++) {
            VOMakeFriendInfo info = items.get(i);
            L.d("好友請求信息from[%s]to[%s]msg[%s]", info.fromUserInfo.getUserShowName(), info.toUserInfo.getUserShowName(), info.interactiveMsg);
        }
        return result;
    }

    /**
     * Looks up the request in both directions: from userID to the owner, and from the owner to
     * userID. Each one not yet accepted is marked accepted and saved. Returns true if at least one
     * save succeeded, false when neither exists, both were already accepted, or userID is 0 or
     * negative.
     */
    @Override
    public boolean updateBeFriendInfoActionType(final int userID) {
        if (userID <= 0) {
            return false;
        }
        boolean result = false;
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMakeFriend table = new TableMakeFriend(db, getOwnerID());
        VOMakeFriendInfo resultInfo = table.getItem(userID, getOwnerID());
        VOMakeFriendInfo applyInfo = table.getItem(getOwnerID(), userID);
        if (resultInfo != null && !resultInfo.isAccept()) {
            resultInfo.setActionTypeAccept();
            // The |= keeps a true from either update, so one failed write does not hide the
            // other's success.
            result |= table.updateItem(resultInfo);
        }
        if (applyInfo != null && !applyInfo.isAccept()) {
            applyInfo.setActionTypeAccept();
            result |= table.updateItem(applyInfo);
        }
        return result;
    }

    /**
     * Upserts the friend rows, then copies each friend's userBaseInfo into the user table via
     * updateUserBaseInfoList, which is subject to the same debug short-circuit. The friend insert
     * count is returned; null or empty input returns 0.
     */
    @Override
    public int insertFriendInfo(List<VOFriendUserInfo> list) {
        if (list != null && list.size() > 0) {
            SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
            TableFriends table = new TableFriends(db, getOwnerID());
            int result = table.insertList(list, true);
            L.d("更新好友列表[%d]成功[%d]", list.size(), result);
            List<VOUserBaseInfo> baseInfos = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                baseInfos.add(list.get(i).userBaseInfo);
                L.d("好友【%s】更新時間[%d]:", list.get(i).userBaseInfo.userNickname, list.get(i).userBaseInfo.updateTime);
            }
            updateUserBaseInfoList(baseInfos);
            return result;
        } else {
            return 0;
        }
    }

    @Override
    public Boolean updateFriendInfo(VOFriendUserInfo info) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableFriends table = new TableFriends(db, getOwnerID());
        Boolean result = table.updateItem(info);
        L.d("更新好友[%s]", result ? "成功" : "失敗");
        return result;
    }

    @Override
    public VOFriendUserInfo getFriendInfo(int userID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableFriends table = new TableFriends(db, getOwnerID());
        return table.getItem(userID);
    }

    /**
     * Null or empty input returns 0; otherwise deletes by user ID and returns the deleted count.
     */
    @Override
    public int removeFriendInfo(List<Integer> list) {
        if (list != null && list.size() > 0) {
            SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
            TableFriends table = new TableFriends(db, getOwnerID());
            int result = table.deleteList(list);
            L.d("刪除好友記錄[%d]條,成功[%d]條", list.size(), result);
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Removes all friend rows stored for the current owner; used by dealMsgDeleteOper.
     */
    @Override
    public void deleteAllFriends() {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableFriends table = new TableFriends(db, getOwnerID());
        int result = table.ownerDeleteAll();
        L.d("刪除好友記錄[%d]條", result);
    }

    @Override
    public VOGroupInfo getGroupInfo(String groupID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupInfo table = new TableGroupInfo(db, getOwnerID());
        return table.getItem(groupID);
    }

    /**
     * Returns whether a group row with this ID exists for the owner.
     */
    @Override
    public boolean exitGroup(String groupID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupInfo table = new TableGroupInfo(db, getOwnerID());
        return table.existsItem(groupID);
    }

    /**
     * Returns whether a friend row with this user ID exists for the owner.
     */
    @Override
    public boolean exitFriends(int id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableFriends table = new TableFriends(db, getOwnerID());
        return table.existsItem(id);
    }

    /**
     * Upserts groups; unlike insertGroupInfoList, a null list throws instead of returning 0.
     */
    @Override
    public int updateGroupInfo(List<VOGroupInfo> list) {
        int result = 0;
        if (list.size() <= 0) {
            return result;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupInfo table = new TableGroupInfo(db, getOwnerID());
        result = table.insertList(list, true);
        L.d("更新群組數量[%d],成功[%d]", list.size(), result);
        return result;
    }

    @Override
    public int insertGroupInfoList(List<VOGroupInfo> list) {
        if (list != null && list.size() > 0) {
            SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
            TableGroupInfo table = new TableGroupInfo(db, getOwnerID());
            int result = table.insertList(list, true);
            L.d("插入群組數量[%d],成功[%d]", list.size(), result);
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Deletes the group rows and then their member rows; the group count is returned, while the
     * log reports the member count.
     */
    @Override
    public int delGroupInfo(List<String> gidlist) {
        if (gidlist != null && gidlist.size() > 0) {
            SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
            TableGroupInfo table = new TableGroupInfo(db, getOwnerID());
            int result = table.deleteList(gidlist);
            TableGroupMembers tableMember = new TableGroupMembers(db, getOwnerID());
            int resultMember = tableMember.deleteGroupList(gidlist);
            L.d("刪除群組數量[%d],成功[%d]", gidlist.size(), resultMember);
            return result;
        } else {
            return 0;
        }
    }

    /**
     * Clears every group and group member for the owner; both counts are only logged.
     */
    @Override
    public void delAllGroup() {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupInfo table = new TableGroupInfo(db, getOwnerID());
        int result = table.ownerDeleteAll();
        TableGroupMembers tableMember = new TableGroupMembers(db, getOwnerID());
        int resultMember = tableMember.ownerDeleteAll();
        L.d("刪除群組數量[%d],刪除群成員數量[%d]", result, resultMember);
    }

    @Override
    public VOGroupMemInfo getGroupMemberInfo(String groupID, int userID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        return table.getItem(groupID, userID);
    }

    @Override
    public List<VOGroupMemInfo> getGroupMemberList(String groupID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        return table.getGroupMembers(groupID);
    }

    /**
     * groupID is unused; the member entries themselves determine the group, and isReplace goes
     * straight to insertList.
     */
    @Override
    public int insertGroupMemberList(String groupID, List<VOGroupMemInfo> list, Boolean isReplace) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        int result = table.insertList(list, isReplace);
        L.d("更新群成員列表[%d]成功[%d]", list.size(), result);
        return result;
    }

    /**
     * Applies memType to the listed members of the group; the result is not returned.
     */
    @Override
    public void updateGroupMemberList(String groupID, List<Integer> memberIDs, int memType) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        table.updateGroupList(groupID, memberIDs, memType);
    }

    @Override
    public Boolean updateGroupMember(VOGroupMemInfo info) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        Boolean result = table.updateItem(info);
        L.d("更新群成員[%d][%s]", info.userID(), result ? "成功" : "失敗");
        return result;
    }

    /**
     * True when at least one member row was deleted.
     */
    @Override
    public Boolean delGroupMember(String groupID, List<Integer> memberids) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        return table.deleteMemberList(groupID, memberids) > 0;
    }

    @Override
    public Boolean delGroupAllMember(String groupID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupMembers table = new TableGroupMembers(db, getOwnerID());
        return table.deleteGroup(groupID);
    }

    /**
     * Stores groups the owner has left, in a separate table from current groups; null or empty
     * input returns 0.
     */
    @Override
    public int addGroupInfoForDeleted(List<VOGroupInfo> list) {
        int result = 0;
        if (list != null && list.size() > 0) {
            SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
            TableGroupInfoForDeleted table = new TableGroupInfoForDeleted(db, getOwnerID());
            result = table.insertList(list, true);
            L.d("插入【离开的群組】數量[%d],成功[%d]", list.size(), result);
            return result;
        } else {
            return result;
        }
    }

    @Override
    public int delGroupInfoForDeleted(List<String> list) {
        if (list != null && list.size() > 0) {
            SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
            TableGroupInfoForDeleted table = new TableGroupInfoForDeleted(db, getOwnerID());
            int result = table.deleteList(list);
            L.d("移除-曾经离开的群數量[%d],成功[%d]", list.size(), result);
            return result;
        } else {
            return 0;
        }
    }

    @Override
    public VOGroupInfo getGroupInfoForDeleted(String groupID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupInfoForDeleted table = new TableGroupInfoForDeleted(db, getOwnerID());
        return table.getItem(groupID);

    }

    /**
     * Returns the table's own list; the initial empty list is discarded.
     */
    @Override
    public List<VOMediaBaseInfo> getMediaACallList() {
        List<VOMediaBaseInfo> results = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableMediaInfo table = new TableMediaInfo(db, getOwnerID());
        results = table.getAllList();
        return results;
    }

    /**
     * Upsert keyed on the room, so recording the same media call again overwrites its row.
     */
    @Override
    public Boolean addMediaACallInfo(VOMediaBaseInfo vo) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMediaInfo table = new TableMediaInfo(db, getOwnerID());
        Boolean result = table.insertItem(vo, true);
        L.d("更新多媒體[%s][%s]", vo.mediaRoomId, result ? "成功" : "失敗");
        return result;
    }

    /**
     * The table reports a row count here, turned into true when at least one row went.
     */
    @Override
    public Boolean delMediaACallInfo(String mediaRoomId) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMediaInfo table = new TableMediaInfo(db, getOwnerID());
        int ret = table.deleteItem(mediaRoomId);
        L.d("刪除多媒體[%s][%d]條", mediaRoomId, ret);
        return ret > 0;
    }

    @Override
    public List<VOMeetInfo> getMeetList() {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableMeetInfo table = new TableMeetInfo(db, getOwnerID());
        return table.getAllList();
    }

    @Override
    public VOMeetInfo getMeetInfo(String meetId, long time) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableMeetInfo table = new TableMeetInfo(db, getOwnerID());
        return table.getItem(meetId, time);
    }

    /**
     * Convenience overload that stores the meeting without client info.
     */
    @Override
    public Boolean addMeetInfo(VOMeetInfo vo) {
        return addMeetInfo(vo, null);
    }

    @Override
    public Boolean addMeetInfo(VOMeetInfo vo, VOMeetClientInfo clientInfo) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMeetInfo table = new TableMeetInfo(db, getOwnerID());
        return table.insertItem(vo, clientInfo, true);
    }

    /**
     * id is passed with meetId to delete one meeting row; the count is only logged.
     */
    @Override
    public void delMeetInfo(String meetId, long id) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMeetInfo table = new TableMeetInfo(db, getOwnerID());
        int result = table.deleteItem(meetId, id);
        L.d("刪除会议数据[%s][%d][%d]條", meetId, id, result);
    }

    @Override
    public Boolean addMeetJoinHistory(VOMeetInfo vo) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableMeetHistory table = new TableMeetHistory(db, getOwnerID());
        return table.insertItem(vo, true);
    }


    /**
     * Empty input returns 0; otherwise upserts the batch.
     */
    @Override
    public int insertMyFavoutitesInfo(List<VOFavoutites> list) {
        if (list.size() <= 0) {
            return 0;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableFavoutite table = new TableFavoutite(db, getOwnerID());
        int result = table.insertList(list, true);
        L.d("更新收藏列表[%d]成功[%d]", list.size(), result);
        return result;
    }

    @Override
    public void deleteAllFavorData() {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableFavoutite table = new TableFavoutite(db, getOwnerID());
        int count = table.ownerDeleteAll();
        L.d("刪除所有收藏列表成功[%d]", count);
    }

    @Override
    public Boolean updateMyFavoutite(VOFavoutites favoutites) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableFavoutite table = new TableFavoutite(db, getOwnerID());
        Boolean result = table.updateItem(favoutites);
        L.d("更新我的收藏[%s]", result ? "成功" : "失敗");
        return result;
    }

    @Override
    public Boolean delMyFavoutite(String favoutiteID) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableFavoutite table = new TableFavoutite(db, getOwnerID());
        Boolean result = table.deleteItem(favoutiteID);
        L.d("刪除我的收藏[%s]", result ? "成功" : "失敗");
        return result;
    }

    /**
     * Stores the time as a decimal string in the owner's key-value table, replacing any earlier
     * value for the key.
     */
    @Override
    public Boolean setDeleteAllMsgOperTimeForKey(String key, long value) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableKeyValue table = new TableKeyValue(db, getOwnerID());
        return table.insertItem(key, String.valueOf(value), true);
    }

    /**
     * A missing key yields 0; otherwise the stored string is converted with UtilString.toLong.
     */
    @Override
    public long getDeleteAllMsgOperTimeForKey(String key) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableKeyValue table = new TableKeyValue(db, getOwnerID());
        String value = table.getItem(key);
        if (value == null) {
            return 0;
        }
        return UtilString.toLong(value);
    }

    /**
     * Same storage as setDeleteAllMsgOperTimeForKey; the two pairs differ only in name.
     */
    @Override
    public Boolean setTimeForKey(String key, long value) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableKeyValue table = new TableKeyValue(db, getOwnerID());
        return table.insertItem(key, String.valueOf(value), true);
    }

    @Override
    public long getTimeForKey(String key) {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableKeyValue table = new TableKeyValue(db, getOwnerID());
        String value = table.getItem(key);
        if (value == null) {
            return 0;
        }
        return UtilString.toLong(value);
    }

    /**
     * The stored time only moves forward. Example: with 1000 stored, 900 returns false without
     * writing, and 1200 is written. Zero or negative input is rejected before the table is read.
     */
    @Override
    public Boolean saveOfflineMsgTime(long time) {
        if (time <= 0) {
            return false;
        }
        long oldtime = getTimeForKey("INIT_GET_OFF_SESSION_LIST_TIME_KEY");
        if (time <= oldtime) {
            return false;
        }
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableKeyValue table = new TableKeyValue(db, getOwnerID());
        return table.insertItem("INIT_GET_OFF_SESSION_LIST_TIME_KEY", String.valueOf(time), true);
    }

    /**
     * Returns the larger of the stored time and the newest message time. Example: stored "1500"
     * and newest message 1800 give 1800. With nothing stored, a negative newest time is clamped to
     * 0.
     */
    @Override
    public long getOfflineMsgTime() {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        TableKeyValue table = new TableKeyValue(db, getOwnerID());
        String value = table.getItem("INIT_GET_OFF_SESSION_LIST_TIME_KEY");
        long msgMaxTime = getMaxMessageTime();
        if (TextUtils.isEmpty(value)) {
            return Math.max(0, msgMaxTime);
        }
        return Math.max(UtilString.toLong(value), msgMaxTime);
    }


    /**
     * Upserts the batch with no empty check, so a null list would throw at the insert.
     */
    @Override
    public void saveGroupInviteMessageList(List<VOGroupVerifyNotify> list) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupVerifyMessage table = new TableGroupVerifyMessage(db, getOwnerID());
        int result = table.insertList(list, true);
        L.d("批量保存群邀请审核消息[%d]成功[%d]", list.size(), result);
    }

    @Override
    public void saveGroupInviteMessage(VOGroupVerifyNotify info) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupVerifyMessage table = new TableGroupVerifyMessage(db, getOwnerID());
        Boolean result = table.insertItem(info, true);
        L.d("保存一条群邀请审核消息[%s][%s]", info.toJsonString(), result ? "成功" : "失敗");
    }

    /**
     * Each flag is tested on its own, so one command can trigger several branches. The group,
     * friend and delete-all branches clear the database before ChatManager.initData reloads with
     * the current user ID, so the reload sees the emptied tables. Both the all-sessions branch and
     * the delete-all branch store msgTime under the delete-all key and reset the server push count
     * to 0. The all-sessions branch clears ChatManagerSession but deletes no rows here, while
     * delete-all also wipes sessions, messages and auto-delete entries.
     */
    @Override
    public void dealMsgDeleteOper(MsgDeleteOper oper, long msgTime, String session_id) {
        L.d("執行清空數據命令:[%s] msgTime:[%s] from:[%s]", oper.oper_value, msgTime, session_id);
        if (oper.isDeleteAllFavor()) {
            deleteAllFavorData();
        }
        if (oper.isDeleteAllGroups()) {
            delAllGroup();
            ChatManager.getInstance().initData(LibLocator.getInstance().getUserID(), true);
        }
        if (oper.isDeleteAllFriends()) {
            deleteAllFriends();
            ChatManager.getInstance().initData(LibLocator.getInstance().getUserID(), true);
        }
        if (oper.isDeleteAllSessionAndMessages()) {
            setDeleteAllMsgOperTimeForKey("DELETE_ALL_MSG_OPER_TIME_KEY", msgTime);
            ChatManagerSession.getInstance().clearData(LibLocator.getInstance().getUserID());
            NetACChat.SetPushCountToServer(0, null);
        }
        if (oper.isDeleteAll()) {
            setDeleteAllMsgOperTimeForKey("DELETE_ALL_MSG_OPER_TIME_KEY", msgTime);
            deleteAllFavorData();
            delAllGroup();
            deleteAllFriends();
            deleteAllChatSessionAndMessage();
            ChatManager.getInstance().initData(LibLocator.getInstance().getUserID(), true);
            NetACChat.SetPushCountToServer(0, null);
        }

    }

    /**
     * For each notice, writes its new status and acting user, then reads the record back to get
     * the message and session it belongs to. It loads that chat message, copies the status into
     * its tip, and saves it. Only messages that have a tip and saved successfully are returned, so
     * the caller can refresh just those.
     */
    @Override
    public List<VOChatInfo> processGroupInviteMessage(List<VOGroupVerifyNotify> list) {
        List<VOChatInfo> updatedChannelMessage = new ArrayList<>();
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGroupVerifyMessage table = new TableGroupVerifyMessage(db, getOwnerID());

        for (VOGroupVerifyNotify item : list) {
            Boolean result = table.updateItemStats(item.recordId, true, item.status, item.actionUserId);
            L.d("處理了一條群邀请审核記錄[%s][%s]", item.recordId, result ? "成功" : "失敗");
            VOGroupVerifyNotify notify = table.getItem(item.recordId);
            if (notify != null) {
                VOChatInfo channelMsgInfo = getChatMessage(notify.msgId, notify.sessionId);
                if (channelMsgInfo != null) {
                    // Messages without a tip are left unchanged and are not returned.
                    if (channelMsgInfo.getBodyItem().getMsgTip() != null) {
                        channelMsgInfo.getBodyItem().getMsgTip().stat = item.status;
                        if (updateChatMessage(channelMsgInfo, channelMsgInfo.msgID())) {
                            updatedChannelMessage.add(channelMsgInfo);
                        }
                    }
                }
            }
        }
        return updatedChannelMessage;
    }


    /**
     * These client and device settings are stored through UtilCookies, not in the SQLite tables.
     */
    @Override
    public boolean saveClientSetInfo(VOClientSetInfo info) {
        return UtilCookies.saveClientSetInfo(info);
    }

    @Override
    public VOClientSetInfo getClientSetInfo() {
        return UtilCookies.getClientSetInfo();
    }

    @Override
    public boolean saveLastDeviceInfo(VOLastDeviceInfo info) {
        return UtilCookies.saveLastDeviceInfo(info);
    }

    /**
     * Uses owner 0 rather than getOwnerID(), so log rows are not tied to the signed-in account.
     * updateTime is set to the current wall-clock milliseconds.
     */
    @Override
    public boolean insertAppLog(int logType, String message) {
        VOAppLog vo = new VOAppLog(logType, message);
        vo.updateTime = System.currentTimeMillis();
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableAppLog table = new TableAppLog(db, 0);
        return table.insertItem(vo);
    }

    /**
     * isChanged chooses between updating an existing row and inserting a new one.
     */
    @Override
    public boolean saveChatGptMsg(VOGPTMsg info, boolean isChanged) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTAsk table = new TableGPTAsk(db, getOwnerID());

        boolean suc = false;
        if (isChanged) {
            suc = table.updateItem(info);
        } else {
            suc = table.insertItem(info);
        }
        return suc;
    }

    @Override
    public boolean saveChatGptSession(VoGPTSession info) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTSession table = new TableGPTSession(db, getOwnerID());
        return table.insertItem(info);
    }

    /**
     * Updates only the status of the message with this ID.
     */
    @Override
    public boolean changeChatGptMsgStatus(int msgId, int status) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTAsk table = new TableGPTAsk(db, getOwnerID());
        return table.changeChatGptMsgStatus(msgId, status);
    }

    /**
     * Returns true when fewer than 6 members would remain after the listed users leave. Otherwise
     * it sorts the members by join time and returns true only if a listed user is among the 6
     * earliest joiners. Example: 10 members and 2 leaving leaves 8, so the check runs; if one of
     * the 2 is among the first 6 joined, the result is true. The list from UtilDB is sorted in
     * place.
     */
    @Override
    public boolean queryOperGroupMemberAfterUploadAvatar(String groupID, List<Integer> id) {
        List<VOGroupMemInfo> members = UtilDB.getGroupMemInfoList(groupID);
        boolean result = members.size() - id.size() < 6;
        if (!result) {
            // 按用户加入群的时间由旧到新排序
            Collections.sort(members, new Comparator<VOGroupMemInfo>() {
                @Override
                public int compare(VOGroupMemInfo member1, VOGroupMemInfo member2) {
                    return Long.compare(member1.memBaseInfo.joinTime, member2.memBaseInfo.joinTime);
                }
            });
            // This branch runs only when at least 6 members remain, so count is always 6 here.
            int count = Math.min(members.size(), 6);
            for (Integer i : id) {
                // Stops scanning the remaining IDs once a match has been found.
                if (result) {
                    break;
                }
                for (int j = 0; j < count; j++) {
                    if (i == members.get(j).userID()) {
                        result = true;
                        break;
                    }
                }
            }
        }
        L.e("是否需要上传群头像：" + result);
        return result;
    }


    /**
     * Makes the same decision as queryOperGroupMemberAfterUploadAvatar. When it is true, it
     * collects avatar URLs of up to 6 members who are not leaving. The members are sorted by join
     * time only when the sort ran; when fewer than 6 remain, the list keeps UtilDB's order.
     * Returns null when the decision is false or no member stays. Example: 4 members and 1 leaving
     * gives 3 URLs in the original order.
     */
    @Override
    public List<String> exitGroupAfterUploadAvatar(String groupID, List<Integer> id) {
        List<VOGroupMemInfo> members = UtilDB.getGroupMemInfoList(groupID);
        boolean result = members.size() - id.size() < 6;
        if (!result) {
            // 按用户加入群的时间由旧到新排序
            Collections.sort(members, new Comparator<VOGroupMemInfo>() {
                @Override
                public int compare(VOGroupMemInfo member1, VOGroupMemInfo member2) {
                    return Long.compare(member1.memBaseInfo.joinTime, member2.memBaseInfo.joinTime);
                }
            });
            int count = Math.min(members.size(), 6);
            for (Integer i : id) {
                if (result) {
                    break;
                }
                for (int j = 0; j < count; j++) {
                    if (i == members.get(j).userID()) {
                        result = true;
                        break;
                    }
                }
            }
        }
        List<String> exitAvatarUrl = null;
        if (result) {
            for (VOGroupMemInfo item : members) {
                // Caps the list at 6 URLs; the null test covers the case where no list has been
                // created yet.
                if (exitAvatarUrl != null && exitAvatarUrl.size() >= 6) {
                    break;
                }
                if (id.contains(item.userID())) {
                    continue;
                }
                if (exitAvatarUrl == null) {
                    exitAvatarUrl = new ArrayList<>();
                }
                exitAvatarUrl.add(item.avatarUrl);
            }
        }
        L.e("退出群是否需要上传群头像：" + result);
        return exitAvatarUrl;
    }


    /**
     * Temp-table methods read the owner through the singleton, which is this same object whenever
     * it was obtained from getInstance.
     */
    @Override
    public void saveTempChatMessage(List<VOChatInfo> infos) {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();

        TableChatMessageTemp table = new TableChatMessageTemp(db, getInstance().getOwnerID());
        int count = table.insertList(infos, true);
        // The count is passed as an extra argument to L.e along with the message.
        L.e("临时保存的已删除会话的消息", count);
    }

    @Override
    public void delAllSaveTempChatMessage() {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();

        TableChatMessageTemp table = new TableChatMessageTemp(db, getInstance().getOwnerID());
        int count = table.ownerDeleteAll();
        L.e("删除所有 临时保存的已删除会话的消息", count);
    }

    @Override
    public List<VOChatInfo> getAllSaveTempChatMessage() {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();

        TableChatMessageTemp table = new TableChatMessageTemp(db, getInstance().getOwnerID());
        List<VOChatInfo> lstInfo = table.getAllList();
        L.e("获取所有 临时保存的已删除会话的消息", lstInfo);
        return lstInfo;
    }

    /**
     * Clears the session, message and auto-delete tables. The deleted-ID, resend and temp tables
     * are left untouched.
     */
    @Override
    public void deleteAllChatSessionAndMessage() {
        SQLiteDatabase db = DBHelper.getInstance(null).getWritableDatabase();
        TableChatSession table = new TableChatSession(db, getInstance().getOwnerID());
        table.deleteAllData();
        TableChatMessage messageTable = new TableChatMessage(db, getInstance().getOwnerID());
        messageTable.deleteAllData();
        TableChatMessageAutoDelete autoDeleteTable = new TableChatMessageAutoDelete(db, getInstance().getOwnerID());
        autoDeleteTable.deleteAllData();
    }
}
