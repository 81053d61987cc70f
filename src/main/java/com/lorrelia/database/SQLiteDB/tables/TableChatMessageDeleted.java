/*
 * Records the ids of chat messages marked as deleted, each with its message time, keyed by message
 * id. Rows are copied to and from VOChatInfo.baseInfo. Single inserts can become updates of the
 * time. A list of plain ids can be stored in bulk, and batches of more than ten run in a
 * transaction.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.chat.VOChatInfo;

import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableChatMessageDeleted extends TableBase{
	public final static String TABLE_NAME="IMChatMessageDeleted";
	public final static String COLUMN_MESSAGEID="messageid";
	public static final String COLUMN_MESSAGETIME = "messagetime";
	private static String mSQLCreateWeiboInfoTable=null;
	private static String mSQLDeleteWeiboInfoTable=null;

	public static HashMap<String, String> getSqlHashMap(){
		HashMap<String, String> sqlHashMap= getBaseSqlHashMap();
		sqlHashMap.put(COLUMN_MESSAGEID, "text");
		sqlHashMap.put(COLUMN_MESSAGETIME, "long");
		return sqlHashMap;
	}

	public static String getCreateTableSQLString(){
		if(mSQLCreateWeiboInfoTable==null){
			mSQLCreateWeiboInfoTable= SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(),getMainKey(new String[]{COLUMN_MESSAGEID}));
		}
		return mSQLCreateWeiboInfoTable;
	}

	public static String getDeleteTableSQLString(){
		if(mSQLDeleteWeiboInfoTable==null){
			mSQLDeleteWeiboInfoTable=SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteWeiboInfoTable;
	}

	public TableChatMessageDeleted(SQLiteDatabase db,int clientId) {
		super(db,clientId);
		tableName = TABLE_NAME;
	}
	@Override
	protected ContentValues getContentValues(Object item){
		ContentValues cv=getContentValuesDefalut(null);
		VOChatInfo theItem=(VOChatInfo)item;
		cv.put(COLUMN_MESSAGEID, theItem.baseInfo.msgId);
		cv.put(COLUMN_MESSAGETIME, theItem.baseInfo.msgTime);
		return cv;
	}
	@Override
	protected Object getQuery(Cursor cursor) {
		VOChatInfo info=new VOChatInfo();
		int indexIndex =cursor.getColumnIndex(COLUMN_MESSAGEID);
		int indextime =cursor.getColumnIndex(COLUMN_MESSAGETIME);

		info.baseInfo.msgId=cursor.getString(indexIndex);
		info.baseInfo.msgTime=cursor.getLong(indextime);

		return info;
	}
	public Boolean existsItem(String messageId){
		return ownerExists(COLUMN_MESSAGEID+"=?", new String[]{messageId});
	}
	/**
	 * The existence check uses msgID() while the stored key comes from baseInfo.msgId in
	 * getContentValues.
	 */
	public Boolean insertItem(VOChatInfo mess,Boolean check){
		if( check&& existsItem(mess.msgID())){
			return updateItem(mess);
		}
		return ownerInsertItem(mess);
	}
	/**
	 * Only the message time is rewritten; the id column is the match key.
	 */
	public Boolean updateItem(VOChatInfo mess){
		ContentValues valuesAF = new ContentValues();
		valuesAF.put(COLUMN_MESSAGETIME, mess.baseInfo.msgTime);

		return ownerUpdate(valuesAF, COLUMN_MESSAGEID+"=?", new String[]{mess.msgID()})>0;
	}
	public Boolean deleteItem(String messageId){
		return ownerDelete( COLUMN_MESSAGEID+"=?", new String[]{messageId} )>0;
	}
	public VOChatInfo getItem(String messageId){
		VOChatInfo info=null;
		info=(VOChatInfo)ownerGetOne(COLUMN_MESSAGEID+"=?", new String[]{messageId});
		return info;
	}
	/**
	 * Each id is wrapped in a fresh VOChatInfo with only msgId set, so the time column gets
	 * whatever default that object holds. No existence check is made, and the count includes only
	 * successful inserts.
	 */
	public int insertList(List< String> listContent){
		int rc=0;
		boolean largeNum= listContent.size()>10;
		if (largeNum) beginTransaction();
		for(int i=0;i<listContent.size();i++){
			VOChatInfo info=new VOChatInfo();
			info.baseInfo.msgId=listContent.get(i);
			if(insertItem(info, false)){
				rc++;
			}
		}
		if (largeNum)endTransaction();
		return rc;
	}
}
