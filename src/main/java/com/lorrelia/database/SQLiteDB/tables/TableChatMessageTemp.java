/*
 * Caches chat messages per owner as whole JSON, in a table where session id and message id
 * together are given as the key. getContentValues and updateItem write the same five columns.
 * getQuery rebuilds a message from the content column alone, so the other columns serve only for
 * lookup and deletion. insertItem with replace updates an existing pair and otherwise inserts;
 * insertList applies it to a list, inside one transaction when the list has more than ten items.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.chat.VOChatInfo;

import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 聊天消息临时缓存表
 */
public class TableChatMessageTemp extends TableBase {

    public static final String TABLE_NAME = "TableChatMessageTemp";
    public static final String COLUMN_SESSION_ID = "session_id";
    public static final String COLUMN_MESSAGE_ID = "message_id";
    public static final String COLUMN_TO_ID = "to_id";
    public static final String COLUMN_MESSAGE_TIME = "message_time";
    public static final String COLUMN_CONTENT = "content";

    public TableChatMessageTemp(SQLiteDatabase db, int owner) {
        super(db, owner);
        tableName = TABLE_NAME;
    }

    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> map = getBaseSqlHashMap();
        map.put(COLUMN_SESSION_ID, "text");
        map.put(COLUMN_MESSAGE_ID, "text");
        map.put(COLUMN_TO_ID, "text");
        map.put(COLUMN_MESSAGE_TIME, "long");
        map.put(COLUMN_CONTENT, "text");
        return map;
    }

    private static String mSQLCreateMsgTempTable = null;

    public static String getCreateTableSQLString() {
        if (mSQLCreateMsgTempTable == null) {
            // Built on the first call, with session id and message id passed together to
            // getMainKey, then cached.
            mSQLCreateMsgTempTable = SqlHelper.formCreateTableSqlString(TABLE_NAME,
                    getSqlHashMap(),
                    getMainKey(new String[]{COLUMN_SESSION_ID, COLUMN_MESSAGE_ID}));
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
     * 把消息转换为数据库字段值
     *
     * @param obj
     * @return
     */
    @Override
    protected ContentValues getContentValues(Object obj) {
        ContentValues values = getContentValuesDefalut(null);
        VOChatInfo vo = (VOChatInfo) obj;
        // The id and time values are copied into their own columns as well as being kept inside
        // the JSON content.
        values.put(COLUMN_SESSION_ID, vo.baseInfo.sessionId);
        values.put(COLUMN_MESSAGE_ID, vo.baseInfo.msgId);
        values.put(COLUMN_TO_ID, vo.baseInfo.toId);
        values.put(COLUMN_MESSAGE_TIME, vo.baseInfo.msgTime);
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
        VOChatInfo vo = new VOChatInfo();
        int index = cursor.getColumnIndex(COLUMN_CONTENT);
        // Everything comes from the JSON in content; the separate id, recipient and time columns
        // are not read back.
        vo.fromJsonString(cursor.getString(index));
        return vo;
    }


    /**
     * 检查是否已存在该消息
     */
    protected Boolean existsItem(String session_id, String msg_id) {
        String selection = COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_MESSAGE_ID + "=?";
        String[] selectionArgs = new String[]{session_id, msg_id};
        return ownerExists(selection, selectionArgs);
    }

    public Boolean insertItem(VOChatInfo weiBo, Boolean replace) {
        // With replace, an existing session and message pair is updated in place instead of being
        // inserted a second time; without replace, the insert runs directly.
        if (replace) {
            if (existsItem(weiBo.baseInfo.sessionId, weiBo.baseInfo.msgId)) {
                return updateItem(weiBo);
            }
            return ownerInsertItem(weiBo);
        } else {
            return ownerInsertItem(weiBo);
        }
    }

    /**
     * 单个更新
     *
     * @param vo
     * @return
     */
    public Boolean updateItem(VOChatInfo vo) {
        // Starts from an empty ContentValues rather than getContentValuesDefalut, so only these
        // five columns are written.
        ContentValues values = new ContentValues();
        values.put(COLUMN_SESSION_ID, vo.baseInfo.sessionId);
        values.put(COLUMN_MESSAGE_ID, vo.baseInfo.msgId);
        values.put(COLUMN_TO_ID, vo.baseInfo.toId);
        values.put(COLUMN_MESSAGE_TIME, vo.baseInfo.msgTime);
        values.put(COLUMN_CONTENT, vo.toJsonString());

        String sessionId = vo.baseInfo.sessionId;
        String msgId = vo.baseInfo.msgId;
        String selection = COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_MESSAGE_ID + "=?";
        String[] selectionArgs = new String[]{sessionId, msgId};
        // True when at least one row with this session id and message id was updated.
        return ownerUpdate(values, selection, selectionArgs) > 0;
    }

    /**
     * 插入消息
     *
     * @param list
     * @return
     */
    public int insertList(List<VOChatInfo> list, boolean checkExists) {
        int ret;
        int count = 0;
        // Lists of more than ten items are wrapped in one transaction: 11 items run inside it, 10
        // run without.
        boolean shouldTransaction = (list.size() > 10);

        if (shouldTransaction) {
            beginTransaction();
        }

        for (int i = 0; i < list.size(); i++) {
            VOChatInfo item = list.get(i);
            // checkExists is passed as replace, so true turns each insert into update-or-insert;
            // count holds how many calls returned true.
            if (insertItem(item, checkExists)) {
                count++;
            }
        }
        ret = count;

        if (shouldTransaction) {
            endTransaction();
        }
        return ret;
    }

    /**
     * 删除会话缓存列表
     *
     * @param sessionID
     * @return
     */
    public int deleteList(String sessionID) {
        return ownerDelete(COLUMN_SESSION_ID + " =?", new String[]{sessionID});
    }

    /**
     * 删除
     *
     * @param toID
     * @return
     */
    public int deleteListByToId(String toID) {
        // Deletes every cached message whose to_id equals toID, in any session.
        return ownerDelete(COLUMN_TO_ID + " =?", new String[]{toID});
    }

    /**
     * 获取数据表中的所有数据
     *
     * @return
     */
    public List<VOChatInfo> getAllList() {
        return ownerGetAllObject();
    }
}
