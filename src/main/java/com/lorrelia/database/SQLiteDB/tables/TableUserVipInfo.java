/*
 * Stores each VOUserVipInfo as one row of the IMUserVipInfo table in an SQLCipher database, keyed
 * by userId, with the whole object kept as a JSON string in the content column. Static getters
 * build the create and drop SQL on first use and cache it in static fields shared by all
 * instances. getContentValues and getQuery override TableBase hooks to turn objects into rows and
 * back, and the instance methods pass userId as a bound string argument to the inherited owner*
 * helpers.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.userinfo.VOUserVipInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableUserVipInfo extends TableBase {
    public static final String TABLE_NAME = "IMUserVipInfo";
    /**
     * Filled on the first call to the getter below and reused after that.
     */
    private static String mSQLCreateVipInfoTable;
    private static String mSQLDeleteVipInfoTable;
    public static final String COLUMN_USER_ID = "userId";
    public static final String COLUMN_CONTENT = "content";

    public static HashMap<String, String> getSqlHashMap() {
        // Starts from the base columns and adds the two columns of this table.
        HashMap<String, String> hashMap = TableBase.getBaseSqlHashMap();
        hashMap.put(COLUMN_USER_ID, "integer");
        hashMap.put(COLUMN_CONTENT, "text");
        return hashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateVipInfoTable == null) {
            // userId is passed to getMainKey as the only key column.
            mSQLCreateVipInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[]{COLUMN_USER_ID}));
        }
        return mSQLCreateVipInfoTable;
    }

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteVipInfoTable == null) {
            mSQLDeleteVipInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteVipInfoTable;
    }

    public TableUserVipInfo(SQLiteDatabase db, int dbVer) {
        super(db, dbVer);
        tableName = TABLE_NAME;
    }

    @Override
    protected ContentValues getContentValues(Object object) {
        // Base defaults come first, and the two columns of this table are added on top of them.
        ContentValues cv = getContentValuesDefalut(null);
        VOUserVipInfo info = (VOUserVipInfo) object;
        cv.put(COLUMN_USER_ID, info.userId);
        cv.put(COLUMN_CONTENT, info.toJsonString());
        return cv;
    }

    @Override
    protected Object getQuery(Cursor cursor) {
        VOUserVipInfo info = new VOUserVipInfo();
        // Only the JSON column is read, so every field, userId included, comes from the stored
        // JSON.
        info.fromJsonString(cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT)));
        return info;
    }

    protected Boolean existsItem(int userId) {
        return ownerExists(COLUMN_USER_ID + "=?", new String[]{String.valueOf(userId)});
    }

    public Boolean insertItem(VOUserVipInfo item, Boolean judgeExists) {
        // With judgeExists true and a row already stored for user 5, this updates that row;
        // otherwise it inserts without checking.
        if (judgeExists && existsItem(item.userId)) {
            return updateItem(item);
        } else {
            return ownerInsertItem(item);
        }
    }

    public Boolean updateItem(final VOUserVipInfo item) {
        ContentValues cv = getContentValues(item);
        // True only when at least one row changed.
        return ownerUpdate(cv, COLUMN_USER_ID + "=?", new String[]{String.valueOf(item.userId)}) > 0;
    }

    public Boolean deleteItem(final int id) {
        return ownerDelete(COLUMN_USER_ID + "=?", new String[]{String.valueOf(id)}) > 0;
    }

    public VOUserVipInfo getItem(final int userId) {
        return (VOUserVipInfo) ownerGetOne(COLUMN_USER_ID + "=?", new String[]{String.valueOf(userId)});
    }

    public int insertList(List<VOUserVipInfo> list, boolean judgeExists) {
        // Counts the items whose insert or update reported success.
        int count = 0;
        // larger batches are wrapped in a transaction
        boolean userTransaction = list.size() > 10;
        // For example, 11 items run inside one transaction, while 10 or fewer do not.
        if (userTransaction) {
            beginTransaction();
        }
        for (int i = 0; i < list.size(); i++) {
            VOUserVipInfo item = list.get(i);
            if (insertItem(item, judgeExists)) {
                count++;
            }
        }
        if (userTransaction) {
            endTransaction();
        }
        return count;
    }

    public List<VOUserVipInfo> getAllList() {
        return ownerGetAllObject();
    }

    public int deleteList(List<String> list) {
        // One "?" per id; for example, ["3","7"] gives "userId IN(?,?)" with 3 and 7 bound to the
        // placeholders.
        List<String> args = new ArrayList<>();
        List<String> spaceList = new ArrayList<>();

        for (int i = 0; i < list.size(); ++i) {
            args.add(list.get(i));
            spaceList.add("?");
        }

        String[] whereArgs = args.toArray(new String[args.size()]);
        return ownerDelete(COLUMN_USER_ID + " IN(" + TextUtils.join(",", spaceList) + ")", whereArgs);
    }

}
