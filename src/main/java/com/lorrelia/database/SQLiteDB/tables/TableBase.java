/*
 * Maps objects to rows of one SQLCipher table in which each row carries an ownerid, so rows for
 * several owners can share a table. Instance methods build raw SQL from tableName and the owner
 * clause from getLoginIDSql, then run it on mDBStore, log any caught exception and return 0,
 * false, null or an empty list. Writes get their columns from getContentValues and reads turn rows
 * back into objects with getQuery; here these return only ownerid and null. The static
 * getUpdateTableSQL overloads handle schema changes: two return rename/create/copy/drop statements
 * for the caller to run, and the third copies rows straight into a second database.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.view.search.beans.UserSearchBean;
import com.melmetix.MiChat.interfaces.IDatabase;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBlack;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteConstraintException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 此类是所有表格的基类
 */
public class TableBase {
    /**
     * Owner id that inserts stamp into each row and that getLoginIDSql matches; it defaults to 0
     * and is set only by the constructor.
     */
    protected int _ownerID = 0;// 该小表所属于的大表
    protected SQLiteDatabase mDBStore;
    protected String tableName = "";
    protected static final String COLUMN_OWNER_ID = "ownerid";
    protected IDatabase _databaseFace;
    // 字段类型
    protected static final String COLUMN_TYPE_TEXT = "text";
    /**
     * COLUMN_TYPE_TEXT, COLUMN_TYPE_INTEGER and COLUMN_TYPE_LONG are the type strings the
     * getUpdateTableSQL switches and getBaseSqlHashMap compare and store as keyMaps values; any
     * other value takes the default branch.
     */
    protected static final String COLUMN_TYPE_INTEGER = "integer";
    protected static final String COLUMN_TYPE_LONG = "long";
    // 主键关键字
    protected static final String PRIMARY_KEY_TYPE = "primary key(";
    protected static final String UNIQUE_KEY = "UNIQUE(";

    /**
     * 更新表格
     *
     * @param db          数据库
     * @param tableName   表名
     * @param keyMaps     字段名-字段类型表
     * @param newTableSQL 新的创建表的SQL
     * @return 需要执行的SQL语句，无需更新时为null
     */
    public static String[] getUpdateTableSQL(SQLiteDatabase db, String tableName,
                                             HashMap<String, String> keyMaps, String newTableSQL) {
        // Working name for the old table during a rebuild, e.g. "chat" becomes "chat_temp"; if
        // that name already exists, the rename statement returned below fails.
        String tempTable = tableName + "_temp";
        String insertSql = null;
        Cursor oldCursor = null;
        // Stays false, so that null is returned, only if every column in keyMaps already exists
        // and nothing throws. Extra columns in the old table that are absent from keyMaps never
        // set it.
        boolean isUpdate = false;
        try {
            // 获取原来的表
            oldCursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // 构建新表字段的sql
            Iterator<Map.Entry<String, String>> iterator = keyMaps.entrySet().iterator();
            boolean isLast = true;
            StringBuffer insertBuffer = new StringBuffer();
            StringBuffer selectBuffer = new StringBuffer();
            insertBuffer.append("INSERT INTO " + tableName + " (");
            selectBuffer.append("SELECT ");

            // Both buffers grow in the same loop pass, so the nth INSERT column always lines up
            // with the nth SELECT expression, whatever order the HashMap iterates in.
            while (iterator.hasNext()) {
                if (!isLast) {
                    insertBuffer.append(",");
                    selectBuffer.append(",");
                }
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();

                insertBuffer.append(key);

                boolean isFindColumn = false;
                if (oldCursor != null)
                    isFindColumn = (oldCursor.getColumnIndex(key) != -1);

                // One missing column is enough to make the whole table be rebuilt.
                if (!isFindColumn)
                    isUpdate = true;

                // An existing column is copied by name; a new one gets a literal default, '' for
                // text and 0 for integer, long and any other type. Example: keyMaps
                // {ownerid:integer, name:text} over an old table with only ownerid gives "INSERT
                // INTO chat (ownerid,name) SELECT ownerid,'' FROM chat_temp".
                switch (value) {
                    case COLUMN_TYPE_TEXT:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("''");
                        break;
                    case COLUMN_TYPE_LONG:
                    case COLUMN_TYPE_INTEGER:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("0");
                        break;
                    default:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("0");
                        break;
                }
                isLast = false;
            }
            insertBuffer.append(")");
            selectBuffer.append(" FROM " + tempTable);
            // 组成新表字段的sql
            insertSql = insertBuffer.toString() + " " + selectBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as the table not existing, also asks for a rebuild. The third
            // array entry is then whatever insertSql held when the exception hit, which can be
            // null.
            isUpdate = true;
        } finally {
            if (oldCursor != null && !oldCursor.isClosed())
                oldCursor.close();
        }
        // The statements must run in this order: rename the old table away, create the new one
        // under the original name, copy the data across, then drop the renamed copy.
        return !isUpdate ? null : new String[]{"alter table " + tableName + " rename to " + tempTable,
                newTableSQL, insertSql, "drop table " + tempTable};
    }

    /**
     * 更新表格
     *
     * @param db          数据库
     * @param tableName   表名
     * @param keyMaps     字段名-字段类型表
     * @param newTableSQL 新的创建表的SQL
     * @return 需要执行的SQL语句，无需更新时为null
     */
    public static String[] getUpdateTableSQL(android.database.sqlite.SQLiteDatabase db, String tableName,
                                             HashMap<String, String> keyMaps, String newTableSQL) {
        // Same algorithm as the SQLCipher overload above, but for a platform
        // android.database.sqlite database; the returned statements and their order are identical.
        String tempTable = tableName + "_temp";
        String insertSql = null;
        android.database.Cursor oldCursor = null;
        boolean isUpdate = false;
        try {
            // 获取原来的表
            oldCursor = db.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // 构建新表字段的sql
            Iterator<Map.Entry<String, String>> iterator = keyMaps.entrySet().iterator();
            boolean isLast = true;
            StringBuffer insertBuffer = new StringBuffer();
            StringBuffer selectBuffer = new StringBuffer();
            insertBuffer.append("INSERT INTO " + tableName + " (");
            selectBuffer.append("SELECT ");

            while (iterator.hasNext()) {
                if (!isLast) {
                    insertBuffer.append(",");
                    selectBuffer.append(",");
                }
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();

                insertBuffer.append(key);

                boolean isFindColumn = false;
                if (oldCursor != null)
                    isFindColumn = (oldCursor.getColumnIndex(key) != -1);

                if (!isFindColumn)
                    isUpdate = true;

                switch (value) {
                    case COLUMN_TYPE_TEXT:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("''");
                        break;
                    case COLUMN_TYPE_LONG:
                    case COLUMN_TYPE_INTEGER:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("0");
                        break;
                    default:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("0");
                        break;
                }
                isLast = false;
            }
            insertBuffer.append(")");
            selectBuffer.append(" FROM " + tempTable);
            // 组成新表字段的sql
            insertSql = insertBuffer.toString() + " " + selectBuffer.toString();

        } catch (Exception e) {
            e.printStackTrace();
            isUpdate = true;
        } finally {
            if (oldCursor != null && !oldCursor.isClosed())
                oldCursor.close();
        }
        // Non-null only when a column is missing or the probe failed; the caller runs the four
        // statements in order.
        return !isUpdate ? null : new String[]{"alter table " + tableName + " rename to " + tempTable,
                newTableSQL, insertSql, "drop table " + tempTable};
    }

    /**
     * 把表格摘出来到另外一个数据库中
     *
     * @param oldDB     旧数据库
     * @param newDB     新数据库
     * @param tableName 表名
     * @param keyMaps   字段名-字段类型表
     * @param newSQL    新的创建表的SQL
     * @return 始终为null
     */
    public static String[] getUpdateTableSQL(android.database.sqlite.SQLiteDatabase oldDB, SQLiteDatabase newDB, String tableName,
                                             HashMap<String, String> keyMaps, String newSQL) {
        //分别存储字段名和类型
        List<String> outNames = new ArrayList<>();
        // Parallel to outNames: index i of each list describes the same column, and the copy loop
        // below relies on that pairing.
        List<String> outTypes = new ArrayList<>();

        android.database.Cursor oldCursor = null;
        android.database.Cursor cursor = null;
        try {
            // 获取原来的表
            oldCursor = oldDB.rawQuery("SELECT * FROM " + tableName + " LIMIT 0", null);
            // 构建新表字段的sql
            Iterator<Map.Entry<String, String>> iterator = keyMaps.entrySet().iterator();
            boolean isLast = true;
            StringBuffer selectBuffer = new StringBuffer();
            selectBuffer.append("SELECT ");

            while (iterator.hasNext()) {
                if (!isLast) {
                    selectBuffer.append(",");
                }
                Map.Entry<String, String> entry = iterator.next();
                String key = entry.getKey().toString();
                String value = entry.getValue().toString();
                outNames.add(key);
                outTypes.add(value);

                boolean isFindColumn = false;
                if (oldCursor != null)
                    isFindColumn = (oldCursor.getColumnIndex(key) != -1);


                // Missing columns are aliased to their own name ("'' AS name", "0 AS name") so
                // that getColumnIndex(key) in the copy loop finds them by name; without the alias
                // the lookup would return -1.
                switch (value) {
                    case COLUMN_TYPE_TEXT:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("'' AS " + key);
                        break;
                    case COLUMN_TYPE_LONG:
                    case COLUMN_TYPE_INTEGER:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("0 AS " + key);
                        break;
                    default:
                        if (isFindColumn)
                            selectBuffer.append(key);
                        else
                            selectBuffer.append("0 AS " + key);
                        break;
                }

                isLast = false;
            }
            // 组成新表字段的sql
            selectBuffer.append(" FROM " + tableName);
            // A full scan of the old table; every row is turned into ContentValues and inserted
            // into newDB one at a time.
            cursor = oldDB.rawQuery(selectBuffer.toString(), null);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    ContentValues values = new ContentValues();
                    for (int i = 0; i < outNames.size(); i++) {
                        String key = outNames.get(i);
                        String type = outTypes.get(i);
                        // Reads each value with the getter that matches its declared type; long
                        // and integer differ only in Java width, and unknown types are read as
                        // strings.
                        switch (type) {
                            case COLUMN_TYPE_TEXT:
                                values.put(key, cursor.getString(cursor.getColumnIndex(key)));
                                break;
                            case COLUMN_TYPE_LONG:
                                values.put(key, cursor.getLong(cursor.getColumnIndex(key)));
                                break;
                            case COLUMN_TYPE_INTEGER:
                                values.put(key, cursor.getInt(cursor.getColumnIndex(key)));
                                break;
                            default:
                                values.put(key, cursor.getString(cursor.getColumnIndex(key)));
                                break;
                        }
                    }
                    try {
                        // A failed row insert, for example a duplicate key, is logged and skipped,
                        // and copying goes on with the next row.
                        newDB.insertOrThrow(tableName, null, values);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } while (cursor.moveToNext());
            }
            // Closed here on the normal path; the finally block checks isClosed, so it is not
            // closed a second time.
            if (cursor != null && !cursor.isClosed())
                cursor.close();

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed())
                cursor.close();
            if (oldCursor != null && !oldCursor.isClosed())
                oldCursor.close();
        }
        // Always null, on success and on failure alike.
        return null;
    }

    /**
     * Starting column map that holds only ownerid as an integer; callers add their own columns
     * before passing it to getUpdateTableSQL.
     */
    protected static HashMap<String, String> getBaseSqlHashMap() {
        HashMap<String, String> sqlHashMap = new HashMap<>();
        sqlHashMap.put(COLUMN_OWNER_ID, COLUMN_TYPE_INTEGER);
        return sqlHashMap;
    }

    /**
     * @param field 主键字段
     * @return primary key(ownerid,field1,field2...)
     */
    protected static String getMainKey(String[] field) {
        // A null or empty array yields "", so the CREATE statement then gets no primary key
        // clause. ["uid","gid"] yields "primary key(ownerid,uid,gid)", with ownerid always leading
        // the key.
        String str = "";
        if (field != null && field.length > 0) {
            String stringBase = ",";
            str = PRIMARY_KEY_TYPE + COLUMN_OWNER_ID;
            for (String tmp : field) {
                str += stringBase + tmp;
            }
            str += ")";
        }
        return str;
    }

    /**
     * Nothing here sets tableName, which stays "" after construction, yet every query below builds
     * its SQL from it.
     */
    public TableBase(SQLiteDatabase db, int ownerID) {
        this._ownerID = ownerID;
        this.mDBStore = db;
    }


    /**
     * 插入一条数据到指定表中，只有在返回true的情况下，才是期望的数据已经被添加。
     *
     * @return true(成功) false(失败)
     */
    protected Boolean ownerInsertItem(Object object) {
        boolean bResult = false;
        // Starts from the getContentValues hook, which in this class yields just ownerid.
        ContentValues values = getContentValues(object);
        // Removing and then re-putting ownerid makes the row always belong to this instance's
        // owner, whatever the hook put there.
        values.remove(COLUMN_OWNER_ID);
        values.put(COLUMN_OWNER_ID, this._ownerID);
        try {
            // insertOrThrow turns a failed insert into an exception, which maps it to false; other
            // RuntimeExceptions are not caught and reach the caller.
            mDBStore.insertOrThrow(this.tableName, null, values);
            bResult = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return bResult;
    }

    protected int ownerUpdate(ContentValues values, String where, String[] whereArgs) {
        // The owner condition is always applied. The caller's where is only ANDed onto it, and
        // whereArgs are the values for its ? placeholders.
        String cnd = getLoginIDSql(false);
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        return this.update(values, cnd, whereArgs);
    }

    /**
     * Returns the number of changed rows; only SQLiteConstraintException is caught, and it gives
     * 0, while other exceptions reach the caller.
     */
    private int update(ContentValues values, String where, String[] whereArgs) {
        int result = 0;
        try {
            result = this.mDBStore.update(this.tableName, values, where, whereArgs);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected int ownerUpdateOrInsert(ContentValues values, String where, String[] whereArgs) {
        // Owner scope is added in front of the caller's condition exactly as in ownerUpdate.
        String cnd = getLoginIDSql(false);
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        return this.updateOrInsert(values, cnd, whereArgs);
    }

    private int updateOrInsert(ContentValues values, String where, String[] whereArgs) {
        int result = 0;
        try {
            // CONFLICT_ROLLBACK makes a constraint clash abort the statement, so the catch below
            // is reached and the result is 0.
            long ret = this.mDBStore.updateWithOnConflict(tableName, values, where, whereArgs,
                    SQLiteDatabase.CONFLICT_ROLLBACK);
            // No existing row matched, so the values are inserted instead; REPLACE overwrites any
            // row that clashes on a unique or primary key.
            if (ret <= 0) {
                mDBStore.insertWithOnConflict(tableName, null, values,
                        SQLiteDatabase.CONFLICT_REPLACE);
            }
            // The count comes from this last plain update, not from the calls above, so an
            // inserted row is counted only if its values meet the same where, ownerid condition
            // included.
            result = this.mDBStore.update(this.tableName, values, where, whereArgs);
        } catch (SQLiteConstraintException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected Object ownerGetOne(String where, String[] whereArgs) {
        // Full "SELECT * FROM t WHERE ownerid='n' " statement onto which the caller's condition is
        // ANDed.
        String cnd = this.getDefaultSelectSql();
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        return getOne(cnd, whereArgs);
    }

    /**
     * Runs a complete SELECT statement, not a bare where clause, and maps only the first row
     * through getQuery. It returns null when no row is found, on error, or when getQuery itself
     * returns null.
     */
    protected Object getOne(String sql, String[] whereArgs) {
        Cursor cursor = null;
        Object object = null;
        try {
            cursor = mDBStore.rawQuery(sql, whereArgs);
            if (cursor != null && cursor.moveToFirst()) {
                object = getQuery(cursor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return object;
    }

    protected List ownerGetList(String where, String[] whereArgs, String sizecnd) {
        String cnd = this.getDefaultSelectSql();
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        // sizecnd goes after the where clause verbatim, e.g. "ORDER BY time DESC LIMIT 20"; null
        // adds nothing.
        cnd = cnd + " " + (sizecnd == null ? "" : sizecnd);
        return this.getList(cnd, whereArgs);
    }

    /**
     * args must not be null, since its size is read at once; its order must follow the ?
     * placeholders across the where parts as they are joined.
     */
    protected <T> List<T> ownerGetList(List<String> where, List<String> args, String sizecnd) {
        String wherestr = getWhereClause(where);
        String[] argsArray = new String[args.size()];
        args.toArray(argsArray);
        String cnd = this.getDefaultSelectSql();
        if (!TextUtils.isEmpty(wherestr)) {
            cnd = cnd + " AND " + wherestr;
        }
        cnd = cnd + " " + (sizecnd == null ? "" : sizecnd);
        return this.getList(cnd, argsArray);
    }

    /**
     * Joins the parts with AND, e.g. ["uid=?","type=?"] gives "uid=? AND type=?"; null or empty
     * gives "", which the callers skip.
     */
    private String getWhereClause(List<String> where) {
        String wherestr = "";
        if (where != null && where.size() > 0) {
            for (int i = 0; i < where.size(); i++) {
                if (i > 0) {
                    wherestr += " AND ";
                }
                wherestr += where.get(i);
            }
        }
        return wherestr;
    }

    /**
     * Casts each getQuery result to T without checking. On an exception part way through, the rows
     * already read are kept and returned, and with no match the list is empty, not null.
     */
    private <T> List<T> getList(String cnd, String[] whereArgs) {
        List<T> list = new ArrayList<T>();
        Cursor cursor = null;
        try {
            cursor = mDBStore.rawQuery(cnd, whereArgs);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    T t = (T) getQuery(cursor);
                    list.add(t);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
        return list;
    }


    protected int getCount(String where, String[] whereArgs) {
        int result = 0;
        // Counts rows with a non-null ownerid among those that match this owner and the caller's
        // condition.
        String cnd = "SELECT COUNT(" + COLUMN_OWNER_ID + ") FROM " + this.tableName + " WHERE " + getLoginIDSql(false);
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        Cursor cursor = null;
        try {
            cursor = mDBStore.rawQuery(cnd, whereArgs);
            if (cursor != null && cursor.moveToFirst()) {
                result = cursor.getInt(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    protected List ownerGetAllObject() {
        // An empty where and null sizecnd leave just the owner clause, so all of this owner's rows
        // are loaded.
        return ownerGetList("", null, null);
    }

    /**
     * Returns the number of rows deleted; a failure is logged and gives 0.
     */
    protected int ownerDelete(String where, String[] arg) {
        String cnd = getLoginIDSql(false);
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        return this.delete(cnd, arg);
    }

    protected int ownerDelete(List<String> where, List<String> args) {
        String wherestr = getWhereClause(where);
        // As in the list form of ownerGetList, args must be non-null and in placeholder order.
        String[] argsArray = new String[args.size()];
        args.toArray(argsArray);
        String cnd = getLoginIDSql(false);
        if (!TextUtils.isEmpty(wherestr)) {
            cnd = cnd + " AND " + wherestr;
        }
        return this.delete(cnd, argsArray);
    }

    private int delete(String cnd, String[] arg) {
        int result = 0;
        try {
            result = mDBStore.delete(this.tableName, cnd, arg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Deletes only this owner's rows; deleteAll, by contrast, passes no where at all.
     */
    public int ownerDeleteAll() {
        int result = 0;
        try {
            String where = getLoginIDSql(false);
            result = mDBStore.delete(this.tableName, where, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 删除所有字段和本表内dataValues指定的某个字段相匹配的数据项
     *
     * @param key        字段
     * @param dataValues 需要删除这个字段的所有值，为空时删除表内所有数据
     * @param isContains true:删除所有字段值为dataValues的数据项; false:删除所有字段值不为dataValues的数据项
     * @return 删除的结果
     */
    public <T> int ownerDeleteWhere(String key, List<T> dataValues, boolean isContains) {
        int result = 0;
        if ((dataValues != null) && (!dataValues.isEmpty())) {
            try {
                // Values are bound as Object[] parameters rather than joined into the SQL; i and
                // index always move together, so each value lands in the slot of its "?".
                Object[] whereArgs = new Object[dataValues.size()];
                List<String> answers = new ArrayList<>();
                int index = 0;
                for (int i = 0; i < dataValues.size(); i++, index++) {
                    answers.add("?");
                    whereArgs[index] = dataValues.get(i);
                }
                // Example: key "uid", values [3,4] and isContains true give "ownerid='5' AND uid
                // IN(?,?)" for owner 5. key is concatenated as given.
                String cnd = getLoginIDSql(false) + " AND " + key + (isContains ? " IN(" : " NOT IN(") + TextUtils.join(",", answers) + ")";
                result = this.mDBStore.delete(tableName, cnd, whereArgs);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A null or empty list takes this branch, which calls deleteAll with no where clause,
            // so rows of every owner in the table are removed, not only this owner's.
            result = this.deleteAll();
        }
        return result;
    }

    protected int deleteAll() {
        int result = 0;
        try {
            // A null where clause deletes every row in the table.
            result = this.mDBStore.delete(this.tableName, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 判断对象是否存在
     */
    protected Boolean ownerExists(String where, String[] whereArgs) {
        // Same owner-scoped SELECT as ownerGetOne; the row contents are not read, only whether one
        // exists.
        String cnd = this.getDefaultSelectSql();
        if (!TextUtils.isEmpty(where)) {
            cnd = cnd + " AND " + where;
        }
        return this.exists(cnd, whereArgs);
    }

    private Boolean exists(String cnd, String[] whereArgs) {
        Boolean result = false;
        Cursor cursor = null;
        try {
            cursor = mDBStore.rawQuery(cnd, whereArgs);
            // true as soon as one row comes back; an error gives false, the same as no match.
            if (cursor != null && cursor.moveToFirst()) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return result;
    }

    /**
     * Must be paired with endTransaction on the same thread; if mDBStore is null nothing happens
     * and nothing is reported.
     */
    protected void beginTransaction() {
        try {
            if (mDBStore != null)
                mDBStore.beginTransaction();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void endTransaction() {
        try {
            if (mDBStore != null) {
                // Marks the transaction successful before ending it, so every begin/end pair
                // commits; no method here rolls a transaction back.
                mDBStore.setTransactionSuccessful();
                mDBStore.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置通用的ContentValues属性值(ownerid)
     */
    protected ContentValues getContentValuesDefalut(ContentValues values) {
        // A null input gets a new map; in both cases ownerid is overwritten with this instance's
        // owner.
        if (values == null) {
            values = new ContentValues();
        }
        values.put(COLUMN_OWNER_ID, this._ownerID);
        return values;
    }

    /**
     * 把一个object转换为ContentValues
     *
     * @param obj 转换的对象
     * @return ContentValues
     */
    protected ContentValues getContentValues(Object obj) {
        // In this class obj is ignored and the result holds only ownerid.
        return getContentValuesDefalut(null);
    }

    /**
     * 把游标当前行转换为对象，由子类实现
     *
     * @return object
     */
    protected Object getQuery(Cursor cursor) {
        // Always null in this class, so ownerGetOne returns null and every list entry is null
        // unless this is replaced.
        return null;
    }

    /**
     * The owner id is written as a quoted literal with a trailing space, e.g. owner 5 gives
     * "ownerid='5' "; isAnd=true puts " AND " in front, for appending to an existing where.
     */
    protected String getLoginIDSql(Boolean isAnd) {
        if (isAnd) {
            return " AND " + COLUMN_OWNER_ID + "='" + this._ownerID + "' ";
        } else {
            return COLUMN_OWNER_ID + "='" + this._ownerID + "' ";
        }
    }

    protected String getDefaultSelectSql() {
        // Base SELECT used by ownerGetOne, ownerGetList and ownerExists; callers add " AND ..." to
        // it.
        return "SELECT * FROM " + this.tableName + " WHERE " + getLoginIDSql(false);
    }

    /**
     * Returns raw DELETE text; the delete methods in this class pass their where clause to
     * mDBStore.delete instead of using it.
     */
    protected String getDefaultDeleteSql() {
        return "DELETE FROM " + this.tableName + " WHERE " + getLoginIDSql(false);
    }

    /**
     * 根据用户id获取用户的备注信息
     *
     * @param chatUserId 用户的id
     * @return 用户的备注信息
     */
    protected VOUserRemark _getUserRemark(int chatUserId) {
        // A new TableUserRemark on the same database and owner answers the lookup, so the result
        // is scoped to this owner.
        TableUserRemark tableUserRemark = new TableUserRemark(this.mDBStore, this._ownerID);
        return tableUserRemark.getItem(chatUserId);
    }

    /**
     * 根据一组用户的id获取所有号码的备注信息
     *
     * @param chatUsers 用户的id列表
     * @return 备注信息的列表
     */
    protected List<VOUserRemark> _getUserRemarkList(List<Integer> chatUsers) {
        // Delegates the whole id list in one call to a TableUserRemark built on the same database
        // and owner.
        TableUserRemark tableUserRemark = new TableUserRemark(this.mDBStore, this._ownerID);
        return tableUserRemark.getList(chatUsers);
    }

    /**
     * 根据用户id获取到用户在黑名单中的具体信息
     *
     * @param chatUserId 用户id
     * @return 黑名单信息
     */
    protected VOUserBlack _getUserBlack(int chatUserId) {
        // Builds a TableUserBlack on the same database and owner for this one lookup.
        TableUserBlack tableUserBlack = new TableUserBlack(this.mDBStore, this._ownerID);
        return tableUserBlack.getItem(chatUserId);
    }

    /**
     * 根据一组用户id获取所有号码在黑名单中的信息
     *
     * @param chatUsers 所有用户id列表
     * @return 黑名单用户的信息
     */
    protected List<VOUserBlack> _getUserBlackList(List<Integer> chatUsers) {
        // Same delegation as _getUserBlack, passing the whole id list.
        TableUserBlack tableUserBlack = new TableUserBlack(this.mDBStore, this._ownerID);
        return tableUserBlack.getList(chatUsers);
    }

    /**
     * 通过用户id获取用户基本信息
     *
     * @param chatUserId 用户直聊id
     * @param isFromUser 是否取做fromuser
     * @param getAlias   是否需要获取备注名
     * @return 用户基本信息
     */
    protected VOUserBaseInfo _getUserBaseInfo(int chatUserId, Boolean isFromUser, Boolean getAlias) {
        // Passes both flags through unchanged to a TableUserBaseInfo on the same database and
        // owner.
        TableUserBaseInfo tableUserBaseInfo = new TableUserBaseInfo(this.mDBStore, this._ownerID);
        return tableUserBaseInfo.getItem(chatUserId, isFromUser, getAlias);
    }

    /**
     * 根据一批用户的id获取他们的基本信息
     *
     * @param chatUsers  要获取的用户的id列表
     * @param isFormUser 是否取做fromuser
     * @param getAlias   是否需要获取备注名
     * @return 用户基本信息的列表
     */
    protected List<VOUserBaseInfo> _getUserBaseInfoList(List<Integer> chatUsers, Boolean isFormUser, Boolean getAlias) {
        // List form of _getUserBaseInfo; ids and flags go unchanged to one getList call.
        TableUserBaseInfo tableUserBaseInfo = new TableUserBaseInfo(this.mDBStore, this._ownerID);
        return tableUserBaseInfo.getList(chatUsers, isFormUser, getAlias);
    }

    /**
     * 根据一组用户id及关键字搜索用户信息
     *
     * @param chatUsers 用户的id列表
     * @param isFormUser 是否取做fromuser
     * @param getAlias 是否需要获取备注名
     * @param searchBean 含有匹配关键字的关键字数据bean
     * @return 用户信息数据集合
     */
    protected List<UserSearchBean> _searchUserBaseInfoList(List<Integer> chatUsers, Boolean isFormUser, Boolean getAlias, STKeyBean searchBean) {
        // The keyword bean and flags go unchanged to TableUserBaseInfo.searchList on the same
        // database and owner.
        TableUserBaseInfo tableUserBaseInfo = new TableUserBaseInfo(this.mDBStore, this._ownerID);
        return tableUserBaseInfo.searchList(chatUsers, isFormUser, getAlias, searchBean);
    }

    /**
     * 根据群id获取群内成员的信息
     *
     * @param chatGroupId 群直聊id
     * @return 群成员信息
     */
    protected List<VOGroupMemInfo> _getGroupMemberInfoList(String chatGroupId) {
        // Builds a TableGroupMembers on the same database and owner and asks it for one group's
        // members.
        TableGroupMembers tableGroupMembers = new TableGroupMembers(this.mDBStore, this._ownerID);
        return tableGroupMembers.getGroupMembers(chatGroupId);
    }

    /**
     * 通过群直聊id以及用户身份列表来获取群成员的信息
     *
     * @param chatGroupId 群直聊id
     * @param isGMs       用户身份列表
     * @return 群成员信息
     */
    protected List<VOGroupMemInfo> _getGroupMemberInfoList(String chatGroupId, List<Integer> isGMs) {
        // As above, but passes the isGMs list on to filter the members.
        TableGroupMembers tableGroupMembers = new TableGroupMembers(this.mDBStore, this._ownerID);
        return tableGroupMembers.getGroupMembers(chatGroupId, isGMs);
    }

    /**
     * 用'/'转义Sql中like参数里的特殊字符，使用时需加上ESCAPE '/'
     */
    public String getSqlLikeArgStr(final String str) {
        // "/" is doubled first so that the slashes added by the later replaces are not doubled
        // again; "'" is doubled as a SQL literal quote, not slash-escaped. Example: "50%_a'b"
        // becomes "50/%/_a''b".
        return str
                .replace("/", "//")
                .replace("'", "''")
                .replace("[", "/[")
                .replace("]", "/]")
                .replace("%", "/%")
                .replace("&", "/&")
                .replace("_", "/_")
                .replace("(", "/(")
                .replace(")", "/)");
    }
}
