/*
 * Maps ContactBean objects to rows of the IMContact table, keyed by record id, on top of the
 * TableBase helpers. Writes go through getContentValues, which copies the record id, status and
 * registered user id into their own columns and keeps the whole bean as JSON in content. Reads go
 * through getQuery, which rebuilds a bean from status and that JSON. The static methods build the
 * create and drop SQL once and cache it. insertItem chooses update or insert by checking whether
 * the record id already exists, and insertList repeats that over a list, wrapping large lists in a
 * transaction.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.lorrelia.phonecontact.bean.ContactBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableContact extends TableBase {
	
	public static final String TABLE_NAME = "IMContact";
	public static final String COLUMN_RECORD_ID = "recordid";
	public static final String COLUMN_STATUS = "status";
	public static final String COLUMN_REGIST_USER_ID = "registuserid";
	public static final String COLUMN_CONTENT = "content";
	
	private static String mSQLCreateWeiboInfoTable = null;
	private static String mSQLDeleteWeiboInfoTable = null;
	
	/**
	 * Adds this table's four columns to the base column map; keys are column names and values
	 * their SQL types, which feed the create statement.
	 */
	public static HashMap<String, String> getSqlHashMap()
	{
		HashMap<String, String> userHashMap = getBaseSqlHashMap();
		userHashMap.put(COLUMN_RECORD_ID, "text");
		userHashMap.put(COLUMN_STATUS, "integer");
		userHashMap.put(COLUMN_REGIST_USER_ID, "integer");
		userHashMap.put(COLUMN_CONTENT, "text");

		return userHashMap;
	}
	
	public static String getCreateTableSQLString(){
		// Built on the first call and kept in a static field, so later calls return the same
		// string; the record id column is passed as the table key.
		if(null == mSQLCreateWeiboInfoTable){
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME,
					getSqlHashMap(), getMainKey(new String[] { COLUMN_RECORD_ID }));
		}
		return mSQLCreateWeiboInfoTable;
	} 
	
	public static String getDeleteTableSQLString(){
		if(null == mSQLDeleteWeiboInfoTable){
			mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		
		return mSQLDeleteWeiboInfoTable;
	}
	
	public TableContact(SQLiteDatabase database, int mod) {
		super(database,mod);
		tableName=TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object VO) {		
		
		// Starts from the base values and then adds the lookup columns; content holds the full
		// JSON, so getQuery can rebuild the bean from it.
		ContentValues cv = getContentValuesDefalut(null);
		ContactBean info = (ContactBean) VO;
		cv.put(COLUMN_RECORD_ID, info.recordId);
		cv.put(COLUMN_STATUS,info.status);
		cv.put(COLUMN_REGIST_USER_ID, info.getRegisterUserId());
		
		cv.put(COLUMN_CONTENT, info.toJsonString());
		return cv;
	}

	@Override
	protected Object getQuery(Cursor c) {
		  
		ContactBean info = new ContactBean();
		
		// Only status and content are read here; record id and registered user id are not read
		// from their columns, so any value they get comes from fromJsonString.
		int statusIdx = c.getColumnIndex(COLUMN_STATUS);		
		int contentIdx = c.getColumnIndex(COLUMN_CONTENT);
		
		info.status= c.getInt(statusIdx);
		String contactJson = c.getString(contentIdx);
		info.fromJsonString(contactJson);
		
		return info; 
	}

	protected Boolean existsItem(String recordid) {

		return ownerExists(COLUMN_RECORD_ID+"=?",
				new String[] { recordid });
	}

	public Boolean insertItem(ContactBean i, Boolean isRep) {
		// With isRep true and a row for this record id already present, the row is updated in
		// place; in every other case, including isRep false with an existing id, ownerInsertItem
		// is tried.
		if (isRep && existsItem(i.recordId)) {
			return updateItem(i);
		} else {
			return ownerInsertItem(i);
		}
	}

	public Boolean updateItem(ContactBean i) {
		// True only when the update reports at least one matched row.
		return ownerUpdate(getContentValues(i), COLUMN_RECORD_ID + "=?",
				new String[] { i.recordId }) > 0;
	}

	public Boolean deleteItem(String recordid) {
		return ownerDelete(COLUMN_RECORD_ID + "=?",
				new String[] { recordid }) > 0;
	}

	public ContactBean getItem(String recordId) {
		return (ContactBean) ownerGetOne(COLUMN_RECORD_ID + "=?",
				new String[] { recordId });
	}

	public ContactBean getItemByUId(Integer uid) {
		return (ContactBean) ownerGetOne(COLUMN_REGIST_USER_ID + "=?",
				new String[] { String.valueOf(uid)});

	}

	public int insertList(List<ContactBean> l, Boolean isRep) {
		int result = 0;
		// Lists of more than 10 items run inside one transaction, so 11 items use it and 10 do
		// not; the result counts only items reported as stored, e.g. 12 items with 2 failures
		// gives 10.
		boolean isUseTransaction = l.size() > 10;
		if (isUseTransaction)
			beginTransaction();
		for (int i = 0; i < l.size(); i++) {
			ContactBean o = l.get(i);
			if (insertItem(o, isRep))
				result++;
		}
		if (isUseTransaction)
			endTransaction();
		return result;
	}
	
	public List<ContactBean> getAllList(){
	    return ownerGetAllObject();
	}

	public List<ContactBean> getList(List<String> recordids) {

		List<String> recordIdSql=new ArrayList<String>();
		List<String> tmp=new ArrayList<String>();
		// One placeholder per id keeps the values out of the SQL text: three ids give recordid
		// IN(?,?,?) with the three ids as arguments in the same order.
		for (int i = 0; i < recordids.size(); i++) {
			tmp.add(recordids.get(i));
			recordIdSql.add("?");
		}

		String[] whereArguments = tmp.toArray(new String[tmp.size()]);
		return (List<ContactBean>) ownerGetList(COLUMN_RECORD_ID + " IN(" + TextUtils.join(",", recordIdSql) + ")",
				whereArguments, null);
	}	
	
	

}
