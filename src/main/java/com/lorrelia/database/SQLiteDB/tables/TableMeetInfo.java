/*
 * Stores meeting info in the IMmeetinfo table, one row per meeting id and sign pair, through
 * helpers inherited from TableBase. Each VOMeetInfo is written as JSON in content, and its client
 * info, when present, goes into a separate clientinfo column. Reads parse content first, then fill
 * the client info from its own column if that column holds text. Update calls take an optional
 * client info that replaces the item's own on a fresh copy before it is written. List calls loop
 * over the single-item calls, with a transaction for lists of more than ten items.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.meet.VOMeetClientInfo;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableMeetInfo extends TableBase {

    public final static String COLUMN_CONTENT="content";
    public final static String TABLE_NAME="IMmeetinfo";
    public final static String COLUMN_MEETID="meetid";
    /**
     * The sign value is stored in the column named starttime, and it is part of the key.
     */
    public final static String COLUMN_SIGN="starttime";
    public final static String COLUMN_CLIENTINFO="clientinfo";
    
    private static String mSQLCreateWeiboInfoTable = null;
    public static HashMap<String,String> getSqlHashMap()
    {
    	HashMap<String,String> hashMap = getBaseSqlHashMap(); 
 		hashMap.put(COLUMN_MEETID, "text");
 		hashMap.put(COLUMN_SIGN, "text");
 		hashMap.put(COLUMN_CLIENTINFO, "text");
 		hashMap.put(COLUMN_CONTENT, "text");
 		return hashMap;
    }
    
    
    public static String getCreateTableSQLString()
    {
    	if (mSQLCreateWeiboInfoTable == null) {
        	mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[] { COLUMN_MEETID,COLUMN_SIGN }));
		}
		return mSQLCreateWeiboInfoTable;
    }
	
	private static String mSQLDeleteWeiboInfoTable = null;
	public static String getDeleteTableSQLString()
	{
    	if (mSQLDeleteWeiboInfoTable == null) {
        	mSQLDeleteWeiboInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteWeiboInfoTable;
	}

    public TableMeetInfo(SQLiteDatabase db, int tableVersion) {
        super(db,tableVersion);
        tableName = TABLE_NAME;
    }
    
    @Override
	protected ContentValues getContentValues(Object object)
    {
    	ContentValues values = getContentValuesDefalut(null);
		VOMeetInfo item = (VOMeetInfo)object;
		values.put(COLUMN_MEETID, item.meetId);
		values.put(COLUMN_SIGN, item.meetSign);
		// With no client info, no clientinfo value is put at all.
		if (item.clientInfo != null) {			
			values.put(COLUMN_CLIENTINFO, item.clientInfo.toJsonString());
		}
		values.put(COLUMN_CONTENT, item.toJsonString());
		return values;
	}

	@Override
	protected Object getQuery(Cursor cursor) {
		VOMeetInfo object = new VOMeetInfo();
		int contentIndex = cursor.getColumnIndex(COLUMN_CONTENT);
		int clientInfoIndex = cursor.getColumnIndex(COLUMN_CLIENTINFO);
		
		// content is parsed before clientinfo so that the separately stored client info is applied
		// after the main object is built.
		object.fromJsonString(cursor.getString(contentIndex));
		String label = cursor.getString(clientInfoIndex);
		// Empty or null clientinfo text is skipped, leaving clientInfo as fromJsonString left it.
		if (!TextUtils.isEmpty(label)) {
			object.clientInfo.fromJsonString(label);
		}
		return object;
	}
	
	protected Boolean existsItem(String meetId,long meetSign)
	{
    	return ownerExists(COLUMN_MEETID + "=? AND " + COLUMN_SIGN + "=?" , new String[]{meetId,String.valueOf(meetSign)});
	}

	
	/**
	 * @param item : 需要插入的对象
	 * @param removeIfExists : 如果对象准备插入的对象已经存在，是否更新原有的对象
	 */
	public Boolean insertItem(VOMeetInfo item,Boolean removeIfExists)
	{
		// Passes a null client info, so an update through this path writes no clientinfo value.
		return insertItem(item, null, removeIfExists);
	}
	/**
	 * @param item : 需要插入的对象
	 * @param clientInfo : 客户端自定义信息
	 * @param removeIfExists : 如果对象准备插入的对象已经存在，是否更新原有的对象
	 */
	public Boolean insertItem(VOMeetInfo item,VOMeetClientInfo clientInfo,Boolean removeIfExists)
	{
		// The given clientInfo is used only when an existing row is updated; the insert path
		// writes item as it is.
		if ((removeIfExists) && (existsItem(item.meetId, item.meetSign))) {
			return updateItem(item, clientInfo);
		}
    	return ownerInsertItem(item);
	}
	
	public Boolean updateItem(VOMeetInfo item){
		return updateItem(item, null);
	}
	
	public Boolean updateItem(VOMeetInfo item,VOMeetClientInfo clientInfo){
		// The client info is set on a new VOMeetInfo built from item, not on the caller's item.
		VOMeetInfo updateItem = new VOMeetInfo(item);
		updateItem.clientInfo = clientInfo;
    	// Matches on both meetid and starttime, with the sign bound as decimal text, and reports
    	// success when at least one row changed.
    	return ownerUpdate(getContentValues(updateItem), COLUMN_MEETID + "=? AND " + COLUMN_SIGN  + "=?" , new String[]{updateItem.meetId,String.valueOf(updateItem.meetSign)}) > 0;
	}
	public int deleteItem(String meetId,long meetSign)
	{
    	return ownerDelete(COLUMN_MEETID + "=? AND " + COLUMN_SIGN  + "=?"  , new String[]{meetId,String.valueOf(meetSign)});
	}

	public VOMeetInfo getItem(String meetId,long meetSign)
	{
    	return (VOMeetInfo) ownerGetOne(COLUMN_MEETID + "=? AND " + COLUMN_SIGN  + "=?", new String[]{meetId,String.valueOf(meetSign)});
	}
	
	
	public List<VOMeetInfo> getAllList()
	{
		return ownerGetAllObject();
	}
	/**
	 * 
	 * @param list : 需要插入的列表
	 * @param removeIfExists : 如果对象存在是否更新已经存在的元素
	 */
	public int insertList(List<VOMeetInfo> list,Boolean removeIfExists)
	{
		int insertCount = 0;
		// Lists of more than ten items are wrapped in one transaction; shorter ones run item by
		// item.
		Boolean isTransaction = list.size() > 10;
    	if(isTransaction)
    	{
    		beginTransaction();
    	}
		for (int index = 0; index < list.size(); index++) {
			if (insertItem(list.get(index), removeIfExists)) {
				insertCount++;
			}
		}
    	if(isTransaction)
    	{
        	endTransaction();
    	}
    	return insertCount;
	}
	
	public int deleteList(List<String> meetIdList)
	{
        List<String> bindArgs = new ArrayList<String>();

        String[] wheres = new String[meetIdList.size()];
        for (int i = 0; i < meetIdList.size(); i++)
        {
        		bindArgs.add(meetIdList.get(i));
        		wheres[i] = "?";
        }
        String[] whereArgs = bindArgs
                .toArray(new String[bindArgs.size()]);
		// Deletes by meetid alone, so every sign stored under a listed id is removed.
		int deleteCount = ownerDelete(COLUMN_MEETID + " IN("
				+ TextUtils.join(",", wheres) + ")", whereArgs);
    	return deleteCount;
	}

}
