/*
 * Maps chat messages (VOChatInfo) to rows of one SQLCipher table keyed by session id and message
 * id. The whole message is stored as JSON in the content column, and a few fields are copied into
 * their own columns for filtering, sorting and in-place updates. Reads go through getQuery, which
 * parses the JSON and then overwrites it with those columns, so updates that touch only columns
 * still show on the next read. Bulk deletes by session or id list first record the newest message
 * time, then queue removal of local media files on a background IO executor, then delete the rows.
 * Searches build LIKE clauses over the searchkey column and group hits by session, and list reads
 * can fill in sender profiles from group-member or user data.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.blankj.utilcode.util.FileUtils;
import com.lorrelia.database.DBInstance;
import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.lorrelia.filemanager.UtilIMFile;
import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.sj.base_core.util.L;
import com.sj.base_core.util.ThreadUtil;
import com.sj.base_core.util.concurrent.SignalExecutors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 聊天消息表
 */
public class TableChatMessage extends TableBase {

    /**
     * Constant switch read by deleteSessionMessage and deleteList; while it is true, deleting rows
     * also deletes the local files those messages downloaded.
     */
    public static final boolean EnableDelMsgAutoDelFile = true;


    //表名
    public static final String TABLE_NAME = "IMchatmessage";

    //表索引
    public static final String[] CREATE_INDEXES = new String[]{
            "DROP INDEX IF EXISTS sessionid_timestamp_index",
            "DROP INDEX IF EXISTS auto_delete_time_index",
            "CREATE INDEX IF NOT EXISTS ownerid_sessionid_timestamp_index ON IMchatmessage (ownerid, sessionid, messagetime);",
            "CREATE INDEX IF NOT EXISTS sessionid_time_type_index ON IMchatmessage (sessionid, messagetime, contenttype);",
    };

    /**
     * 所属会话ID
     */
    public static final String COLUMN_SESSIONID = "sessionid";

    /**
     * 消息ID
     */
    public static final String COLUMN_MESSAGEID = "messageid";

    /**
     * 消息标记
     */
    public static final String COLUMN_MESSAGEFLAG = "messageflag";


    /**
     * 已读数
     */
    public static final String COLUMN_READCOUNT = "readcount";

    /**
     * 消息类型
     */
    public static final String COLUMN_CONTENTTYPE = "contenttype";

    /**
     * 消息扩展类型
     */
    public static final String COLUMN_EXTTYPE = "exttype";

    /**
     * 消息创建时间
     */
    public static final String COLUMN_MESSAGETIME = "messagetime";

    /**
     * 消息删除时间
     */
    public static final String COLUMN_DELTIME = "deletetime";

    /**
     * 消息自动删除时间
     */
    public static final String COLUMN_AUTO_DELETE_TIME = "auto_delete_time";


    /**
     * 消息内容
     */
    public static final String COLUMN_CONTENT = "content";

    /**
     * 用于检索的字段
     */
    public static final String COLUMN_SEARCH_KEY = "searchkey";


    //表创建SQL语句
    private static String mSQLCreateWeiboInfoTable = null;

    /**
     * Column name to SQL type map, built on top of the base table's columns. "long" is not a
     * SQLite type keyword, so those columns get SQLite's NUMERIC affinity, which stores whole
     * millisecond values as integers.
     */
    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> sqlMap = getBaseSqlHashMap();
        sqlMap.put(COLUMN_SESSIONID, "text");
        sqlMap.put(COLUMN_MESSAGEID, "text");
        sqlMap.put(COLUMN_MESSAGEFLAG, "integer");
        sqlMap.put(COLUMN_READCOUNT, "integer");
        sqlMap.put(COLUMN_CONTENTTYPE, "integer");
        sqlMap.put(COLUMN_EXTTYPE, "integer");
        sqlMap.put(COLUMN_MESSAGETIME, "long");
        sqlMap.put(COLUMN_DELTIME, "integer");
        sqlMap.put(COLUMN_AUTO_DELETE_TIME, "long");
        sqlMap.put(COLUMN_CONTENT, "text");
        sqlMap.put(COLUMN_SEARCH_KEY, "text");
        return sqlMap;
    }

    /**
     * Built on the first call and cached in a static field. The key passed to getMainKey is made
     * from the session id and message id columns, which is the pair that insertItem and most
     * updates and deletes match on.
     */
    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[]{COLUMN_SESSIONID, COLUMN_MESSAGEID}));
        }
        return mSQLCreateWeiboInfoTable;
    }


    //表删除SQL语句
    private static String mSQLDeleteWeiboInfoTable = null;

    /**
     * Cached the same way as the create statement.
     */
    public static String getDeleteTableSQLString() {
        if (mSQLDeleteWeiboInfoTable == null) {
            mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteWeiboInfoTable;
    }


    /**
     * 初始化
     *
     * @param db
     */
    public TableChatMessage(SQLiteDatabase db, int ownerID) {
        super(db, ownerID);
        // Base-class helpers such as ownerGetList and ownerDelete run against tableName, so it
        // must be set before any of them are used.
        tableName = TABLE_NAME;
    }

    @Override
    protected ContentValues getContentValues(Object objSource) {
        // Fills every column from one VOChatInfo; the cast fails for any other type, so callers
        // must pass chat messages only.
        ContentValues values = this.getContentValuesDefalut(null);
        VOChatInfo info = (VOChatInfo) objSource;
        values.put(COLUMN_SESSIONID, info.baseInfo.sessionId);
        values.put(COLUMN_MESSAGEID, info.baseInfo.msgId);
        values.put(COLUMN_MESSAGEFLAG, info.msgFlag);
        values.put(COLUMN_READCOUNT, info.baseInfo.readedCount);
        values.put(COLUMN_CONTENTTYPE, info.baseInfo.contentType);
        values.put(COLUMN_EXTTYPE, info.baseInfo.extType);
        values.put(COLUMN_MESSAGETIME, info.baseInfo.msgTime);
        values.put(COLUMN_DELTIME, info.deleteTime);
        values.put(COLUMN_AUTO_DELETE_TIME, info.baseInfo.msgDelTime);
        // content holds the whole message as JSON and is the source every read rebuilds from.
        values.put(COLUMN_CONTENT, info.toJsonString());
        // The body text is kept in its own column so the LIKE searches can match it without
        // parsing the JSON.
        values.put(COLUMN_SEARCH_KEY, info.getBodyItem().getText());
        return values;
    }

    @Override
    protected Object getQuery(Cursor cursor) {
        // Rebuilds a message from a row by parsing the JSON in content first.
        VOChatInfo info = new VOChatInfo();
        int contentIndex = cursor.getColumnIndex(COLUMN_CONTENT);
        int msgAttr_Index = cursor.getColumnIndex(COLUMN_MESSAGEFLAG);
        int readCount_Index = cursor.getColumnIndex(COLUMN_READCOUNT);
        int conType_Index = cursor.getColumnIndex(COLUMN_CONTENTTYPE);
        int contentExInt_Index = cursor.getColumnIndex(COLUMN_EXTTYPE);
        // The flag, read count, content type and ext type columns are applied after parsing and
        // overwrite the parsed values. The order matters because changeMessageFlag and
        // updateMessageContentType change only these columns and leave the JSON as it was.
        info.fromJsonString(cursor.getString(contentIndex));
        info.msgFlag = cursor.getInt(msgAttr_Index);
        info.baseInfo.readedCount = cursor.getInt(readCount_Index);
        info.baseInfo.contentType = cursor.getInt(conType_Index);
        info.baseInfo.extType = cursor.getInt(contentExInt_Index);
        // The sender's id and nickname are copied into fromInfo from the parsed message, so
        // callers have a sender even when getMessageFromInfos is not asked to look up profiles.
        info.fromInfo.userId = info.fromUserID();
        info.fromInfo.userNickname = info.baseInfo.fromNickname;
        return info;
    }

    // ---------------------------------Public Function---------------------------//

    /**
     * 检测是记录是否存在
     *
     * @param sessionID:
     * @return:
     */
    protected Boolean existsItem(String sessionID, String chatMsgID) {
        // Exact match on the session id and message id pair, the same pair the table key is built
        // from.
        return ownerExists(COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + "=?", new String[]{sessionID, chatMsgID});
    }

    /**
     * 检测是记录是否存在
     *
     * @param chatMsgID:
     * @return:
     */
    protected Boolean existsItem(String chatMsgID) {
        // Matches the message id in any session of this table.
        return ownerExists(COLUMN_MESSAGEID + "=?", new String[]{chatMsgID});
    }

    /**
     * 插入记录
     *
     * @param updateNotExists: 是否更新已存在的记录
     * @return:
     */
    public Boolean insertItem(VOChatInfo info, Boolean updateNotExists) {

        // When updateNotExists is true and the pair already has a row, the row is updated instead
        // of inserted, and the result is whether that update touched a row. In every other case
        // the insert result is returned.
        if (updateNotExists) {
            if (existsItem(info.baseInfo.sessionId, info.baseInfo.msgId)) {
                return updateItem(info);
            }
        }
        return ownerInsertItem(info);
    }

    /**
     * 更新记录
     *
     * @param info:
     * @return:
     */
    public Boolean updateItem(VOChatInfo info) {
        // Rewrites the time, content type, ext type, JSON and search text of the row matching this
        // message's session id and message id. Flag, read count, delete time and auto-delete time
        // are left unchanged.
        ContentValues values = new ContentValues();
        values.put(COLUMN_MESSAGETIME, info.baseInfo.msgTime);
        values.put(COLUMN_CONTENTTYPE, info.baseInfo.contentType);
        values.put(COLUMN_EXTTYPE, info.baseInfo.extType);
        values.put(COLUMN_CONTENT, info.toJsonString());
        values.put(COLUMN_SEARCH_KEY, info.getBodyItem().getText());
        int count = ownerUpdate(values, COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + "=?", new String[]{info.baseInfo.sessionId, info.baseInfo.msgId});
        // True only if at least one row changed; a message not yet stored gives false.
        return (count > 0);
    }

    /**
     * 更新记录
     *
     * @param info:
     * @return:
     */
    public Boolean updateItem(VOChatInfo info, long originId) {
        // Finds the row by session id and originId, the id the message was stored under, and moves
        // it to info's current message id along with the new time, JSON, search text and
        // auto-delete time. Example: a row stored as message id 1700 and later confirmed as 1805
        // is found with originId 1700 and rewritten with messageid 1805.
        ContentValues values = new ContentValues();
        values.put(COLUMN_MESSAGETIME, info.baseInfo.msgTime);
        values.put(COLUMN_MESSAGEID, info.baseInfo.msgId);
        values.put(COLUMN_CONTENT, info.toJsonString());
        values.put(COLUMN_SEARCH_KEY, info.getBodyItem().getText());
        values.put(COLUMN_AUTO_DELETE_TIME, info.baseInfo.msgDelTime);
        int count = ownerUpdate(values, COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + "=?", new String[]{info.baseInfo.sessionId, String.valueOf(originId)});
        return (count > 0);
    }


    /**
     * 删除记录
     *
     * @param sessionID:
     * @param chatMsgID:
     * @return:
     */
    public Boolean deleteItem(String sessionID, String chatMsgID) {
        // Deletes the single row for the pair; true when at least one row matched.
        int count = ownerDelete(COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + "=?", new String[]{sessionID, chatMsgID});
        return (count > 0);
    }

    public Boolean deleteItem(String messageId) {
        // Matches by message id alone, so the same id stored in several sessions removes all of
        // those rows.
        int count = ownerDelete(COLUMN_MESSAGEID + "=?", new String[]{messageId});
        return (count > 0);
    }

    /**
     * 获取记录
     *
     * @param sessionID:
     * @param chatMsgID:
     * @return:
     */
    public VOChatInfo getItem(String sessionID, String chatMsgID) {
        return (VOChatInfo) ownerGetOne(COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + "=?", new String[]{sessionID, chatMsgID});
    }

    public VOChatInfo getItem(String chatMsgID) {
        // Looks up by message id only; if several sessions share the id, which row comes back is
        // up to ownerGetOne.
        return (VOChatInfo) ownerGetOne(COLUMN_MESSAGEID + "=?", new String[]{chatMsgID});
    }

    /**
     * 插入记录
     *
     * @param chatList:
     * @return:
     */
    public int insertList(List<VOChatInfo> chatList, boolean updateNotExists) {
        // The count is the number of insertItem calls that returned true, so rows updated instead
        // of inserted are counted as well.
        int count = 0;
        // -- 多个数据, 使用事务
        Boolean multiApply = chatList.size() > 10;
        // Lists of more than 10 messages are written between beginTransaction and endTransaction
        // so the inserts run as a group; 10 or fewer run one by one.
        if (multiApply) {
            beginTransaction();
        }
        for (int i = 0; i < chatList.size(); i++) {
            if (insertItem(chatList.get(i), updateNotExists)) {
                count++;
            }
        }
        // -- 多个数据, 使用事务
        if (multiApply) {
            endTransaction();
        }
        return count;
    }

    /**
     * 删除多条记录
     *
     * @param sessionId
     * @param aMsgTime
     * @return
     */
    public int deleteSessionMessage(String sessionId, long aMsgTime) {
        // -- 记录最大时间戳
        saveMaxMsgTime();
        // saveMaxMsgTime runs first so the newest message time is stored before rows that may hold
        // it are deleted. With aMsgTime above zero, only messages strictly older than it are
        // removed and their files are found row by row. With zero or less, the whole session is
        // removed and its whole file folder is deleted.
        String whereStr = COLUMN_SESSIONID + "=?";
        String[] sessionArr = new String[]{sessionId};
        if (aMsgTime > 0) {
            whereStr += (" AND " + COLUMN_MESSAGETIME + "<?");
            sessionArr = new String[]{sessionId, String.valueOf(aMsgTime)};
            // --删除消息里的文件
            if (EnableDelMsgAutoDelFile) {
                // The file lookup must run before ownerDelete below, because it reads the rows
                // that are about to be deleted to find their file URLs.
                delMessageFileByMsg(whereStr, sessionArr, sessionId);
            }
        } else {
            // -- 删除消息文件
            if (EnableDelMsgAutoDelFile) {
                delMessageFileBySession(sessionId);
            }
        }
        // The returned count covers only this table; deleteAutoDelMessageBySession is then called
        // with the same session id and time.
        int delCount = ownerDelete(whereStr, sessionArr);
        DBInstance.getInstance().deleteAutoDelMessageBySession(sessionId, aMsgTime);
        return delCount;
    }

    /**
     * 获取会话的消息数
     *
     * @param sessionId
     * @param aMsgTime
     * @param isOld
     * @return
     */
    public int getSessionMessageCount(String sessionId, long aMsgTime, Boolean isOld) {
        // isOld picks strictly older (<) or strictly newer (>) than aMsgTime. With aMsgTime zero
        // or less, the whole session is counted and isOld is ignored.
        String whereStr = COLUMN_SESSIONID + "=?";
        String[] sessionArr = new String[]{sessionId};
        if (aMsgTime > 0) {
            whereStr += (" AND " + COLUMN_MESSAGETIME + (isOld ? "<?" : ">?"));
            sessionArr = new String[]{sessionId, String.valueOf(aMsgTime)};
        }
        return getCount(whereStr, sessionArr);
    }

    /**
     * 获取未读消息数
     *
     * @param sessionId
     * @param aMsgTime
     * @return
     */
    public int getSessionUnReadMessageCount(String sessionId, long aMsgTime) {
        // Loads every message newer than aMsgTime and counts the ones that pass the filters. Tip
        // items, messages sent by self, messages already read by self, canceled messages and media
        // messages whose call is a normal call are skipped.
        String whereStr = COLUMN_SESSIONID + "=?  AND " + COLUMN_MESSAGETIME + ">?";
        String[] sessionArr = new String[]{sessionId, aMsgTime + ""};
        int msgCount = 0;
        List<VOChatInfo> chatInfos = ownerGetList(whereStr, sessionArr, null);
        for (VOChatInfo msg : chatInfos) {
            try {
                if (msg.baseInfo.getIsTipItem()) continue;
                if (msg.baseInfo.isSendBySelf()) continue;
                if (msg.getReadedBySelf()) continue;
                if (msg.getCanceled()) continue;
                if (msg.baseInfo.getIsMediaItem() && msg.getBodyItem().getMsgCall().isNormalCall()) continue;
            } catch (Exception e) {
                e.printStackTrace();
            }
            msgCount++;
        }
        return msgCount;
    }

    /**
     * 删除多条记录
     *
     * @param sessionID:
     * @param chatMsgIDs
     * @return:
     */
    public int deleteList(String sessionID, List<String> chatMsgIDs) {
        // -- 记录最大时间戳
        saveMaxMsgTime();
        // Argument 0 is the session id, and each message id gets its own ? in the IN list.
        // Example: session s with ids [a, b] gives sessionid=? AND messageid IN(?,?) with args [s,
        // a, b]. The max time is saved and the files are removed before the rows, for the same
        // reasons as in deleteSessionMessage.
        List<String> mWhereArr = new ArrayList<>();
        String[] mWhereArgs = new String[1 + chatMsgIDs.size()];
        int argIndex = 0;
        mWhereArgs[argIndex] = sessionID;
        argIndex++;
        for (int i = 0; i < chatMsgIDs.size(); i++) {
            mWhereArr.add("?");
            mWhereArgs[argIndex] = chatMsgIDs.get(i);
            argIndex++;
        }
        String whereStr = COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + " IN(" + TextUtils.join(",", mWhereArr) + ")";
        // --删除消息里的文件
        if (EnableDelMsgAutoDelFile) {
            delMessageFileByMsg(whereStr, mWhereArgs, sessionID);
        }
        return ownerDelete(whereStr, mWhereArgs);
    }

    // --------------------更新逻辑--------------------//

    private void saveMaxMsgTime() {
        // -- 记录最大消息时间戳
        long msgTime = getMaxMsgTime();
        // Stores the newest time found over this owner's rows, or 0 when there are none.
        DBInstance.getInstance().saveOfflineMsgTime(msgTime);
    }

    public long getMaxMsgTime() {
        // Reads only the top messagetime, sorting descending with LIMIT 1 and filtering by
        // getLoginIDSql(false).
        String strSQL = "SELECT " + COLUMN_MESSAGETIME + " FROM " + tableName;
        long msgTime = 0;
        long startTime = System.currentTimeMillis();
        strSQL += (" WHERE " + getLoginIDSql(false));
        strSQL += (" ORDER BY " + COLUMN_MESSAGETIME + " DESC LIMIT 1 ");
        Cursor cursor = null;
        try {
            cursor = mDBStore.rawQuery(strSQL, null);
            if (cursor != null && cursor.moveToFirst()) {
                msgTime = cursor.getLong(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        L.e("查询最大消息时间msgTime:" + msgTime + " 耗时" + (System.currentTimeMillis() - startTime));
        return msgTime;
    }

    /**
     * 更新消息标记
     *
     * @param sessionID:
     * @param chatMsgIDs:
     * @param msgAttr:      消息标记
     * @param isSet:        添加或者移除标记
     * @return:
     */
    public Boolean changeMessageFlag(String sessionID, List<String> chatMsgIDs, int msgAttr, Boolean isSet) {
        // The flag change is done in SQL on the stored value, so the other bits are kept. Setting
        // uses messageflag|msgAttr and clearing uses messageflag&(~msgAttr). Example: a stored 5
        // (binary 101) with msgAttr 4 stays 5 when set and becomes 1 when cleared.
        List<String> mWhereArr = new ArrayList<>();
        String[] mWhereArgs = new String[1 + chatMsgIDs.size()];
        mWhereArgs[0] = sessionID;
        int argIndex = 1;
        for (int i = 0; i < chatMsgIDs.size(); i++) {
            mWhereArr.add("?");
            mWhereArgs[argIndex] = chatMsgIDs.get(i);
            argIndex++;
        }
        // msgAttr is written into the SQL text as a number, while the session and message ids are
        // bound as arguments.
        String whereStr = isSet ? ("(" + COLUMN_MESSAGEFLAG + "|" + msgAttr + ")") : (COLUMN_MESSAGEFLAG + "&(~" + msgAttr + ")");
        whereStr = ("UPDATE " + tableName + " SET " + COLUMN_MESSAGEFLAG + "=" + whereStr + " WHERE ");
        whereStr += (getLoginIDSql(false) + " AND " + COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + " IN(" + TextUtils.join(",", mWhereArr) + ")");
        try {
            // Returns true whenever execSQL does not throw, even if no row matched; a SQLException
            // gives false.
            mDBStore.execSQL(whereStr, mWhereArgs);
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }


    /**
     * 回话变动时间内的消息量
     *
     * @param sessionID: 会话ID
     * @param aMsgTime:  时间
     * @return:
     */
    public int getMsgCountForOverTime(String sessionID, long aMsgTime) {
        // Counts the session's messages strictly newer than aMsgTime.
        String whereStr = COLUMN_SESSIONID + "=?  AND " + COLUMN_MESSAGETIME + ">?";
        String[] sessionArr = new String[]{sessionID, aMsgTime + ""};
        return getCount(whereStr, sessionArr);
    }

    /**
     * 获取某段时间后的消息
     *
     * @param sessionID: 会话ID
     * @param aMsgTime:  时间
     * @return:
     */
    public List<VOChatInfo> getMsgsForOverTime(String sessionID, long aMsgTime) {
        // Same filter as getMsgCountForOverTime, returning the rows instead, with ordering left to
        // ownerGetList.
        String whereStr = COLUMN_SESSIONID + "=?  AND " + COLUMN_MESSAGETIME + ">?";
        String[] sessionArr = new String[]{sessionID, aMsgTime + ""};
        return ownerGetList(whereStr, sessionArr, null);
    }

    /**
     * 获取某段时间后的第一条消息
     *
     * @param sessionID: 会话ID
     * @param aMsgTime:  时间
     * @return:
     */
    public VOChatInfo getFirstNewMsgForOverTime(String sessionID, long aMsgTime) {
        // The ORDER BY and LIMIT are appended to the where string handed to ownerGetOne, which
        // yields the oldest message strictly after aMsgTime.
        String whereStr = COLUMN_SESSIONID + "=?  AND " + COLUMN_MESSAGETIME + ">? ";
        whereStr += (" ORDER BY " + COLUMN_MESSAGETIME + " ASC LIMIT 1 ");
        String[] sessionArr = new String[]{sessionID, aMsgTime + ""};
        return (VOChatInfo) ownerGetOne(whereStr, sessionArr);
    }

    /**
     * 获取某段时间内的消息
     *
     * @param sessionID: 会话ID
     * @param aMsgTime:  开始时间
     * @param bMsgTime:  结束时间
     * @return:
     */
    public List<VOChatInfo> getMessageByTimeLimit(String sessionID, long aMsgTime, long bMsgTime, Boolean needUserInfo) {
        // Both bounds are exclusive, so a message at exactly aMsgTime or bMsgTime is left out.
        // Rows come back oldest first, then sender profiles are filled when needUserInfo is true.
        String whereStr = COLUMN_SESSIONID + "=?  AND " + COLUMN_MESSAGETIME + ">? AND " + COLUMN_MESSAGETIME + "<?";
        String orderStr = (" ORDER BY " + COLUMN_MESSAGETIME + " ASC ");
        String[] sessionArr = new String[]{sessionID, String.valueOf(aMsgTime), String.valueOf(bMsgTime)};
        List<VOChatInfo> infos = ownerGetList(whereStr, sessionArr, orderStr);
        // -- 获取用户信息和群信息
        getMessageFromInfos(needUserInfo, infos);
        return infos;
    }

    /**
     * 获取某段时间内的消息数
     *
     * @param sessionID: 会话ID
     * @param aMsgTime:  开始时间
     * @param bMsgTime:  结束时间
     * @return:
     */
    public int getMessageByTimeLimit(String sessionID, long aMsgTime, long bMsgTime) {
        // Count with the same exclusive bounds as the list overload.
        String whereStr = COLUMN_SESSIONID + "=?  AND " + COLUMN_MESSAGETIME + ">? AND " + COLUMN_MESSAGETIME + "<?";
        String[] sessionArr = new String[]{sessionID, String.valueOf(aMsgTime), String.valueOf(bMsgTime)};
        return getCount(whereStr, sessionArr);
    }

    /**
     * 更新消息类型
     *
     * @param sessionID:
     * @param chatMsgIDs:
     * @return:
     */
    public int updateMessageContentType(String sessionID, List<String> chatMsgIDs, int aContentType, int aContentExType) {
        // Sets only the content type and ext type columns and does not rewrite the JSON in
        // content. getQuery reads these columns over the JSON, so the new values still show.
        // Returns the number of rows changed.
        List<String> mWhereArr = new ArrayList<>();
        String[] mWhereArgs = new String[1 + chatMsgIDs.size()];
        int argIndex = 0;
        mWhereArgs[argIndex] = sessionID;
        argIndex++;
        for (int i = 0; i < chatMsgIDs.size(); i++) {
            mWhereArr.add("?");
            mWhereArgs[argIndex] = chatMsgIDs.get(i);
            argIndex++;
        }
        String whereStr = COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + " IN(" + TextUtils.join(",", mWhereArr) + ")";
        ContentValues values = new ContentValues();
        values.put(COLUMN_CONTENTTYPE, aContentType);
        values.put(COLUMN_EXTTYPE, aContentExType);
        return ownerUpdate(values, whereStr, mWhereArgs);
    }


    /**
     * 更新消息已删除标示
     *
     * @param sessionID:
     * @param chatMsgID:
     * @param aFlag:
     * @return:
     */
    public int updateItemDeleted(String sessionID, String chatMsgID, int aFlag) {
        List<String> mWhereArr = new ArrayList<>();
        String[] mWhereArgs = new String[]{sessionID, chatMsgID};
        ContentValues values = new ContentValues();
        // aFlag goes into the deletetime column; getNeedDeleteList later selects the rows where
        // that column is above 0.
        values.put(COLUMN_DELTIME, aFlag);
        String whereStr = COLUMN_SESSIONID + "=? AND " + COLUMN_MESSAGEID + "=?";
        return ownerUpdate(values, whereStr, mWhereArgs);
    }

    /**
     * 获取所有 大于 0 的列表
     *
     * @return
     */
    public List<VOChatInfo> getNeedDeleteList() {
        // Selects across every session, without the canceled filter that getAutoDelMsgList
        // applies.
        long startTime = System.currentTimeMillis();
        String whereStr = COLUMN_DELTIME + ">?";
        String[] whereArgs = new String[]{"0"};
        List<VOChatInfo> infos;
        infos = ownerGetList(whereStr, whereArgs, null);
        L.e("22查询所有需要自动删除的消息耗时" + (System.currentTimeMillis() - startTime));
        return infos;
    }

    /**
     * 查询所有聊天消息
     *
     * @param searchKey:
     * @param aMax:
     * @return:
     */
    public List<ChatSessionSearchBean> searchSessionMessageListByKey(STKeyBean searchKey, int aMax) {
        L.e("搜索查询 消息开始");
        long startTime = System.currentTimeMillis();
        // Groups are ordered newest first, and LIMIT is added only when aMax is above 0.
        String strLimit = " ORDER BY " + COLUMN_MESSAGETIME + " DESC ";
        if (aMax > 0) {
            strLimit = " ORDER BY " + COLUMN_MESSAGETIME + " DESC " + " LIMIT " + aMax;
        }
        // Arguments are bound by position, so they are added in the same order as their ? marks:
        // owner id, main key, then the optional keys.
        List<String> mWhereArgs = new ArrayList<>();
        mWhereArgs.add(String.valueOf(_ownerID));
        mWhereArgs.add("%" + searchKey.getKey() + "%");
        String whereStr = " WHERE " + "ownerid" + "=? AND (" + COLUMN_SEARCH_KEY + " like ?";
        // The search clause opens one parenthesis and each branch must close it once. With both
        // extra keys the text grows to (k like ? OR k like? ), then the ) is cut and OR k like? )
        // is added, giving three alternatives in one group. With only the second key it becomes (k
        // like ? OR k like? ). With neither, it is simply closed.
        if (!TextUtils.isEmpty(searchKey.getNoSameTSKey()) || !TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
            if (!TextUtils.isEmpty(searchKey.getNoSameTSKey())) {
                mWhereArgs.add("%" + searchKey.getNoSameTSKey() + "%");
                whereStr += (" OR " + COLUMN_SEARCH_KEY + " like? )");
            }
            if (!TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
                mWhereArgs.add("%" + searchKey.getNoSameSTKey() + "%");
                whereStr = whereStr.endsWith(")") ? whereStr.substring(0, whereStr.length() - 1) : whereStr;
                whereStr += (" OR " + COLUMN_SEARCH_KEY + " like? )");
            }
        } else {
            whereStr += " )";
        }
        String[] whereArgs = mWhereArgs.toArray(new String[0]);
        // Returns one row per session. COUNT gives the number of matching messages, and the bare
        // content and messageflag columns come from whichever row of the group SQLite picks.
        String sql = "SELECT COUNT(" + COLUMN_MESSAGEID + ") as countId," + COLUMN_CONTENT + "," + COLUMN_MESSAGEFLAG + " FROM " + TABLE_NAME + whereStr + " GROUP BY " + COLUMN_SESSIONID + strLimit;

        Cursor cursor = null;
        List<ChatSessionSearchBean> datas = new ArrayList<>();
        try {
            cursor = mDBStore.rawQuery(sql, whereArgs);
            // Each row becomes a ChatSessionSearchBean for the message's session, holding a clone
            // of the parsed message and the group count from column 0.
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    VOChatInfo info = new VOChatInfo();
                    int chatInfo_Index = cursor.getColumnIndex(COLUMN_CONTENT);
                    L.e("搜索查询 messageflag:" + cursor.getInt(cursor.getColumnIndex(COLUMN_MESSAGEFLAG)));
                    info.fromJsonString(cursor.getString(chatInfo_Index));
                    ChatSessionSearchBean chatSessionSearchBean = new ChatSessionSearchBean(info.sessionID());
                    chatSessionSearchBean.searchKey = searchKey;
                    chatSessionSearchBean.searchInfo.Clone(info);
                    chatSessionSearchBean.messageCount = cursor.getInt(0);
                    datas.add(chatSessionSearchBean);
                } while (cursor.moveToNext());
            } else {
                // With no rows the empty list is returned; after a thrown exception, whatever was
                // added before it is returned.
                return datas;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        L.e("搜索查询 消息结束" + (System.currentTimeMillis() - startTime));
        return datas;
    }

    /**
     * 某个会话下按关键字查询
     *
     * @param searchKey
     * @param aSessionID
     * @param timeStamp
     * @param aMax
     * @return
     */
    public List<VOChatInfo> searchMessageListByKeyAndSessionId(STKeyBean searchKey, String aSessionID, long timeStamp, int aMax) {
        // A timeStamp above 0 limits the results to messages strictly older than it; otherwise the
        // whole session is searched.
        String strWhere = "";
        if (timeStamp > 0) {
            strWhere = COLUMN_SESSIONID + "=?" + " AND " + COLUMN_MESSAGETIME + " <? ";
        } else {
            strWhere = COLUMN_SESSIONID + "=?";
        }
        // The pattern is '%' || ? || '%' with '/' as the escape character, and getSqlLikeArgStr is
        // applied to each key before it is wrapped in %. The doubled % on each side matches the
        // same text as a single %.
        strWhere += (" AND ( " + COLUMN_SEARCH_KEY + " LIKE '%' || ? || '%' ESCAPE '/' ");
        List<String> mWhereArgs = new ArrayList<>();
        mWhereArgs.add(aSessionID);
        if (timeStamp > 0) mWhereArgs.add(timeStamp + "");
        mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getKey()) + "%");
        if (!TextUtils.isEmpty(searchKey.getNoSameTSKey()) || !TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
            if (!TextUtils.isEmpty(searchKey.getNoSameTSKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameTSKey()) + "%");
                strWhere += (" OR " + COLUMN_SEARCH_KEY + " LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
            if (!TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameSTKey()) + "%");
                // Same parenthesis handling as in searchSessionMessageListByKey: the closing )
                // from the previous key is cut so all alternatives stay in one group.
                strWhere = strWhere.endsWith(")") ? strWhere.substring(0, strWhere.length() - 1) : strWhere;
                strWhere += (" OR " + COLUMN_SEARCH_KEY + " LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
        } else {
            strWhere += " )";
        }
        String limitStr = " ORDER BY " + COLUMN_MESSAGETIME + " DESC LIMIT " + aMax;
        // The where text is appended with AND after getDefaultSelectSql, then sorted newest first
        // with LIMIT aMax. Canceled messages are removed after the query, so fewer than aMax may
        // come back.
        String sql = getDefaultSelectSql() + (!TextUtils.isEmpty(strWhere) ? " AND " + strWhere : "") + " " + limitStr;
        String[] whereArgs = mWhereArgs.toArray(new String[0]);
        List<VOChatInfo> resultArr = getListNoCanceled(sql, whereArgs);
        getMessageFromInfos(true, resultArr);
        return resultArr;
    }

    /**
     * 全局搜索查询会话消息数量
     *
     * @param searchKey:
     * @param aMax
     * @return
     */
    public List<ChatSessionSearchBean> searchMessageCountListByKeyAndSessionId(STKeyBean searchKey, int aMax) {
        // Unlike searchSessionMessageListByKey, counting is done in Java so that rows with bit 2
        // of messageflag set, and canceled messages, can be left out.
        long startTime = System.currentTimeMillis();
        List<String> mWhereArgs = new ArrayList<>();
        mWhereArgs.add(String.valueOf(_ownerID));
        mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getKey()) + "%");
        String whereStr = " WHERE " + "ownerid" + "=? AND (" + COLUMN_SEARCH_KEY + " LIKE '%' || ? || '%' ESCAPE '/' ";
        if (!TextUtils.isEmpty(searchKey.getNoSameTSKey()) || !TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
            if (!TextUtils.isEmpty(searchKey.getNoSameTSKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameTSKey()) + "%");
                whereStr += (" OR " + COLUMN_SEARCH_KEY + "  LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
            if (!TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameSTKey()) + "%");
                whereStr = whereStr.endsWith(")") ? whereStr.substring(0, whereStr.length() - 1) : whereStr;
                whereStr += (" OR " + COLUMN_SEARCH_KEY + "  LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
        } else {
            whereStr += " )";
        }
        String[] whereArgs = mWhereArgs.toArray(new String[0]);
        // All of this owner's matches are read newest first, with no LIMIT applied.
        String sql = "SELECT " + COLUMN_CONTENT + "," + COLUMN_MESSAGEFLAG + " FROM " + TABLE_NAME + whereStr + " ORDER BY " + COLUMN_MESSAGETIME + " DESC ";
        Cursor cursor = null;
        // The LinkedHashMap keeps sessions in first-seen order. With the newest-first query, that
        // is the order of each session's newest match, and each bean's searchInfo is that newest
        // match.
        LinkedHashMap<String, ChatSessionSearchBean> datas = new LinkedHashMap<>();
        try {
            cursor = mDBStore.rawQuery(sql, whereArgs);
            if (null != cursor && cursor.moveToFirst()) {
                L.e("找完一个0  耗时：" + (System.currentTimeMillis() - startTime));
                do {
                    VOChatInfo info = new VOChatInfo();
                    int chatInfo_Index = cursor.getColumnIndex(COLUMN_CONTENT);
                    int msgAttrIndex = cursor.getColumnIndex(COLUMN_MESSAGEFLAG);
                    // -- 跳过标记位 2 的消息
                    if ((cursor.getInt(msgAttrIndex) & 2) != 2) {
                        info.fromJsonString(cursor.getString(chatInfo_Index));
                        // continue inside a do-while jumps to the moveToNext condition, so a
                        // canceled row is skipped without ending the loop.
                        if (info.getCanceled()) continue;
                        ChatSessionSearchBean chatSessionSearchBean = datas.get(info.sessionID());
                        if (chatSessionSearchBean != null) {
                            chatSessionSearchBean.messageCount++;
                        } else {
                            chatSessionSearchBean = new ChatSessionSearchBean(info.sessionID());
                            chatSessionSearchBean.searchKey = searchKey;
                            chatSessionSearchBean.searchInfo.Clone(info);
                            chatSessionSearchBean.messageCount++;
                            datas.put(chatSessionSearchBean.getSessionID(), chatSessionSearchBean);
                        }
                    }
                } while (cursor.moveToNext());
            } else {
                // With no rows an empty list is returned; after an exception the sessions gathered
                // so far are still returned.
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        L.e("找完一个1  耗时：" + (System.currentTimeMillis() - startTime));
        return mapToList(datas);
    }

    /**
     * 全局搜索查询会话消息数量
     *
     * @param sessionId
     * @param searchKey
     * @return
     */
    public ChatSessionSearchBean searchMessageCountListByKeyAndSessionId2(String sessionId, STKeyBean searchKey, int aMax) {
        // Same query as searchMessageCountListByKeyAndSessionId, restricted to one session, giving
        // one bean or null.
        List<String> mWhereArgs = new ArrayList<>();
        mWhereArgs.add(String.valueOf(_ownerID));
        mWhereArgs.add(String.valueOf(sessionId));
        mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getKey()) + "%");
        String whereStr = " WHERE " + "ownerid" + "=? AND " + COLUMN_SESSIONID + "=? AND (" + COLUMN_SEARCH_KEY + " LIKE '%' || ? || '%' ESCAPE '/' ";
        if (!TextUtils.isEmpty(searchKey.getNoSameTSKey()) || !TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
            if (!TextUtils.isEmpty(searchKey.getNoSameTSKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameTSKey()) + "%");
                whereStr += (" OR " + COLUMN_SEARCH_KEY + "  LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
            if (!TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameSTKey()) + "%");
                whereStr = whereStr.endsWith(")") ? whereStr.substring(0, whereStr.length() - 1) : whereStr;
                whereStr += (" OR " + COLUMN_SEARCH_KEY + "  LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
        } else {
            whereStr += " )";
        }
        String[] whereArgs = mWhereArgs.toArray(new String[0]);
        String sql = "SELECT " + COLUMN_CONTENT + "," + COLUMN_MESSAGEFLAG + " FROM " + TABLE_NAME + whereStr + " ORDER BY " + COLUMN_MESSAGETIME + " DESC ";
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        ChatSessionSearchBean datas = null;
        try {
            cursor = mDBStore.rawQuery(sql, whereArgs);
            L.e("找完一个0  耗时：" + (System.currentTimeMillis() - startTime));
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    // -- 跳过标记位 2 的消息
                    if ((cursor.getInt(cursor.getColumnIndex(COLUMN_MESSAGEFLAG)) & 2) != 2) {
                        // The bean is created on the first row without bit 2, so a result where
                        // every row has that bit returns null.
                        if (datas == null)
                            datas = new ChatSessionSearchBean(sessionId);
                        datas.searchKey = searchKey;
                        VOChatInfo info = new VOChatInfo();
                        // Only when the whole result is a single row is its JSON parsed into
                        // searchInfo and the canceled check applied; a canceled single row leaves
                        // a bean with count 0. With two or more rows, every row without bit 2 is
                        // counted and searchInfo is not filled.
                        if (datas.messageCount == 0 && cursor.getCount() == 1) {
                            int chatInfo_Index = cursor.getColumnIndex(COLUMN_CONTENT);
                            info.fromJsonString(cursor.getString(chatInfo_Index));
                            datas.searchInfo.Clone(info);
                            if (info.getCanceled()) continue;
                            datas.messageCount++;
                        } else {
                            datas.messageCount++;
                        }
                    }
                } while (cursor.moveToNext());
            } else {
                // No rows returns null rather than an empty bean.
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        L.e("找完一个1  耗时：" + (System.currentTimeMillis() - startTime));
        return datas;
    }

    /**
     * 全局搜索查询会话消息数量
     *
     * @param sessionId
     * @param searchKey
     * @return
     */
    public ChatSessionSearchBean searchMessageCountListByKeyAndSessionId3(List<VOSessionInfo> sessionId, STKeyBean searchKey, int aMax) {
        // Counts hits across several sessions into one bean whose session id is the fixed string
        // "1". Each session id gets its own ? in the IN list. The ids are added to the arguments
        // after the owner id and before the search keys, matching the clause order.
        List<String> mWhereArgs = new ArrayList<>();
        mWhereArgs.add(String.valueOf(_ownerID));
        List<String> mWhereSessionArr = new ArrayList<>();
        List<String> sessionIds = new ArrayList<>();
        for (int i = 0; i < sessionId.size(); i++) {
            sessionIds.add(sessionId.get(i).getSessionID() + "");
            mWhereSessionArr.add("?");
        }
        String whereStr = " WHERE " + "ownerid" + "=? AND " + COLUMN_SESSIONID + " IN(" + TextUtils.join(",", mWhereSessionArr) + ") AND (" + COLUMN_SEARCH_KEY + " LIKE '%' || ? || '%' ESCAPE '/' ";
        mWhereArgs.addAll(sessionIds);
        mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getKey()) + "%");
        if (!TextUtils.isEmpty(searchKey.getNoSameTSKey()) || !TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
            if (!TextUtils.isEmpty(searchKey.getNoSameTSKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameTSKey()) + "%");
                whereStr += (" OR " + COLUMN_SEARCH_KEY + "  LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
            if (!TextUtils.isEmpty(searchKey.getNoSameSTKey())) {
                mWhereArgs.add("%" + getSqlLikeArgStr(searchKey.getNoSameSTKey()) + "%");
                whereStr = whereStr.endsWith(")") ? whereStr.substring(0, whereStr.length() - 1) : whereStr;
                whereStr += (" OR " + COLUMN_SEARCH_KEY + "  LIKE '%' || ? || '%' ESCAPE '/'  )");
            }
        } else {
            whereStr += " )";
        }
        String[] whereArgs = mWhereArgs.toArray(new String[0]);

        String sql = "SELECT " + COLUMN_CONTENT + "," + COLUMN_MESSAGEFLAG + " FROM " + TABLE_NAME + whereStr + " ORDER BY " + COLUMN_MESSAGETIME + " DESC ";
        long startTime = System.currentTimeMillis();
        Cursor cursor = null;
        ChatSessionSearchBean datas = null;
        try {
            cursor = mDBStore.rawQuery(sql, whereArgs);
            L.e("找完一个0  耗时：" + (System.currentTimeMillis() - startTime));
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    // -- 跳过标记位 2 的消息
                    if ((cursor.getInt(cursor.getColumnIndex(COLUMN_MESSAGEFLAG)) & 2) != 2) {
                        if (datas == null)
                            datas = new ChatSessionSearchBean("1");
                        datas.searchKey = searchKey;
                        VOChatInfo info = new VOChatInfo();
                        // Same single-row rule as searchMessageCountListByKeyAndSessionId2: the
                        // JSON is read only when the whole result has one row.
                        if (datas.messageCount == 0 && cursor.getCount() == 1) {
                            int chatInfo_Index = cursor.getColumnIndex(COLUMN_CONTENT);
                            info.fromJsonString(cursor.getString(chatInfo_Index));
                            datas.searchInfo.Clone(info);
                            if (info.getCanceled()) continue;
                            datas.messageCount++;
                        } else {
                            datas.messageCount++;
                        }
                    }
                } while (cursor.moveToNext());
            } else {
                return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        L.e("找完一个1  耗时：" + (System.currentTimeMillis() - startTime));
        return datas;
    }




    /**
     * Copies the map values in iteration order, which for a LinkedHashMap is insertion order; a
     * null map gives an empty list.
     */
    private List<ChatSessionSearchBean> mapToList(LinkedHashMap<String, ChatSessionSearchBean> map) {
        List<ChatSessionSearchBean> datas = new ArrayList<>();
        if (map != null) {
            for (Map.Entry<String, ChatSessionSearchBean> entry : map.entrySet()) {
                datas.add(entry.getValue());
            }
        }
        return datas;
    }

    /**
     * Runs a full select built by the caller, maps each row with getQuery and keeps only messages
     * that are not canceled. Errors are printed, and the rows read so far are returned.
     */
    private List<VOChatInfo> getListNoCanceled(String sql, String[] whereArgs) {
        List<VOChatInfo> datas = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = mDBStore.rawQuery(sql, whereArgs);
            if (null != cursor && cursor.moveToFirst()) {
                do {
                    Object object = getQuery(cursor);
                    if (!((VOChatInfo) object).getCanceled()) {
                        datas.add((VOChatInfo) object);
                    }
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (null != cursor && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return datas;
    }


    /**
     * 获取消息列表
     *
     * @param aMsgTime:
     * @param aMax:
     * @return:
     */
    public List<VOChatInfo> getSessionMessageList(String aSessionID, long aMsgTime, int aMax, Boolean isOld, Boolean getUserBaseInfo, String aChatMsgID) {
        // Pages through messages around aMsgTime. The query includes rows at exactly aMsgTime (<=
        // or >=) and orders them by time, then message id. The filter below drops rows sharing
        // that time up to and including aChatMsgID, so a page can start right after a given
        // message even when others share its timestamp.
        List<VOChatInfo> retList = new ArrayList<>();
        int tryCount = 0;
        int limit = aMax;
        boolean needGetMore = true;
        // Because filtering can drop rows, each pass asks for twice the previous limit: with aMax
        // 20 the passes request 40, 80, 160 and so on, for at most 10 passes.
        while (needGetMore && tryCount < 10) {
            String strWhere = "";
            List<String> whereArr = new ArrayList<>();
            strWhere = COLUMN_SESSIONID + "=?";
            int whereIndex = 0;
            whereArr.add(whereIndex++, aSessionID);
            if (aMsgTime > 0) {
                strWhere += (" AND " + COLUMN_MESSAGETIME + (isOld ? "<=?" : ">=?"));
                whereArr.add(whereIndex++, String.valueOf(aMsgTime));
            }
            // -- 每次查2倍数据, 过滤, 直到数量 满足 或listLen < mLimit
            limit = limit * 2;
            String strOrder = (" ORDER BY " + COLUMN_MESSAGETIME + (isOld ? " DESC " : " ASC ") + "," + COLUMN_MESSAGEID + (isOld ? " DESC " : " ASC "));
            strOrder += (" LIMIT ? ");
            // The limit is bound as the last argument, matching the LIMIT ? appended to the order
            // clause after every where placeholder.
            whereArr.add(whereIndex++, String.valueOf(limit));
            String[] whereArgs = new String[whereArr.size()];
            whereArgs = whereArr.toArray(whereArgs);
            List<VOChatInfo> listTmp = ownerGetList(strWhere, whereArgs, strOrder);
            // --再次过滤消息, aChatMsgID之外, 有其他同时间戳消息
            {
                // retList is rebuilt from scratch on each pass because the larger query returns
                // all the earlier rows again.
                retList.clear();
                boolean validStart = false;
                for (int i = 0; i < listTmp.size(); i++) {
                    VOChatInfo info = listTmp.get(i);
                    // Finding the anchor (time aMsgTime and id aChatMsgID) starts the page after
                    // it, and the anchor itself is not included. Example: aMsgTime 100, isOld,
                    // rows 100/x, 100/anchor, 100/y, 90/z in query order gives y and z; x is
                    // dropped.
                    if (!validStart && info.msgTimeLong() == aMsgTime && info.msgID().equals(aChatMsgID)) {
                        validStart = true;
                        continue;
                    }
                    // Without the anchor, a row starts the page once its time is strictly past
                    // aMsgTime in the paging direction. For older pages, an aMsgTime of 0 or less
                    // accepts every row.
                    if (!validStart) {
                        if (isOld) {
                            validStart = aMsgTime <= 0 || info.msgTimeLong() < aMsgTime;
                        } else {
                            validStart = info.msgTimeLong() > aMsgTime;
                        }
                    }
                    if (validStart) {
                        retList.add(info);
                        // Stops at aMax, so a larger pass never returns more rows than were asked
                        // for.
                        if (retList.size() >= aMax) {
                            break;
                        }
                    }
                }
            }
            // -- 数量满足
            if (retList.size() >= aMax) {
                needGetMore = false;
            }
            // -- 不能查更多的数据了
            if (listTmp.size() < limit) {
                // A pass that returns fewer rows than requested has read every row on that side of
                // aMsgTime, so further passes would find nothing new.
                needGetMore = false;
            }
            tryCount++;
        }
        L.e("查询消息次数:%s", tryCount);
        // The result is always returned oldest first, whichever direction was paged, and sender
        // profiles are filled afterwards if asked for.
        Collections.sort(retList, (o1, o2) -> Long.compare(o1.baseInfo.msgTime, o2.baseInfo.msgTime));
        // -- 获取用户/群资料
        getMessageFromInfos(getUserBaseInfo, retList);
        return retList;
    }

    public List<VOChatInfo> getSessionMessageList(String aSessionID, long aMsgTime, int aMax, Boolean isOld, Boolean getUserBaseInfo) {
        // An empty aChatMsgID means no row is treated as the anchor unless a message's id is
        // empty, so rows at exactly aMsgTime are otherwise left out.
        return getSessionMessageList(aSessionID, aMsgTime, aMax, isOld, getUserBaseInfo, "");
    }

    /**
     * 获取跳转位置的消息前后N条
     *
     * @param aSessionID
     * @param aChatMsgID
     * @param aMax
     * @return:
     */
    public List<VOChatInfo> getSessionPositonMessageList(String aSessionID, String aChatMsgID, int aMax, Boolean getUserBaseInfo) {
        List<VOChatInfo> resultArr = new ArrayList<>();
        // Returns an empty list when the anchor message is not in the table.
        VOChatInfo currentChatInfo = this.getItem(aSessionID, aChatMsgID);
        if (null == currentChatInfo) {
            return resultArr;
        }
        long timeStamp = currentChatInfo.msgTimeLong();
        // Up to aMax older and aMax newer messages are fetched with the anchor passed as
        // aChatMsgID. The anchor is excluded from both sides and added once in the middle, giving
        // at most 2*aMax+1 messages.
        List<VOChatInfo> prevFavArr = getSessionMessageList(aSessionID, timeStamp, aMax, true, false, aChatMsgID);
        List<VOChatInfo> nextFavArr = getSessionMessageList(aSessionID, timeStamp, aMax, false, false, aChatMsgID);
        resultArr.addAll(prevFavArr);
        resultArr.add(currentChatInfo);
        resultArr.addAll(nextFavArr);
        // -- 获取用户/群资料
        getMessageFromInfos(getUserBaseInfo, resultArr);
        return resultArr;
    }

    /**
     * Fills fromInfo for each message when getUserBaseInfo is true. Sender ids are gathered
     * without duplicates. The group id is taken from the first group message found, and from then
     * on isGroup stays true.
     */
    private void getMessageFromInfos(Boolean getUserBaseInfo, List<VOChatInfo> resultArr) {
        // -- 获取用户/群资料
        if (getUserBaseInfo) {
            List<Integer> userIds = new ArrayList<>();
            boolean isGroup = false;
            String groupId = "";
            for (int i = 0; i < resultArr.size(); i++) {
                int userId = resultArr.get(i).baseInfo.fromId;
                if (!isGroup) {
                    isGroup = resultArr.get(i).baseInfo.isGroupMsg();
                    groupId = resultArr.get(i).toID();
                }
                if (userIds.indexOf(userId) < 0) {
                    userIds.add(userId);
                }
            }
            // -- 群消息的话, 获取群里的用户资料
            if (isGroup) {
                // Group members found for that group are cloned into every message they sent, and
                // their ids are removed from userIds; the ids left over are looked up as plain
                // users.
                List<VOGroupMemInfo> infos = _getGroupMemberInfoList(groupId, userIds);
                for (int i = 0; i < infos.size(); i++) {
                    VOGroupMemInfo info = infos.get(i);
                    for (int j = 0; j < resultArr.size(); j++) {
                        VOChatInfo chatInfo = resultArr.get(j);
                        if (chatInfo.fromUserID() == info.userID()) {
                            chatInfo.fromInfo.Clone(info);
                        }
                    }
                    // The cast to Integer makes remove drop the matching value; remove(int) would
                    // drop by position instead.
                    userIds.remove((Integer) info.userID());
                }
            }
            // -- 其余用户, 获取用户信息
            getUserBaseInfoList(userIds, resultArr);
        }
    }

    /**
     * Looks up base info for the given ids and copies each result into every message whose sender
     * matches. The same list is returned after being changed in place, and an empty id list skips
     * the lookup.
     */
    private List<VOChatInfo> getUserBaseInfoList(List<Integer> userIds, List<VOChatInfo> resultArr) {
        if (userIds.size() > 0) {
            List<VOUserBaseInfo> infos = _getUserBaseInfoList(userIds, true, false);
            for (int i = 0; i < infos.size(); i++) {
                VOUserBaseInfo info = infos.get(i);
                for (int j = 0; j < resultArr.size(); j++) {
                    VOChatInfo chatInfo = resultArr.get(j);
                    if (chatInfo.fromUserID() == info.userId) {
                        chatInfo.fromInfo.Clone(info);
                    }
                }
            }
        }
        return resultArr;
    }

    /**
     * Single-message form of getMessageFromInfos: group messages take the sender from group member
     * data, and other messages from _getUserBaseInfo.
     */
    private void getMessageFromInfo(Boolean getUserBaseInfo, VOChatInfo resultInfo) {
        // -- 获取用户/群资料
        if (getUserBaseInfo) {
            String groupId = "";
            boolean isGroup = resultInfo.baseInfo.isGroupMsg();
            groupId = resultInfo.toID();
            int userId = resultInfo.baseInfo.fromId;
            List<Integer> userIds = new ArrayList<>();
            userIds.add(userId);
            // -- 群消息的话, 获取群里的用户资料
            if (isGroup) {
                List<VOGroupMemInfo> infos = _getGroupMemberInfoList(groupId, userIds);
                for (int i = 0; i < infos.size(); i++) {
                    VOGroupMemInfo info = infos.get(i);
                    if (resultInfo.fromUserID() == info.userID()) {
                        resultInfo.fromInfo.Clone(info);
                    }
                    userIds.remove((Integer) info.userID());
                }
            } else {
                // -- 不是群消息, 获取用户信息
                VOUserBaseInfo info = _getUserBaseInfo(userId, true, false);
                if (resultInfo.fromUserID() == info.userId) {
                    resultInfo.fromInfo.Clone(info);
                }
            }
        }
    }

    /**
     * 获取所有 contenttype 为 50 的消息
     *
     * @return
     */
    public List<VOChatInfo> getAllChatFileList() {
        // Messages with content type 50 across all sessions, newest first. Senders are filled from
        // user base info only, and the sender ids are passed on without removing duplicates.
        List<VOChatInfo> list = ownerGetList(TableChatMessage.COLUMN_CONTENTTYPE + "=?", new String[]{String.valueOf(50)}, " ORDER BY " + COLUMN_MESSAGETIME + " DESC ");
        List<Integer> userIds = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            userIds.add(list.get(i).fromUserID());
        }
        getUserBaseInfoList(userIds, list);
        return list;
    }

    /**
     * 获取所有消息
     *
     * @return
     */
    public List<VOChatInfo> getAllList() {
        // Returns every row through ownerGetAllObject, with no filter of its own.
        return ownerGetAllObject();
    }

    /**
     * 获取当前会话中 contenttype 为 40、30 的消息
     *
     * @param aSessionID
     * @param aMsgTime
     * @param aMax
     * @param isOld
     * @return:
     */
    public List<VOChatInfo> getSessionMediaMessageList(String aSessionID, long aMsgTime, int aMax, Boolean isOld) {
        // Content types 40 and 30 and aMax are bound as arguments. aMax comes last because the
        // LIMIT ? sits in the order clause after every where placeholder. Time bounds are strict,
        // and with aMsgTime 0 or less the whole session is searched.
        List<String> whereArr = new ArrayList<>();
        String strWhere = "";
        String[] whereArgs = null;
        String strLimit = String.valueOf(aMax);
        if (aMsgTime > 0) {
            strWhere = (COLUMN_SESSIONID + "=?" + " AND " + COLUMN_MESSAGETIME + (isOld ? "<?" : ">?"));
            strWhere += (" AND " + COLUMN_CONTENTTYPE + " IN (?,?)");
            whereArgs = new String[]{aSessionID, String.valueOf(aMsgTime), String.valueOf(40), String.valueOf(30), String.valueOf(aMax)};
        } else {
            strWhere = COLUMN_SESSIONID + "=?";
            strWhere += (" AND " + COLUMN_CONTENTTYPE + " IN (?,?)");
            whereArgs = new String[]{aSessionID, String.valueOf(40), String.valueOf(30), String.valueOf(aMax)};
        }
        String strOrder = (" ORDER BY " + COLUMN_MESSAGETIME + (isOld ? " DESC " : " ASC "));
        strOrder += (" LIMIT ? ");
        List<VOChatInfo> list = ownerGetList(strWhere, whereArgs, strOrder);
        // Sorted oldest first after the query, so for older pages the newest aMax rows before
        // aMsgTime come back in ascending order.
        Collections.sort(list, (o1, o2) -> Long.compare(o1.baseInfo.msgTime, o2.baseInfo.msgTime));
        return list;
    }

    /**
     * 获取最近的会话消息
     *
     * @param aSessionID
     * @return
     */
    public VOChatInfo getSessionLastItem(String aSessionID) {

        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{aSessionID};
        String sortOrder = (" ORDER BY " + COLUMN_MESSAGETIME + " DESC LIMIT 1 ");
        // The ORDER BY and LIMIT 1 travel in the where string, which yields the newest message of
        // the session.
        return (VOChatInfo) ownerGetOne(selection + sortOrder, selectionArgs);
    }


    /**
     * 获取数据总量
     *
     * @return
     */
    public int getAllDataCount() {
        // An empty where with null arguments counts every row that getCount covers.
        return getCount("", null);
    }


    /**
     * 获取需要自动删除的数据
     *
     * @return
     */
    public List<VOChatInfo> getAutoDelMsgList() {
        long startTime = System.currentTimeMillis();
        List<VOChatInfo> infos = new ArrayList<>();
        // Rows with an auto_delete_time above 0, minus canceled messages; the elapsed time and
        // owner id are logged.
        List<VOChatInfo> msgLists = ownerGetList(COLUMN_AUTO_DELETE_TIME + ">?", new String[]{"0"}, null);
        for (VOChatInfo msgItem : msgLists) {
            if (!msgItem.getCanceled()) {
                infos.add(msgItem);
            }
        }
        L.e("查询所有需要自动删除的消息耗时" + (System.currentTimeMillis() - startTime) + " ownerID：" + _ownerID);
        return infos;
    }


    public int deleteAllData() {
        // Removes the table's rows through the base deleteAll.
        return deleteAll();
    }

    /**
     * 指定会话
     *
     * @param aSessionID
     */
    private void delMessageFileBySession(String aSessionID) {
        // The folder delete runs later on the bounded IO executor, so it may still be running
        // after the rows are gone and the caller has returned.
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO)
                .execute(() -> FileUtils.delete(UtilIMFile.getChatSessionFolder(aSessionID)));
    }

    /**
     * 指定消息
     */
    private void delMessageFileByMsg(String whereStr, String[] whereArgs, String aSessionID) {
        // Rows are read here on the calling thread, before ownerDelete removes them; only the file
        // deletes are handed to the IO executor.
        List<VOChatInfo> list = ownerGetList(whereStr, whereArgs, null);
        ThreadUtil.trace(SignalExecutors.BOUNDED_IO).execute(() -> {
            for (VOChatInfo item : list) {
                String fileURL = item.getBodyItem().getMainResURL();
                // Only web URLs are mapped to local files in the session folder. A photo also has
                // its thumbnail copy deleted, at the path UtilIMFile derives from the same URL.
                if (!TextUtils.isEmpty(fileURL) && UtilIMFile.checkIsWebURL(fileURL)) {
                    FileUtils.delete(UtilIMFile.genLocalSessionFilePath(aSessionID, fileURL));
                    if (item.baseInfo.getIsPhotoItem()) {
                        FileUtils.delete(UtilIMFile.genLocalSessionFilePath(aSessionID, UtilIMFile.genAliyunImageThumbURL(fileURL)));
                    }
                }
                // The secondary resource URL gets the same check and delete, with no thumbnail
                // step.
                fileURL = item.getBodyItem().getSubResURL();
                if (!TextUtils.isEmpty(fileURL) && UtilIMFile.checkIsWebURL(fileURL)) {
                    FileUtils.delete(UtilIMFile.genLocalSessionFilePath(aSessionID, fileURL));
                }
            }
        });
    }

}
