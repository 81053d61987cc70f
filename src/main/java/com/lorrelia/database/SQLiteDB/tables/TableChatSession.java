/*
 * Stores one row per chat session, with the session id given as the key, holding the whole session
 * as JSON plus a time column. getQuery rebuilds a session from that JSON. insertItem with replace,
 * which insertList always uses, updates a stored session id and otherwise inserts. insertList runs
 * inside one transaction once it has more than ten sessions. Lookups and deletes go by session id:
 * one id, a list of ids or an id prefix.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.chat.VOSessionInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableChatSession extends TableBase {

    public static final String TABLE_NAME = "IMchatsession";
    //会话id
    public static final String COLUMN_SESSIONID = "sessionid";
    //会话更新时间
    public static final String COLUMN_UPDATE_TIME = "updatetime";
    //默认 VOSessionInfo
    public static final String COLUMN_CONTENT = "content";

    public TableChatSession(SQLiteDatabase db, int owner) {
        super(db, owner);
        tableName = TABLE_NAME;
    }

    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> map = getBaseSqlHashMap();
        map.put(COLUMN_SESSIONID, "text");
        map.put(COLUMN_UPDATE_TIME, "long");
        map.put(COLUMN_CONTENT, "text");
        return map;
    }

    private static String mSQLCreateWeiboInfoTable = null;

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME,
                    getSqlHashMap(), getMainKey(new String[]{COLUMN_SESSIONID}));
        }
        return mSQLCreateWeiboInfoTable;
    }

    private static String mSQLDeleteWeiboInfoTable = null;

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteWeiboInfoTable == null) {
            mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteWeiboInfoTable;
    }

    /**
     * 把会话转换为数据库字段值
     *
     * @param obj
     * @return
     */
    @Override
    protected ContentValues getContentValues(Object obj) {
        ContentValues values = getContentValuesDefalut(null);
        VOSessionInfo vo = (VOSessionInfo) obj;
        values.put(COLUMN_SESSIONID, vo.getSessionID());
        values.put(COLUMN_UPDATE_TIME, vo.getMsgTimeLong());
        values.put(COLUMN_CONTENT, vo.toJsonString());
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
        VOSessionInfo vo = new VOSessionInfo();
        int index = cursor.getColumnIndex(COLUMN_CONTENT);
        vo.fromJsonString(cursor.getString(index));
        // the last message's sender from its own fields, as TableChatMessage reads a message
        vo.lastMsg.fromInfo.userId = vo.lastMsg.fromUserID();
        vo.lastMsg.fromInfo.userNickname = vo.lastMsg.baseInfo.fromNickname;
        return vo;
    }

    protected Boolean existsItem(String sessionID) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{sessionID};
        return ownerExists(selection, selectionArgs);
    }

    public Boolean insertItem(VOSessionInfo session, Boolean replace) {
        if (replace) {
            // Updates when the session id is already stored and inserts otherwise, so a session
            // keeps a single row.
            if (existsItem(session.getSessionID())) {
                return updateItem(session);
            }
            return ownerInsertItem(session);
        } else {
            return ownerInsertItem(session);
        }
    }

    public Boolean updateItem(VOSessionInfo session) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{session.getSessionID()};
        // Reuses getContentValues, so an update writes the same columns as an insert, defaults
        // included.
        return ownerUpdate(getContentValues(session), selection, selectionArgs) > 0;
    }

    public Boolean deleteItem(String msgId) {
        // The argument is matched against the session id column.
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{msgId};
        return ownerDelete(selection, selectionArgs) > 0;
    }

    public VOSessionInfo getItem(String msgId) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{msgId};
        return (VOSessionInfo) ownerGetOne(selection, selectionArgs);
    }


    /**
     * 获取所有的会话
     *
     * @param SessionIdList 集合
     */
    public List<VOSessionInfo> getSessionListByIds(List<String> SessionIdList) {
        List<String> listAllArgs = new ArrayList<>();
        List<String> listMarks = new ArrayList<>();
        // One placeholder per id: ids [a, b] give sessionid IN(?,?) with args [a, b].
        for (int i = 0; i < SessionIdList.size(); i++) {
            listAllArgs.add(String.valueOf(SessionIdList.get(i)));
            listMarks.add("?");
        }
        String[] args = new String[listAllArgs.size()];
        listAllArgs.toArray(args);
        String whereClause = COLUMN_SESSIONID + " IN" + "(" + TextUtils.join(",", listMarks) + ")";
        return ownerGetList(whereClause, args, null);
    }


    /**
     * 获取所有的测试会话
     */
    public List<VOSessionInfo> getAllTestSessionList(String CashierID) {
        String selection = COLUMN_SESSIONID + " like?";
        // Prefix match: a CashierID of "abc" becomes "abc%" and matches every session id that
        // starts with abc. A % or _ inside CashierID also acts as a LIKE wildcard.
        String[] selectionArgs = new String[]{CashierID + "%"};
        return ownerGetList(selection, selectionArgs, null);
    }

    /**
     * 插入会话列表
     *
     * @param list
     * @return
     */
    public Boolean insertList(List<VOSessionInfo> list) {
        // More than ten sessions are written in one transaction, and each one is written as
        // update-or-insert.
        boolean shouldTransaction = (list.size() > 10);
        if (shouldTransaction) {
            beginTransaction();
        }
        for (int i = 0; i < list.size(); i++) {
            VOSessionInfo session = list.get(i);
            insertItem(session, true);
        }
        if (shouldTransaction) {
            endTransaction();
        }
        return false;
    }

    /**
     * 获取数据表中的所有数据
     *
     * @return
     */
    public List<VOSessionInfo> getAllList() {
        return ownerGetAllObject();
    }

    /**
     * 获取数据表中的所有数据条数
     *
     * @return
     */
    public int getAllDataCount() {
        return getCount("", null);
    }

    /**
     * 清空表数据
     */
    public int deleteAllData() {
        return deleteAll();
    }

}
