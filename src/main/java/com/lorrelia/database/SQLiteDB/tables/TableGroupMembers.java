/*
 * Stores one row per group member, keyed by group id plus member id, with the member's full data
 * as JSON. Reads rebuild VOGroupMemInfo from that JSON. getItem and both getGroupMembers methods
 * then overlay account, avatar, remark and a fallback nickname taken from the user base info that
 * TableBase looks up. Batch methods build an IN clause with one placeholder per id and bind the
 * group id first. updateGroupList reads the matching members, changes their level and writes each
 * one back inside a transaction.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.group.VOGroupMemInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableGroupMembers extends TableBase {

	public static final String TABLE_NAME = "IMgroupmembers";
	public static final String COLUMN_GROUPID = "groupid";
	public static final String COLUMN_MEMBERID = "memberid";
	public static final String COLUMN_CONTENT = "content";
	
	
	/**
	 * These index statements are only declared here; whatever creates the table must run them.
	 */
	public static final String[] CREATE_INDEXES = {
		"CREATE INDEX IF NOT EXISTS groupid_memberid_index ON "+TABLE_NAME+" (groupid, memberid);"
	};
	
	private static String mSQLCreateWeiboInfoTable = null;
	private static String mSQLDeleteWeiboInfoTable = null;
	
	
	public static HashMap<String,String> getSqlHashMap()
	{
		HashMap<String,String> hashMap = getBaseSqlHashMap();
		hashMap.put(COLUMN_GROUPID, "text");
		hashMap.put(COLUMN_MEMBERID, "text");		
		hashMap.put(COLUMN_CONTENT, "text");
		return hashMap;
	}

	public static String getCreateTableSQLString()
	{
		if(mSQLCreateWeiboInfoTable == null)
		{
			// The key covers both groupid and memberid, so a member can appear in many groups but
			// only once per group.
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[]{COLUMN_GROUPID,COLUMN_MEMBERID}));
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

	public TableGroupMembers(SQLiteDatabase db,
			int ownerID) {
		super(db,ownerID);
		tableName = TABLE_NAME;
	
	}
	
	/**
	 * Writes the group id, the member's int id and the JSON form; the selections below bind that
	 * id through String.valueOf.
	 */
	protected ContentValues getContentValues(Object value)
	{
		ContentValues vs = getContentValuesDefalut(null);
		VOGroupMemInfo group = (VOGroupMemInfo)value;
		vs.put(COLUMN_GROUPID, group.groupID());
		vs.put(COLUMN_MEMBERID, group.userID());
		vs.put(COLUMN_CONTENT, group.toJsonString());
		return vs;
	}
	
	protected Object getQuery(Cursor cursor)
	{
		VOGroupMemInfo ret = new VOGroupMemInfo();		
		String content = cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
		ret.fromJsonString(content);
		return ret;
	}
	
	/**
	 * Matches a single member row: groupid=? AND memberid=? with args [groupId, id as text].
	 */
	protected Boolean existsItem(String groupId,int groupMemId)
	{
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+"=?";
		String[] selectionArgs = new String[]{groupId,String.valueOf(groupMemId)};
		return ownerExists(sectionSelection, selectionArgs);
	}
	
	public Boolean insertItem(VOGroupMemInfo info,Boolean checkExist)
	{
		// With checkExist true, an existing row is updated; otherwise a plain insert through
		// ownerInsertItem.
		if(checkExist && existsItem(info.groupID(), info.userID()))return updateItem(info);
		return ownerInsertItem(info);
	}
	
	public Boolean updateItem(VOGroupMemInfo info)
	{
		ContentValues vs = getContentValues(info);
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+"=?";
		String[] selectionArgs = new String[]{info.groupID(),String.valueOf(info.userID())};
		return ownerUpdate(vs,sectionSelection, selectionArgs)>0;
	}
	
	public Boolean deleteItem(String groupId,int groupMemId)
	{
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+"=?";
		String[] selectionArgs = new String[]{groupId,String.valueOf(groupMemId)};
		return ownerDelete(sectionSelection, selectionArgs)>0;
	}
	
	public VOGroupMemInfo getItem(String groupId,int groupMemId)
	{
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+"=?";
		String[] selectionArgs = new String[]{groupId,String.valueOf(groupMemId)};
		VOGroupMemInfo info = (VOGroupMemInfo)ownerGetOne(sectionSelection, selectionArgs);
		if(info != null){
			// User data is fetched only when the member row exists, and copied only when a user is
			// found.
			VOUserBaseInfo userInfo = _getUserBaseInfo(groupMemId,true,false);
			if(userInfo != null)copyUserToMember(info,userInfo);
		}
		return info;
	}

	/**
	 * Account, avatar and user remark are always overwritten. memRemarkname falls back to the
	 * user's nickname only when it is empty, so a group-specific remark wins.
	 */
	private void copyUserToMember(VOGroupMemInfo memberInfo,
			VOUserBaseInfo userInfo) {
		memberInfo.userAcc = userInfo.userAcc;
		memberInfo.avatarUrl = userInfo.avatarUrl;
		memberInfo.userRemarkname = userInfo.userRemarkname;
		
		if(TextUtils.isEmpty(memberInfo.memBaseInfo.memRemarkname)){
			memberInfo.memBaseInfo.memRemarkname = userInfo.userNickname;
		}
	}

	/**
	 * An empty list is skipped, so no user lookup is made with no ids. Otherwise all ids go into
	 * one batch lookup. Members with no matching user keep their JSON values.
	 */
	private void updateMemberListFromInfo(List<VOGroupMemInfo> ret){
		if(ret.size() >0){
			List<Integer> uids = new ArrayList(); 
			for(int i=0;i<ret.size();i++)uids.add(ret.get(i).userID());
			List<VOUserBaseInfo> users = _getUserBaseInfoList(uids,true,false);
			for(int i=0;i<ret.size();i++){
				VOGroupMemInfo member = ret.get(i);
				
				for(int j=0;j<users.size();j++){
					VOUserBaseInfo userInfo = users.get(j);
					if(userInfo.userId == member.userID())
					{
						copyUserToMember(member,userInfo);
						break;
					}
				}				
			}
		}
	}
	public List<VOGroupMemInfo> getGroupMembers(String groupId)
	{
		String sectionSelection = COLUMN_GROUPID+"=?";
		String[] selectionArgs = new String[]{groupId};
		List<VOGroupMemInfo> ret = ownerGetList(sectionSelection, selectionArgs, null);
		updateMemberListFromInfo(ret);
		
		// Sorting uses VOGroupMemInfo's own ordering and runs after the overlay.
		Collections.sort(ret);
		
		return ret;
	}
	
	
	public List<VOGroupMemInfo> getGroupMembers(String groupId,List<Integer> memlist)
	{
		List<String> marks = new ArrayList<String>();
		// Slot 0 holds the group id and the rest hold the member ids. For "g1" and [4,9] this
		// gives "groupid=? AND memberid IN(?,?)" with args ["g1","4","9"].
		String[] selectionArgs = new String[1+memlist.size()];
		selectionArgs[0] = groupId;
		int index = 1;
		for(int i=0;i<memlist.size();i++)
		{
			marks.add("?");
			String p = String.valueOf(memlist.get(i));
			selectionArgs[index++] = p;
		}
		
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+" IN("+TextUtils.join(",", marks)+")";
		List<VOGroupMemInfo> ret = ownerGetList(sectionSelection, selectionArgs, null);
		updateMemberListFromInfo(ret);
		return ret;
	}
	
	/**
	 * Runs the same query as getGroupMembers with a member list, but skips both the user overlay
	 * and sorting, so the stored JSON is returned as is.
	 */
	public List<VOGroupMemInfo> getOriginalGroupMembersNoUser(String groupId,List<Integer> memlist)
	{
		List<String> marks = new ArrayList<String>();
		String[] selectionArgs = new String[1+memlist.size()];
		selectionArgs[0] = groupId;
		int index = 1;
		for(int i=0;i<memlist.size();i++)
		{
			marks.add("?");
			String p = String.valueOf(memlist.get(i));
			selectionArgs[index++] = p;
		}
		
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+" IN("+TextUtils.join(",", marks)+")";
		return ownerGetList(sectionSelection, selectionArgs, null);
	}
	
	
	
	
	public int insertList(List<VOGroupMemInfo> list,Boolean checkExist)
	{
		int ret = 0;
		// Transactions start only above 10 items; the return value counts items whose insert or
		// update returned true.
		Boolean useTransaction= (list.size()>10);
		if(useTransaction)beginTransaction();
		for(int i=0;i<list.size();i++)
		{
			if(insertItem(list.get(i),checkExist))ret++;
		}
		if(useTransaction)endTransaction();
		return ret;
	}
	
	
	public void updateGroupList(String groupId,List<Integer> members,int new_memlevel)
	{
		List<String> marks = new ArrayList<String>();
		List<String> ps = new ArrayList<String>();
		for(int i=0;i<members.size();i++)
		{
			ps.add(""+String.valueOf(members.get(i)));
			marks.add("?");
		}
		// The group id must be inserted at index 0 to line up with the first placeholder, ahead of
		// the member ids.
		ps.add(0,groupId);
		String inPs[] = ps.toArray(new String[ps.size()]);
		
		// The read and all write-backs run in one transaction.
		beginTransaction();
		String sectionSelection = COLUMN_GROUPID+" =? AND " +COLUMN_MEMBERID+" IN("+TextUtils.join(",", marks)+")";
		List<VOGroupMemInfo> ret = ownerGetList(sectionSelection, inPs, null);
		
		for(int i=0;i<ret.size();i++){
			VOGroupMemInfo memberInfo = ret.get(i);
			memberInfo.memBaseInfo.memLevel = new_memlevel;
			
			String sectionSelection1 = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+"=?";
			// Keys the write-back on memBaseInfo.userId, and ownerUpdateOrInsert writes the full
			// JSON with the new level.
			String[] selectionArgs = new String[]{groupId,String.valueOf(memberInfo.memBaseInfo.userId)};
			
			ContentValues vs = getContentValues(memberInfo);
			ownerUpdateOrInsert(vs, sectionSelection1, selectionArgs);	
		}
		
		endTransaction();
	} 
	/**
	 * Deletes every member row of each listed group in one IN query and returns the deleted row
	 * count.
	 */
	public int deleteGroupList(List<String> grouplist)
	{
		int ret = 0;
		List<String> marks = new ArrayList<String>();
		List<String> ps = new ArrayList<String>();
		for(int i=0;i<grouplist.size();i++)
		{
			ps.add(grouplist.get(i));
			marks.add("?");
		}
		String inPs[] = ps.toArray(new String[ps.size()]);
		String sectionSelection = COLUMN_GROUPID+" IN("+TextUtils.join(",", marks)+")";
		ret = ownerDelete(sectionSelection, inPs);
		return ret ;
	}
	/**
	 * Removes all member rows of one group and reports whether any were deleted.
	 */
	public Boolean deleteGroup(String groupId)
	{
		String sectionSelection = COLUMN_GROUPID+"=?";
		String[] selectionArgs = new String[]{groupId};
		return ownerDelete(sectionSelection, selectionArgs)>0;
	}
	/**
	 * Deletes only the listed members of one group; the args follow the same layout as
	 * getGroupMembers, with the group id first.
	 */
	public int deleteMemberList(String groupId,List<Integer> members)
	{
		int ret = 0;
		List<String> marks = new ArrayList<String>();
		String[] selectionArgs = new String[1+members.size()];
		selectionArgs[0] = groupId;
		int index = 1;
		for(int i=0;i<members.size();i++)
		{
			marks.add("?");
			String p = String.valueOf(members.get(i));
			selectionArgs[index++] = p;
		}
		String sectionSelection = COLUMN_GROUPID+"=? AND "+COLUMN_MEMBERID+" IN("+TextUtils.join(",", marks)+")";
		ret = ownerDelete(sectionSelection, selectionArgs);
		return ret ;
	}
}
