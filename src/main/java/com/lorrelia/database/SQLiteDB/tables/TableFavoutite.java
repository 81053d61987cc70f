/*
 * Stores VOFavoutites objects in the IMfavoutite table keyed by favorite id. The key, update time
 * and collect type are copied into their own columns for lookup, filtering and sorting, and the
 * whole object is kept as JSON in content. getContentValues serializes for writes, and getQuery
 * rebuilds objects from the JSON, writing chat-record favorites back through updateItem as they
 * are read. Single-item methods address rows by the id column, while checkHasKey counts rows by
 * the key column. getFavorFileList and getFavorList select rows by type and time, newest first.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.protobuf.MiChatUserInfo;
import com.melmetix.MiChat.vo.VOFavoutites;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableFavoutite extends TableBase {
	
	public static final String TABLE_NAME = "IMfavoutite";
	public static final String COLUMN_ID = "favid";//收藏id
	public static final String COLUMN_KEY = "favkey";
	public static final String COLUMN_TIME = "time";
	public static final String COLUMN_CONTENT_TYPE = "contenttype";
	public static final String COLUMN_CONTENT = "content";
	
	private static String mSQLCreateWeiboInfoTable = null;
	private static String mSQLDeleteWeiboInfoTable = null;
	
	public static HashMap<String, String> getSqlHashMap()
	{
		HashMap<String, String> userHashMap = getBaseSqlHashMap();
		userHashMap.put(COLUMN_ID, "text");
		userHashMap.put(COLUMN_KEY, "text");
		
		// The time column drives the DESC ordering and the paging bound in getFavorList.
		userHashMap.put(COLUMN_TIME, "long");
		userHashMap.put(COLUMN_CONTENT_TYPE, "integer");
		userHashMap.put(COLUMN_CONTENT, "text");

		return userHashMap;
	}
	
	public static String getCreateTableSQLString(){
		if(null == mSQLCreateWeiboInfoTable){
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME,
					getSqlHashMap(), getMainKey(new String[] { COLUMN_ID }));
		}
		return mSQLCreateWeiboInfoTable;
	} 
	
	public static String getDeleteTableSQLString(){
		if(null == mSQLDeleteWeiboInfoTable){
			mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		
		return mSQLDeleteWeiboInfoTable;
	}
	
	public TableFavoutite(SQLiteDatabase database, int mod) {
		super(database,mod);
		tableName=TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object VO) {		
		
		ContentValues cv = getContentValuesDefalut(null);
		VOFavoutites info = (VOFavoutites) VO;
		// id goes to favid, sourceExt to the key column and updateTime to the time column, which
		// getFavorList later compares against its startId.
		cv.put(COLUMN_ID, info.id);
		cv.put(COLUMN_KEY, info.sourceExt);
		
		cv.put(COLUMN_TIME, info.updateTime);
		cv.put(COLUMN_CONTENT_TYPE, info.collectType);
		cv.put(COLUMN_CONTENT, info.toJsonString());
		return cv;
	}

	@Override
	protected Object getQuery(Cursor c) {
		  
		VOFavoutites info = new VOFavoutites();
		int contentIdx = c.getColumnIndex(COLUMN_CONTENT);		
		int contentTypeIdx = c.getColumnIndex(COLUMN_CONTENT_TYPE);
		String json = c.getString(contentIdx);
		info.fromJsonString(json);
		// When the stored content type equals the chat-record collect type, the newly parsed
		// object is written back with updateItem, so this read path also performs an update for
		// those rows.
		if (c.getInt(contentTypeIdx) == MiChatUserInfo.EnumCollectType.EM_COLLECT_CHATRECORD.getNumber()) {
			updateItem(info);
		}
		
		return info;
	}

	protected Boolean existsItem(String key) {

		return ownerExists(TableFavoutite.COLUMN_ID+"=?",
				new String[] { key });
	}

	public Boolean insertItem(VOFavoutites i, Boolean isRep) {
		// With isRep true and an existing id the row is updated; otherwise a plain insert is
		// tried.
		if (isRep && existsItem(i.id)) {
			return updateItem(i);
		} else {
			return ownerInsertItem(i);
		}
	}

	public Boolean updateItem(VOFavoutites i) {
		return ownerUpdate(getContentValues(i), TableFavoutite.COLUMN_ID + "=?",
				new String[] { i.id }) > 0;
	}

	public Boolean deleteItem(String recordid) {
		return ownerDelete(TableFavoutite.COLUMN_ID + "=?",
				new String[] { recordid }) > 0;
	}

	public VOFavoutites getItem(String recordId) {
		return (VOFavoutites) ownerGetOne(TableFavoutite.COLUMN_ID + "=?",
				new String[] { recordId });
	}

	public int insertList(List<VOFavoutites> l, Boolean isRep) {
		int result = 0;
		// Lists of more than 10 items share one transaction; the return counts only items whose
		// insert or update reported success.
		boolean isUseTransaction = l.size() > 10;
		if (isUseTransaction)
			beginTransaction();
		for (int i = 0; i < l.size(); i++) {
			VOFavoutites o = l.get(i);
			if (insertItem(o, isRep))
				result++;
		}
		if (isUseTransaction)
			endTransaction();
		return result;
	}

	public Boolean checkHasKey(String key) {
		// Matches on the favkey column, not the id column that existsItem uses; true when at least
		// one row has this key.
		if (getCount(TableFavoutite.COLUMN_KEY + "=?",
				new String[] { key }) > 0) {
			return true;
		}
		return false;
	}

	public List<VOFavoutites> getList(List<String> ids) {

		List<String> msgIdSql=new ArrayList<String>();
		List<String> tmp=new ArrayList<String>();
		// Builds one placeholder per id, so two ids give favid IN(?,?) with both ids as arguments
		// in order.
		for (int i = 0; i < ids.size(); i++) {
			tmp.add(ids.get(i));
			msgIdSql.add("?");
		}

		String[] whereArguments = tmp.toArray(new String[tmp.size()]);
		return (List<VOFavoutites>) ownerGetList(COLUMN_ID + " IN(" + TextUtils.join(",", msgIdSql) + ")",
				whereArguments, null);
	}

	/**
	 * 按时间倒序获取类型为 50 的收藏
	 */
	public List<VOFavoutites> getFavorFileList() {
		return (List<VOFavoutites>) ownerGetList(COLUMN_CONTENT_TYPE+"=?", new String[] {String.valueOf(50)}, " ORDER BY " + COLUMN_TIME + " DESC ");
	}

	/**
	 * 获取收藏列表，根据类型分页获取
	 */
	public List<VOFavoutites> getFavorList(long startId, int row, int queryType, boolean ary) {
		// Starting from 1=1 lets each optional filter be appended with AND without tracking
		// whether it is the first condition.
		String where = " 1=1 ";
		String orderAndLimit = " ORDER BY time DESC ";
		ArrayList<String> args=new ArrayList<String>();
		int j=0;

		// A positive startId acts as a time bound and returns only rows strictly older than it;
		// zero or a negative value starts from the newest row.
		if(startId>0)
		{
			long maxTime = startId;
			where+=" AND "+COLUMN_TIME+"<?";
			args.add(j++, String.valueOf(maxTime));
		}
		// A queryType of zero or less adds no type filter, so every content type is returned.
		if (queryType > 0) {
			where += " AND " + COLUMN_CONTENT_TYPE + "=?";
			args.add(j++, String.valueOf(queryType));
		}

		//paging
		orderAndLimit += " LIMIT ? ";
		// The LIMIT placeholder follows the where clause in the final SQL, so its argument goes
		// last; with startId 0, queryType 50 and row 20 the arguments are 50 and then 20.
		args.add(j++, String.valueOf(row));

		String[] sArgs = new String[args.size()];
		args.toArray(sArgs);
		
		List<VOFavoutites> idlist = (List<VOFavoutites>)ownerGetList(where, sArgs, orderAndLimit);

		return idlist;
	}

}
