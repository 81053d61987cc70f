/*
 * Keeps a per-message text index for chat search and answers keyword searches from it.
 * insertListBySql writes one row per message holding its session id, message id, spaced-out text
 * and time, with messageid given as the key. searchMessageCountListByKeyAndSessionId spaces the
 * search key the same way and matches it against the index. It then reads each hit's full message
 * from the IMchatmessage table and folds the hits into one result per session with a match count.
 * The delete methods remove index rows by session, by message, by a list of messages or by time.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.lorrelia.immos.view.search.beans.ChatSessionSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.melmetix.MiChat.vo.chat.VOChatInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteStatement;

public class TableChatMessageSearchIndex extends TableBase {

    public TableChatMessageSearchIndex(SQLiteDatabase db, int owner) {
        super(db, owner);
        tableName = TABLE_NAME;
    }

    public static final String TABLE_NAME = "table_msg_search";

    public static final String COLUMN_SESSION_ID = "sessionid";
    public static final String COLUMN_MESSAGE_ID = "messageid";
    public static final String COLUMN_FTS_CONTENT = "fts_content";
    public static final String COLUMN_MESSAGETIME = "messagetime";

    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> map = getBaseSqlHashMap();
        map.put(COLUMN_SESSION_ID, "text");
        map.put(COLUMN_MESSAGE_ID, "text");
        map.put(COLUMN_FTS_CONTENT, "text");
        map.put(COLUMN_MESSAGETIME, "long");
        return map;
    }

    private static String mSQLCreateMsgTempTable = null;

    /**
     * Built on the first call from the column map, with messageid passed to getMainKey, then
     * cached in the static field so later calls return the same string.
     */
    public static String getCreateTableSQLString() {
        if (mSQLCreateMsgTempTable == null) {
            mSQLCreateMsgTempTable = SqlHelper.formCreateTableSqlString(TABLE_NAME,
                    getSqlHashMap(),
                    getMainKey(new String[]{COLUMN_MESSAGE_ID}));
        }
        return mSQLCreateMsgTempTable;
    }

    private static String mSQLDeleteMsgTempTable = null;

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteMsgTempTable == null) {
            mSQLDeleteMsgTempTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteMsgTempTable;
    }

    /**
     * 转换为数据库字段值（此表只写入默认字段）
     *
     * @param obj
     * @return
     */
    @Override
    protected ContentValues getContentValues(Object obj) {
        // Only the default values from getContentValuesDefalut are returned; index rows are
        // written by insertListBySql with their own column list.
        ContentValues values = getContentValuesDefalut(null);
        VOChatInfo vo = (VOChatInfo) obj;
        return values;
    }

    /**
     * 用来设置vo的值
     *
     * @param cursor
     * @return
     */
    @Override
    protected Object getQuery(Cursor cursor) {
        return new VOChatInfo();
    }

    /**
     * 插入消息索引
     *
     * @param list
     * @return
     */
    public boolean insertListBySql(List<VOChatInfo> list) {
        // A null or empty list writes nothing and falls through to return false.
        if (list != null && list.size() > 0) {
            SQLiteStatement statement = null;
            try {
                // With messageid as the key, insert or replace overwrites the row of a message
                // that is already indexed rather than failing on the duplicate.
                StringBuffer strBuff = new StringBuffer("insert or replace into ");
                strBuff.append(tableName).append(" (");
                // 会话id
                strBuff.append(COLUMN_SESSION_ID).append(",");
                // 消息id
                strBuff.append(COLUMN_MESSAGE_ID).append(",");
                // 文本内容
                strBuff.append(COLUMN_FTS_CONTENT).append(",");
                // 消息时间戳
                strBuff.append(COLUMN_MESSAGETIME).append(")");
                strBuff.append(" values(?,?,?,?)");
                L.e(strBuff);
                // The statement is compiled once and re-bound for each message, and the whole
                // batch runs inside one transaction.
                statement = mDBStore.compileStatement(strBuff.toString());
                mDBStore.beginTransaction();
                for (VOChatInfo cto : list) {
                    // Canceled messages are skipped, so they get no index row.
                    if (cto.getCanceled()) {
                        // 已删除信息不存储
                        continue;
                    }
                    // 1 会话id
                    statement.bindString(1, cto.sessionID());
                    // 2 消息id
                    statement.bindString(2, cto.msgID());
                    // 3 文本内容
                    statement.bindString(3, getStringBySpace(cto.getBodyItem().getText()));
                    // 4 消息时间戳
                    statement.bindString(4, cto.msgTimeLong() + "");
                    long flag = statement.executeInsert();
                    // A negative row id means the insert failed. Returning here skips
                    // setTransactionSuccessful, so endTransaction in the finally block rolls back
                    // every row of this batch.
                    if (flag < 0) {
                        return false;
                    }
                }
                // Reached only when every kept message was inserted; marking the transaction lets
                // endTransaction commit it.
                mDBStore.setTransactionSuccessful();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every exit path: it ends the transaction and closes the compiled statement.
                try {
                    if (mDBStore != null) {
                        mDBStore.endTransaction();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (statement != null) {
                    statement.close();
                }
            }
        }
        // Reached for an empty list and after any exception.
        return false;
    }


    /**
     * @param str
     * @Description: 每个字符中间加个空格
     */
    private String getStringBySpace(String str) {
        StringBuilder newStr = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (Character.isWhitespace(c)) {
                newStr.append(" ");
            } else {
                newStr.append(c).append(" ");
            }

        }
        return newStr.toString();
    }

    /**
     * Returns one ChatSessionSearchBean per session that has matches, each holding the newest
     * matching message and that session's match count. Sessions come back ordered by their newest
     * match, newest first.
     */
    public List<ChatSessionSearchBean> searchMessageCountListByKeyAndSessionId(STKeyBean searchKey, int maxCount) {
        long startTime = System.currentTimeMillis();
        List<String> listArgs = new ArrayList<>();
        // 关键词

        listArgs.add(getStringBySpace(searchKey.getKey()));
        // 1、搜索Table_msg_search中的messageId支持分词
        String searchSql = "SELECT content,messageid FROM IMchatmessage LEFT OUTER JOIN " + TABLE_NAME
                + " USING(messageid)"
                + " WHERE messageid IN ("
                + "SELECT " + COLUMN_MESSAGE_ID + " FROM " + TABLE_NAME + " "
                + " WHERE " + COLUMN_FTS_CONTENT + " MATCH ? "
                + ")"
                + " AND ownerid=?"
                // 修改消息时间排序问题
                + " ORDER BY IMchatmessage.messagetime DESC ";

        String sql2 = "SELECT " + COLUMN_MESSAGE_ID
                + " FROM " + TABLE_NAME + " "
                + " WHERE " + COLUMN_FTS_CONTENT + " MATCH ? "
                // 修改消息时间排序问题
                + " ORDER BY IMchatmessage.messagetime DESC ";

        // The second argument, bound to ownerid=?.
        listArgs.add(String.valueOf(_ownerID));
        /*** 2 关联查询session ID **/
        // sessionID:搜索结果
        LinkedHashMap<String, ChatSessionSearchBean> hashMap = new LinkedHashMap<>();
        Cursor cursor = null;
        L.e("sql:%s,listArgs:%s", searchSql, listArgs);
        try {
            cursor = mDBStore.rawQuery(searchSql, listArgs.toArray(new String[]{}));
            // No cursor or no rows gives an empty list; the finally block still closes any cursor
            // that was opened.
            if (cursor == null || !cursor.moveToFirst()) {
                return new ArrayList<>();
            }
            L.e("找完一个0  耗时：" + (System.currentTimeMillis() - startTime));
            do {
                String jsonStr = cursor.getString(cursor.getColumnIndex("content"));
                VOChatInfo searchBean = new VOChatInfo();
                // Each row's content column is parsed back into a full message.
                searchBean.fromJsonString(jsonStr);
                // 被修改已经删除的消息
                if (searchBean.getCanceled()) {
                    // In a do-while, continue jumps to the moveToNext() condition, so this row is
                    // skipped without ending the loop.
                    continue;
                }
                // Rows arrive newest first, so a session already in the map only has its count
                // raised; the message kept for it stays the newest match.
                ChatSessionSearchBean bean = hashMap.get(searchBean.sessionID());
                if (bean != null) {
                    bean.messageCount++;
                    continue;
                }
                // First (newest) match for a session. For example, rows (s1,m3), (s2,m2), (s1,m1)
                // give s1 with m3 and a count of 2, then s2 with m2 and a count of 1.
                bean = new ChatSessionSearchBean(searchBean.sessionID());
                bean.searchKey = searchKey;
                bean.searchInfo.Clone(searchBean);
                bean.messageCount++;
                hashMap.put(bean.getSessionID(), bean);
            } while (cursor.moveToNext());
        } catch (Exception e) {
            // An exception stops the loop, and the sessions gathered so far are still returned.
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        L.e("找完一个1  耗时：" + (System.currentTimeMillis() - startTime));
        return mapToList(hashMap);
    }

    /**
     * Copies the values in map order; a null map gives an empty list.
     */
    private List<ChatSessionSearchBean> mapToList(LinkedHashMap<String, ChatSessionSearchBean> hashMap) {
        List<ChatSessionSearchBean> list = new ArrayList<>();
        if (hashMap != null) {
            Set<Map.Entry<String, ChatSessionSearchBean>> allMap = hashMap.entrySet();
            for (Map.Entry<String, ChatSessionSearchBean> entry : allMap) {
                list.add(entry.getValue());
            }
        }
        return list;
    }

    /**
     * 删除会话中的全部数据
     *
     * @param sessionID
     * @return
     */
    public int deleteList(String sessionID) {
        return ownerDelete(COLUMN_SESSION_ID + " =?", new String[]{sessionID});
    }

    /**
     * 删除会话中指定消息的索引
     *
     * @return
     */
    public Boolean deleteItem(String sessionID, String msgID) {
        // True when at least one row matched both the session id and the message id.
        return ownerDelete(COLUMN_SESSION_ID + "=? AND " + COLUMN_MESSAGE_ID + "=?",
                new String[]{sessionID, msgID}) > 0;
    }

    /**
     * 删除指定消息的索引
     *
     * @param msgID
     * @return
     */
    public Boolean deleteItem(String msgID) {
        return ownerDelete(COLUMN_MESSAGE_ID + "=?",
                new String[]{msgID}) > 0;
    }

    /**
     * 删除会话中的指定数据
     *
     * @param sessionID
     * @return
     */
    public int deleteList(String sessionID, List<String> lstMsgId) {
        // Builds one placeholder per message id. For ids [m1, m2] the clause is sessionid=? AND
        // messageid IN(?,?) with args [session, m1, m2].
        List<String> listMarks = new ArrayList<>();
        String[] args = new String[1 + lstMsgId.size()];
        args[0] = sessionID;
        int i = 1;
        for (; i < lstMsgId.size() + 1; i++) {
            // 第1个参数为会话id，其后依次为消息id
            listMarks.add("?");
            args[i] = lstMsgId.get(i - 1);
        }

        // 拼接出查询字段
        String whereClause = COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_MESSAGE_ID + " IN" + "(" + TextUtils.join(",", listMarks) + ")";
        return ownerDelete(whereClause, args);
    }

    /**
     * 删除该会话的消息
     *
     * @param sessionId 会话ID
     * @param sendTime  时间点
     * @return
     */
    public int deleteSessionMessage(String sessionId, long sendTime) {
        String whereClause = COLUMN_SESSION_ID + "=?";
        String[] args = new String[]{sessionId};
        // A sendTime of zero or less deletes all of the session's index rows; a positive sendTime
        // deletes only rows whose messagetime is before it.
        if (sendTime > 0) {
            whereClause += " AND " + COLUMN_MESSAGETIME + "<?";
            args = new String[]{sessionId, String.valueOf(sendTime)};
        }
        return ownerDelete(whereClause, args);
    }

    /**
     * 获取得消息列表
     *
     * @return
     */
    public List<VOChatInfo> getAutoDelMsgList() {
        return ownerGetAllObject();
    }
}
