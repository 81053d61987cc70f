/*
 * Stores each user's base profile as a JSON string in the IMuserbaseinfo table, one row per user
 * id, and rebuilds VOUserBaseInfo objects through the getContentValues/getQuery pair. Single-row
 * methods match on the userid column with one bound "?" argument, and the list methods build an
 * IN(?,?,...) clause with one placeholder per id. Lookups can also merge in data from the remark
 * and blacklist lookups, setting the remark name and isBlack flag on the returned objects in
 * memory. searchList reuses those merges and then filters users by a keyword.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.view.search.beans.UserSearchBean;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBlack;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableUserBaseInfo extends TableBase {
    public static final String TABLE_NAME = "IMuserbaseinfo";
    public static final String COLUMN_USERID = "userid";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_REMARK = "remark";
    public static final String COLUMN_IS_BLACK = "isblack";

    /**
     * Both SQL strings are built on the first request and then cached in these static fields, so
     * every instance and every later call share one copy.
     */
    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    /**
     * Maps column names to SQL type names for the CREATE statement: the columns from
     * getBaseSqlHashMap, plus userid and isblack as integer and content and remark as text.
     */
    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> mSQLHashMap = getBaseSqlHashMap();
        mSQLHashMap.put(COLUMN_USERID, "integer");
        mSQLHashMap.put(COLUMN_CONTENT, "text");
        mSQLHashMap.put(COLUMN_REMARK, "text");
        mSQLHashMap.put(COLUMN_IS_BLACK, "integer");
        return mSQLHashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            // userid is handed to getMainKey as the key column of the generated CREATE statement.
            mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, TableUserBaseInfo.getSqlHashMap(), TableUserBaseInfo.getMainKey(new String[]{COLUMN_USERID}));
        }
        return mSQLCreateWeiboInfoTable;
    }

    public static String getDeleteTableSQLString() {
        if (mSQLDeleteWeiboInfoTable == null) {
            mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }
        return mSQLDeleteWeiboInfoTable;
    }

    public TableUserBaseInfo(SQLiteDatabase database, int id) {
        super(database, id);
        // Assigned after super(database, id), because Java requires the super call to come first.
        tableName = TABLE_NAME;
    }

    /**
     * Builds the row for inserts from getContentValuesDefalut(null), the user id, and the whole
     * object serialised by toJsonString into content; the remark and isblack columns are not
     * filled in here.
     */
    @Override
    protected ContentValues getContentValues(Object entity) {
        ContentValues initialValues = getContentValuesDefalut(null);
        VOUserBaseInfo userBaseInfo = (VOUserBaseInfo) entity;
        initialValues.put(COLUMN_USERID, userBaseInfo.userId);
        initialValues.put(COLUMN_CONTENT, userBaseInfo.toJsonString());
        return initialValues;
    }

    /**
     * Rebuilds the object from the content column's JSON only; any remark name or black flag
     * beyond what that JSON holds is set later by the merges in getItem, getList or searchList.
     */
    @Override
    protected Object getQuery(Cursor cursor) {
        VOUserBaseInfo userBaseInfo = new VOUserBaseInfo();
        int index_content = cursor.getColumnIndex(COLUMN_CONTENT);
        int index_remark = cursor.getColumnIndex(COLUMN_REMARK);
        int index_black = cursor.getColumnIndex(COLUMN_IS_BLACK);
        userBaseInfo.fromJsonString(cursor.getString(index_content));
        return userBaseInfo;
    }

    /**
     * 检查唯一的ID在数据库中是否已经存在
     */
    protected Boolean existsItem(int item_id) {
        // The id is bound as a string argument rather than spliced into the SQL text.
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        return ownerExists(selection, selectionArgs);
    }

    /**
     * 插入一条记录
     *
     * @param entity      数据库表数据类
     * @param exist_check 是否检查已经存在
     * @return 是否插入成功
     */
    public Boolean insertItem(VOUserBaseInfo entity, Boolean exist_check) {
        // With exist_check false an insert is attempted even if the id is already stored; with
        // true, an existing id turns the call into updateItem, and the update's result is
        // returned.
        if (exist_check && existsItem(entity.userId)) {
            return updateItem(entity);
        } else {
            return ownerInsertItem(entity);
        }
    }

    /**
     * 更新指定ID的数据
     *
     * @param entity 数据库表数据类
     * @return 是否跟新成功
     */
    public Boolean updateItem(VOUserBaseInfo entity) {
        // Starts from an empty ContentValues, not getContentValues, so only the content column is
        // rewritten; the stored userid, remark and isblack values stay as they were.
        ContentValues initialValues = new ContentValues();
        initialValues.put(COLUMN_CONTENT, entity.toJsonString());

        String where_clause = COLUMN_USERID + "=?";
        String[] where_args = {String.valueOf(entity.userId)};

        // An id with no stored row yields false rather than an insert.
        return ownerUpdate(initialValues, where_clause, where_args) > 0;
    }

    /**
     * 根据ID删除一条数据
     *
     * @param item_id 指定的ID
     * @return 删除结果
     */
    public Boolean deleteItem(int item_id) {
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};
        // True only when ownerDelete returns more than zero.
        return ownerDelete(selection, selectionArgs) > 0;
    }

    /**
     * 查询一条记录
     *
     * @param item_id 指定的ID
     * @return 返回的数据
     */
    public VOUserBaseInfo getItem(int item_id, Boolean isGetRemark, Boolean isGetBlack) {
        String selection = COLUMN_USERID + "=?";
        String[] selectionArgs = {String.valueOf(item_id)};

        VOUserBaseInfo entity = (VOUserBaseInfo) ownerGetOne(selection, selectionArgs);

        // When no row is found, null is returned and neither lookup runs.
        if (entity != null) {
            if (isGetRemark) {
                VOUserRemark userRemark = _getUserRemark(item_id);
                // 更新备注名称
                if (userRemark != null) {
                    entity.userRemarkname = userRemark.userRemarkname;
                }
            }
            if (isGetBlack) {
                VOUserBlack userBlack = _getUserBlack(item_id);
                // Unlike the remark name, isBlack is always reset when requested: false if no
                // blacklist entry exists for this id, true otherwise.
                entity.isBlack = userBlack == null ? false : true;
            }
        }

        return entity;
    }

    /**
     * 插入一系列记录
     *
     * @param entitysInsert 数据库表数据类
     * @param exist_check   是否检查已经存在
     * @return 插入成功的总数
     */
    public int insertList(List<VOUserBaseInfo> entitysInsert, Boolean exist_check) {
        int insert_count = 0;
        // Lists of more than ten items are wrapped in one beginTransaction/endTransaction pair,
        // and shorter lists run each insert on its own; for example, 11 items use one transaction
        // and 10 use none.
        Boolean needUseTransaction = (entitysInsert.size() > 10);

        if (needUseTransaction)
            beginTransaction();

        for (int i = 0; i < entitysInsert.size(); i++) {
            Boolean result = insertItem(entitysInsert.get(i), exist_check);
            // The count includes updates made through exist_check as well as fresh inserts, since
            // both report success through insertItem's boolean.
            if (result)
                insert_count++;
        }

        if (needUseTransaction)
            endTransaction();

        return insert_count;
    }

    /* 查询一组uid对应的用户基本信息 */
    public List<VOUserBaseInfo> getList(List<Integer> userIdList, Boolean withRemark, Boolean withBlack) {

        // For example, ids [5, 9] give the selection "userid IN(?,?)" with arguments {"5","9"}:
        // one placeholder per id, in list order.
        List<String> where_args_string = new ArrayList<String>();
        List<String> where_string = new ArrayList<String>();
        for (int i = 0; i < userIdList.size(); i++) {
            where_args_string.add(String.valueOf(userIdList.get(i)));
            where_string.add("?");
        }
        String[] selection_args = where_args_string.toArray(new String[where_args_string.size()]);
        String selection = COLUMN_USERID + " IN(" + TextUtils.join(",", where_string) + ")";

        List<VOUserBaseInfo> entitys = ownerGetList(selection, selection_args, null);

        // When no base rows are found, the remark and blacklist lookups are skipped entirely.
        if (entitys.size() > 0) {
            //获取备注
            if (withRemark) {
                List<VOUserRemark> userRemarksList = _getUserRemarkList(userIdList);
                // For each remark, the inner loop copies the name to the first entity with the
                // same user id and then stops. Remarks whose id has no base row are ignored, and
                // the work grows as remarks times entities.
                for (int i = 0; i < userRemarksList.size(); i++) {
                    VOUserRemark userRemark = userRemarksList.get(i);
                    for (int j = 0; j < entitys.size(); j++) {
                        VOUserBaseInfo entity = entitys.get(j);
                        if (userRemark.remarkUserId == entity.userId) {
                            entity.userRemarkname = userRemark.userRemarkname;
                            break;
                        }
                    }
                }
            }
            //获取黑名单列表
            if (withBlack) {
                List<VOUserBlack> blackList = _getUserBlackList(userIdList);
                // Blacklist entries only ever set isBlack to true; entities without an entry keep
                // whatever isBlack came from their JSON.
                for (int i = 0; i < blackList.size(); i++) {
                    VOUserBlack black = blackList.get(i);
                    for (int j = 0; j < entitys.size(); j++) {
                        VOUserBaseInfo userBaseInfo = entitys.get(j);
                        if (black.userId == userBaseInfo.userId) {
                            userBaseInfo.isBlack = true;
                            break;
                        }
                    }
                }
            }
        }

        return entitys;
    }

    /**
     * Runs the same id lookup and merges as getList, then keeps only users not on the blacklist
     * whose nickname, remark name, account or signature contains the key. Each match is wrapped in
     * a UserSearchBean that records which field to show.
     */
    public List<UserSearchBean> searchList(List<Integer> userIdList, Boolean withRemark, Boolean withBlack, STKeyBean keyBean) {
        List<String> where_args_string = new ArrayList<String>();
        List<String> where_string = new ArrayList<String>();
        for (int i = 0; i < userIdList.size(); i++) {
            where_args_string.add(String.valueOf(userIdList.get(i)));
            where_string.add("?");
        }
        String[] selection_args = where_args_string.toArray(new String[where_args_string.size()]);
        String selection = COLUMN_USERID + " IN(" + TextUtils.join(",", where_string) + ")";


        List<UserSearchBean> dataList = new ArrayList<>();

        List<VOUserBaseInfo> entitys = ownerGetList(selection, selection_args, null);

        if (entitys.size() > 0) {
            //获取黑名单列表
            if (withBlack) {
                List<VOUserBlack> blackList = _getUserBlackList(userIdList);
                for (int i = 0; i < blackList.size(); i++) {
                    VOUserBlack black = blackList.get(i);
                    for (int j = 0; j < entitys.size(); j++) {
                        VOUserBaseInfo userBaseInfo = entitys.get(j);
                        if (black.userId == userBaseInfo.userId) {
                            userBaseInfo.isBlack = true;
                            break;
                        }
                    }
                }
            }

            //获取备注
            if (withRemark) {
                List<VOUserRemark> userRemarksList = _getUserRemarkList(userIdList);
                for (int i = 0; i < userRemarksList.size(); i++) {
                    VOUserRemark userRemark = userRemarksList.get(i);
                    for (int j = 0; j < entitys.size(); j++) {
                        VOUserBaseInfo entity = entitys.get(j);
                        if (userRemark.remarkUserId == entity.userId) {
                            entity.userRemarkname = userRemark.userRemarkname;
                            break;
                        }
                    }
                }
            }

            for (int i = 0; i < entitys.size(); i++) {
                VOUserBaseInfo entity = entitys.get(i);
                if (entity.isBlack) {
                    continue;
                }
                //备注 昵称 账号 签名档中包含关键字
                boolean nickNameContain = keyBean.beContains(entity.userNickname);
                boolean remarkContain = keyBean.beContains(entity.userRemarkname);
                // The account test is a plain String.contains on keyBean.getKey(), while the other
                // three fields go through keyBean.beContains.
                boolean accountContain = entity.userAcc.contains(keyBean.getKey());
                boolean signNameContain = keyBean.beContains(entity.signInfo);

                if (nickNameContain || remarkContain || accountContain || signNameContain) {
                    UserSearchBean bean = new UserSearchBean(entity);
                    bean.searchKey = keyBean;
                    // How the shown field is chosen: a remark match leaves containsContent and
                    // sPrefix unset. Otherwise, a nickname match shows the account if it also
                    // matches, or the nickname when a remark name exists. With no nickname match,
                    // the account is preferred over the signature. Example: with key "42", a
                    // nickname without it and account "u42", the account is shown with
                    // tk_account_punctuation.
                    if (remarkContain) {

                    } else {
                        if (nickNameContain) {
                            if (accountContain) {
                                bean.containsContent = entity.userAcc;
                                bean.sPrefix = R.string.tk_account_punctuation;
                            } else {
                                // With an empty remark name, containsContent and sPrefix stay
                                // unset for a nickname-only match.
                                if (!TextUtils.isEmpty(entity.userRemarkname)) {
                                    bean.containsContent = entity.userNickname;
                                    bean.sPrefix = R.string.nick_name2;
                                }
                            }

                        } else {
                            // This is the same test as accountContain, computed again.
                            if (entity.userAcc.contains(keyBean.getKey())) {
                                bean.sPrefix = R.string.tk_account_punctuation;
                                bean.containsContent = entity.userAcc;
                            } else {
                                if (keyBean.beContains(entity.signInfo)) {
                                    bean.sPrefix = R.string.search_group_contain_member_groupname;
                                    bean.containsContent = entity.signInfo;
                                }
                            }

                        }
                    }
                    // Every entity that matched any field is added, whether or not a prefix was
                    // chosen.
                    dataList.add(bean);
                }
            }
        }
        return dataList;
    }

    /**
     * Binds the ids through the same IN(?,...) form as getList and returns ownerDelete's result as
     * is, unlike deleteItem, which reduces it to a boolean.
     */
    public int deleteList(List<Integer> idList) {
        List<String> where_args_string = new ArrayList<String>();
        List<String> where_string = new ArrayList<String>();
        for (int i = 0; i < idList.size(); i++) {
            where_args_string.add(String.valueOf(idList.get(i)));
            where_string.add("?");
        }
        String[] selection_args = where_args_string.toArray(new String[where_args_string.size()]);
        String selection = COLUMN_USERID + " IN(" + TextUtils.join(",", where_string) + ")";


        return ownerDelete(selection, selection_args);
    }



}
