/*
 * Keeps chat messages waiting to be resent, storing each whole VOChatInfo as JSON under its
 * message id. getContentValues serializes the message and getQuery rebuilds it from the content
 * column alone. Single and bulk deletes go by message id. getAllList returns every stored message.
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

public class TableChatMessageResend extends TableBase{
	public final static String TABLE_NAME="IMchatmessageresend";
	public final static String COLUMN_MESSAGEID="messageid";
	public static final String COLUMN_CONTENT = "content";
	private static String mSQLCreateWeiboInfoTable=null;
	private static String mSQLDeleteWeiboInfoTable=null;

	public static HashMap<String, String> getSqlHashMap(){
		HashMap<String, String> sqlHashMap= getBaseSqlHashMap();
		sqlHashMap.put(COLUMN_MESSAGEID, "text");
		sqlHashMap.put(COLUMN_CONTENT, "text");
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

	public TableChatMessageResend(SQLiteDatabase db,int clientId) {
		super(db,clientId);
		tableName = TABLE_NAME;
	}
	@Override
	protected ContentValues getContentValues(Object item){
		ContentValues cv=getContentValuesDefalut(null);
		VOChatInfo mess=(VOChatInfo)item;
		cv.put(COLUMN_MESSAGEID, mess.baseInfo.msgId);
		cv.put(COLUMN_CONTENT, mess.toJsonString());
		return cv;
	}
	@Override
	protected Object getQuery(Cursor cursor) {
		VOChatInfo info=new VOChatInfo();
		int indexContent =cursor.getColumnIndex(COLUMN_CONTENT);
		// Only the JSON is read, so every field of the returned message, its id included, comes
		// from the serialized content.
		info.fromJsonString(cursor.getString(indexContent));
		return info;
	}
	protected Boolean existsItem(String messageId){
		return ownerExists(COLUMN_MESSAGEID+"=?", new String[]{messageId});
	}
	public Boolean insertItem(VOChatInfo mess,Boolean check){
		if( check&& existsItem(mess.baseInfo.msgId)){
			return updateItem(mess);
		}
		return ownerInsertItem(mess);
	}
	public Boolean updateItem(VOChatInfo mess){
		// The full row values are reused, so an update replaces the stored JSON with the current
		// state of the message.
		return ownerUpdate(getContentValues(mess), COLUMN_MESSAGEID+"=?", new String[]{mess.baseInfo.msgId})>0;
	}
	public Boolean deleteItem(String messageId){
		return ownerDelete( COLUMN_MESSAGEID+"=?", new String[]{messageId} )>0;
	}
	/**
	 * For ids [a,b,c] this builds "messageid IN(?,?,?)" with values [a,b,c], one placeholder per
	 * id in list order.
	 */
	public int deleteList(List<String> listmsgId){
		List<String> listIds =new ArrayList<String>();
		String[] values=new String[listmsgId.size()];
		int valueIndex=0;
		for (int index=0;index<listmsgId.size();index++ ){
			listIds.add("?");
			values[valueIndex++]=listmsgId.get(index);
		}
		return ownerDelete( COLUMN_MESSAGEID + " IN(" + TextUtils.join(",", listIds) + ")", values);
	}


	public VOChatInfo getItem(String messageId){
		VOChatInfo mess=null;
		mess=(VOChatInfo)ownerGetOne(COLUMN_MESSAGEID+"=?", new String[]{messageId});
		return mess;
	}

	public List<VOChatInfo> getAllList(){
		List<VOChatInfo> listInfo=new ArrayList<VOChatInfo>();
		listInfo=ownerGetAllObject();
		return listInfo;
	}
}
