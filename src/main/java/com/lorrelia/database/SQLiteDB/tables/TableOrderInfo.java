/*
 * Stores orders in the IMOrderInfo table, one row per order id, through helpers inherited from
 * TableBase. Each VOOrderInfo is written as JSON in content, with its id and type copied into
 * integer columns so rows can be found by id or listed by type. Reads rebuild the object from
 * content alone. Single-item calls match on orderId, and the list calls loop over them, with a
 * transaction for lists of more than ten items.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.userinfo.VOOrderInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableOrderInfo extends TableBase {

    public final static String COLUMN_CONTENT="content";
    public final static String TABLE_NAME="IMOrderInfo";
    public final static String COLUMN_ORDER_ID="orderId";
    public final static String COLUMN_ORDER_TYPE="orderType";
    
    private static String mSQLCreateOrderInfoTable = null;
    public static HashMap<String,String> getSqlHashMap()
    {
    	HashMap<String,String> hashMap = getBaseSqlHashMap(); 
 		// orderId and orderType are declared as integer columns, while every lookup below binds
 		// them as strings.
 		hashMap.put(COLUMN_ORDER_ID, "integer");
 		hashMap.put(COLUMN_CONTENT, "text");
 		hashMap.put(COLUMN_ORDER_TYPE, "integer");
 		
 		return hashMap;
    }
    
    public static String getCreateTableSQLString()
    {
    	if (mSQLCreateOrderInfoTable == null) {
    		mSQLCreateOrderInfoTable = SqlHelper.formCreateTableSqlString(TABLE_NAME, getSqlHashMap(), getMainKey(new String[] { COLUMN_ORDER_ID }));
		}
		return mSQLCreateOrderInfoTable;
    }
	
	private static String mSQLDeleteOrderInfoTable = null;
	public static String getDeleteTableSQLString()
	{
    	if (mSQLDeleteOrderInfoTable == null) {
    		mSQLDeleteOrderInfoTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteOrderInfoTable;
	}

    public TableOrderInfo(SQLiteDatabase db, int tableVersion) {
        super(db,tableVersion);
        tableName = TABLE_NAME;
    }
    
    @Override
	protected ContentValues getContentValues(Object object)
    {
    	ContentValues values = getContentValuesDefalut(null);
    	VOOrderInfo item = (VOOrderInfo)object;
		// The id and type are copied out of the object so they can be matched; the whole object
		// still goes into content.
		values.put(COLUMN_ORDER_ID, item.orderId);
		values.put(COLUMN_CONTENT, item.toJsonString());
		values.put(COLUMN_ORDER_TYPE, item.orderType);
		return values;
	}

	@Override
	protected Object getQuery(Cursor cursor) {
		// Only content is parsed; the orderId and orderType columns are not read back.
		VOOrderInfo object = new VOOrderInfo();
		object.fromJsonString(cursor.getString(cursor
				.getColumnIndex(COLUMN_CONTENT)));
		return object;
	}
	
	protected Boolean existsItem(String orderId){
    	return ownerExists(COLUMN_ORDER_ID + "=?" , new String[]{orderId});
	}
	/**
	 * @param item : 需要插入的对象
	 * @param removeIfExists : 如果对象准备插入的对象已经存在，是否更新原有的对象
	 * @return：插入是否成功
	 */
	public Boolean insertItem(VOOrderInfo item,Boolean removeIfExists)
	{
		// With the flag true and the id already present, the row is updated in place; otherwise a
		// plain insert runs.
		if ((removeIfExists) && (existsItem(item.orderId))) {
			return updateItem(item);
		}
    	return ownerInsertItem(item);
	}
	
	public Boolean updateItem(VOOrderInfo item){
    	return ownerUpdate(getContentValues(item), COLUMN_ORDER_ID + "=?"  , new String[]{item.orderId}) > 0;
	}
	
	public Boolean deleteItem(String orderId)
	{
    	// Turns the deleted row count into a Boolean, true when at least one row went.
    	return ownerDelete(COLUMN_ORDER_ID + "=?"  , new String[]{String.valueOf(orderId)}) > 0;
	}

	public VOOrderInfo getItem(String orderId)
	{
    	// orderId is already a String, so String.valueOf makes no change except turning null into
    	// the text "null".
    	return (VOOrderInfo) ownerGetOne(COLUMN_ORDER_ID + "=?"  , new String[]{String.valueOf(orderId)});
	}
	
	public int insertList(List<VOOrderInfo> list,boolean isDeleteIfExists)
	{
		int insertCount = 0;
		// The flag is passed to insertItem as removeIfExists; lists of more than ten items are run
		// inside one transaction.
		Boolean isTransaction = list.size() > 10;
    	if(isTransaction)
    	{
    		beginTransaction();
    	}
		for (int index = 0; index < list.size(); index++) {
			if (insertItem(list.get(index), isDeleteIfExists)) {
				insertCount++;
			}
		}
    	if(isTransaction)
    	{
        	endTransaction();
    	}
    	return insertCount;
	}

	public List<VOOrderInfo> getAllList()
	{
		return ownerGetAllObject();
	}
	
	public List<VOOrderInfo> getAllListByType(int orderType)
	{
		// The type is bound as its decimal text, and null is passed for the order, so no sort
		// order is given.
		return ownerGetList(COLUMN_ORDER_TYPE + "=?", new String[]{String.valueOf(orderType)}, null);
	}
	
	public int deleteList(List<String> orderIdList)
	{
        List<String> bindArgs = new ArrayList<String>();

        String[] wheres = new String[orderIdList.size()];
        for (int i = 0; i < orderIdList.size(); i++)
        {
        		bindArgs.add(orderIdList.get(i));
        		wheres[i] = "?";
        }
        String[] whereArgs = bindArgs
                .toArray(new String[bindArgs.size()]);
		// Builds one "?" per id, so two ids give "orderId IN(?,?)" with the ids bound in list
		// order.
		int deleteCount = ownerDelete(COLUMN_ORDER_ID+ " IN("
				+ TextUtils.join(",", wheres) + ")", whereArgs);
    	return deleteCount;
	}

}
