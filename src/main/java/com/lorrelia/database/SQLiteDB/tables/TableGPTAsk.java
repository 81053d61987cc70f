/*
 * Maps chat-assistant messages (VOGPTMsg) to rows of one table and back. getContentValues flattens
 * a message into column values, and getQuery rebuilds one from a cursor row. A row is identified
 * by the triple id, session id and item type, which is also the key given to getMainKey when the
 * table is created; insertItem uses that triple to choose between update and insert. The session
 * queries return one message at the earliest or latest time, or a page of messages on one side of
 * a time bound, and lists are re-sorted ascending by time in memory.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.VOGPTMsg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;
import net.sqlcipher.database.SQLiteDatabase;

/**
 * 表接口实现类
 * 定义ContentValues到对象的映射
 */
public class TableGPTAsk extends TableBase {

	/**
	 * Built on the first call of the matching getter below and reused afterwards; static, so every
	 * instance shares the same string.
	 */
	private static String mSQLCreateGPTAskTable = null;
	private static String mSQLDeleteGPTAskTable = null;

	static public final String TABLE_NAME = "IMChatGptTable";

	static public final String COLUMN_ID = "id";
	static public final String COLUMN_SESSION_ID = "sessionId";
	static public final String COLUMN_KEY = "askKey";//消息的key
	static public final String COLUMN_CHAT_GPT_TYPE = "chatGptType"; // AI聊天消息的类型
	static public final String COLUMN_TYPE = "itemType"; // 这是发出的消息还是回答的消息
	static public final String COLUMN_STATUS = "itemStatus"; // 消息状态
	static public final String COLUMN_TIME = "time";
	/**
	 * Each statement uses IF NOT EXISTS, so running them on a table that already has the index
	 * changes nothing; the first index leads with the id, session and type columns that the
	 * per-row where clauses below filter on.
	 */
	static public final String[] CREATE_INDEXES = {
			"CREATE INDEX IF NOT EXISTS id_type ON " + TABLE_NAME + " (id, sessionId, " + COLUMN_TYPE + ");",
			"CREATE INDEX IF NOT EXISTS status_type ON " + TABLE_NAME + " ("
					+ COLUMN_STATUS + ", " + COLUMN_TYPE + ");",
			"CREATE INDEX IF NOT EXISTS time_index ON " + TABLE_NAME + " ("
					+ COLUMN_TIME + ");" };

	/**
	 * Starts from the base column map and adds this table's columns, each mapped to the type text
	 * handed to SqlHelper; time is declared as "long".
	 */
	static public HashMap<String, String> getSqlHashMap(){
		HashMap<String, String> mapSql = TableBase.getBaseSqlHashMap();

		mapSql.put(COLUMN_ID   				,"text");
		mapSql.put(COLUMN_SESSION_ID      	,"text");
		mapSql.put(COLUMN_KEY      			,"text");
		mapSql.put(COLUMN_CHAT_GPT_TYPE  	,"integer");
		mapSql.put(COLUMN_TYPE    			,"integer");
		mapSql.put(COLUMN_STATUS      		,"integer");

		mapSql.put(COLUMN_TIME      		,"long");

		return mapSql;
	}

	static public String getCreateTableSQLString() {
		if (mSQLCreateGPTAskTable == null) {
			// The composite key is id, item type and session id, so the same id may appear once
			// per type within a session.
			mSQLCreateGPTAskTable = SqlHelper.formCreateTableSqlString(
					TABLE_NAME, getSqlHashMap(), getMainKey(new String[] { COLUMN_ID, COLUMN_TYPE, COLUMN_SESSION_ID }));
		}

		return mSQLCreateGPTAskTable;
	}

	static public String getDeleteTableSQLString() {
		if (mSQLDeleteGPTAskTable == null) {
			mSQLDeleteGPTAskTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
		}

		return mSQLDeleteGPTAskTable;
	}

	public TableGPTAsk(SQLiteDatabase dbStore, int nDatabaseOwnerID) {
		super(dbStore, nDatabaseOwnerID);
		this.tableName = TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object voItem) {
		// Starts from the base default values (built with null) and then puts every message
		// column, so an update rewrites all of them.
		ContentValues cvs = getContentValuesDefalut(null);
		VOGPTMsg msg = (VOGPTMsg) voItem;

		cvs.put(COLUMN_ID,msg.id);
		cvs.put(COLUMN_SESSION_ID,msg.sessionId);
		cvs.put(COLUMN_KEY,msg.key);
		cvs.put(COLUMN_CHAT_GPT_TYPE,msg.chatGptType);
		cvs.put(COLUMN_TYPE,msg.itemType);
		cvs.put(COLUMN_STATUS,msg.state);
		cvs.put(COLUMN_TIME,msg.time);

		return cvs;
	}

	@Override
	protected Object getQuery(Cursor c) {
		VOGPTMsg item = new VOGPTMsg();
		// Indexes are looked up by name, so the result does not depend on the column order of the
		// cursor.
		int colID = c.getColumnIndex(COLUMN_ID);
		int colSessionId = c.getColumnIndex(COLUMN_SESSION_ID);
		int colKey = c.getColumnIndex(COLUMN_KEY);
		int colChatGptType = c.getColumnIndex(COLUMN_CHAT_GPT_TYPE);
		int colType = c.getColumnIndex(COLUMN_TYPE);
		int colState = c.getColumnIndex(COLUMN_STATUS);
		int colTime = c.getColumnIndex(COLUMN_TIME);

		item.id = c.getString(colID);
		item.sessionId = c.getString(colSessionId);
		item.key = c.getString(colKey);
		item.chatGptType = c.getInt(colChatGptType);
		item.itemType = c.getInt(colType);
		item.state = c.getInt(colState);
		item.time = c.getLong(colTime);

		return item;
	}

	/**
	 * Matches the full row key; the int type is bound as a string, like every other argument in
	 * this table.
	 */
	protected Boolean existsItem(String msgId, String sessionId,int type) {
		String whereClause = COLUMN_ID + "=?" + " AND " + COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_TYPE + "=?";
		String[] args = new String[]{ msgId, sessionId, String.valueOf(type)};

		Boolean isExist = ownerExists(whereClause, args);

		return isExist;
	}

	/**
	 * Upsert by key: an existing row with the same id, session and type is updated, otherwise a
	 * new row is inserted, and the result of whichever call ran is returned.
	 */
	public Boolean insertItem(VOGPTMsg item) {
		if (existsItem(item.id,item.sessionId,item.itemType)) {
			return updateItem(item);
		}else{
			return ownerInsertItem(item);
		}
	}

	public Boolean updateItem(VOGPTMsg item) {
		String whereClause = COLUMN_ID + "=?"+ " AND " + COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_TYPE + "=?";
		String[] args = new String[] { item.id,item.sessionId,String.valueOf(item.itemType) };

		ContentValues cv = getContentValues(item);
		// True only when at least one row matched the key and was updated.
		int num = ownerUpdate(cv, whereClause, args);

		return num > 0;
	}

    public  Boolean deleteItem(VOGPTMsg item) {
        String whereClause = COLUMN_ID + "=?"+ " AND " + COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_TYPE + "=?";
        String[] args = new String[] { item.id,item.sessionId,String.valueOf(item.itemType) };

        int num = ownerDelete(whereClause, args);

        return num > 0;
    }

	/**
	 * Removes every message of the session whatever its type; returns false when the session had
	 * no rows.
	 */
	public  Boolean deleteMsgBySessionId(String sessionId) {
		String whereClause = COLUMN_SESSION_ID + "=?";
		String[] args = new String[] { sessionId };

		int num = ownerDelete(whereClause, args);

		return num > 0;
	}

	public VOGPTMsg getItem(String msgId, String sessionId,int type) {
		String[] args = new String[] { msgId,sessionId,String.valueOf(type) };

		VOGPTMsg item = (VOGPTMsg) ownerGetOne(COLUMN_ID + "=? AND " + COLUMN_SESSION_ID  + "=? AND " +
				COLUMN_TYPE + "=?", args);

		return item;
	}

	public VOGPTMsg getFirstItemBySessionId(String sessionId,int type) {
		// Session and type appear twice because the outer clause and the subquery each carry both
		// placeholders, and they are bound in that order.
		String[] args = new String[] { sessionId,String.valueOf(type),sessionId,String.valueOf(type) };

		// The subquery picks the earliest time among this session's rows of the given type. The
		// outer clause then returns the row of this session and type carrying that time.
		VOGPTMsg item = (VOGPTMsg) ownerGetOne(COLUMN_SESSION_ID + "=? AND " + COLUMN_TYPE + "=? AND " +
				COLUMN_TIME + "=( " + "SELECT MIN(" + COLUMN_TIME + ") FROM " +
				tableName + " WHERE " + COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_TYPE + "=?" + ")", args);

		return item;
	}

	public VOGPTMsg getLastItemBySessionId(String sessionId,int type) {
		String[] args = new String[] { sessionId,String.valueOf(type),sessionId,String.valueOf(type) };

		// Mirror of getFirstItemBySessionId using MAX, so it picks the row of this session and
		// type carrying the latest time.
		VOGPTMsg item = (VOGPTMsg) ownerGetOne(COLUMN_SESSION_ID + "=? AND " + COLUMN_TYPE + "=? AND " +
				COLUMN_TIME + "=( " + "SELECT MAX(" + COLUMN_TIME + ") FROM " +
				tableName + " WHERE " + COLUMN_SESSION_ID + "=?" + " AND " + COLUMN_TYPE + "=?" + ")", args);

		return item;
	}

	public List<VOGPTMsg> getAllList() {
		List<VOGPTMsg> datas = (List<VOGPTMsg>)ownerGetAllObject();

		// The rows are re-sorted ascending by time here; Long.compare avoids the overflow that
		// subtracting two times could cause.
		Collections.sort(datas, new Comparator<VOGPTMsg>() {
			@Override
			public int compare(VOGPTMsg o1, VOGPTMsg o2) {
				return Long.compare(o1.time, o2.time);
			}
		});

		return datas;
	}

	/**
	 * Returns one page of a session's messages on one side of an anchor time, oldest first. With
	 * isPullUp, rows strictly before time are taken newest first, so LIMIT keeps the closest older
	 * ones; otherwise rows strictly after time are taken oldest first. Example: times 10, 20, 30,
	 * 40 with time 35, limit 2 and pull-up select 30 and 20, which are returned as 20, 30.
	 */
	public List<VOGPTMsg> getGptMsgList(String sessionId,long time, int limit, Boolean isPullUp) {
		List<VOGPTMsg> result = null;

		String selection = "";
		String orderBy = "";
		StringBuilder sb = new StringBuilder();
		List<String> argsList = new ArrayList<String>();

		sb.append(COLUMN_SESSION_ID).append("=? ");
		argsList.add(sessionId);

		// The strict comparison leaves out a message whose time equals the anchor.
		sb.append(" AND ").append(COLUMN_TIME).append((isPullUp ? "<" : ">") + "?");
		argsList.add(String.valueOf(time));

		orderBy += " ORDER BY " + COLUMN_TIME + (isPullUp ? " DESC " : " ASC ");
		orderBy += " LIMIT ? ";
		// Arguments are collected as session, time, limit, the order in which their placeholders
		// appear in the selection and then in orderBy.
		argsList.add(String.valueOf(limit));

		selection = sb.toString();
		String[] args = new String[argsList.size()];
		argsList.toArray(args);
		result = (List<VOGPTMsg>)ownerGetList(selection, args, orderBy);

		Collections.sort(result, new Comparator<VOGPTMsg>() {
			@Override
			public int compare(VOGPTMsg o1, VOGPTMsg o2) {
				return Long.compare(o1.time, o2.time);
			}
		});

		return result;
	}

	public  List<VOGPTMsg> getGptMsgListByStatus(int status) {
		String whereClause = COLUMN_STATUS + "=? AND " + COLUMN_TYPE + "=?";
		// Only rows whose item type is exactly 1 are returned.
		String[] args = new String[] { String.valueOf(status),String.valueOf(1) };

		return (List<VOGPTMsg>) ownerGetList(whereClause, args, null);
	}

	public boolean changeChatGptMsgStatus(int oldState,int state) {
		String[] args = new String[] { String.valueOf(oldState),String.valueOf(1) };

		// The new state is concatenated into the statement, while the old state and the type bound
		// are passed as arguments. The clause here uses type >= 1, whereas getGptMsgListByStatus
		// uses type = 1.
		String sql = "UPDATE " + tableName + " SET " + TableGPTAsk.COLUMN_STATUS + "=" + state + " WHERE " ;
		String s2 = getLoginIDSql(false) + " AND " + TableGPTAsk.COLUMN_STATUS +"=?"+ " AND "
				+ TableGPTAsk.COLUMN_TYPE +">=?" ;
		sql += s2;

		// Returns false only when execSQL throws; an update that matched no rows still returns
		// true.
		boolean ret = true;
		try {
			mDBStore.execSQL(sql,args);
		} catch (SQLException e) {
			ret = false;
			e.printStackTrace();
		}

		return ret;
	}

    String sql = "UPDATE table_name SET COLUMN_STATUS=2 WHERE COLUMN_STATUS=0 AND COLUMN_TYPE>0";
}
