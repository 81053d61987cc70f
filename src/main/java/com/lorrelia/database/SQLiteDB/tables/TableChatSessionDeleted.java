/*
 * Records session ids with a time in a table keyed by session id, with no JSON content. Rows are
 * filled from a VOSessionBaseInfo's sessionId and createTime and are read straight back from the
 * two columns. Writes are update-or-insert by session id, and a list of more than ten is written
 * in one transaction. deleteOverTimeList and getInTimeList split the rows at the same cutoff,
 * 300000 before the current UtilTime timestamp: older rows are deleted, and rows at or after the
 * cutoff are returned.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.utils.UtilTime;
import com.melmetix.MiChat.vo.chat.VOSessionBaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 记录已删除的会话id及删除时间.
 */
public class TableChatSessionDeleted extends TableBase {

    public static final String TABLE_NAME = "IMChatSessionTempDel";
    //会话id
    public static final String COLUMN_SESSIONID = "sessionid";
    //会话更新时间
    public static final String COLUMN_UPDATE_TIME = "updatetime";

    public TableChatSessionDeleted(SQLiteDatabase db, int owner) {
        super(db, owner);
        tableName = TABLE_NAME;
    }

    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> map = getBaseSqlHashMap();
        map.put(COLUMN_SESSIONID, "text");
        map.put(COLUMN_UPDATE_TIME, "long");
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
     * 把会话信息转换为数据库字段值
     *
     * @param obj
     * @return
     */
    @Override
    protected ContentValues getContentValues(Object obj) {
        ContentValues values = getContentValuesDefalut(null);
        VOSessionBaseInfo vo = (VOSessionBaseInfo) obj;
        values.put(COLUMN_SESSIONID, vo.sessionId);
        // createTime is stored in updatetime, and getQuery reads it back into createTime, so the
        // value survives the round trip.
        values.put(COLUMN_UPDATE_TIME, vo.createTime);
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
        VOSessionBaseInfo vo = new VOSessionBaseInfo();
        int sessionID = cursor.getColumnIndex(COLUMN_SESSIONID);
        int updateTime = cursor.getColumnIndex(COLUMN_UPDATE_TIME);

        // Both fields are read directly from their columns.
        vo.sessionId = cursor.getString(sessionID);
        vo.createTime = cursor.getLong(updateTime);

        return vo;
    }

    protected Boolean existsItem(String sessionID) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{sessionID};
        return ownerExists(selection, selectionArgs);
    }

    public Boolean insertItem(VOSessionBaseInfo vo, Boolean replace) {
        if (replace) {
            // Updates when the session id is already stored and inserts otherwise, so each id
            // keeps one row.
            if (existsItem(vo.sessionId)) {
                return updateItem(vo);
            }
            return ownerInsertItem(vo);
        } else {
            return ownerInsertItem(vo);
        }
    }

    public Boolean updateItem(VOSessionBaseInfo vo) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{vo.sessionId};
        return ownerUpdate(getContentValues(vo), selection, selectionArgs) > 0;
    }

    public Boolean deleteItem(String msgId) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{msgId};
        return ownerDelete(selection, selectionArgs) > 0;
    }

    public VOSessionBaseInfo getItem(String msgId) {
        String selection = COLUMN_SESSIONID + "=?";
        String[] selectionArgs = new String[]{msgId};
        return (VOSessionBaseInfo) ownerGetOne(selection, selectionArgs);
    }

    /**
     * 插入会话列表
     *
     * @param list
     * @return
     */
    public Boolean insertList(List<VOSessionBaseInfo> list) {
        // More than ten entries are written in one transaction, each as update-or-insert.
        boolean shouldTransaction = (list.size() > 10);
        if (shouldTransaction) {
            beginTransaction();
        }
        for (int i = 0; i < list.size(); i++) {
            VOSessionBaseInfo session = list.get(i);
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
    public List<VOSessionBaseInfo> getAllList() {
        return ownerGetAllObject();
    }

    /**
     * 删除多个ID的会话
     *
     * @return
     */
    public int deleteList(List<String> sessionList) {
        List<String> listAllArgs = new ArrayList<>();
        List<String> listMarks = new ArrayList<>();
        // One placeholder per id: ids [a, b] give sessionid IN(?,?) with args [a, b].
        for (int i = 0; i < sessionList.size(); i++) {
            listAllArgs.add(sessionList.get(i));
            listMarks.add("?");
        }
        String[] args = new String[listAllArgs.size()];
        listAllArgs.toArray(args);
        String whereClause = COLUMN_SESSIONID + " IN" + "(" + TextUtils.join(",", listMarks) + ")";
        return ownerDelete(whereClause, args);
    }

    /**
     * 根据当前时间,五分钟之前的操作
     *
     * @return
     */
    public int deleteOverTimeList() {
        // 1000 * 60 * 5 is 300000, which is five minutes when timestamps are in milliseconds. With
        // a timestamp of 1000000 the cutoff is 700000, and rows with updatetime below it are
        // deleted.
        int timeOut = 1000 * 60 * 5;
        return ownerDelete(COLUMN_UPDATE_TIME + "<?", new String[]{
                String.valueOf((UtilTime.getTimeStamp() - timeOut))});
    }

    /**
     * 根据当前时间,五分钟之内
     *
     * @return
     */
    public List<VOSessionBaseInfo> getInTimeList() {
        int timeOut = 1000 * 60 * 5;
        // The >= test keeps the cutoff value itself, while deleteOverTimeList removes only rows
        // strictly below it, so a row at exactly the cutoff is listed and not deleted.
        return ownerGetList(COLUMN_UPDATE_TIME + ">=?", new String[]{
                String.valueOf((UtilTime.getTimeStamp() - timeOut))}, null);
    }

}
