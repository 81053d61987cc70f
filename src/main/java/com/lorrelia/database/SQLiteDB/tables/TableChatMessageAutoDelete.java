/*
 * Tracks which chat messages have an auto-delete time, keyed by session id and message id
 * together. Each row holds the session, the message, its delete time and its message time, copied
 * to and from VOChatInfo.baseInfo. Insert can be turned into an update when the pair already
 * exists. Deletes can target one message, a list of messages in a session, a whole session or
 * messages older than a given time. Batches of more than ten inserts run inside one transaction.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.chat.VOChatInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableChatMessageAutoDelete extends TableBase{
	public final static String TABLE_NAME="TableChatMessageAutoDelete";
	public final static String COLUMN_SESSION_ID="session_id";
	public final static String COLUMN_MESSAGE_ID="message_id";
	public final static String COLUMN_AUTO_DELETE_TIME="auto_delete_time";
	public static final String COLUMN_MESSAGETIME = "messagetime";
	public static final boolean EnableAutoDelSubTable = true;
	private static String mSQLCreateMsgTempTable=null;
	private static String mSQLDeleteMsgTempTable=null;

	public static HashMap<String, String> getSqlHashMap(){
		HashMap<String, String> sqlHashMap= getBaseSqlHashMap();
		sqlHashMap.put(COLUMN_SESSION_ID, "text");
		sqlHashMap.put(COLUMN_MESSAGE_ID, "text");
		sqlHashMap.put(COLUMN_AUTO_DELETE_TIME, "long");
		sqlHashMap.put(COLUMN_MESSAGETIME, "long");
		return sqlHashMap;
	}

	public static String getCreateTableSQLString(){
		if(mSQLCreateMsgTempTable==null){
			// The composite key means the same message id may appear once in each session.
			mSQLCreateMsgTempTable= SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(),getMainKey(new String[]{COLUMN_SESSION_ID,COLUMN_MESSAGE_ID}));
		}
		return mSQLCreateMsgTempTable;
	}

	public static String getDeleteTableSQLString(){
		if(mSQLDeleteMsgTempTable==null){
			mSQLDeleteMsgTempTable=SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteMsgTempTable;
	}

	public TableChatMessageAutoDelete(SQLiteDatabase db, int clientId) {
		super(db,clientId);
		tableName = TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object item) {
		ContentValues cv=getContentValuesDefalut(null);
		VOChatInfo info=(VOChatInfo)item;
		cv.put(COLUMN_SESSION_ID, info.baseInfo.sessionId);
		cv.put(COLUMN_MESSAGE_ID, info.baseInfo.msgId);
		cv.put(COLUMN_AUTO_DELETE_TIME, info.baseInfo.msgDelTime);
		cv.put(COLUMN_MESSAGETIME, info.baseInfo.msgTime);
		return cv;
	}

	@Override
	protected Object getQuery(Cursor cursor) {
		VOChatInfo info=new VOChatInfo();
		int indexSessionId =cursor.getColumnIndex(COLUMN_SESSION_ID);
		int indexMessageId =cursor.getColumnIndex(COLUMN_MESSAGE_ID);
		int indexAutoDeleteTime =cursor.getColumnIndex(COLUMN_AUTO_DELETE_TIME);
		int indexMessageTime =cursor.getColumnIndex(COLUMN_MESSAGETIME);
		info.baseInfo.sessionId=cursor.getString(indexSessionId);
		info.baseInfo.msgId=cursor.getString(indexMessageId);
		info.baseInfo.msgDelTime=cursor.getLong(indexAutoDeleteTime);
		info.baseInfo.msgTime=cursor.getLong(indexMessageTime);
		return info;
	}
	/**
	 * Both ids must match for a row to count as existing.
	 */
	protected Boolean existsItem(String sessionId,String messageID){
		return ownerExists(COLUMN_SESSION_ID+"=? AND "+COLUMN_MESSAGE_ID+"=?", new String[]{sessionId,messageID});
	}

	/**
	 * With checkExist set and the pair already stored, the row is updated instead of inserted.
	 * Otherwise a plain insert is attempted.
	 */
	public Boolean insertItem(VOChatInfo info,Boolean checkExist){
		if( checkExist&& existsItem(info.baseInfo.sessionId, info.baseInfo.msgId)){
			return updateItem(info);
		}
		return ownerInsertItem(info);
	}

	/**
	 * The message time is left out here, so an update changes only the delete time and keeps the
	 * stored message time.
	 */
	public Boolean updateItem(VOChatInfo info){
		ContentValues cv=new ContentValues();
		cv.put(COLUMN_SESSION_ID, info.baseInfo.sessionId);
		cv.put(COLUMN_MESSAGE_ID, info.baseInfo.msgId);
		cv.put(COLUMN_AUTO_DELETE_TIME, info.baseInfo.msgDelTime);
		return ownerUpdate(cv, COLUMN_SESSION_ID+ "=?" + " AND " + COLUMN_MESSAGE_ID + "=?", new String[]{info.baseInfo.sessionId, info.baseInfo.msgId})>0;
	}

	/**
	 * The count includes only items whose insert or update reported success. For example, 11 items
	 * run inside one transaction, while 10 are written one by one.
	 */
	public int insertList(List<VOChatInfo> listItems,boolean bCheckExists){
		int count=0;
		boolean bIsLargeBlock=listItems.size()>10;
		if(bIsLargeBlock) beginTransaction();
		for(int index=0;index<listItems.size();index++){
			if(insertItem(listItems.get(index),bCheckExists)) count++;
		}
		if(bIsLargeBlock) endTransaction();
		return count;
	}

	public int deleteList(String sessionId){
		return ownerDelete(COLUMN_SESSION_ID + " =?", new String[]{sessionId });
	}

	public Boolean deleteItem(String sessionId,String messageId){
		return ownerDelete(COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_MESSAGE_ID + "=?", new String[]{sessionId, messageId})>0;
	}

	/**
	 * Matches on message id alone, so the same id is removed from every session.
	 */
	public Boolean deleteItem(String messageId){
		return ownerDelete( COLUMN_MESSAGE_ID + "=?", new String[]{ messageId})>0;
	}

	/**
	 * For ids [a,b] this builds "session_id=? AND message_id IN(?,?)" with values [s,a,b]; the
	 * session id fills the first slot and the ids follow in order.
	 */
	public int deleteList(String sessionId,List<String> listmsgId ){
		List<String> listIds =new ArrayList<String>();
		String[] values=new String[listmsgId.size()+1];
		int valueIndex=0;
		values[valueIndex++]=sessionId;
		for (int index=0;index<listmsgId.size();index++ ){
			listIds.add("?");
			values[valueIndex++]=listmsgId.get(index);
		}
		return ownerDelete( COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_MESSAGE_ID + " IN(" + TextUtils.join(",", listIds) + ")", values);
	}

	public int deleteSessionMessage(String sessionId,long beforetime){
		String[] values=new String[]{sessionId};
		String sqlStr=COLUMN_SESSION_ID + "=?";
		// A positive cutoff keeps the delete to messages whose time is earlier than beforetime.
		// Zero or less removes the whole session.
		if(beforetime>0){
			values=new String[]{sessionId,String.valueOf(beforetime)};
			sqlStr=COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_MESSAGETIME + "<?";
		}
		return ownerDelete(sqlStr,values);
	}


	public List<VOChatInfo> getAutoDelMsgList(){
		List<VOChatInfo> list=new ArrayList<VOChatInfo>();
		list=ownerGetAllObject();
		return list;
	}
	public int deleteAllData(){
		return deleteAll();
	}
}
