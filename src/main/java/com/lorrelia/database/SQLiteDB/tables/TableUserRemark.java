/*
 * Keeps per-user remark names in the IMuserremark table, one JSON row per remarked user, stored
 * under the VOUserRemark's remarkUserId in the userid column. It offers the same insert-or-update,
 * single-id lookup, delete and IN-list helpers as the blacklist table.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableUserRemark extends TableBase {
    public static final String TABLE_NAME = "IMuserremark";
    public static final String COLUMN_USERID = "userid";
    public static final String COLUMN_CONTENT = "content";

    /**
     * Built on the first request and then cached for all instances.
     */
    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    public static HashMap<String, String> getSqlHashMap(){
        HashMap<String, String> mSQLHashMap = getBaseSqlHashMap();
        mSQLHashMap.put(COLUMN_USERID, "integer");
        mSQLHashMap.put(COLUMN_CONTENT, "text");
        return mSQLHashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[]{COLUMN_USERID}));
        }
        return mSQLCreateWeiboInfoTable;
    }

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteWeiboInfoTable == null) {
            mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteWeiboInfoTable;
    }

    public TableUserRemark(SQLiteDatabase database, int id){
        super(database, id);
        tableName = TABLE_NAME;
    }

    /**
     * The userid column is filled from remarkUserId, so every lookup in this table is by the
     * remarked user's id.
     */
    @Override
    protected ContentValues getContentValues(Object entity) {
        ContentValues initialValues = getContentValuesDefalut(null);
        VOUserRemark userRemark = (VOUserRemark) entity;
        initialValues.put(COLUMN_USERID, userRemark.remarkUserId);
        initialValues.put(COLUMN_CONTENT, userRemark.toJsonString());
        return initialValues;
    }

    /**
     * Only the content column's JSON is read back.
     */
    @Override
    protected Object getQuery(Cursor cursor)
    {
        VOUserRemark userRemark = new VOUserRemark();
        int index_content = cursor.getColumnIndex(COLUMN_CONTENT);
        userRemark.fromJsonString(cursor.getString(index_content));
        return userRemark;
    }

    /**
     * 检查唯一的ID在数据库中是否已经存在
     *
     */
    protected Boolean existsItem(int item_id) {
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        return ownerExists(selection, selectionArgs);
    }

    /**
     * 插入一条记录
     * @param entity 数据库表数据类
     * @param exist_check 是否检查已经存在
     * @return 是否插入成功
     */
    public Boolean insertItem(VOUserRemark entity, Boolean exist_check){
        // Existence is checked on remarkUserId, the same value written to userid.
        if (exist_check && existsItem(entity.remarkUserId)) {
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
    public Boolean updateItem(VOUserRemark entity){
        // Rewrites the full row from getContentValues, including the default columns and userid.
        ContentValues initialValues = getContentValues(entity);

        String where_clause = COLUMN_USERID + "=?";
        String[] where_args = { String.valueOf(entity.remarkUserId)};

        return ownerUpdate(initialValues, where_clause, where_args)>0;
    }

    /**
     * 根据ID删除一条数据
     * @param item_id 指定的ID
     * @return 删除结果
     */
    public Boolean deleteItem(int item_id){
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        // True only when ownerDelete returns more than zero.
        return ownerDelete(selection, selectionArgs) > 0;
    }

    /**
     * 查询一条记录
     * @param item_id 指定的ID
     * @return 返回的数据
     */
    public VOUserRemark getItem(int item_id){
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        return (VOUserRemark) ownerGetOne(selection, selectionArgs);
    }

    /**
     * 插入一系列记录
     * @param entitysInsert 要插入的数据结构
     * @param exist_check 是否检查数据已经存在
     * @return 插入成功的总数
     */
    public int insertList(List<VOUserRemark> entitysInsert, Boolean exist_check) {
        int insert_count = 0;

        // Lists of more than ten remarks share one transaction; for example, 12 remarks use one
        // transaction, and the count includes updates as well as inserts.
        Boolean needUseTransaction = (entitysInsert.size() > 10);

        if (needUseTransaction)
            beginTransaction();

        for (int i = 0 ;i < entitysInsert.size() ;i++){
            Boolean result = insertItem(entitysInsert.get(i), exist_check);
            if(result)
                insert_count++;
        }

        if (needUseTransaction)
            endTransaction();

        return insert_count;
    }

    /** 获取一组uid所对应的备注
     * @return 返回的数据
     */
    public List<VOUserRemark> getList(List<Integer> userIdList){
        // For example, ids [7, 8] give "userid IN(?,?)" with arguments {"7","8"}.
        List<String> where_args_string = new ArrayList<String>();
        List<String> where_string = new ArrayList<String>();
        for (int i = 0; i < userIdList.size(); i++) {
            where_args_string.add(String.valueOf(userIdList.get(i)));
            where_string.add("?");
        }
        String[] selection_args = where_args_string.toArray(new String[where_args_string.size()]);
        String selection = COLUMN_USERID + " IN(" + TextUtils.join(",", where_string) + ")";
        return ownerGetList(selection, selection_args, null);
    }

    public int deleteList(List<Integer> entityIdList) {
        List<String> where_args_string = new ArrayList<String>();
        List<String> where_string = new ArrayList<String>();
        for (int i = 0; i < entityIdList.size(); i++) {
            where_args_string.add(String.valueOf(entityIdList.get(i)));
            where_string.add("?");
        }
        String[] selection_args = where_args_string.toArray(new String[where_args_string.size()]);
        String selection = COLUMN_USERID + " IN(" + TextUtils.join(",", where_string) + ")";

        // Returns ownerDelete's raw result, not a boolean.
        return ownerDelete(selection, selection_args);
    }
}
