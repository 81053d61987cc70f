/*
 * Stores media info objects in the IMmediainfo table of an SQLCipher database, one row per room
 * id, through helper methods inherited from TableBase. Each object is written as a JSON string in
 * the content column, and its room id and toid are copied into their own columns so rows can be
 * matched by room id. Reads rebuild the object from the content column alone. Single-item calls
 * match on roomid, and the list calls loop over them, with a transaction around lists of more than
 * ten items.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.media.VOMediaBaseInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableMediaInfo extends TableBase {
	
    public final static String COLUMN_CONTENT="content";
    public final static String TABLE_NAME="IMmediainfo";
    public final static String COLUMN_ROOMID="roomid";
    public final static String COLUMN_TOID="toid";
    
    /**
     * Built on the first call to getCreateTableSQLString and then reused for every later call.
     */
    private static String mSQLCreateWeiboInfoTable = null;
    public static HashMap<String,String> getSqlHashMap()
    {
    	HashMap<String,String> hashMap = getBaseSqlHashMap(); 
 		hashMap.put(COLUMN_ROOMID, "text");
 		hashMap.put(COLUMN_TOID, "text");
 		hashMap.put(COLUMN_CONTENT, "text");
 		return hashMap;
    }
    
    
    public static String getCreateTableSQLString()
    {
    	if (mSQLCreateWeiboInfoTable == null) {
        	// roomid is the only column passed to getMainKey, and every where clause below matches
        	// on that same column.
        	mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[] { COLUMN_ROOMID }));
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

    public TableMediaInfo(SQLiteDatabase db, int tableVersion) {
        super(db,tableVersion);
        tableName = TABLE_NAME;
    }
    
    @Override
	protected ContentValues getContentValues(Object object)
    {
    	// Starts from the base default values, then adds this table's columns on top.
    	ContentValues values = getContentValuesDefalut(null);
		VOMediaBaseInfo voMediaBaseInfo = (VOMediaBaseInfo)object;
		values.put(COLUMN_ROOMID, voMediaBaseInfo.mediaRoomId);
		values.put(COLUMN_TOID, voMediaBaseInfo.toId);
		// The full object goes into content as JSON; roomid and toid are stored only so rows can
		// be searched.
		values.put(COLUMN_CONTENT, voMediaBaseInfo.toJsonString());
		return values;
	}

	@Override
	protected Object getQuery(Cursor cursor) {
		VOMediaBaseInfo voMediaBaseInfo = new VOMediaBaseInfo();
		// The object is rebuilt from content alone, so the roomid and toid columns are not read
		// back.
		voMediaBaseInfo.fromJsonString(cursor.getString(cursor.getColumnIndex(COLUMN_CONTENT)));
		return voMediaBaseInfo;
	}
	
	protected Boolean existsItem(String meetId)
	{
    	return ownerExists(COLUMN_ROOMID + "=?" , new String[]{meetId});
	}
	
	/**
	 * @param item : 需要插入的对象
	 * @param removeIfExists : 如果对象准备插入的对象已经存在，是否更新原有的对象
	 * @return：插入是否成功
	 */
	public Boolean insertItem(VOMediaBaseInfo item,Boolean removeIfExists)
	{
		// With removeIfExists true and a row already holding this room id, the existing row is
		// updated instead of a second one being inserted; in every other case a plain insert runs.
		if ((removeIfExists) && (existsItem(item.mediaRoomId))) {
			return updateItem(item);
		}
    	return ownerInsertItem(item);
	}
	
	public Boolean updateItem(VOMediaBaseInfo item){
		
    	// Succeeds only when ownerUpdate reports more than zero changed rows.
    	return ownerUpdate(getContentValues(item), COLUMN_ROOMID + "=?"  , new String[]{item.mediaRoomId}) > 0;
		
	}
	
	public int deleteItem(String meetId)
	{
    	return ownerDelete(COLUMN_ROOMID + "=?"  , new String[]{meetId});
	}

	public VOMediaBaseInfo getItem(String meetId)
	{
    	return (VOMediaBaseInfo) ownerGetOne(COLUMN_ROOMID + "=?"  , new String[]{meetId});
	}
	
	
	public List<VOMediaBaseInfo> getAllList()
	{
		return ownerGetAllObject();
	}
	
	public int insertList(List<VOMediaBaseInfo> list,Boolean removeIfExists)
	{
		int insertCount = 0;
		// Only lists of more than ten items are wrapped: eleven items run in one transaction, ten
		// run one by one.
		Boolean isTransaction = list.size() > 10;
    	if(isTransaction)
    	{
    		beginTransaction();
    	}
		for (int index = 0; index < list.size(); index++) {
			// Counts only the items whose insert or update returned true, so the count can be
			// lower than the list size.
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

        // One "?" is added per id, so three ids give "roomid IN(?,?,?)" with the ids bound in list
        // order.
        String[] wheres = new String[meetIdList.size()];
        for (int i = 0; i < meetIdList.size(); i++)
        {
        		bindArgs.add(meetIdList.get(i));
        		wheres[i] = "?";
        }
        String[] whereArgs = bindArgs
                .toArray(new String[bindArgs.size()]);
		int deleteCount = ownerDelete(COLUMN_ROOMID + " IN("
				+ TextUtils.join(",", wheres) + ")", whereArgs);
    	return deleteCount;
	}

}
