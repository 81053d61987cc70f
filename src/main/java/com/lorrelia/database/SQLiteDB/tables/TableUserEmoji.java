/*
 * Stores emoji records as JSON in the IMuseremoji table, keyed by a text emoji id, with a
 * sort_time column copied from each item's update time. Insert, update, delete and lookup of
 * single items all match on emojiid, and getAllEmojiList returns every row ordered by sort_time,
 * largest first.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.VOEmojiInfo;

import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableUserEmoji extends TableBase {
    public static final String TABLE_NAME = "IMuseremoji";
    public static final String COLUMN_EMOJIID = "emojiid";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_SORT_TIME = "sort_time";

    /**
     * Built on the first request and then cached for all instances.
     */
    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    public static HashMap<String, String> getSqlHashMap(){
        HashMap<String, String> mSQLHashMap = getBaseSqlHashMap();
        mSQLHashMap.put(COLUMN_EMOJIID, "text");
        mSQLHashMap.put(COLUMN_CONTENT, "text");
        // sort_time is declared with the type name "long", next to the text emojiid key and the
        // content column.
        mSQLHashMap.put(COLUMN_SORT_TIME,"long");
        return mSQLHashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[]{COLUMN_EMOJIID}));
        }
        return mSQLCreateWeiboInfoTable;
    }

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteWeiboInfoTable == null) {
            mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteWeiboInfoTable;
    }

    public TableUserEmoji(SQLiteDatabase database, int id){
        super(database, id);
        tableName = TABLE_NAME;
    }

    /**
     * Also writes getUpdateTime into sort_time, and updateItem reuses this method, so a changed
     * update time moves the item in getAllEmojiList's order.
     */
    @Override
    protected ContentValues getContentValues(Object entity) {
        ContentValues initialValues = getContentValuesDefalut(null);
        VOEmojiInfo userBaseInfo = (VOEmojiInfo) entity;
        initialValues.put(COLUMN_EMOJIID, userBaseInfo.getEmojiID());
        initialValues.put(COLUMN_CONTENT, userBaseInfo.toJsonString());
        initialValues.put(COLUMN_SORT_TIME, userBaseInfo.getUpdateTime());
        return initialValues;
    }

    @Override
    protected Object getQuery(Cursor cursor)
    {
        VOEmojiInfo userBaseInfo = new VOEmojiInfo();
        int index_content = cursor.getColumnIndex(COLUMN_CONTENT);
        userBaseInfo.fromJsonString(cursor.getString(index_content));
        return userBaseInfo;
    }

    /**
     * 检查唯一的ID在数据库中是否已经存在
     *
     */
    protected Boolean existsItem(String item_id) {
        String selection = COLUMN_EMOJIID + "=?";
        // String.valueOf leaves a non-null String unchanged; a null id becomes the text "null".
        String[] selectionArgs = {String.valueOf(item_id)};
        return ownerExists(selection, selectionArgs);
    }

    /**
     * 插入一条记录
     * @param entity 数据库表数据类
     * @param exist_check 是否检查已经存在
     * @return 是否插入成功
     */
    public Boolean insertItem(VOEmojiInfo entity, Boolean exist_check){
        // If exist_check is true and the emoji id is already stored, the whole row is rewritten
        // through updateItem.
        if (exist_check && existsItem(entity.getEmojiID())) {
            return updateItem(entity);
        }else{
            return ownerInsertItem(entity);
        }
    }

    /**
     * 更新指定ID的数据
     * @param entity 数据库表数据类
     * @return 是否跟新成功
     */
    public Boolean updateItem(VOEmojiInfo entity){
        ContentValues initialValues = getContentValues(entity);

        String where_clause = COLUMN_EMOJIID + "=?";
        String[] where_args = { String.valueOf(entity.getEmojiID())};

        return ownerUpdate(initialValues, where_clause, where_args)>0;
    }

    /**
     * 根据ID删除一条数据
     * @param item_id 指定的ID
     * @return 删除结果
     */
    public Boolean deleteItem(String item_id){
        String selection = COLUMN_EMOJIID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        return ownerDelete(selection, selectionArgs) > 0;
    }

    /**
     * 查询一条记录
     * @param item_id 指定的ID
     * @return 返回的数据
     */
    public VOEmojiInfo getItem(String item_id){
        String selection = COLUMN_EMOJIID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        return (VOEmojiInfo)ownerGetOne(selection, selectionArgs);
    }

    public List<VOEmojiInfo> getAllEmojiList( ){
        // The order string carries its own " ORDER BY " keyword and sorts by sort_time descending,
        // so the largest update time comes first. The selection is empty and the arguments are
        // null, so no id condition is added here.
        String orderBy = " ORDER BY " + COLUMN_SORT_TIME + " DESC";
        return ownerGetList("", null, orderBy);
    }
}
