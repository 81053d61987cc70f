/*
 * Persists groups as one JSON text per group id, with the group owner id in its own column, and
 * answers lookups and local search over them. Writes go through getContentValues, which serializes
 * the whole VOGroupInfo, and reads go through getQuery, which rebuilds it from that JSON alone.
 * The remark and search methods load every group, then fetch each group's member list from
 * DBInstance. The current owner's member row supplies the group remark name, and the other
 * members' remark names or accounts are matched against a key. checkIsExitSameGroup uses the same
 * member lists to find a group whose members equal a given id set.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.DBInstance;
import com.lorrelia.database.SQLiteDB.DBHelper;
import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.lorrelia.immos.R;
import com.lorrelia.immos.view.search.beans.GroupInfoSearchBean;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.melmetix.MiChat.vo.group.VOGroupInfo;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.sj.base_core.util.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 表接口实现类
 * 定义ContentValues到对象的映射
 */
public class TableGroupInfo extends TableBase {
	/**
	 * Cached SQL for this table, built on first use by the getters below.
	 */
	private static String mSQLCreateWeiboInfoTable = null;
	private static String mSQLDeleteWeiboInfoTable = null;

	static public final String TABLE_NAME = "IMgroupinfo";
	static public final String COLUMN_GROUPID = "groupid";
    static public final String COLUMN_GROUP_OWNER_ID = "group_owner_id";
	static public final String COLUMN_CONTENT = "content";

	/**
	 * Group id is the key, content holds the serialized group, and the owner id is stored as an
	 * integer.
	 */
	static public HashMap<String, String> getSqlHashMap() {
		HashMap<String, String> mapSql = getBaseSqlHashMap();

		mapSql.put(COLUMN_GROUPID, "text");
        mapSql.put(COLUMN_CONTENT, "text");
		mapSql.put(COLUMN_GROUP_OWNER_ID, "integer");

		return mapSql;
	}

	static public String getCreateTableSQLString() {
		if (mSQLCreateWeiboInfoTable == null) {
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(
					TABLE_NAME, getSqlHashMap(), getMainKey(new String[] { COLUMN_GROUPID }));
		}

		return mSQLCreateWeiboInfoTable;
	}

	static public String getDeleteTableSQLString() {
		if (mSQLDeleteWeiboInfoTable == null) {
			mSQLDeleteWeiboInfoTable = SqlHelper
					.formDeleteTableSqlString(TABLE_NAME);
		}

		return mSQLDeleteWeiboInfoTable;
	}

	public TableGroupInfo(SQLiteDatabase dbStore, int nDatabaseOwnerID) {
		super(dbStore, nDatabaseOwnerID);
		this.tableName = TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object valueObject) {
		ContentValues cvs = getContentValuesDefalut(null);

		VOGroupInfo item = (VOGroupInfo) valueObject;

		cvs.put(COLUMN_GROUPID, item.groupId);

		// The whole object goes into content; the id and owner columns duplicate two of its fields
		// so rows can be filtered on them.
		cvs.put(COLUMN_CONTENT, item.toJsonString());
        cvs.put(COLUMN_GROUP_OWNER_ID, item.groupOwnerId);

		return cvs;
	}

	@Override
	protected Object getQuery(Cursor c) {
		VOGroupInfo item = new VOGroupInfo();
		// Only the content column is read, so the returned object's state comes entirely from the
		// stored JSON.
		int colContent = c.getColumnIndex(COLUMN_CONTENT);

		String jsonString = c.getString(colContent);

		item.fromJsonString(jsonString);

		return item;
	}

    public Boolean existsItem(String groupId) {
        String whereClause = COLUMN_GROUPID + "=?";
        return ownerExists(whereClause, new String[] { groupId });
    }

	public Boolean insertItem(VOGroupInfo groupInfo, Boolean checkExists) {
        // When checkExists is false the lookup is skipped and isExist stays false, so the item is
        // always inserted; when true the call becomes an upsert by group id.
        Boolean isExist = checkExists;
        if(checkExists) { isExist = existsItem(groupInfo.groupId); }

		if (isExist) {
			return updateItem(groupInfo);
		} else {
			return ownerInsertItem(groupInfo);
		}
	}

	public Boolean updateItem(VOGroupInfo groupInfo) {
		String whereClause = COLUMN_GROUPID + "=?";

		ContentValues cv = getContentValues(groupInfo);
		int num = ownerUpdate(cv, whereClause,
				new String[] { groupInfo.groupId });

		return num > 0;
	}

	public Boolean deleteItem(String groupId) {
		String whereClause = COLUMN_GROUPID + "=?";
		int num = ownerDelete(whereClause, new String[] { groupId });

		return num > 0;
	}

	public VOGroupInfo getItem(String groupId) {
		String whereClause = COLUMN_GROUPID + "=?";
		VOGroupInfo groupInfo = (VOGroupInfo) ownerGetOne(whereClause,
				new String[] { groupId });

		return groupInfo;
	}

    public int insertList(List<VOGroupInfo> list, Boolean checkExists) {
        int count = 0;
        // The loop is wrapped in a transaction only for lists longer than 10. The count is the
        // number of items whose insert or update reported success; for example, 12 items with 11
        // successes give one transaction and a result of 11.
        Boolean transaction = list.size() > 10;
        if(transaction){ beginTransaction(); }

        for(int i=0;i<list.size();++i){
            Boolean ret = insertItem(list.get(i), checkExists);
            if(ret) { ++count;}
        }
        if(transaction){ endTransaction(); }

        return count;
    }

    public int deleteList(List<String> ids) {
        // One placeholder is added per id, so three ids give "groupid IN(?,?,?)" with the ids
        // bound in list order; the result is the number of rows deleted.
        List<String> args = new ArrayList<String>();
        List<String> p = new ArrayList<String>();
        for (int i = 0; i < ids.size();i++) {
            args.add(ids.get(i));
            p.add("?");
        }

        //WHERE groupid IN (?,?,...)
        String whereClause = TableGroupInfo.COLUMN_GROUPID + " IN(" + TextUtils.join(",", p) + ")";
        String[] sArgs = args.toArray(new String[args.size()]);
        int num = ownerDelete(whereClause, sArgs);

        return num;
    }

    /**
     * Returns every group with groupName replaced, in memory only, by the current owner's
     * non-empty group remark name; nothing is written back. A null result from the table is
     * returned as is, and groups with no member list keep their name.
     */
    public List<VOGroupInfo> getAllGroupInfoAndRemarkList() {
        List<VOGroupInfo> allGroupInfo = (List<VOGroupInfo>) ownerGetAllObject();
        if(allGroupInfo == null) {
            return allGroupInfo;
        }

        for (int i = 0; i < allGroupInfo.size(); i++) {
            VOGroupInfo  groupInfo =   allGroupInfo.get(i);
            List<VOGroupMemInfo> allGroupMemInfos  = DBInstance.getInstance().getGroupMemberList(groupInfo.groupId);
            if(allGroupMemInfos == null){
                continue;
            }
            for (int j = 0; j < allGroupMemInfos.size(); j++) {
                VOGroupMemInfo groupMemInfo = allGroupMemInfos.get(j);
                // The member row whose user id equals this table's owner id is the current user's
                // own entry, which carries the remark the user set for the group.
                if(groupMemInfo.userID() ==  _ownerID ) {
                    if(!TextUtils.isEmpty(groupMemInfo.memSetInfo.groupRemarkname)) {
                        groupInfo.groupName = groupMemInfo.memSetInfo.groupRemarkname;
                    }
                }
            }
        }
        return allGroupInfo;
    }

	public List<VOGroupInfo> getAllGroupInfoList(){
		return (List<VOGroupInfo>) ownerGetAllObject();
	}

	/**
	 * Builds one search bean per group that matches the key, by group name, by the owner's group
	 * remark, or by a member's remark names or account. Each step may overwrite the title, prefix
	 * or containsContent set by an earlier one. The start time is kept only to log elapsed
	 * milliseconds.
	 */
	public List<GroupInfoSearchBean> searchGroupsByKey(STKeyBean searchKey){
        long time = System.currentTimeMillis();
		List<VOGroupInfo> allGroupInfo = getAllGroupInfoList();
        L.i("searchGroupsByKey getAllGroupInfoList cast--->"+(System.currentTimeMillis() - time)+"   list.size-->"+(allGroupInfo == null ? 0 : allGroupInfo.size()));
        List<GroupInfoSearchBean> groupInfos = new ArrayList<GroupInfoSearchBean>();
		if((allGroupInfo == null) || allGroupInfo.isEmpty()){
            L.i("searchGroupsByKey return--->"+(System.currentTimeMillis() - time)+"   groupInfos.size-->"+groupInfos.size());
			return groupInfos;
		}
        // One builder is reused for every composed string and cleared before each use.
        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < allGroupInfo.size(); i++) {
			VOGroupInfo  groupInfo =   allGroupInfo.get(i);
            GroupInfoSearchBean groupInfoSearchBean = null;
            if(searchKey.beContains(groupInfo.groupName)){
                groupInfoSearchBean = new GroupInfoSearchBean(groupInfo);
            }

            List<VOGroupMemInfo> allGroupMemInfos  = DBInstance.getInstance().getGroupMemberList(groupInfo.groupId);

			if(allGroupMemInfos != null){
			for (int j = 0; j < allGroupMemInfos.size(); j++) {
				VOGroupMemInfo groupMemInfo = allGroupMemInfos.get(j);
                // For the owner's own row with a non-empty remark, the title becomes that remark
                // and the group name moves to containsContent. A remark matching the key creates
                // the bean, while a non-matching remark only relabels a bean the group name
                // already created.
                if(groupMemInfo.userID() ==  _ownerID ) {
                    if(!TextUtils.isEmpty(groupMemInfo.memSetInfo.groupRemarkname)) {
                        if(searchKey.beContains(groupMemInfo.memSetInfo.groupRemarkname)){
                            if(groupInfoSearchBean == null){
                                groupInfoSearchBean = new GroupInfoSearchBean(groupInfo);
                            }
                            groupInfoSearchBean.title = groupMemInfo.memSetInfo.groupRemarkname;
                            groupInfoSearchBean.containsContent = groupInfo.groupName;
                            groupInfoSearchBean.sPrefix = R.string.group_nick_name2;
                        } else {
                            if(groupInfoSearchBean != null) {
                                groupInfoSearchBean.title = groupMemInfo.memSetInfo.groupRemarkname;
                                groupInfoSearchBean.containsContent = groupInfo.groupName;
                                groupInfoSearchBean.sPrefix = R.string.group_nick_name2;
                            }
                        }
                    }
                }

                boolean containRemarkName = searchKey.beContains(groupMemInfo.userRemarkname);
                boolean containMemRemarkName = searchKey.beContains(groupMemInfo.memBaseInfo.memRemarkname);
                boolean containUserAcc = false;
                // Accounts are searched only for members who are friends; this check runs a
                // friends-table lookup for each member.
                if(checkIsFriend(groupMemInfo.userID())){
                    containUserAcc = searchKey.beContains(groupMemInfo.userAcc);
                }

				if(containMemRemarkName || containRemarkName || containUserAcc){
                    if(groupInfoSearchBean == null){
                        groupInfoSearchBean =  new GroupInfoSearchBean(groupInfo);
                    }
                    // A member match sets the title back to the group name, replacing any remark
                    // title set above.
                    groupInfoSearchBean.title = groupInfo.groupName;
                    groupInfoSearchBean.sPrefix = R.string.search_group_contain_member_groupname;
                    // A user remark match takes precedence: containsContent is that remark and the
                    // member scan stops at once.
                    if(containRemarkName){
                        groupInfoSearchBean.containsContent = groupMemInfo.userRemarkname;
                        break;
                    }

                    // An account match shows a remark with the account in brackets, preferring the
                    // user remark and then the member remark; for example, remark R and account A
                    // give "R(A)". When both remarks are empty, containsContent is left unchanged.
                    if(containUserAcc){
                        if(!TextUtils.isEmpty(groupMemInfo.userRemarkname)){
                            if(stringBuilder.length() > 0) {
                                stringBuilder.delete(0, stringBuilder.length());
                            }
                            groupInfoSearchBean.containsContent = stringBuilder.append(groupMemInfo.userRemarkname).append("(").append(groupMemInfo.userAcc).append(")").toString();
                        }else if(!TextUtils.isEmpty(groupMemInfo.memBaseInfo.memRemarkname)){
                            if(stringBuilder.length() > 0) {
                                stringBuilder.delete(0, stringBuilder.length());
                            }
                            groupInfoSearchBean.containsContent = stringBuilder.append(groupMemInfo.memBaseInfo.memRemarkname).append("(").append(groupMemInfo.userAcc).append(")").toString();
                        }
                    }

                    // This runs after the account branch, so when both match, the member remark
                    // text replaces the account text: "userRemark(memRemark)", or the member
                    // remark alone when the user has no remark.
                    if(containMemRemarkName) {
                        if(!TextUtils.isEmpty(groupMemInfo.userRemarkname)) {
                            if(stringBuilder.length() > 0) {
                                stringBuilder.delete(0, stringBuilder.length());
                            }
                            groupInfoSearchBean.containsContent = stringBuilder.append(groupMemInfo.userRemarkname).append("(").append(groupMemInfo.memBaseInfo.memRemarkname).append(")").toString();
                        }else{
                            groupInfoSearchBean.containsContent = groupMemInfo.memBaseInfo.memRemarkname;
                        }
                    }

					// Only the first matching member is used; later members, including the owner's
					// own row if it comes after, are not examined.
					break;
				}

			}
			}
			
			// A group is added only if some step created a bean for it.
			if(groupInfoSearchBean != null) {
                groupInfoSearchBean.searchKey = searchKey;
                groupInfos.add(groupInfoSearchBean);
            }
		}
        L.i("searchGroupsByKey return--->"+(System.currentTimeMillis() - time)+"   groupInfos.size-->"+groupInfos.size());
		return groupInfos;
	}

    public boolean checkIsFriend(int userId){
        // The friends lookup uses a readable database from DBHelper and the owner id from
        // DBInstance, not this table's handle and _ownerID.
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        int ownerID = DBInstance.getInstance().getOwnerID();
        TableFriends friends = new TableFriends(db, ownerID);
        return friends.checkHasFriendsData(userId);
    }

    //判断传入的参数在所有群中是否存在完全相等的群 存在则返回VOGroupInfo 不存在返回null
    public  VOGroupInfo checkIsExitSameGroup(List<Integer> memids){
        int ownerId = _ownerID;
        String ownerIdStr = String.valueOf(ownerId);
        List<VOGroupInfo> allGroupInfos = getAllGroupInfoList();
        if((allGroupInfos != null) && (allGroupInfos.size() > 0)){
            memids.add(_ownerID);//如果群中有自己
            for (int i = 0; i < allGroupInfos.size(); i++) {
                VOGroupInfo groupInfo = allGroupInfos.get(i);
                if(groupInfo.groupMemCount != memids.size()){
                    continue;
                }

                List<VOGroupMemInfo> groupMemInfos = DBInstance.getInstance().getGroupMemberList(groupInfo.groupId);
                if(groupMemInfos == null){continue;}

                int j = 0;
                for (j = 0; j < groupMemInfos.size(); j++) {
                   VOGroupMemInfo groupMemInfo = groupMemInfos.get(j);
                    if(!memids.contains(groupMemInfo.userID())){
                        break;
                    }
                }

                // j reaches the end only when no stored member was missing from the list; an empty
                // member list also reaches it.
                if(j == groupMemInfos.size()){
                    return groupInfo;
                }
            }

        }
        return null;
    }

}
