/*
 * Stores application log entries in an encrypted SQLite table and reads them back, with each
 * entry's fields kept as a JSON string next to separate id, type and time columns. Table
 * operations are handed to the inherited owner* helpers. getContentValues turns a VOAppLog into a
 * row and getQuery turns a cursor row back into one. The static CREATE and DROP statements are
 * built once and then cached in static fields.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.VOAppLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableAppLog extends TableBase{
	public final static String TABLE_NAME="IMapplogger";
	public final static String COLUMN_ID="id";
	public final static String COLUMN_UPDATETIME="updatetime";
	public final static String COLUMN_TYPE="type";
	public final static String COLUMN_CONTENT="content";

	private static String mSQLCreateWeiboInfoTable=null;
	private static String mSQLDeleteWeiboInfoTable=null;

	/**
	 * Adds this table's four columns and their SQL types to the base column map; id is an
	 * autoincrementing primary key.
	 */
	public static HashMap<String, String> getSqlHashMap(){
		HashMap<String, String> sqlHashMap= getBaseSqlHashMap();
		sqlHashMap.put(COLUMN_ID, "integer primary key AUTOINCREMENT ");
		sqlHashMap.put(COLUMN_UPDATETIME, "long");
		sqlHashMap.put(COLUMN_TYPE, "integer");
		sqlHashMap.put(COLUMN_CONTENT, "text");
		return sqlHashMap;
	}

	public static String getCreateTableSQLString(){
		if(mSQLCreateWeiboInfoTable==null){
			// An empty key array is passed because the id column already declares itself primary
			// key.
			mSQLCreateWeiboInfoTable= SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[0]));
		}
		return mSQLCreateWeiboInfoTable;
	}

	public static String getDeleteTableSQLString(){
		if(mSQLDeleteWeiboInfoTable==null){
			mSQLDeleteWeiboInfoTable=SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteWeiboInfoTable;
	}

	public TableAppLog(SQLiteDatabase db,int clientId) {
		super(db,clientId);
		tableName = TABLE_NAME;
	}
	@Override
	protected ContentValues getContentValues(Object item){
		ContentValues cv=getContentValuesDefalut(null);
		VOAppLog theItem=(VOAppLog)item;
		cv.put(COLUMN_TYPE, theItem.type);
		// A missing or non-positive time is stamped with the current clock; for example,
		// updateTime 0 is stored as System.currentTimeMillis().
		cv.put(COLUMN_UPDATETIME, (theItem.updateTime>0)?theItem.updateTime:System.currentTimeMillis());
		cv.put(COLUMN_CONTENT, theItem.toJsonString());
		return cv;
	}
	@Override
	protected Object getQuery(Cursor cursor) {
		int indexIndex =cursor.getColumnIndex(COLUMN_ID);
		int indexTime =cursor.getColumnIndex(COLUMN_UPDATETIME);
		String content =cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT));
		VOAppLog info=new VOAppLog();
		// The JSON is parsed first so that the id and time read from their own columns overwrite
		// any values the JSON carried.
		info.fromJsonString(content);
		info.id =cursor.getInt(indexIndex);
		info.updateTime=cursor.getLong(indexTime);
		return info;
	}
	public Boolean insertItem(VOAppLog item){
		return ownerInsertItem(item);
	}

	/**
	 * With type=2, id=50, nLimit=20 and exitFlag=false, the filter is "id<?" and "type =?" with
	 * args ["50","2","20"], giving up to 20 rows newest first. exitFlag=true asks for ids above 50
	 * instead.
	 */
	public List<VOAppLog> getList(int type,int id,int nLimit,Boolean exitFlag){
		List<VOAppLog> listObjs = new ArrayList<VOAppLog>();
		List<String> args = new ArrayList<String>();
		List<String> listWhere = new ArrayList<String>();
		if(id >0){
			listWhere.add(COLUMN_ID+(exitFlag?">?":"<?"));
			args.add(id+"");
		}
		if(type >0){
			listWhere.add(COLUMN_TYPE+ " =?");
			args.add(type+"");
		}
		// The limit is added last because its placeholder follows all the WHERE placeholders in
		// the final statement.
		args.add(nLimit+"");
		String orderAndLimit=" ORDER BY "+COLUMN_ID + " DESC LIMIT ? ";
		listObjs =ownerGetList(listWhere, args, orderAndLimit);

		return listObjs;
	}


	public void deleteData(long time ){
		// A time of zero or less clears the whole table; otherwise only entries updated strictly
		// before that time are removed.
		if(time<=0) {
			deleteAll();
		}else{
			List<String> args = new ArrayList<String>();
			List<String> listWhere = new ArrayList<String>();
			args.add(time + "");
			listWhere.add(COLUMN_UPDATETIME + " <? ");
			ownerDelete(listWhere, args);
		}
	}
	public void deleteAllData(){
		deleteAll();
	}
}
