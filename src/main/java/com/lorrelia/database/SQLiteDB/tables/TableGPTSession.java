/*
 * Stores one row per chat-assistant session, holding its id and update time, and builds session
 * lists for display by pulling messages from TableGPTAsk. Rows are keyed by session id, and
 * insertItem updates when that id already exists and inserts otherwise. The list methods read
 * every session in order of most recent update first. For each session they then create a
 * TableGPTAsk on the same database handle and owner id, fetch its earliest message of a type and,
 * in the detailed list, its latest answer.
 */
package com.lorrelia.database.SQLiteDB.tables;

import android.content.ContentValues;

import com.lorrelia.database.SQLiteDB.SqlHelper;
import com.melmetix.MiChat.vo.VOGPTMsg;
import com.melmetix.MiChat.vo.VoGPTSession;

import java.util.HashMap;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class TableGPTSession extends TableBase {
    /**
     * Built lazily by the getters below and shared by every instance.
     */
    private static String mSQLCreateGPTAskTable = null;
    private static String mSQLDeleteGPTAskTable = null;

    static public final String TABLE_NAME = "IMChatGptSessionTable";

    static public final String COLUMN_ID ="session_id";                 //聊天Id
    static public final String COLUMN_TIME = "update_time";

    /**
     * Adds only the session id as text and the update time as "long" to the base column map.
     */
    static public HashMap<String, String> getSqlHashMap(){
        HashMap<String, String> mapSql = TableBase.getBaseSqlHashMap();

        mapSql.put(COLUMN_ID   				,"text");
        mapSql.put(COLUMN_TIME      		,"long");

        return mapSql;
    }

    static public String getCreateTableSQLString() {
        if (mSQLCreateGPTAskTable == null) {
            mSQLCreateGPTAskTable = SqlHelper.formCreateTableSqlString(
                    TABLE_NAME, getSqlHashMap(), getMainKey(new String[] { COLUMN_ID }));
        }

        return mSQLCreateGPTAskTable;
    }

    static public String getDeleteTableSQLString() {
        if (mSQLDeleteGPTAskTable == null) {
            mSQLDeleteGPTAskTable = SqlHelper.formDeleteTableSqlString(TABLE_NAME);
        }

        return mSQLDeleteGPTAskTable;
    }

    public TableGPTSession(SQLiteDatabase dbStore, int nDatabaseOwnerID) {
        super(dbStore, nDatabaseOwnerID);
        this.tableName = TABLE_NAME;
    }

    @Override
    protected ContentValues getContentValues(Object voItem) {
        // Base default values are filled first, then the two session columns are put over them.
        ContentValues cvs = getContentValuesDefalut(null);
        VoGPTSession msg = (VoGPTSession) voItem;

        cvs.put(COLUMN_ID,msg.sessionId);
        cvs.put(COLUMN_TIME,msg.updateTime);

        return cvs;
    }

    @Override
    protected Object getQuery(Cursor c) {
        VoGPTSession item = new VoGPTSession();
        int colID = c.getColumnIndex(COLUMN_ID);
        int colTime = c.getColumnIndex(COLUMN_TIME);

        item.sessionId = c.getString(colID);
        item.updateTime = c.getLong(colTime);

        return item;
    }

    protected Boolean existsItem(String sessionId) {
        String whereClause = COLUMN_ID + "=?" ;

        return ownerExists(whereClause, new String[]{sessionId});
    }

    /**
     * Upsert keyed by session id alone; the result is that of whichever call runs.
     */
    public Boolean insertItem(VoGPTSession item) {
        if (existsItem(item.sessionId)) {
            return updateItem(item);
        }else{
            return ownerInsertItem(item);
        }
    }

    public Boolean updateItem(VoGPTSession item) {
        String whereClause = COLUMN_ID + "=?" ;
        ContentValues cv = getContentValues(item);
        int num = ownerUpdate(cv, whereClause, new String[] { item.sessionId });

        return num > 0;
    }

    public  Boolean deleteItem(String sessionId) {
        String whereClause = COLUMN_ID + "=?" ;
        int num = ownerDelete(whereClause, new String[] { sessionId });

        return num > 0;
    }

    public VoGPTSession getItem(String sessionId) {
        String whereClause = COLUMN_ID + "=?" ;
        VoGPTSession item = (VoGPTSession) ownerGetOne(whereClause, new String[] { sessionId });

        return item;
    }

    public  List<VoGPTSession> getAllList(int itemType) {
        // An empty selection with null arguments reads every session row, most recently updated
        // first.
        final String orderBy = " ORDER BY " + COLUMN_TIME + " DESC ";
        List<VoGPTSession> datas = (List<VoGPTSession>)ownerGetList("",null,orderBy);
        // This costs one extra query per session, because each session opens a TableGPTAsk lookup
        // for its earliest message of itemType.
        for(VoGPTSession item:datas){
            VOGPTMsg msg_ask = getFirstGptMsg(item, itemType);
            item.lastMsgAsk = msg_ask;
        }

        return datas;
    }

    /**
     * Fills both message fields of each session. lastMsgAsk is the earliest message of type 0.
     * When one exists, lastMsgAnswer is the latest message of type 1, or of type 3 when that first
     * message is an AI drawing type. When a session has no type-0 message, lastMsgAnswer is left
     * as it was.
     */
    public  List<VoGPTSession> getAllListDetail() {
        final String orderBy = " ORDER BY " + COLUMN_TIME + " DESC ";
        List<VoGPTSession> datas = (List<VoGPTSession>)ownerGetList("",null,orderBy);
        for(VoGPTSession item:datas){
            VOGPTMsg msg_ask = getFirstGptMsg(item, 0);
            item.lastMsgAsk = msg_ask;
            if(msg_ask !=null){
                boolean isDraw = msg_ask.isAiDrawChatGptType();
                int type = 1;

                if(isDraw){
                    int drawtype = 3;
                    type = drawtype;
                }

                VOGPTMsg msg_answer = getLastGptMsg(item, type);
                item.lastMsgAnswer = msg_answer;
            }
        }

        return datas;
    }

    /**
     * A new TableGPTAsk is made per call, sharing this table's database handle and owner id.
     */
    private  VOGPTMsg getFirstGptMsg(VoGPTSession gptSession, int type){
        TableGPTAsk table = new TableGPTAsk(mDBStore, _ownerID);
        VOGPTMsg item = table.getFirstItemBySessionId(gptSession.sessionId,type);

        return item;
    }

    private  VOGPTMsg getLastGptMsg(VoGPTSession gptSession, int type){
        TableGPTAsk table = new TableGPTAsk(mDBStore, _ownerID);
        VOGPTMsg item = table.getLastItemBySessionId(gptSession.sessionId,type);

        return item;
    }

    /**
     * The key argument is matched against the message id column by getItem, together with the
     * session id and type.
     */
    private  VOGPTMsg getGptAnswerMsg(String key, VoGPTSession gptSession, int type){
        TableGPTAsk table = new TableGPTAsk(mDBStore, _ownerID);
        return table.getItem(key, gptSession.sessionId,type);
    }

    public boolean getAllSessionAndLastMsg(){
        String s2 = getLoginIDSql(false) +
                " AND message.time = (SELECT MAX(time) FROM " + TableGPTAsk.TABLE_NAME + " message" +
                " WHERE session.session_id = message.session_id) GROUP BY session.session_id";

        return false;
    }


}
