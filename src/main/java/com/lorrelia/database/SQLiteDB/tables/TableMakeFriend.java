/*
 * Stores friend-request records between two users as one row per (fromuserid, touserid) pair,
 * keeping the whole VOMakeFriendInfo as JSON in content. getContentValues fills the id, time and
 * isRead columns plus the JSON. getQuery decodes the JSON and then overwrites isRead from its
 * column, which lets updateItemNoRead keep a read flag that differs from the newly written JSON.
 * The paging methods build keyset queries on opertime, and two of them then copy remark names or
 * avatars from _getUserBaseInfoList or _getUserRemarkList onto the loaded items. The counting
 * methods use _ownerID as the recipient.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.friend.VOMakeFriendInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserRemark;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableMakeFriend extends TableBase {

    public static final String TABLE_NAME = "IMmakefriend";

    public static final String COLUMN_OPER_TIME = "opertime";

    public static final String COLUMN_FROMID = "fromuserid";
    public static final String COLUMN_TOID = "touserid";
    public static final String COLUMN_CONTENT = "content";
    public static final String COLUMN_IS_READ = "isRead";

    /**
     * Index over the same two columns used by every single-row WHERE clause below; IF NOT EXISTS
     * lets the statement be run again on an existing database.
     */
    public static final String[] CREATE_INDEXES = {"CREATE INDEX IF NOT EXISTS " +
            COLUMN_FROMID + "_" + COLUMN_TOID + "_index" + " ON " + TABLE_NAME + " (" +
            COLUMN_FROMID + ", " +
            COLUMN_TOID + ");"
    };

    private static String mSQLCreateWeiboInfoTable = null;
    private static String mSQLDeleteWeiboInfoTable = null;

    public static HashMap<String, String> getSqlHashMap() {
        HashMap<String, String> hashMap = getBaseSqlHashMap();

        hashMap.put(COLUMN_OPER_TIME, "long");
        hashMap.put(COLUMN_FROMID, "integer");
        hashMap.put(COLUMN_TOID, "integer");
        hashMap.put(COLUMN_CONTENT, "text");
        hashMap.put(COLUMN_IS_READ, "integer");
        return hashMap;
    }

    public static String getCreateTableSQLString() {
        if (mSQLCreateWeiboInfoTable == null) {
            HashMap<String, String> hashMap = getSqlHashMap();
            // The primary key spans both user ids, so each ordered pair holds one record, and
            // requests in opposite directions are separate rows.
            String mainKey = getMainKey(new String[]{COLUMN_FROMID, COLUMN_TOID});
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


    public TableMakeFriend(SQLiteDatabase db, int userId) {
        super(db, userId);
        tableName = TABLE_NAME;
    }

    @Override
    protected ContentValues getContentValues(Object obj) {
        ContentValues contentValues = getContentValuesDefalut(null);

        VOMakeFriendInfo objClass = (VOMakeFriendInfo) obj;
        contentValues.put(COLUMN_OPER_TIME, objClass.operTime);
        // The id columns are read from the nested user objects, so fromUserInfo and toUserInfo
        // must be set before writing.
        contentValues.put(COLUMN_FROMID, objClass.fromUserInfo.userId);
        contentValues.put(COLUMN_TOID, objClass.toUserInfo.userId);
        contentValues.put(COLUMN_CONTENT, objClass.toJsonString());
        contentValues.put(COLUMN_IS_READ, objClass.isRead);

        return contentValues;
    }

    @Override
    protected Object getQuery(Cursor cursor) {
        VOMakeFriendInfo objClass = new VOMakeFriendInfo();
        int contentColumn = cursor.getColumnIndex(COLUMN_CONTENT);
        int readColumn = cursor.getColumnIndex(COLUMN_IS_READ);
        objClass.fromJsonString(cursor.getString(contentColumn));
        // isRead is taken from its column after decoding and replaces the value inside the JSON;
        // updateItemNoRead relies on this to keep the old read state.
        objClass.isRead = cursor.getInt(readColumn);
        return objClass;
    }

    protected Boolean existsItem(int fromUserId, int toUserId) {
        return ownerExists("fromuserid=? AND touserid=?", new String[]{String.valueOf(fromUserId), String.valueOf(toUserId)});
    }

    /**
     * When the pair exists and bIfExistUpdate is true, isData chooses a full update (true) or one
     * that keeps the stored read flag (false); otherwise a plain insert is attempted.
     */
    public Boolean insertItem(VOMakeFriendInfo objClass, Boolean bIfExistUpdate, boolean isData) {
        if (bIfExistUpdate && existsItem(objClass.fromUserId(), objClass.toUserId())) {
            if (isData)
                return updateItem(objClass);
            else
                return updateItemNoRead(objClass);
        }

        return ownerInsertItem(objClass);
    }

    public Boolean updateItem(VOMakeFriendInfo objClass) {
        int nCount = ownerUpdate(getContentValues(objClass), "fromuserid=? AND touserid=?",
                new String[]{String.valueOf(objClass.fromUserId()), String.valueOf(objClass.toUserId())});
        return nCount > 0;
    }

    // 更新时保留原有的已读状态
    public Boolean updateItemNoRead(VOMakeFriendInfo objClass) {
        ContentValues value = getContentValues(objClass);
        // Removing isRead from the values leaves that column untouched, while content is still
        // rewritten with the new object's JSON.
        value.remove(COLUMN_IS_READ);
        int nCount = ownerUpdate(value, "fromuserid=? AND touserid=?",
                new String[]{String.valueOf(objClass.fromUserId()), String.valueOf(objClass.toUserId())});
        return nCount > 0;
    }

    public Boolean deleteItem(int fromUserId, int toUserId) {
        return ownerDelete("fromuserid=? AND touserid=?", new String[]{String.valueOf(fromUserId), String.valueOf(toUserId)}) > 0;
    }

    public VOMakeFriendInfo getItem(int fromUserId, int toUserId) {
        Object obj = ownerGetOne("fromuserid=? AND touserid=?", new String[]{String.valueOf(fromUserId), String.valueOf(toUserId)});
        return obj != null ? (VOMakeFriendInfo) obj : null;
    }

    public int insertList(List<VOMakeFriendInfo> opList, Boolean bIfExistUpdate, boolean isData) {
        // More than 10 items share one transaction, and the result counts only the inserts or
        // updates that reported success.
        Boolean transaction = opList.size() > 10;
        if (transaction)
            beginTransaction();
        int nCount = 0;
        for (int index = 0; index < opList.size(); index++) {
            if (insertItem(opList.get(index), bIfExistUpdate, isData))
                nCount++;
        }
        if (transaction)
            endTransaction();
        return nCount;
    }

    public List<VOMakeFriendInfo> getAllList() {
        // Passes no condition or ordering, so the order of the result is whatever
        // ownerGetAllObject returns.
        return ownerGetAllObject();
    }

    //asc true从小到大
    public List<VOMakeFriendInfo> getPageList(long currentItemTime, int pageSize, Boolean asc) {
        List<VOMakeFriendInfo> itemList = new ArrayList<VOMakeFriendInfo>();
        String order = " ORDER BY " + COLUMN_OPER_TIME + (asc ? " ASC " : " DESC ");
        String sql = "";
        String[] sqlParam = new String[]{String.valueOf(pageSize)};
        // With currentItemTime 0 or less only pageSize is bound; otherwise opertime>? (asc) or
        // opertime<? (desc) is added and the parameters become [time, pageSize], matching the
        // placeholder order with LIMIT last.
        if (currentItemTime > 0) {
            sql += COLUMN_OPER_TIME + (asc ? ">?" : "<?");
            sqlParam = new String[]{String.valueOf(currentItemTime), String.valueOf(pageSize)};
        }
        order += " LIMIT ? ";
        itemList = ownerGetList(sql, sqlParam, order);
        return itemList;
    }

    public List<VOMakeFriendInfo> getAllPageList(long currentItemTime, int pageSize, Boolean asc) {
        String order = " ORDER BY " + COLUMN_OPER_TIME + (asc ? " ASC " : " DESC ");
        String sql = "";
        String[] sqlParam = new String[]{String.valueOf(pageSize)};
        if (currentItemTime > 0) {
            sql += COLUMN_OPER_TIME + (asc ? ">?" : "<?");
            sqlParam = new String[]{String.valueOf(currentItemTime), String.valueOf(pageSize)};
        }
        order += " LIMIT ? ";
        List<VOMakeFriendInfo> itemList = ownerGetList(sql, sqlParam, order);
        // Collects each loaded item's getOtherId, fetches those users in one call, and copies
        // remark name and avatar onto each item whose other id matches; an item with no matching
        // user keeps its stored values.
        if (itemList.size() > 0) {
            List<Integer> userIdList = new ArrayList<Integer>();
            for (int i = 0; i < itemList.size(); i++)
                userIdList.add(itemList.get(i).getOtherId());
            List<VOUserBaseInfo> userInfoList = _getUserBaseInfoList(userIdList, true, false);
            for (int i = 0; i < userInfoList.size(); i++) {
                VOUserBaseInfo user = userInfoList.get(i);
                // There is no break in this loop, so every item on the page for the same other
                // user receives the copied values.
                for (int j = 0; j < itemList.size(); j++) {
                    VOMakeFriendInfo info = itemList.get(j);
                    if (user.userId == info.getOtherId()) {
                        info.getOtherUserInfo().userRemarkname = user.userRemarkname;
                        info.getOtherUserInfo().avatarUrl = user.avatarUrl;
                    }
                }
            }
        }
        return itemList;
    }

    public List<VOMakeFriendInfo> getOtherApplyFriendPageList(long currentItemTime, int pageSize, Boolean asc) {
        String order = " ORDER BY " + COLUMN_OPER_TIME + (asc ? " ASC " : " DESC ");
        String sql = COLUMN_TOID + "=?";
        // The owner id is the first parameter in both branches because touserid=? is the first
        // placeholder; for example, owner 42, time 1000, page 20 and descending bind [42, 1000,
        // 20] to "touserid=? AND opertime<?" followed by "LIMIT ?".
        String[] sqlParam = new String[]{_ownerID + "", String.valueOf(pageSize)};
        if (currentItemTime > 0) {
            sql += " AND " + COLUMN_OPER_TIME + (asc ? ">?" : "<?");
            sqlParam = new String[]{_ownerID + "", String.valueOf(currentItemTime), String.valueOf(pageSize)};
        }
        order += " LIMIT ? ";
        List<VOMakeFriendInfo> itemList = ownerGetList(sql, sqlParam, order);
        // Remarks are looked up by sender id, and only userRemarkname is copied, onto
        // fromUserInfo.
        if (itemList.size() > 0) {
            List<Integer> userIdList = new ArrayList<Integer>();
            for (int i = 0; i < itemList.size(); i++)
                userIdList.add(itemList.get(i).fromUserId());
            List<VOUserRemark> userRemarkList = _getUserRemarkList(userIdList);
            for (int i = 0; i < userRemarkList.size(); i++) {
                VOUserRemark user = userRemarkList.get(i);
                for (int j = 0; j < itemList.size(); j++) {
                    VOMakeFriendInfo info = itemList.get(j);
                    if (user.remarkUserId == info.fromUserId()) {
                        info.fromUserInfo.userRemarkname = user.userRemarkname;
                        // The break stops at the first item from that sender, so later items from
                        // the same sender on this page keep their stored remark name.
                        break;
                    }
                }
            }
        }
        return itemList;
    }

    //获取好友请求节点数量
    public int getMakeFriendCount() {
        int nCount = 0;
        // Loads every row addressed to the owner and counts in Java, because isReq() is decided on
        // the decoded object rather than on a column.
        List<VOMakeFriendInfo> ds = ownerGetList("touserid=?", new String[]{_ownerID + ""},
                null);
        for (int index = 0; index < ds.size(); index++) {
            VOMakeFriendInfo info = ds.get(index);
            if (info.isReq())
                nCount++;
        }
        return nCount;
    }

    //获取未读好友请求数量
    public int getMakeFriendNoReadCount() {
        // Counts rows addressed to the owner whose isRead column is 0; that is the column
        // updateItemNoRead leaves unchanged.
        return getCount("touserid=? AND " + COLUMN_IS_READ + "=?", new String[]{_ownerID + "", "0"});
    }
}
