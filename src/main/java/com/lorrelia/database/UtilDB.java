/*
 * Static data-access layer over the app's SQLCipher database. Most methods fetch a readable or
 * writable handle from the DBHelper singleton, wrap it in a table helper built with the current
 * owner ID from DBInstance, and return that helper's result. Some lookups (user base info, friend
 * info, group info, group members, resend deletion) skip the table helpers and go straight through
 * DBInstance. Nothing is kept between calls except one string constant, so each call re-reads the
 * owner ID and builds a fresh table object. Extra work done here is limited to writing log lines,
 * filtering group admins, picking the last session that matches a prefix, scanning sessions by
 * target ID, and combining two GPT deletes into one result.
 */
package com.lorrelia.database;

import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.SQLiteDB.tables.TableAppLog;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessage;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageAutoDelete;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageResend;
import com.lorrelia.database.SQLiteDB.tables.TableChatSession;
import com.lorrelia.database.SQLiteDB.tables.TableContact;
import com.lorrelia.database.SQLiteDB.tables.TableFavoutite;
import com.lorrelia.database.SQLiteDB.tables.TableFriends;
import com.lorrelia.database.SQLiteDB.tables.TableGPTAsk;
import com.lorrelia.database.SQLiteDB.tables.TableGPTSession;
import com.lorrelia.database.SQLiteDB.tables.TableGroupInfo;
import com.lorrelia.database.SQLiteDB.tables.TableGroupMembers;
import com.lorrelia.database.SQLiteDB.tables.TableGroupVerifyMessage;
import com.lorrelia.database.SQLiteDB.tables.TableMakeFriend;
import com.lorrelia.database.SQLiteDB.tables.TableMeetHistory;
import com.lorrelia.database.SQLiteDB.tables.TableMeetInfo;
import com.lorrelia.database.SQLiteDB.tables.TableOrderInfo;
import com.lorrelia.database.SQLiteDB.tables.TableUserBaseInfo;
import com.lorrelia.database.SQLiteDB.tables.TableUserBlack;
import com.lorrelia.database.SQLiteDB.tables.TableUserEmoji;
import com.lorrelia.database.SQLiteDB.tables.TableUserRemark;
import com.lorrelia.immos.view.chatgpt.ChatGptMsgBean;
import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.GroupInfoSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.view.search.beans.UserSearchBean;
import com.lorrelia.phonecontact.bean.ContactBean;
import com.melmetix.MiChat.vo.VOAppLog;
import com.melmetix.MiChat.vo.VOEmojiInfo;
import com.melmetix.MiChat.vo.VOFavoutites;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VoGPTSession;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;
import com.melmetix.MiChat.vo.userinfo.VOOrderInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBlack;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.database.SQLiteDatabase;

/**
 * All members are static and none share mutable state. Each method builds its own table wrapper,
 * so a caller can use one method without first calling any other.
 */
public class UtilDB {
    //KEY
    private static final String KEY_AUTOLOGIN_INFO = "UtilDB_KEY_AUTOLOGIN_INFO";

    //----------------------------------------------------账号缓存--------------------------------------------------------------------------------------------

    public static void deleteAllTalbleData() {
        // Fetches the writable handle because it is handed straight to the reset call below.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        // Unlike the other methods, this builds no table wrapper and uses no owner ID. The whole
        // operation is handed to DBHelper's resetTable with the writable handle.
        DBHelper.getInstance(null).resetTable(dbWrite);
    }

    //----------------------------------------------------账号缓存--------------------------------------------------------------------------------------------


    //--------------------------------------圈子--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //删除用户基本信息
    public static Boolean deleteUserBaseInfo(int userId) {
        // Deletions need the writable handle. Reads elsewhere in this class mostly use the
        // readable one.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        // The wrapper is built with the owner ID current at call time, so a change of owner is
        // picked up on the next call without any reset here.
        TableUserBaseInfo mBaseInfo = new TableUserBaseInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        // Returns the Boolean from deleteItem unchanged, keyed only by the user ID.
        return mBaseInfo.deleteItem(userId);
    }

    //------------------------------------消息--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //----------消息重发缓存---------

    public static List<VOChatInfo> getAllResendMessage() {
        // Reads every pending resend entry through TableChatMessageResend. Its updates and deletes
        // sit in the methods below.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessageResend mTabChatMsg = new TableChatMessageResend(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getAllList();
    }

    //删除所有重发消息
    public static int delAllResendMessage() {
        // Clears the resend table through ownerDeleteAll and passes its int result straight back
        // to the caller.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageResend mTabChatMsg = new TableChatMessageResend(dbWrite, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.ownerDeleteAll();
    }


    //更新一条重发报错消息
    public static Boolean updateResendChatMessage(VOChatInfo voChatMsg) {
        // Writes the given message's current state back into the resend table and returns the
        // Boolean from updateItem.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableChatMessageResend mTabChatMsg = new TableChatMessageResend(dbWrite, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.updateItem(voChatMsg);
    }

    //删除一条重发报错消息
    public static Boolean deleteResendChatMessage(long voChatMsgId) {
        // This overload builds no table and delegates deletion by numeric message ID to
        // DBInstance.
        return DBInstance.getInstance().delResendChatMsessage(voChatMsgId);
    }

    /**
     * The list overload takes string message IDs and returns the int that DBInstance reports for
     * the batch, not a Boolean.
     */
    public static int deleteResendChatMessage(List<String> msgIds) {
        return DBInstance.getInstance().delResendChatMsessage(msgIds);
    }
//------------------------------------消息--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //获取某会话的所有消息
    public static List<VOChatInfo> getSessionChatMessage(String sessionID, long currentMsgId, int pageCount, Boolean order, String startTime) {
        // Paging uses currentMsgId as the cursor, pageCount as the size and order as the
        // direction, all forwarded as given. startTime is passed through as a string.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // The fifth argument is fixed to true for every caller of this wrapper. To get the other
        // behaviour, call TableChatMessage directly.
        return mTabChatMsg.getSessionMessageList(sessionID, currentMsgId, pageCount, order, true, startTime);
    }

    //根据位置的msgId获取上下两页的数据
    public static List<VOChatInfo> getSessionPositonMessageList(String sessionID, String positionMsgId, int pageCount) {
        // Loads the messages around one anchor message, identified by positionMsgId, for jumping
        // to a message inside a session.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // Passes true as the last argument for every call, just as the plain session query above
        // does.
        return mTabChatMsg.getSessionPositonMessageList(sessionID, positionMsgId, pageCount, true);
    }

    //获取所有消息
    public static List<VOChatInfo> getAllMessageList() {
        // Returns the full message table for the current owner, with no paging, so the list can be
        // large.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getAllList();
    }

    public static VOChatInfo getChatMessage(String sessionId, String msgId) {
        // Looks up one message by session and message ID.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // TableChatMessage.getItem takes the message ID first and the session ID second, the
        // reverse of this method's parameter order. Keep the swap if either signature changes.
        return mTabChatMsg.getItem(msgId, sessionId);
    }

    public static int getMsgCountForOverTime(String sessionId, long overTime) {
        // Counts a session's messages relative to the overTime cut-off. The comparison itself
        // lives in getMsgCountForOverTime.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getMsgCountForOverTime(sessionId, overTime);
    }

    public static List<VOChatInfo> getMsgsForOverTime(String sessionId, long overTime) {
        // Returns the messages that the count above would count, using the same sessionId and
        // overTime pair.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getMsgsForOverTime(sessionId, overTime);
    }

    //----------消息自动删除---------

    public static List<VOChatInfo> getAllAutoDelMsgList() {
        // Reads the messages queued in the auto-delete table, which is separate from the main
        // message table used by the surrounding methods.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessageAutoDelete autoDelTable = new TableChatMessageAutoDelete(dbRead, DBInstance.getInstance().getOwnerID());
        return autoDelTable.getAutoDelMsgList();
    }
//------------------------------------消息--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public static VOChatInfo getFirstNewMsgForOverTime(String sessionId, long overTime) {
        // Returns one message chosen relative to overTime, or whatever getFirstNewMsgForOverTime
        // yields when none qualifies.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getFirstNewMsgForOverTime(sessionId, overTime);
    }

    //获取指定时间内的聊天记录
    public static List<VOChatInfo> getMessageByTimeLimit(String sessionId, long startTime, long endTime) {
        // Both time-range methods call getMessageByTimeLimit. They differ only in the number of
        // arguments.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // This four-argument overload, with a trailing true, returns the message list for the
        // startTime to endTime window.
        return mTabChatMsg.getMessageByTimeLimit(sessionId, startTime, endTime, true);
    }

    //获取指定时间内的聊天记录总数
    public static int getMessageCountByTimeLimit(String sessionId, long startTime, long endTime) {
        // Uses the same table and window as the list query above.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // This three-argument overload returns an int count for the window instead of a list. Keep
        // the argument count as is to select it.
        return mTabChatMsg.getMessageByTimeLimit(sessionId, startTime, endTime);
    }

    //搜索消息列表（根据关键字）
    public static List<ChatSessionSearchBean> searchSessionMessageListByKey(STKeyBean keyBean, int type) {
        // Search across all sessions. The key bean and type are forwarded, and the result is one
        // search bean per matching session.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // Several search variants share this key-and-type pattern. They differ in scope: all
        // sessions here, then one session, then a caller-supplied session list.
        return mTabChatMsg.searchMessageCountListByKeyAndSessionId(keyBean, type);
    }

    //搜索消息列表（根据关键字）
    public static ChatSessionSearchBean searchSessionMessageListByKey2(
            String sessionId, STKeyBean keyBean, int type) {
        // Single-session variant of the search. It returns one ChatSessionSearchBean rather than a
        // list.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // The session ID, key bean and type are forwarded in the order the method received them.
        return mTabChatMsg.searchMessageCountListByKeyAndSessionId2(
                sessionId,
                keyBean,
                type);
    }

    //搜索消息列表（根据关键字）
    public static ChatSessionSearchBean searchSessionMessageListByKey3(List<VOSessionInfo> mSessions, STKeyBean keyBean, int type) {
        // Limits the search to the sessions passed in mSessions and folds the result into one
        // ChatSessionSearchBean.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.searchMessageCountListByKeyAndSessionId3(mSessions, keyBean, type);
    }

    //搜索消息列表（根据关键字）
    public static List<VOChatInfo> searchMessageListByKeyAndSessionId(STKeyBean keyBean, String sessionId, long msgId, int pageCount) {
        // Returns matching messages inside one session, one page at a time. msgId is the paging
        // cursor and pageCount the page size.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.searchMessageListByKeyAndSessionId(keyBean, sessionId, msgId, pageCount);
    }

    //------------------------------------联系人--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //搜索好友（根据关键字）
    public static List<UserSearchBean> searchFriendUserListByKey(STKeyBean keyBean) {
        // Searches the friends table with the same STKeyBean used by the message and group
        // searches.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableFriends mTabFriends = new TableFriends(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabFriends.searchFriendUserListByKey(keyBean);
    }


    //-----------聊天记录文件缓存-------

    //分页获取会话的媒体消息
    public static List<VOChatInfo> getSessionMediaMessageList(String sessionID, long currentTime, int pageCount, Boolean order) {
        // Media paging uses currentTime as its cursor, unlike the text paging above, which uses a
        // message ID.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getSessionMediaMessageList(sessionID, currentTime, pageCount, order);
    }

    //获取所有聊天记录文件
    public static List<VOChatInfo> getAllChatFileList() {
        // Returns every message in the table that getAllChatFileList treats as a file, with no
        // paging.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getAllChatFileList();
    }



//----------------------------------联系人--------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //用户缓存 -------------------------------------------------------------------------------------------------------------------------------------------------
    public static boolean deleteUserRemark(int userId)//删除用户备注信息
    {
        // Removal needs the writable handle.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableUserRemark mRemark = new TableUserRemark(dbWrite, DBInstance.getInstance().getOwnerID());
        // The result is a boxed Boolean that gets unboxed both in the log line and at the boolean
        // return. deleteItem therefore has to return a non-null value.
        Boolean result = mRemark.deleteItem(userId);
        // The outcome is logged together with the user ID before it is returned, so failures show
        // up in the log as well.
        L.d("刪除用戶備注信息[%d][%s]", userId, result ? "成功" : "失敗");
        return result;
    }

    public static VOUserBaseInfo getUserBaseInfo(int userId) {
        // Delegates to DBInstance instead of building a TableUserBaseInfo. Reads and the delete
        // above therefore go through different objects.
        return DBInstance.getInstance().getUserBaseInfo(userId);
    }

    public static VOFriendUserInfo getFriendUserInfo(int useId) {
        // Delegates to DBInstance. This method does not touch the friends table directly.
        return DBInstance.getInstance().getFriendInfo(useId);
    }


    // 检查是否是好友
    public static boolean checkIsFriendByUseID(int toUserId) {
        // Answers whether a friend row exists for toUserId by asking checkHasFriendsData.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        // The owner ID is read once into a local variable and then handed to the table.
        int ownerID = DBInstance.getInstance().getOwnerID();
        TableFriends mTabFriends = new TableFriends(dbRead, ownerID);
        return mTabFriends.checkHasFriendsData(toUserId);
    }

    public static VOMakeFriendInfo getMakeFriendInfo(int userId) {
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        // ownerId is kept in a local because it is needed twice below.
        int ownerId = DBInstance.getInstance().getOwnerID();
        TableMakeFriend vTable = new TableMakeFriend(dbRead, ownerId);
        // The owner ID goes to getItem as well as to the constructor. The item is looked up by
        // both the requested user and the current owner.
        return vTable.getItem(userId, ownerId);
    }

    //更新好友请求数据
    public static Boolean updateMakeFriendInfo(VOMakeFriendInfo voBase) {
        // Writes an updated friend-request row. The Boolean result is logged and then returned.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        int ownerId = DBInstance.getInstance().getOwnerID();
        TableMakeFriend vTable = new TableMakeFriend(dbWrite, ownerId);
        // The boxed Boolean from updateItem is unboxed in the log ternary, so it has to be
        // non-null.
        Boolean result = vTable.updateItem(voBase);
        L.d("更新一條好友请求数据[%s]", result ? "成功" : "失敗");
        return result;
    }

    //删除好友请求数据
    public static Boolean deleteMakeFriendInfo(VOMakeFriendInfo voBase) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        int ownerId = DBInstance.getInstance().getOwnerID();
        TableMakeFriend vTable = new TableMakeFriend(dbWrite, ownerId);
        // Requests are keyed by the sender and receiver pair, so both IDs from voBase are needed.
        // The other fields of voBase are not used for the delete.
        Boolean result = vTable.deleteItem(voBase.fromUserId(), voBase.toUserId());
        L.d("删除一條好友请求数据[%s]", result ? "成功" : "失敗");
        return result;
    }

    // 分页查询
    public static List<VOMakeFriendInfo> getMakeFriendInfoList(long id, int count, Boolean order) {
        // Paged read of friend requests. id is the cursor, count the page size and order the
        // direction.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableMakeFriend mTabMakeFriendInfo = new TableMakeFriend(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabMakeFriendInfo.getAllPageList(id, count, order);
    }


    // 获取全部好友请求信息消息数量
    public static int getMakeFriendNum() {
        // Total number of friend-request rows as reported by getMakeFriendCount, with no
        // read-state filter.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableMakeFriend mTabFriends = new TableMakeFriend(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabFriends.getMakeFriendCount();
    }

    //获取未读好友请求数量
    public static int getMakeFriendNoReadCount() {
        // Same table as the total above, but counts only the requests that
        // getMakeFriendNoReadCount treats as unread.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableMakeFriend mTabFriends = new TableMakeFriend(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabFriends.getMakeFriendNoReadCount();
    }

    //----------好友缓存---------
    public static List<VOFriendUserInfo> getAllFriendUserList(boolean hasRemind) {
        // Lists all friends. The caller chooses only the hasRemind flag.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableFriends mTabFriends = new TableFriends(dbRead, DBInstance.getInstance().getOwnerID());
        // The first argument is fixed to true. hasRemind is passed as the second.
        return mTabFriends.getAllFriendUserList(true, hasRemind);
    }
//---------------------圈子---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //----------圈子群组缓存---------
    public static List<VOGroupInfo> getAllGroupInfoList() {
        // Reads every group through getAllGroupInfoAndRemarkList, which returns group info
        // together with remarks.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupInfo mTabGroupInfo = new TableGroupInfo(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupInfo.getAllGroupInfoAndRemarkList();
    }

    //----------圈子群聊缓存---------
    public static int getJoinGroupVerifyMsgCount(String groupId) {
        // Counts join-verification messages for one group.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupVerifyMessage mTabGroupVerifyMessage = new TableGroupVerifyMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // The second argument is fixed to 0 here. The unread count below uses its own query method
        // instead.
        return mTabGroupVerifyMessage.getGroupVerifyMsgCount(groupId, 0);
    }

    public static int getNoReadJoinGroupVerifyMsgCount(String groupId) {
        // Unread join-verification count for one group, taken from getNoReadGroupVerifyMsgCount.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupVerifyMessage mTabGroupVerifyMessage = new TableGroupVerifyMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupVerifyMessage.getNoReadGroupVerifyMsgCount(groupId);
    }

    public static List<VOGroupVerifyNotify> getAllGroupVerifyList(String groupId) {
        // All verification notices for one group, as returned by getAllList(groupId).
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupVerifyMessage mTabGroupVerifyMessage = new TableGroupVerifyMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupVerifyMessage.getAllList(groupId);
    }

    //更新状态
    public static Boolean updateGroupVerifyStats(String msgId, int srcStats, int dstStats) {
        // TextUtils.isEmpty is true for both null and "", so either one returns false before any
        // database work.
        if (TextUtils.isEmpty(msgId))
            return false;
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupVerifyMessage mTabGroupVerifyMessage = new TableGroupVerifyMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // Changes the stats of one message. srcStats and dstStats are forwarded unchanged with a
        // fixed true flag, and their matching is done inside updateItemStats.
        return mTabGroupVerifyMessage.updateItemStats(msgId, true, srcStats, dstStats);
    }

    //批量更新状态
    public static int updateGroupVerifyListStats(List<VOGroupVerifyNotify> items) {
        // A null or empty list returns -1 before the database is touched. Callers can tell this
        // apart from any count of zero or more.
        if (items == null || items.size() == 0)
            return -1;
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupVerifyMessage mTabGroupVerifyMessage = new TableGroupVerifyMessage(dbRead, DBInstance.getInstance().getOwnerID());
        // The batch goes through insertList with true as its second argument, so this update is
        // carried out as a list insert. The int it returns is passed back unchanged.
        return mTabGroupVerifyMessage.insertList(items, true);
    }

    public static VOGroupVerifyNotify getGroupVerifyById(String msgId) {
        // Fetches one verification notice by its message ID. The result may be whatever getItem
        // returns when there is no match.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupVerifyMessage mTabGroupVerifyMessage = new TableGroupVerifyMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupVerifyMessage.getItem(msgId);
    }

    //----------圈子成员缓存---------
    //搜索群组（根据关键字）
    public static List<GroupInfoSearchBean> searchGroupsByKey(STKeyBean keyBean) {
        // Searches groups with an STKeyBean, the same kind of key object used by the friend and
        // message searches above.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupInfo mTabGroupInfo = new TableGroupInfo(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupInfo.searchGroupsByKey(keyBean);
    }

    //检查是否存在相同群
    public static VOGroupInfo checkHasSameGroup(List<Integer> targetList) {
        // Looks for an existing group whose members match targetList and returns that group's info
        // as found by checkIsExitSameGroup.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupInfo mTabGroupInfo = new TableGroupInfo(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupInfo.checkIsExitSameGroup(targetList);
    }

    //更新圈子成员列表
    public static void updateGroupList(String groupId, List<Integer> newMembers, boolean isAdmin) {
        // Replaces or merges the stored member list for groupId. The exact merge rule lives in
        // updateGroupList.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupMembers mTabGroupMembers = new TableGroupMembers(dbRead, DBInstance.getInstance().getOwnerID());
        // isAdmin chooses the third argument: 90 when true, 1 when false. The same value is
        // applied to every ID in newMembers.
        mTabGroupMembers.updateGroupList(groupId, newMembers, isAdmin ? 90 : 1);
    }
//---------------------圈子---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    //会话缓存 -------------------------------------------------------------------------------------------------------------------------------------------------

    //----------圈子群组缓存---------
    public static VOGroupInfo getGroupInfo(String groupId) {
        // Goes through DBInstance instead of TableGroupInfo, just as the other single-item user
        // and member lookups do.
        return DBInstance.getInstance().getGroupInfo(groupId);
    }

    public static VOSessionInfo getSessionInfoById(String sessionId) {
        // Reads one chat session by its ID straight from the session table.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatSession mTabSessionInfo = new TableChatSession(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabSessionInfo.getItem(sessionId);
    }

    //返回前缀匹配的最后一个会话
    public static VOSessionInfo getSessionInfoByTestIdPrefix(String prefix) {
        // result stays null when the list is null or empty, so callers get null when no session
        // matches the prefix.
        VOSessionInfo result = null;
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatSession mTabSessionInfo = new TableChatSession(dbRead, DBInstance.getInstance().getOwnerID());
        // Gets every session that getAllTestSessionList matches for this prefix. The list order
        // decides which one is returned.
        List<VOSessionInfo> _tempSessions = mTabSessionInfo.getAllTestSessionList(prefix);

        if (_tempSessions != null && _tempSessions.size() > 0) {
            // Each pass overwrites result, so the loop ends holding the final element. For the
            // list [A, B, C] the method returns C.
            for (VOSessionInfo voSession : _tempSessions) {
                result = voSession;
            }
        }
        return result;
    }

    public static List<VOSessionInfo> getAllTestSessionInfo(String prefix) {
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        // Same query as the method above, but all prefix matches are returned as a list instead of
        // only the last one.
        TableChatSession mTabSessionInfo = new TableChatSession(dbRead, DBInstance.getInstance().getOwnerID());

        return mTabSessionInfo.getAllTestSessionList(prefix);
    }

    public static int getAllSessionNum() {
        // Counts session rows with getAllDataCount on the session table.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatSession mTabSessionInfo = new TableChatSession(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabSessionInfo.getAllDataCount();
    }

    public static int getAllMsgNum() {
        // Same counting call, made on the message table instead of the session table.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatMessage mTabChatMsg = new TableChatMessage(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabChatMsg.getAllDataCount();
    }

    public static VOSessionInfo getSessionInfoByToId(String toId) {
        // The target ID is not queried directly. Every session is loaded and then scanned in
        // memory.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableChatSession mTabSessionInfo = new TableChatSession(dbRead, DBInstance.getInstance().getOwnerID());
        List<VOSessionInfo> _sessions = mTabSessionInfo.getAllList();

        // A null list from getAllList skips the scan and returns null.
        if (_sessions != null) {
            for (VOSessionInfo voSession : _sessions) {
                // Returns the first session in list order whose toId equals the argument. A null
                // argument never matches, because equals(null) is false. Every stored session
                // needs a non-null sessionInfo and toId for the scan to get through.
                if (voSession.sessionInfo.toId.equals(toId)) {
                    return voSession;
                }
            }
        }
        // Also reached when no session matches, so null stands for both "no sessions" and "no
        // match".
        return null;
    }

    //群圈子成员缓存 -------------------------------------------------------------------------------------------------------------------------------------------------
    public static VOGroupMemInfo getGroupMemInfo(String groupId, int userId) {
        // Single member lookup keyed by group and user, delegated to DBInstance.
        return DBInstance.getInstance().getGroupMemberInfo(groupId, userId);
    }

    public static List<VOGroupMemInfo> getGroupMemInfoList(String groupId) {
        // Full member list of one group, delegated to DBInstance rather than to TableGroupMembers.
        return DBInstance.getInstance().getGroupMemberList(groupId);
    }

    //获取对应群组的成员列表
    public static List<VOGroupMemInfo> getGroupMembers(String groupId, List<Integer> userIds) {
        // Unlike the DBInstance method above, this reads TableGroupMembers directly and only for
        // the given userIds.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupMembers mTabGroupMembers = new TableGroupMembers(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupMembers.getGroupMembers(groupId, userIds);
    }

    //获取删除部分成员后的圈子的成员
    public static List<VOGroupMemInfo> getOriginalGroupMembersNoUser(String groupId, List<Integer> removedIds) {
        // Returns the group's members without the users in removedIds, as computed by
        // getOriginalGroupMembersNoUser.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupMembers mTabGroupMembers = new TableGroupMembers(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabGroupMembers.getOriginalGroupMembersNoUser(groupId, removedIds);
    }

    public static List<VOGroupMemInfo> getGroupManager(String groupId) {
        // Admins are picked out here in Java rather than by a dedicated query.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableGroupMembers mTabGroupMember = new TableGroupMembers(dbRead, DBInstance.getInstance().getOwnerID());

        // voList must be non-null, because the for-each below throws on null. Every member's
        // memBaseInfo must be non-null too.
        List<VOGroupMemInfo> voList = mTabGroupMember.getGroupMembers(groupId);
        // A fresh list is built, so a group with no admins gives an empty list, never null.
        List<VOGroupMemInfo> returnList = new ArrayList<>();
        for (VOGroupMemInfo item : voList) {
            // Keeps only members whose base info reports isGroupAdmin, in the order
            // getGroupMembers returned them.
            if (item.memBaseInfo.isGroupAdmin())
                returnList.add(item);
        }

        return returnList;
    }

    public static List<VOUserBaseInfo> getUserInfoListByIds(List<Integer> userIds) {
        // Batch fetch of base info for many users, delegated to DBInstance.
        return DBInstance.getInstance().getUserBaseInfoList(userIds);
    }

    public static VOUserRemark getUserRemark(int userId) {
        // Reads the remark row for one user. This is the read side of deleteUserRemark above.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableUserRemark mRemark = new TableUserRemark(dbRead, DBInstance.getInstance().getOwnerID());
        return mRemark.getItem(userId);
    }

    public static List<VOUserBlack> getSelfBlackUserList() {
        // Returns the current owner's block list as given by getAllBlackUserList.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableUserBlack mTabBlack = new TableUserBlack(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabBlack.getAllBlackUserList();
    }
//---------------------系统---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public static List<VOFavoutites> getFavorList(long lastTime, int pageCount, int favoritesType, boolean order) {
        // Paged favourites. lastTime is the cursor, pageCount the size, favoritesType the filter
        // and order the direction.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableFavoutite mTabFavorites = new TableFavoutite(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabFavorites.getFavorList(lastTime, pageCount, favoritesType, order);
    }

    public static Boolean chkFavorHasKey(String dataKey) {
        // Reports whether a favourite with this data key is already stored.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableFavoutite mTabFavorites = new TableFavoutite(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabFavorites.checkHasKey(dataKey);
    }

    public static List<VOFavoutites> getFavorFileList() {
        // Returns the favourites that getFavorFileList treats as files, for example to list cached
        // favourite files.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableFavoutite mTabFavorites = new TableFavoutite(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabFavorites.getFavorFileList();
    }

    public static Boolean insertEmoji(VOEmojiInfo voEmoji) {
        // Stamps the package with the current time in milliseconds before insert. The caller's
        // object is changed as well, not just the row.
        voEmoji.packageInfo.updateTime = System.currentTimeMillis();
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableUserEmoji uEmoji = new TableUserEmoji(dbWrite, DBInstance.getInstance().getOwnerID());
        // Inserts with true as the second argument and returns the Boolean from insertItem.
        return uEmoji.insertItem(voEmoji, true);
    }

    public static boolean updateEmoji(List<VOEmojiInfo> voEmojis) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableUserEmoji uEmoji = new TableUserEmoji(dbWrite, DBInstance.getInstance().getOwnerID());
        // Starts as true, so an empty list returns true without any write.
        boolean result = true;
        //遍历列表进行更新
        for (VOEmojiInfo voEmojiInfo : voEmojis) {
            // A failed update does not stop the loop. The remaining emoji packages are still
            // updated and the method only reports false at the end.
            if (!uEmoji.updateItem(voEmojiInfo))
                result = false;
        }
        return result;
    }

    public static List<VOEmojiInfo> getEmojiList() {
        // A read-only query. It fetches the readable handle even though the local variable is
        // named for writing.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableUserEmoji uEmoji = new TableUserEmoji(dbWrite, DBInstance.getInstance().getOwnerID());
        // Returns every emoji package stored for the current owner.
        return uEmoji.getAllEmojiList();
    }

    public static VOEmojiInfo getEmojiByID(String packageId) {
        // Looks up one emoji package by its package ID.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableUserEmoji mTabUserEmoji = new TableUserEmoji(dbRead, DBInstance.getInstance().getOwnerID());
        return mTabUserEmoji.getItem(packageId);
    }

    public static Boolean delEmojiByID(String packageId) {
        // Deletes one package by ID and returns the Boolean from deleteItem.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableUserEmoji mTabUserEmoji = new TableUserEmoji(dbWrite, DBInstance.getInstance().getOwnerID());
        return mTabUserEmoji.deleteItem(packageId);
    }

    public static int delAllEmoji() {
        // Removes all emoji rows through ownerDeleteAll and returns its int result.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableUserEmoji mTabUserEmoji = new TableUserEmoji(dbWrite, DBInstance.getInstance().getOwnerID());
        return mTabUserEmoji.ownerDeleteAll();
    }

    public static int addContacts(List<ContactBean> beans) {
        // Bulk insert of phone contacts. It returns the int from insertList called with true.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableContact tabContact = new TableContact(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabContact.insertList(beans, true);
    }

    /**
     * Lookup by the boxed uId. Whatever getItemByUId does with a null uId applies here.
     */
    public static ContactBean getContactByUId(Integer uId) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableContact tabContact = new TableContact(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabContact.getItemByUId(uId);
    }

    public static Boolean updateContact(ContactBean contactBean) {
        // The update goes through the readable handle that is passed into TableContact.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableContact tabContact = new TableContact(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabContact.updateItem(contactBean);
    }

    public static int delAllContacts() {
        // Removes all contact rows through ownerDeleteAll, the same pattern used for emojis and
        // resend messages.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableContact tabContact = new TableContact(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabContact.ownerDeleteAll();
    }

    public static List<ContactBean> getAllContacts() {
        // Returns every stored contact.
        SQLiteDatabase dbRead = DBHelper.getInstance(null).getReadableDatabase();
        TableContact tabContact = new TableContact(dbRead, DBInstance.getInstance().getOwnerID());
        return tabContact.getAllList();
    }

    public static List<VOAppLog> getAppLogList(int page, int limit, int start, Boolean type) {
        // App-log reads take page, limit, start and type straight from the caller.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        // TableAppLog receives 0 where every other table here receives the current owner ID.
        TableAppLog tabContact = new TableAppLog(dbWrite, 0);
        return tabContact.getList(page, limit, start, type);
    }

    public static void clearAppLogList(long time) {
        // Deletes log data according to the given time. The actual comparison is made inside
        // deleteData.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        // Also built with 0 in place of the owner ID, matching the log read above.
        TableAppLog tabContact = new TableAppLog(dbWrite, 0);
        tabContact.deleteData(time);
    }

    public static boolean updateMeetInfo(VOMeetInfo voInfo) {
        // Writes one meeting's info through TableMeetInfo, using the readable handle from
        // DBHelper.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableMeetInfo tabMeetInfo = new TableMeetInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabMeetInfo.updateItem(voInfo);
    }

    public static List<VOMeetInfo> getHistoryMeetInfos(long startId, int pageSize) {
        // Meeting history paging uses startId as the cursor and pageSize as the limit. The
        // direction is whatever the two-argument getHistoryList uses.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableMeetHistory tabMeetHistory = new TableMeetHistory(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabMeetHistory.getHistoryList(startId, pageSize);
    }

    public static List<VOMeetInfo> getHistoryMeetInfos(long startId, int pageSize, boolean isDESC) {
        // Same as the overload above, except that isDESC lets the caller set the sort direction.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableMeetHistory tabMeetHistory = new TableMeetHistory(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabMeetHistory.getHistoryList(startId, pageSize, isDESC);
    }

    public static int getHistoryMeetCount() {
        // Total number of meeting-history rows from getHistoryListCount.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableMeetHistory tabMeetHistory = new TableMeetHistory(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabMeetHistory.getHistoryListCount();
    }

    public static boolean updateOrderInfo(VOOrderInfo order) {
        // Updates one order row and returns the Boolean from updateItem.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableOrderInfo tabOrder = new TableOrderInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabOrder.updateItem(order);
    }

    public static boolean addOrderInfo(VOOrderInfo order) {
        // Inserts one order with true as the second argument, the same pattern as the emoji
        // insert.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableOrderInfo tabOrder = new TableOrderInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabOrder.insertItem(order, true);
    }

    public static boolean deleteOrderInfo(String orderId) {
        // Deletes one order by its ID.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableOrderInfo tabOrder = new TableOrderInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabOrder.deleteItem(orderId);
    }

    public static VOOrderInfo getOrderInfo(String orderId) {
        // Returns one order by ID, or whatever getItem yields when there is none.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableOrderInfo tabOrder = new TableOrderInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        return tabOrder.getItem(orderId);
    }

    public static List<VOOrderInfo> getOrderList(int orderType) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableOrderInfo tabOrder = new TableOrderInfo(dbWrite, DBInstance.getInstance().getOwnerID());
        tabOrder.getAllList();
        // Returns only the orders of the requested type. getAllListByType applies the filter.
        return tabOrder.getAllListByType(orderType);
    }

    //---------------------AI---------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------

    public static List<VOGPTMsg> getAllGptAsk() {
        // Returns every stored GPT message for the current owner, across all sessions.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableGPTAsk table = new TableGPTAsk(dbWrite, DBInstance.getInstance().getOwnerID());

        return table.getAllList();
    }

    public static List<VOGPTMsg> getGptChatHisListAsk(String sessionId, long lastTime, int fetchCount, boolean order) {
        // Paged GPT history for one session. lastTime is the cursor, fetchCount the size and order
        // the direction.
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getReadableDatabase();
        TableGPTAsk table = new TableGPTAsk(dbWrite, DBInstance.getInstance().getOwnerID());
        return table.getGptMsgList(sessionId, lastTime, fetchCount, order);
    }

    public static void saveGptAsk(ChatGptMsgBean bean) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTAsk table = new TableGPTAsk(dbWrite, DBInstance.getInstance().getOwnerID());
        // The insert result is only logged, together with the bean as JSON. Callers of this void
        // method cannot see it.
        boolean b = table.insertItem(bean);
        L.e("插入：" + b + bean.toJsonString());
    }

    public static void updateGptAsk(VOGPTMsg voGptMsg) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTAsk table = new TableGPTAsk(dbWrite, DBInstance.getInstance().getOwnerID());
        // As with the save above, the update result is logged and never returned.
        boolean b = table.updateItem(voGptMsg);
        L.e("更新：" + b);
    }

    public static VOGPTMsg queryGptAsk(String orderNo, String sessionId, int createrId) {
        SQLiteDatabase dbWrite = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTAsk table = new TableGPTAsk(dbWrite, DBInstance.getInstance().getOwnerID());
        // Looked up by order number, session ID and creator ID together.
        VOGPTMsg vo = table.getItem(orderNo, sessionId, createrId);
        // The null check avoids calling toJsonString on a missing row, so a miss is logged as null
        // and null is returned.
        L.e("查询：" + (vo != null ? vo.toJsonString() : "null"));
        return vo;
    }

    public static void delGptAskDatas(ChatGptMsgBean bean) {
        // The delete runs through the readable handle, and its Boolean result is only logged.
        SQLiteDatabase dbWrite1 = DBHelper.getInstance(null).getReadableDatabase();

        TableGPTAsk table = new TableGPTAsk(dbWrite1, DBInstance.getInstance().getOwnerID());
        // The whole bean is passed, so TableGPTAsk decides which of its fields identify the row.
        boolean b1 = table.deleteItem(bean);
        L.e("删除：" + b1);
    }

    public static List<VoGPTSession> queryGptSession(int isAiType) {
        SQLiteDatabase dbWrite1 = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTSession table = new TableGPTSession(dbWrite1, DBInstance.getInstance().getOwnerID());
        // isAiType is passed to getAllList to choose which sessions are returned.
        List<VoGPTSession> list = table.getAllList(isAiType);
        // Calls size() on the result, so getAllList has to return a non-null list.
        L.e("查询ai会话：" + list.size());
        return list;
    }

    public static boolean saveChatGptSession(VoGPTSession voGPTSession) {
        SQLiteDatabase dbWrite1 = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTSession table = new TableGPTSession(dbWrite1, DBInstance.getInstance().getOwnerID());
        // Inserts one GPT session and returns the Boolean from insertItem.
        return table.insertItem(voGPTSession);
    }

    public static List<VoGPTSession> queryGptSession() {
        SQLiteDatabase dbWrite1 = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTSession table = new TableGPTSession(dbWrite1, DBInstance.getInstance().getOwnerID());
        // Unlike the filtered overload, this takes no type and reads every session through
        // getAllListDetail. The result also has to be non-null for the size() in the log.
        List<VoGPTSession> list = table.getAllListDetail();
        L.e("查询ai会话：" + list.size());
        return list;
    }

    public static boolean delGptSession(String sessionid) {
        SQLiteDatabase dbWrite1 = DBHelper.getInstance(null).getWritableDatabase();
        TableGPTSession table = new TableGPTSession(dbWrite1, DBInstance.getInstance().getOwnerID());
        // Deletes the session row first. The message delete below runs whatever this returns.
        boolean b1 = table.deleteItem(sessionid);
        L.e("删除ai会话：" + b1);
        // A second table wrapper is built on the same handle, so both deletes go to the same
        // database.
        TableGPTAsk mTabGPTAsk = new TableGPTAsk(dbWrite1, DBInstance.getInstance().getOwnerID());
        // Removes every message stored under this session ID, keeping message rows from outliving
        // their session.
        boolean b2 = mTabGPTAsk.deleteMsgBySessionId(sessionid);
        L.e("删除ai会话消息：" + b2);
        // Returns true only when both deletes report true. For example, if the session delete
        // succeeds and the message delete reports false, the caller gets false even though the
        // session row is already gone.
        return b1 && b2;
    }
}
