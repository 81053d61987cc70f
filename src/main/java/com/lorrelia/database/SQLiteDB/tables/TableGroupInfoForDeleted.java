/*
 * Stores group records for this owner as JSON rows keyed by group id, with the group owner's id in
 * its own column so it can be filtered on. Writes go through getContentValues and reads through
 * getQuery, and the inherited owner* helpers run the SQL. The list and search methods load every
 * stored group, then fetch each group's members from DBInstance. They use those members to overlay
 * the current owner's group remark name or to match a search key against member names and
 * accounts. checkIsExitSameGroup looks for a group owned by the current owner whose stored members
 * all fall inside a given id set.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableGroupInfoForDeleted extends TableBase {

	public static final String TABLE_NAME = "IMgroupinfofordeleted";
	public static final String COLUMN_GROUPID = "groupid";
	public static final String COLUMN_CONTENT = "content";
	public static final String COLUMN_GROUP_OWNER_ID = "group_owner_id";
	
	/**
	 * Both SQL strings are built on first request and cached in static fields, so every instance
	 * shares them.
	 */
	private static String mSQLCreateWeiboInfoTable = null;
	private static String mSQLDeleteWeiboInfoTable = null;
	
	public static HashMap<String,String> getSqlHashMap()
	{
		HashMap<String,String> hashMap = getBaseSqlHashMap();
		hashMap.put(COLUMN_GROUPID, "text");
		hashMap.put(COLUMN_CONTENT, "text");
		hashMap.put(COLUMN_GROUP_OWNER_ID, "integer");
		return hashMap;
	}

	public static String getCreateTableSQLString()
	{
		if(mSQLCreateWeiboInfoTable == null)
		{
			// The primary key is built by getMainKey from the groupid column alone, so each group
			// id has one row.
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[]{COLUMN_GROUPID}));
		}
		return mSQLCreateWeiboInfoTable;
	}

	public static String getDeleteTableSQLString()
	{
		if(mSQLDeleteWeiboInfoTable == null)
		{
			mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteWeiboInfoTable;
	}
	
		

	public TableGroupInfoForDeleted(SQLiteDatabase db,int ownerID) {
		super(db,ownerID);
		tableName = TABLE_NAME;
		
	}
	
	protected ContentValues getContentValues(Object value)
	{
		// Starts from the base values given by getContentValuesDefalut and adds this table's three
		// columns.
		ContentValues vs = getContentValuesDefalut(null);
		VOGroupInfo groupInfo = (VOGroupInfo)value;
		vs.put(COLUMN_GROUPID, groupInfo.groupId);
		vs.put(COLUMN_CONTENT, groupInfo.toJsonString());
		vs.put(COLUMN_GROUP_OWNER_ID, groupInfo.groupOwnerId);
		return vs;
	}
	
	protected Object getQuery(Cursor cursor)
	{
		VOGroupInfo ret = new VOGroupInfo();
		
		// Only the content column is read, so every field the caller needs must survive the JSON
		// round trip; the groupid and owner columns are for filtering only.
		String content = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
		ret.fromJsonString(content);

		return ret;
	}
	
	public Boolean existsItem(String groupId)
	{
		String sectionSelection = COLUMN_GROUPID+"=?";
		String[] selectionArgs = new String[]{groupId};
		return ownerExists(sectionSelection, selectionArgs);
	}
	
	public Boolean insertItem(VOGroupInfo info,Boolean checkExist)
	{
		// With checkExist true, an existing row is updated and the result is whether the update
		// touched any row. Otherwise the item goes straight to ownerInsertItem.
		if(checkExist && existsItem(info.groupId))return updateItem(info);
		return ownerInsertItem(info);
	}
	
	public Boolean updateItem(VOGroupInfo info)
	{
		ContentValues vs = getContentValues(info);
		String sectionSelection = COLUMN_GROUPID+"=?";
		String[] selectionArgs = new String[]{info.groupId};
		return ownerUpdate(vs,sectionSelection, selectionArgs)>0;
	}
	
	public Boolean deleteItem(String groupId)
	{
		String sectionSelection = COLUMN_GROUPID+"=?";
		String[] selectionArgs = new String[]{groupId};
		return ownerDelete(sectionSelection, selectionArgs)>0;
	}
	
	public VOGroupInfo getItem(String groupId)
	{
		String sectionSelection = COLUMN_GROUPID+"=?";
		String[] selectionArgs = new String[]{groupId};
		return (VOGroupInfo)ownerGetOne(sectionSelection, selectionArgs);
	}
	
	public int insertList(List<VOGroupInfo> list,Boolean checkExist)
	{
		int ret = 0;
		// A transaction is opened only for more than 10 items: 11 items run inside one
		// transaction, while 10 are written one by one.
		Boolean useTransaction= (list.size()>10);
		if(useTransaction)beginTransaction();
		for(int i=0;i<list.size();i++)
		{
			// The count covers items whose insert or update returned true, not the list size.
			if(insertItem(list.get(i),checkExist))ret++;
		}
		if(useTransaction)endTransaction();
		return ret;
	}
	
	public int deleteList(List<String> list)
	{
		int ret = 0;
		List<String> marks = new ArrayList<String>();
		List<String> ps = new ArrayList<String>();
		// Adds one placeholder per id. For ["a","b"] this gives "groupid IN(?,?)" with args
		// ["a","b"], and the method returns the deleted row count.
		for(int i=0;i<list.size();i++)
		{
			ps.add(list.get(i));
			marks.add("?");
		}
		String inPs[] = ps.toArray(new String[ps.size()]);
		String sectionSelection = COLUMN_GROUPID+" IN("+TextUtils.join(",", marks)+")";
		ret = ownerDelete(sectionSelection, inPs);
		return ret ;
	}
	
		
	/**
	 * For each group, any member that is the current owner and has a non-empty groupRemarkname
	 * replaces groupName on the returned object only. Nothing is written back, and the loop does
	 * not stop, so a later matching member overwrites an earlier one.
	 */
	public List<VOGroupInfo> getAllGroupInfoAndRemarkList(){
		
		List<VOGroupInfo> infos = ownerGetAllObject();
		if(infos !=null)
		{
			for(int i = 0;i < infos.size();i++)
			{
				VOGroupInfo info = infos.get(i);
				List<VOGroupMemInfo> members = DBInstance.getInstance().getGroupMemberList(info.groupId);
				if(members != null){
					for(int j=0;j<members.size();j++){
						VOGroupMemInfo memberInfo = members.get(j);
						if(memberInfo.userID() == _ownerID && !TextUtils.isEmpty(memberInfo.memSetInfo.groupRemarkname)){
							info.groupName = memberInfo.memSetInfo.groupRemarkname;
						}
					}
				}
			}
		}
		return infos;			
	}
	
	
	public List<VOGroupInfo> getAllGroupInfoList(){
		
		return ownerGetAllObject();
	}
	
	/**
	 * Builds at most one bean per group, either from a group-name match or from the first member
	 * whose remark names or account match. Each bean gets a title, the content that matched and a
	 * prefix string.
	 */
	public List<GroupInfoSearchBean> searchGroupsByKey(STKeyBean searchKey){
		
		List<VOGroupInfo> groups = getAllGroupInfoList();
		List<GroupInfoSearchBean> beans = new ArrayList<GroupInfoSearchBean>();
		
		if(groups != null){
			
			for(int i=0;i<groups.size();i++){
				GroupInfoSearchBean bean = null;
				VOGroupInfo groundInfo = groups.get(i);
				if(searchKey.beContains(groundInfo.groupName)){
					bean = new GroupInfoSearchBean(groundInfo);
				}
				List<VOGroupMemInfo> members = DBInstance.getInstance().getGroupMemberList(groundInfo.groupId);
				if(members != null){
					
					for(int j=0; j< members.size();j++){
						
						VOGroupMemInfo memberInfo = members.get(j);
						
						//群成员昵称
						if(memberInfo.userID() == _ownerID && !TextUtils.isEmpty(memberInfo.memSetInfo.groupRemarkname)){
							
							if(searchKey.beContains(memberInfo.memSetInfo.groupRemarkname)){
								if(bean == null){
									bean = new GroupInfoSearchBean(groundInfo);
								}
								bean.title = memberInfo.memSetInfo.groupRemarkname;
								bean.containsContent = groundInfo.groupName;
								bean.sPrefix = R.string.group_nick_name2;
								
							} else if(bean !=  null) {
								
								bean.title = memberInfo.memSetInfo.groupRemarkname;
								bean.containsContent = groundInfo.groupName;
								bean.sPrefix = R.string.group_nick_name2;
								
							}
							
						}
						
						// The account is only searched for members that checkIsFriend accepts.
						// Each such check opens a friends table.
						boolean remarkname_1 = searchKey.beContains(memberInfo.userRemarkname);
						boolean remarkname_2 = searchKey.beContains(
								memberInfo.memBaseInfo.memRemarkname);
						boolean isContainsAcc = false;

                        if(checkIsFriend(memberInfo.userID()))
                        {
							isContainsAcc = searchKey.beContains(memberInfo.userAcc);
                        }
						
						// A member match resets the title and prefix to the group-member form,
						// overriding any remark-name fields set above. The break below means only
						// the first matching member is reported.
						if(remarkname_2 || remarkname_1 || isContainsAcc)
						{
							if(bean == null) bean = new GroupInfoSearchBean(groundInfo);
							bean.title = groundInfo.groupName;
							bean.sPrefix = R.string.search_group_contain_member_groupname;
							
							if(remarkname_1)
							{
								bean.containsContent = memberInfo.userRemarkname;
								break;
							}
							else 
							if(isContainsAcc)
							{
								// Example: remark "Ann" and account "ann01", matched by account
								// only, gives "Ann(ann01)". If both remark names are empty,
								// containsContent keeps its earlier value.
								if(!TextUtils.isEmpty(memberInfo.userRemarkname)){
									bean.containsContent = memberInfo.userRemarkname + "("+memberInfo.userAcc +")";
								} else if(!TextUtils.isEmpty(memberInfo.memBaseInfo.memRemarkname)){
									bean.containsContent = memberInfo.memBaseInfo.memRemarkname + "("+memberInfo.userAcc +")";
								}
							}
							
							// A memRemarkname match overrides the account text: "Ann(Bo)" when a
							// user remark exists, otherwise just "Bo".
							if(remarkname_2) {
								
								if(!TextUtils.isEmpty(memberInfo.userRemarkname))
								{
									bean.containsContent = memberInfo.userRemarkname+"("+memberInfo.memBaseInfo.memRemarkname+")";
								} else {
									bean.containsContent = memberInfo.memBaseInfo.memRemarkname;
								}
								
							}
							break;
						}
					}
				}

				// Groups that matched neither by name nor by any member are left out.
				if(bean != null ){
					bean.searchKey = searchKey;
					beans.add(bean);
				}

			}
		}
		return beans;
	}


    /**
     * Uses DBHelper's readable database and the owner id from DBInstance, not this table's
     * _ownerID, and builds a new TableFriends on every call.
     */
    public boolean checkIsFriend(int userid)
    {
        SQLiteDatabase db = DBHelper.getInstance(null).getReadableDatabase();
        int ownerID = DBInstance.getInstance().getOwnerID();
        TableFriends table = new TableFriends(db, ownerID);
        return table.checkHasFriendsData(userid);
    }
	/**
	 * 查询当前用户创建的群组中是否存在成员与指定列表相同的群组
	 * @param memList 成员ID列表（会加入当前用户ID）
	 * @return 存在返回该群组，不存在返回null
	 */
	public VOGroupInfo checkIsExitSameGroup(List<Integer> memList){
		// Only groups whose group_owner_id equals this table's owner are candidates.
		String sectionSelection = COLUMN_GROUP_OWNER_ID +"=?";
		String[] selectionArgs = new String[]{String.valueOf(_ownerID)};
		
		List<VOGroupInfo> groupLists = ownerGetList(sectionSelection, selectionArgs, null);
		if(groupLists == null || groupLists.size() <= 0)return null;
		
		// Appends the owner's id to the caller's list, so that list is changed after the call.
		// Example: [5,7] with owner 3 becomes [5,7,3], size 3.
		memList.add(_ownerID);
		
		for(int index = 0; index < groupLists.size(); index++){
			VOGroupInfo group = groupLists.get(index);
			// A group is skipped unless its recorded member count equals the list size, owner
			// included.
			if(group.groupMemCount != memList.size())continue;
			
			List<VOGroupMemInfo> liMems = DBInstance.getInstance().getGroupMemberList(group.groupId);
			if(liMems == null)continue;
			int matchedCount = 0;
			for(int m = 0; m < liMems.size(); m++){
				if(memList.contains(liMems.get(m).userID())){
					matchedCount++;
				}
			}
			// Matches when every stored member id appears in memList. With memList [5,7,3] and
			// stored members {3,5,7}, matchedCount is 3 and the group is returned.
			if(matchedCount == liMems.size()){
				return group;
			}
		}
		return null;
	}
	
}
