/*
 * Keeps a history of meetings in the IMmeethistory table, one row per meeting id and sign pair,
 * through helpers inherited from TableBase. Each VOMeetInfo is written as JSON in the content
 * column, with its id, sign and last join time copied into their own columns for matching and
 * sorting. Reads rebuild the object from content alone. Besides single-item and list calls, it
 * returns pages of history sorted by last join time, where the caller passes the smallest time it
 * has already seen to get the next page.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;
import android.text.TextUtils;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.meet.VOMeetInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableMeetHistory extends TableBase {

	public final static String COLUMN_CONTENT = "content";
	public final static String TABLE_NAME = "IMmeethistory";
	public final static String COLUMN_MEETID = "meetid";
	public final static String COLUMN_SIGN = "meetsign";
	public final static String COLUMN_LASTJOIN_TIME = "lastjointime";

	private static String mSQLCreateWeiboInfoTable = null;

	public static HashMap<String, String> getSqlHashMap() {
		HashMap<String, String> hashMap = getBaseSqlHashMap();
		hashMap.put(COLUMN_MEETID, "text");
		hashMap.put(COLUMN_SIGN, "text");
		hashMap.put(COLUMN_LASTJOIN_TIME, "lastjointime");
		hashMap.put(COLUMN_CONTENT, "text");
		return hashMap;
	}

	public static String getCreateTableSQLString() {
		if (mSQLCreateWeiboInfoTable == null) {
			// The key is built from both meetid and meetsign, and the single-item calls below
			// match on that same pair.
			mSQLCreateWeiboInfoTable = SqlHelper.formCreateTableSqlString(
					TABLE_NAME, getSqlHashMap(), getMainKey(new String[] {
							COLUMN_MEETID, COLUMN_SIGN }));
		}
		return mSQLCreateWeiboInfoTable;
	}

	private static String mSQLDeleteWeiboInfoTable = null;

	public static String getDeleteTableSQLString() {
		if (mSQLDeleteWeiboInfoTable == null) {
			mSQLDeleteWeiboInfoTable = SqlHelper
					.formDeleteTableSqlString(TABLE_NAME);
		}
		return mSQLDeleteWeiboInfoTable;
	}

	public TableMeetHistory(SQLiteDatabase db, int tableVersion) {
		super(db, tableVersion);
		tableName = TABLE_NAME;
	}

	@Override
	protected ContentValues getContentValues(Object object) {
		ContentValues values = getContentValuesDefalut(null);
		VOMeetInfo item = (VOMeetInfo) object;
		values.put(COLUMN_MEETID, item.meetId);
		values.put(COLUMN_SIGN, item.meetSign);
		// lastjointime is the column that the history queries filter and sort on.
		values.put(COLUMN_LASTJOIN_TIME, item.lastJoinMeetTime);
		values.put(COLUMN_CONTENT, item.toJsonString());
		return values;
	}

	@Override
	protected Object getQuery(Cursor cursor) {
		VOMeetInfo object = new VOMeetInfo();
		// Only content is parsed, so the separate id, sign and time columns serve lookups and are
		// not read back.
		object.fromJsonString(cursor.getString(cursor
				.getColumnIndex(COLUMN_CONTENT)));
		return object;
	}

	protected Boolean existsItem(String meetId, long meetSign) {
		// The long sign is bound as its decimal text, so a sign of 42 is matched as "42".
		return ownerExists(COLUMN_MEETID + "=? AND " + COLUMN_SIGN + "=?",
				new String[] { meetId, String.valueOf(meetSign) });
	}

	/**
	 * @param item
	 *            : 需要插入的对象
	 * @param removeIfExists
	 *            : 如果对象准备插入的对象已经存在，是否更新原有的对象
	 * @return：插入是否成功
	 */
	public Boolean insertItem(VOMeetInfo item, Boolean removeIfExists) {
		// An existing id and sign pair is updated in place when removeIfExists is true; otherwise
		// a plain insert runs.
		if ((removeIfExists) && (existsItem(item.meetId, item.meetSign))) {
			return updateItem(item);
		}
		return ownerInsertItem(item);
	}

	public Boolean updateItem(VOMeetInfo item) {

		return ownerUpdate(getContentValues(item), COLUMN_MEETID + "=? AND "
				+ COLUMN_SIGN + "=?",
				new String[] { item.meetId, String.valueOf(item.meetSign) }) > 0;
	}

	public int deleteItem(String meetId, long meetSign) {
		return ownerDelete(COLUMN_MEETID + "=? AND " + COLUMN_SIGN + "=?",
				new String[] { meetId, String.valueOf(meetSign) });
	}

	public VOMeetInfo getItem(String meetId, long meetSign) {
		return (VOMeetInfo) ownerGetOne(COLUMN_MEETID + "=? AND "
				+ COLUMN_SIGN + "=?", new String[] { meetId,
				String.valueOf(meetSign) });
	}

	public List<VOMeetInfo> getAllList() {
		return ownerGetAllObject();
	}

	public int insertList(List<VOMeetInfo> list, Boolean removeIfExists) {
		int insertCount = 0;
		// Lists of more than ten items run inside one transaction; shorter lists run one item at a
		// time.
		Boolean isTransaction = list.size() > 10;
		if (isTransaction) {
			beginTransaction();
		}
		for (int index = 0; index < list.size(); index++) {
			if (insertItem(list.get(index), removeIfExists)) {
				insertCount++;
			}
		}
		if (isTransaction) {
			endTransaction();
		}
		return insertCount;
	}

	public int deleteList(List<String> meetIdList) {
		List<String> bindArgs = new ArrayList<String>();

		String[] wheres = new String[meetIdList.size()];
		for (int i = 0; i < meetIdList.size(); i++) {
			bindArgs.add(meetIdList.get(i));
			wheres[i] = "?";
		}
		String[] whereArgs = bindArgs.toArray(new String[bindArgs.size()]);
		// Matches on meetid only, so every row with a listed id is deleted, whatever its sign.
		int deleteCount = ownerDelete(COLUMN_MEETID + " IN("
				+ TextUtils.join(",", wheres) + ")", whereArgs);
		return deleteCount;
	}

	/**
	 * 查询历史会议，按加入时间降序排列
	 * @param lastTime:根据最后的加入时间来查询时候的参数，如果<=0，则不按最后别查询加入时间查询，即从头开始查询
	 * @param limit : 每页的数量
	 */
	public List<VOMeetInfo> getHistoryList(long lastTime, int limit) {
		// getstate is the position where the limit argument is inserted: 0 when there is no time
		// filter, 1 when the time argument comes first.
		int getstate = 0;
		String selection = "1=1";
		List<String> args = new ArrayList<String>();
		if (lastTime > 0) {
			// Keeps only rows that were joined strictly before lastTime, so the row holding
			// lastTime itself is not repeated on the next page.
			selection = selection + " AND " + COLUMN_LASTJOIN_TIME + "<?";
			args.add(0, String.valueOf(lastTime));
			getstate = 1;
		}
		String orderby = " ORDER BY " + COLUMN_LASTJOIN_TIME + " DESC ";
		// The LIMIT placeholder is carried in the order string, after the selection's placeholder,
		// so the limit has to be the last bound argument.
		orderby += " LIMIT ? ";
		// For lastTime 1000 and limit 20 the arguments are ["1000", "20"]; for lastTime 0 they are
		// just ["20"].
		args.add(getstate, String.valueOf(limit));
		String[] whereArgs = new String[args.size()];
		args.toArray(whereArgs);
		return ownerGetList(selection, whereArgs, orderby);
	}
	
	/**
	 * 查询历史会议，按加入时间降序或者升序排列
	 * @param lastTime:根据最后的加入时间来查询时候的参数，如果<=0，则不按最后别查询加入时间查询，即从头开始查询
	 * @param limit : 每页的数量
	 */
	public List<VOMeetInfo> getHistoryList(long lastTime, int limit,Boolean isDescTime) {
		int getstate = 0;
		String selection = "1=1";
		List<String> args = new ArrayList<String>();
		if (lastTime > 0) {
			selection = selection + " AND " + COLUMN_LASTJOIN_TIME + "<?";
			args.add(0, String.valueOf(lastTime));
			getstate = 1;
		}
		String orderby = " ORDER BY " + COLUMN_LASTJOIN_TIME;
		// Only the sort direction differs from the two-argument version; the time filter still
		// keeps rows below lastTime in both directions.
		if (isDescTime) {
			orderby += " DESC ";
		}
		else {
			orderby += " ASC ";
		}
		orderby += " LIMIT ? ";
		args.add(getstate, String.valueOf(limit));
		String[] whereArgs = new String[args.size()];
		args.toArray(whereArgs);
		return ownerGetList(selection, whereArgs, orderby);
	}
	/**
	 * 获取历史记录总数
	 */
	public int getHistoryListCount(){
		// Counts rows with an empty selection and no arguments.
		return getCount("", null);
	}
}
