/*
 * Stores group verification notifications as one row per recordid, keeping selected fields as
 * columns and the whole VOGroupVerifyNotify as JSON in content. Writes go through
 * getContentValues, which fills both the columns and the content JSON. Reads go through getQuery,
 * which rebuilds each object only from that JSON, so a change shows up on read only after a write
 * refreshes content. The static SQL builders cache their strings on first call. The instance
 * methods hand row access to the inherited owner* helpers, using conditions on recordid, toId,
 * status, isRead or updateTime.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.group.VOGroupVerifyNotify;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableGroupVerifyMessage extends TableBase {

    public static final String TABLE_NAME = "IMGroupVerifyNotify";

    public static final String COLUMN_OPER_TIME = "updateTime";
    public static final String COLUMN_MSGID = "msgId";
    public static final String COLUMN_FROM_Id = "fromId";
    public static final String COLUMN_SESSIONID = "sessionid";
    public static final String COLUMN_TOID = "toId";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_STATUS = "status";
    public static final String COLUMN_RECORD_ID = "recordid";
    public static final String COLUMN_IS_READ = "isRead";

    /**
     * Lazily filled caches for the create and drop statements: each is built on the first call to
     * its getter and reused afterwards.
     */
    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    /**
     * Adds this table's columns and their SQL type names to the base column map;
     * getCreateTableSQLString turns the map into the CREATE statement.
     */
    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> hashMap = getBaseSqlHashMap();

        hashMap.put(COLUMN_OPER_TIME, "long");
        hashMap.put(COLUMN_MSGID, "text");
        hashMap.put(COLUMN_SESSIONID, "text");

        hashMap.put(COLUMN_TOID, "text");
        hashMap.put(COLUMN_FROM_Id, "integer");

        hashMap.put(COLUMN_CONTENT, "text");
        hashMap.put(COLUMN_STATUS, "integer");
        hashMap.put(COLUMN_RECORD_ID, "text");
        hashMap.put(COLUMN_IS_READ, "integer");
        return hashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            HashMap<String, String> hashMap = getSqlHashMap();
            // recordid alone is the primary key, which is why the single-row lookup, update and
            // delete methods below all match on recordid.
            String mainKey = getMainKey(new String[]{COLUMN_RECORD_ID});
            mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, hashMap, mainKey);
        }
        return mSQLCreateWeiboInfoTable;
    }

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteWeiboInfoTable == null) {
            mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteWeiboInfoTable;
    }


    public TableGroupVerifyMessage(SQLiteDatabase db, int userId) {
        super(db, userId);
        tableName = TABLE_NAME;
    }

    @Override
    protected ContentValues getContentValues(Object obj) {
        ContentValues contentValues = getContentValuesDefalut(null);

        VOGroupVerifyNotify objClass = (VOGroupVerifyNotify) obj;
        contentValues.put(COLUMN_OPER_TIME, objClass.updateTime);
        contentValues.put(COLUMN_MSGID, objClass.msgId);
        contentValues.put(COLUMN_SESSIONID, objClass.sessionId);
        contentValues.put(COLUMN_TOID, objClass.toId);
        contentValues.put(COLUMN_FROM_Id, objClass.fromId);
        // The full object is also serialized into content, and getQuery reads only this column, so
        // fields without their own column are kept only through it.
        contentValues.put(COLUMN_CONTENT, objClass.toJsonString());
        contentValues.put(COLUMN_STATUS, objClass.status);
        contentValues.put(COLUMN_RECORD_ID, objClass.recordId);
        contentValues.put(COLUMN_IS_READ, objClass.isRead);

        return contentValues;
    }

    @Override
    protected Object getQuery(Cursor cursor) {
        VOGroupVerifyNotify objClass = new VOGroupVerifyNotify();
        int contentColumn = cursor.getColumnIndex(COLUMN_CONTENT);
        objClass.fromJsonString(cursor.getString(contentColumn));
        return objClass;
    }

    //记录是否存在
    protected Boolean existsItem(String recordId) {
        return ownerExists("recordid=?", new String[]{String.valueOf(recordId)});
    }

    //bIfExistUpdate， 存在是否更新
    public Boolean insertItem(VOGroupVerifyNotify objClass, Boolean bIfExistUpdate) {
        // With bIfExistUpdate false, the existence check is skipped and a plain insert is
        // attempted even when the recordid is already stored.
        if (bIfExistUpdate && existsItem(objClass.recordId))
            return updateItem(objClass);

        return ownerInsertItem(objClass);
    }

    public Boolean updateItem(VOGroupVerifyNotify objClass) {
        int nCount = ownerUpdate(getContentValues(objClass), "recordid=?", new String[]{objClass.recordId});
        return nCount > 0;
    }

    /**
     * Reloads the stored notification, changes status, read flag, actor and time, then rewrites
     * the whole row so both the columns and the content JSON carry the new values; returns false
     * when no row has that recordid.
     */
    public Boolean updateItemStats(String recordId, boolean readed, int status, int actionUserId) {
        VOGroupVerifyNotify item = getItem(recordId);
        if (item == null)
            return false;
        // Stamping the current time moves the entry to the front of getAllList, which orders by
        // updateTime descending.
        item.updateTime = System.currentTimeMillis();
        item.status = status;
        // readed is stored as 1 or 0, and getNoReadGroupVerifyMsgCount counts rows whose isRead is
        // 0.
        item.isRead = readed ? 1 : 0;
        item.actionUserId = actionUserId;
        int nCount = ownerUpdate(getContentValues(item), "recordid=?", new String[]{item.recordId});
        return nCount > 0;
    }


    public Boolean deleteItem(String recordId) {
        return ownerDelete("recordid=?", new String[]{recordId}) > 0;
    }

    public VOGroupVerifyNotify getItem(String recordId) {
        return (VOGroupVerifyNotify) ownerGetOne("recordid=?", new String[]{recordId});
    }

    public int insertList(List<VOGroupVerifyNotify> opList, Boolean bIfExistUpdate) {
        // Lists longer than 10 items are wrapped in one transaction, so 11 items use a transaction
        // and 10 do not; the returned count includes only items whose insert or update reported
        // success.
        Boolean transaction = opList.size() > 10;
        if (transaction)
            beginTransaction();
        int nCount = 0;
        for (int index = 0; index < opList.size(); index++) {
            if (insertItem(opList.get(index), bIfExistUpdate))
                nCount++;
        }
        if (transaction)
            endTransaction();
        return nCount;
    }

    public List<VOGroupVerifyNotify> getAllList(String toId) {
        String order = " ORDER BY " + COLUMN_OPER_TIME + " DESC ";
        return ownerGetList("toId=?", new String[]{toId}, order);
    }

    //asc true从小到大
    public List<VOGroupVerifyNotify> getPageList(long currentItemTime, int pageSize, Boolean asc) {
        List<VOGroupVerifyNotify> itemList = new ArrayList<VOGroupVerifyNotify>();
        String order = " ORDER BY " + COLUMN_OPER_TIME + (asc ? " ASC " : " DESC ");
        String sql = "";
        String[] sqlParam = new String[]{String.valueOf(pageSize)};
        // Keyset paging: with currentItemTime 0 or less there is no condition and pageSize is the
        // only parameter; otherwise the condition is updateTime>? for asc or updateTime<? for
        // descending, and the parameters become [time, pageSize] to match the placeholder order,
        // with LIMIT last.
        if (currentItemTime > 0) {
            sql += COLUMN_OPER_TIME + (asc ? ">?" : "<?");
            sqlParam = new String[]{String.valueOf(currentItemTime), String.valueOf(pageSize)};
        }
        order += " LIMIT ? ";
        itemList = ownerGetList(sql, sqlParam, order);
        //取出来之后从大到小排
        Collections.sort(itemList, new Comparator<VOGroupVerifyNotify>() {
            @Override
            public int compare(VOGroupVerifyNotify t1, VOGroupVerifyNotify t2) {
                // Comparing t2 to t1 sorts by updateTime descending, so even an ascending fetch
                // comes back newest first; for example, times 5, 7, 9 are returned as 9, 7, 5.
                return Long.compare(t2.updateTime, t1.updateTime);
            }
        });

        return itemList;
    }


    public int getGroupVerifyMsgCount(String userId, int type) {
        // type is matched against the status column, so this counts the notifications for userId
        // that are in one status.
        return getCount("toId=?  AND status=?", new String[]{userId, String.valueOf(type)});

    }

    public int getNoReadGroupVerifyMsgCount(String userId) {
        return getCount("toId=?  AND " + COLUMN_IS_READ + "=?", new String[]{userId, "0"});
    }
}
