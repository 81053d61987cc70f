/*
 * Keeps the blacklist in the IMuserblack table, one JSON row per blocked user id, with
 * insert-or-update, single-id and IN-list helpers keyed on userid. getAllBlackUserList loads every
 * stored entry in one call, fetches base info for all those ids in a second call, and copies
 * account, display name and avatar onto the entries where a matching profile exists.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBlack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableUserBlack extends TableBase {
    public static final String TABLE_NAME = "IMuserblack";
    public static final String COLUMN_USERID = "userid";
    public static final String COLUMN_CONTENT = "content";

    /**
     * Built on the first request and then cached for all instances.
     */
    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    /**
     * Adds userid (integer, later passed to getMainKey as the key) and content (text, holding the
     * JSON) to the base columns.
     */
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

    public TableUserBlack(SQLiteDatabase database, int id){
        super(database, id);
        tableName = TABLE_NAME;
    }

    /**
     * The userid column is filled from userBlack.userId, and content holds the object's full JSON.
     */
    @Override
    protected ContentValues getContentValues(Object entity) {
        ContentValues initialValues = getContentValuesDefalut(null);
        VOUserBlack userBlack = (VOUserBlack) entity;
        initialValues.put(COLUMN_USERID, userBlack.userId);
        initialValues.put(COLUMN_CONTENT, userBlack.toJsonString());
        return initialValues;
    }

    /**
     * Only the content column is read back; the userid column is not consulted.
     */
    @Override
    protected Object getQuery(Cursor cursor)
    {
        VOUserBlack userBlack = new VOUserBlack();
        int index_content = cursor.getColumnIndex(COLUMN_CONTENT);
        userBlack.fromJsonString(cursor.getString(index_content));
        return userBlack;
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
    public Boolean insertItem(VOUserBlack entity, Boolean exist_check){
        // If exist_check is true and the id is already stored, the call becomes an update.
        if (exist_check && existsItem(entity.userId)) {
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
    public Boolean updateItem(VOUserBlack entity){
        // Unlike TableUserBaseInfo.updateItem, this rewrites the full row built by
        // getContentValues, including the default columns and userid.
        ContentValues initialValues = getContentValues(entity);

        String where_clause = COLUMN_USERID + "=?";
        String[] where_args = { String.valueOf(entity.userId)};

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
    public VOUserBlack getItem(int item_id){
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        return (VOUserBlack)ownerGetOne(selection, selectionArgs);
    }

    /**
     * 插入一系列记录
     * @param entitysInsert 要插入的数据结构
     * @param exist_check 是否检查数据已经存在
     * @return 插入成功的总数
     */
    public int insertList(List<VOUserBlack> entitysInsert, Boolean exist_check) {
        int insert_count = 0;

        // The same threshold applies here: more than ten entries share one transaction.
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

    /**  查询一组uid对应的黑名单人员
     * @return 返回的数据
     */
    public List<VOUserBlack> getList(List<Integer> userIdList){
        // For example, ids [3] give "userid IN(?)" with arguments {"3"}.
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

    /**
     * 获取自己的黑名单中的所有用户
     * 注意这里获取的信息是不全的，只有userId， userNickname， userAcc， avatarUrl
     */
    public List<VOUserBlack> getAllBlackUserList(){
        List<VOUserBlack> userBlackList = ownerGetAllObject();
        // When the table is empty, the empty list is returned without querying base info.
        if(userBlackList.size()>0){
            List<Integer> userIdList = new ArrayList<>();
            for (int i = 0; i < userBlackList.size(); i++) {
                userIdList.add(userBlackList.get(i).userId);
            }
            // Fetches base info for all blocked ids in one batched call instead of one call per
            // entry.
            List<VOUserBaseInfo> userBaseInfoList = _getUserBaseInfoList(userIdList, true, true);
            for (int i = 0; i < userBlackList.size(); i++) {
                VOUserBlack userBlack = userBlackList.get(i);
                for (int j = 0; j < userBaseInfoList.size(); j++) {
                    VOUserBaseInfo userBaseInfo = userBaseInfoList.get(j);
                    // The first matching profile wins; blocked users with no base-info row keep
                    // the account, name and avatar from their stored JSON. userNickname receives
                    // getUserShowName() rather than the raw nickname field.
                    if(userBaseInfo.userId == userBlack.userId){
                        userBlack.userAcc = userBaseInfo.userAcc;
                        userBlack.userNickname = userBaseInfo.getUserShowName();
                        userBlack.avatarUrl = userBaseInfo.avatarUrl;
                        break;
                    }
                }
            }
        }
        return userBlackList;
    }
}
