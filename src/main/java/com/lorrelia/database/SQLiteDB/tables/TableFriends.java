/*
 * Stores VOFriendUserInfo objects in the IMfriends table keyed by user id, with the friend record
 * kept as JSON in content. getQuery rebuilds a friend from that JSON. getItem, getList and
 * getAllFriendUserList then overlay base user info fetched through the inherited _getUserBaseInfo
 * helpers, matching entries by user id. getAllFriendUserList can skip entries matching _ownerID
 * and blacklisted users. searchFriendUserListByKey builds on it, passing the remaining ids to
 * _searchUserBaseInfoList.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.lorrelia.immos.view.search.beans.STKeyBean;
import com.lorrelia.immos.view.search.beans.UserSearchBean;
import com.melmetix.MiChat.vo.friend.VOFriendUserInfo;
import com.melmetix.MiChat.vo.userinfo.VOUserBaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableFriends extends TableBase {
	
	public static final String TABLE_NAME = "IMfriends";
	public static final String COLUMN_CONTENT = "content";
	/**
	 * getSqlHashMap does not add this column; getQuery reads it only when the cursor happens to
	 * contain it.
	 */
	public static final String COLUMN_USERBASE = "contentuserbase";
	public static final String COLUMN_USERID = "userid";
	
	private static String mSQLCreateWeiboInfoTable = null;
	private static String mSQLDeleteWeiboInfoTable = null;
	
	public static HashMap<String, String> getSqlHashMap()
	{
		HashMap<String, String> userHashMap = getBaseSqlHashMap();
		// userid is the table key and is also written as its own column; the friend's other
		// details live only in the content JSON.
		userHashMap.put(COLUMN_USERID, "integer");				
		userHashMap.put(COLUMN_CONTENT, "text");

		return userHashMap;
	}
	
	public static String getCreateTableSQLString(){
		if(null == mSQLCreateWeiboInfoTable){
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME,
					getSqlHashMap(), getMainKey(new String[] { COLUMN_USERID }));
		}
		return mSQLCreateWeiboInfoTable;
	} 
	
	public static String getDeleteTableSQLString(){
		if(null == mSQLDeleteWeiboInfoTable){
			mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		
		return mSQLDeleteWeiboInfoTable;
	}
	
	public TableFriends(SQLiteDatabase database, int mod) {
		super(database,mod);
		tableName=TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object VO) {		
		
		ContentValues cv = getContentValuesDefalut(null);
		VOFriendUserInfo info = (VOFriendUserInfo) VO;
		cv.put(COLUMN_USERID, info.userId());
		cv.put(COLUMN_CONTENT, info.toJsonString());
		return cv;
	}

	@Override
	protected Object getQuery(Cursor c) {
	
		VOFriendUserInfo info = new VOFriendUserInfo();
		int contentIdx = c.getColumnIndex(COLUMN_CONTENT);
		// getColumnIndex returns -1 when the column is absent, and the guard below then skips the
		// base info JSON.
		int userBaseIdx = c.getColumnIndex(COLUMN_USERBASE);
		
		String friendJson = c.getString(contentIdx);
		info.fromJsonString(friendJson);
		if(userBaseIdx >= 0){
		    String userBaseJson = c.getString(userBaseIdx);
		    info.userBaseInfo.fromJsonString(userBaseJson);
		}
		return info;
	}

	public Boolean existsItem(int userId) {

		return ownerExists(TableFriends.COLUMN_USERID+"=?",
				new String[] { String.valueOf(userId) });
	}

	public Boolean insertItem(VOFriendUserInfo i, Boolean isRep) {
		// With isRep true and an existing row for this user id the row is updated; otherwise a
		// plain insert is tried.
		if (isRep && existsItem(i.userId())) {
			return updateItem(i);
		} else {
			return ownerInsertItem(i);
		}
	}
	
	/**
	 * Same check as existsItem: true when a friend row exists for userid.
	 */
	public boolean checkHasFriendsData(int userid) {
		return existsItem(userid);
	}

	public Boolean updateItem(VOFriendUserInfo i) {
		return ownerUpdate(getContentValues(i), TableFriends.COLUMN_USERID + "=?",
				new String[] { String.valueOf(i.userId()) }) > 0;
	}

	public Boolean deleteItem(int userId) {
		return ownerDelete(TableFriends.COLUMN_USERID + "=?",
				new String[] { String.valueOf(userId) }) > 0;
	}

	public VOFriendUserInfo getItem(int userId) {
		VOFriendUserInfo friendUserInfo = (VOFriendUserInfo)ownerGetOne(TableFriends.COLUMN_USERID + "=?",
				new String[] { String.valueOf(userId) });
		// A found row gets its userBaseInfo overwritten by the fetched base info; if that fetch
		// returns null, it keeps what getQuery parsed.
		if(null != friendUserInfo){
			VOUserBaseInfo userBase = _getUserBaseInfo(userId, true, true);
			if(null != userBase){
				friendUserInfo.userBaseInfo.Clone(userBase);
			}
		}
		return friendUserInfo;
	}

	public int insertList(List<VOFriendUserInfo> l, Boolean isRep) {
		int result = 0;
		// More than 10 items share one transaction; the result counts only items reported as
		// stored.
		boolean isUseTransaction = l.size() > 10;
		if (isUseTransaction)
			beginTransaction();
		for (int i = 0; i < l.size(); i++) {
			VOFriendUserInfo o = l.get(i);
			if (insertItem(o, isRep))
				result++;
		}
		if (isUseTransaction)
			endTransaction();
		return result;
	}
	
	
	public List<VOFriendUserInfo> getList(List<Integer> userIds) {

		List<String> msgIdSql=new ArrayList<String>();
		List<String> tmp=new ArrayList<String>();
		for (int i = 0; i < userIds.size(); i++) {
			tmp.add(String.valueOf(userIds.get(i)));
			msgIdSql.add("?");
		}

		String[] whereArguments = tmp.toArray(new String[tmp.size()]);
		List<VOFriendUserInfo> list = (List<VOFriendUserInfo>)ownerGetList(
				COLUMN_USERID + " IN(" + TextUtils.join(",", msgIdSql) + ")",
				whereArguments, null);
		// Base info is fetched once for the whole id list and matched to each friend by user id
		// with a linear scan; friends with no match keep the userBaseInfo they had after getQuery,
		// and an empty result skips the fetch.
		if(list.size() > 0){
			List<VOUserBaseInfo> userBaseInfoList = _getUserBaseInfoList(userIds, true, true);
			for (int i = 0; i < list.size(); i++) {
				VOFriendUserInfo friendUserInfo = list.get(i);
				for(int j = 0; j < userBaseInfoList.size(); j++){
					VOUserBaseInfo userBaseInfo = userBaseInfoList.get(j);
					if(userBaseInfo.userId == friendUserInfo.userId()){
						friendUserInfo.userBaseInfo.Clone(userBaseInfo);
						break;
					}
				}
			}
		}
		return list;
	}
	
	public int deleteList(List<Integer> userIds){
		List<String> msgIdSql=new ArrayList<String>();
		List<String> tmp=new ArrayList<String>();
		for (int i = 0; i < userIds.size(); i++) {
			tmp.add(String.valueOf(userIds.get(i)));
			msgIdSql.add("?");
		}

		String[] whereArguments = tmp.toArray(new String[tmp.size()]);
		// Returns ownerDelete's result as is, whereas deleteItem reduces it to a boolean.
		int ret = ownerDelete(
				COLUMN_USERID + " IN(" + TextUtils.join(",", msgIdSql) + ")",
				whereArguments);
		return ret;
	}
	
	public List<VOFriendUserInfo> getAllFriendUserList(boolean isHideBlack, boolean includeSelf){
		
		List<VOFriendUserInfo> allList = (List<VOFriendUserInfo>)ownerGetAllObject();
		List<VOFriendUserInfo> resultList = new ArrayList<VOFriendUserInfo>();
		if(allList.size() > 0){
			List<Integer> userIds = new ArrayList<Integer>();
			for(int i = 0; i < allList.size(); i++){
				VOFriendUserInfo friendUserInfo = allList.get(i);
				userIds.add(friendUserInfo.userId());
			}
			// Base info for all friends is fetched in one call before the loop rather than once
			// per friend.
			List<VOUserBaseInfo> userBaseInfoList = _getUserBaseInfoList(userIds, true, true);
			for (int i = 0; i < allList.size(); i++) {
				VOFriendUserInfo friendUserInfo = allList.get(i);
				//不显示自己
				if(!includeSelf && friendUserInfo.userBaseInfo.userId == _ownerID){
					continue;
				}
				for(int j = 0; j < userBaseInfoList.size(); j++){
					VOUserBaseInfo userBaseInfo = userBaseInfoList.get(j);
					if(userBaseInfo.userId == friendUserInfo.userId()){
						friendUserInfo.userBaseInfo.Clone(userBaseInfo);
						break;
					}
				}
				// The blacklist check runs after the copy, so isBlack comes from the fetched base
				// info whenever a match was found.
				if(isHideBlack && friendUserInfo.userBaseInfo.isBlack){
					continue;
				}
				resultList.add(friendUserInfo);	
			}
		}
		return resultList;
	}

	public List<UserSearchBean> searchFriendUserListByKey(STKeyBean stKeyBean){
		List<UserSearchBean> resultList = new ArrayList<UserSearchBean>();

		// Called with isHideBlack true and includeSelf true, so blacklisted friends are left out
		// of the search but an entry matching _ownerID is kept.
		List<VOFriendUserInfo> allList = getAllFriendUserList(true, true);
		if(allList.size() > 0){
			List<Integer> userIds = new ArrayList<Integer>();
			for(int i = 0; i < allList.size(); i++){
				VOFriendUserInfo friendUserInfo = allList.get(i);
				userIds.add(friendUserInfo.userId());
			}
			// Only the ids are passed on, so matching against stKeyBean and building the result
			// beans happen in _searchUserBaseInfoList; with no friends the empty list is returned.
			resultList = _searchUserBaseInfoList(userIds, true, true, stKeyBean);
		}
		return resultList;
	}

}
