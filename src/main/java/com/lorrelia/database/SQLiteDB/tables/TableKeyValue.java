/*
 * Persists string key/value pairs with an optional timestamp, keyed by key, and lists or prunes
 * entries whose keys end with a given dbName. KeyValueItem is the row object: getContentValues
 * writes its three fields and getQuery rebuilds it from the key, value and time columns. The
 * insert helpers can check for an existing key and switch to an update. The auto-login helpers
 * match keys with a LIKE suffix pattern and order by time.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableKeyValue extends TableBase {

    /**
     * Row object for this table; time stays 0 unless the three-argument constructor is used.
     */
    public static class KeyValueItem {
        public String key = "";
        public String value = "";
        public long time = 0;

        public KeyValueItem(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public KeyValueItem(String key, String value, long time) {
            this.key = key;
            this.value = value;
            this.time = time;

        }
    }

    public static final String TABLE_NAME = "IMkeyvalue";

    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_VALUE = "value";
    public static final String COLUMN_TIME = "time";

    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> hashMap = getBaseSqlHashMap();

        hashMap.put(COLUMN_KEY, "text");
        hashMap.put(COLUMN_VALUE, "text");
        hashMap.put(COLUMN_TIME, "long");
        return hashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            HashMap<String, String> hashMap = getSqlHashMap();
            // key is the primary key, so every lookup, update and delete below matches on key
            // alone.
            String mainKey = getMainKey(new String[]{COLUMN_KEY});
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


    public TableKeyValue(SQLiteDatabase db, int userId) {
        super(db, userId);
        tableName = TABLE_NAME;
    }

    @Override
    protected ContentValues getContentValues(Object obj) {
        ContentValues contentValues = getContentValuesDefalut(null);

        KeyValueItem objClass = (KeyValueItem) obj;
        contentValues.put(COLUMN_KEY, objClass.key);
        contentValues.put(COLUMN_VALUE, objClass.value);
        contentValues.put(COLUMN_TIME, objClass.time);

        return contentValues;
    }

    @Override
    protected Object getQuery(Cursor cursor) {
        int keyColumn = cursor.getColumnIndex(COLUMN_KEY);
        int valueColumn = cursor.getColumnIndex(COLUMN_VALUE);
        int timeColumn = cursor.getColumnIndex(COLUMN_TIME);
        KeyValueItem item = new KeyValueItem(cursor.getString(keyColumn), cursor.getString(valueColumn),
                cursor.getLong(timeColumn));
        return item;
    }

    public Boolean existsItem(String key) {
        return ownerExists("key=?", new String[]{key});
    }

    public Boolean insertItem(String key, String value, Boolean bIfExistUpdate) {
        KeyValueItem objClass = new KeyValueItem(key, value);

        if (bIfExistUpdate && existsItem(key))
            return updateItem(key, value);

        return ownerInsertItem(objClass);
    }

    public Boolean updateItem(String key, String value) {
        // The two-argument constructor leaves time at 0, so this update also resets any stored
        // time to 0.
        KeyValueItem item = new KeyValueItem(key, value);
        return ownerUpdate(getContentValues(item), "key=?", new String[]{key}) > 0;
    }

    public Boolean updateItem(KeyValueItem item) {
        return ownerUpdate(getContentValues(item), "key=?", new String[]{item.key}) > 0;
    }

    public Boolean deleteItem(String key) {
        return ownerDelete("key=?", new String[]{key}) > 0;
    }

    public String getItem(String key) {
        KeyValueItem item = (KeyValueItem) ownerGetOne("key=?", new String[]{key});
        // Returns null when no row has the key; otherwise returns only the value, with the time
        // dropped.
        return item != null ? item.value : null;
    }

    public List<KeyValueItem> getAllAutoLoginList(String dbName) {
        String sql = "key like?";
        String orderBy = " ORDER BY time DESC ";
        // The pattern is "%" followed by dbName, so it matches keys ending in dbName; dbName
        // "a.db" matches the key "user1a.db". Any % or _ inside dbName also acts as a LIKE
        // wildcard. Rows come back newest time first.
        return ownerGetList(sql, new String[]{"%" + dbName}, orderBy);
    }

    public int getAllAutoLoginListSize(String dbName) {
        String sql = "key like?";
        // Uses the same suffix pattern as getAllAutoLoginList, so the count agrees with the rows
        // that list returns.
        return getCount(sql, new String[]{"%" + dbName});
    }

    public int deleteOldAutoLoginByKeys(List<String> listKeys) {
        final List<String> args = new ArrayList<>();
        final List<String> mark = new ArrayList<>();
        for (int i = 0; i < listKeys.size(); i++) {
            args.add(listKeys.get(i));
            mark.add("?");
        }
        // One placeholder is added per key: three keys give "key IN(?,?,?)", with the keys bound
        // in list order; the method returns the count from ownerDelete.
        String sql = COLUMN_KEY + " IN(" + TextUtils.join(",", mark) + ")";
        return ownerDelete(sql, args.toArray(new String[]{}));
    }

    public Boolean insertItemAndUpdateTime(String key, String value, Boolean bIfExistUpdate) {
        // Unlike insertItem, this stamps the current time on both the insert and the update path,
        // and that time is what getAllAutoLoginList sorts on.
        long time = System.currentTimeMillis();
        KeyValueItem objClass = new KeyValueItem(key, value, time);

        if (bIfExistUpdate && existsItem(key))
            return updateItem(objClass);

        return ownerInsertItem(objClass);
    }
}
