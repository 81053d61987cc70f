/*
 * Keeps one SQLCipher-encrypted database helper per process. The no-argument getReadableDatabase
 * and getWritableDatabase pass DB_PWD as the key to the library's keyed overloads. When the file
 * is first created, onCreate builds the tables from each table class's create SQL. When the stored
 * version is below DataBaseVersion, onUpgrade asks each table class for migration statements and
 * hands them to execUpdateSql, which logs a failed statement and moves on to the next. resetTable
 * drops those tables and calls onCreate to rebuild them empty, and execsql rebuilds the full-text
 * message search table.
 */
package com.lorrelia.database.SQLiteDB;

import android.content.Context;
import android.database.SQLException;

import com.lorrelia.database.SQLiteDB.tables.TableAppLog;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessage;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageAutoDelete;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageDeleted;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageResend;
import com.lorrelia.database.SQLiteDB.tables.TableChatMessageTemp;
import com.lorrelia.database.SQLiteDB.tables.TableChatSession;
import com.lorrelia.database.SQLiteDB.tables.TableChatSessionDeleted;
import com.lorrelia.database.SQLiteDB.tables.TableContact;
import com.lorrelia.database.SQLiteDB.tables.TableFavoutite;
import com.lorrelia.database.SQLiteDB.tables.TableFriends;
import com.lorrelia.database.SQLiteDB.tables.TableGPTAsk;
import com.lorrelia.database.SQLiteDB.tables.TableGPTSession;
import com.lorrelia.database.SQLiteDB.tables.TableGroupInfo;
import com.lorrelia.database.SQLiteDB.tables.TableGroupInfoForDeleted;
import com.lorrelia.database.SQLiteDB.tables.TableGroupMembers;
import com.lorrelia.database.SQLiteDB.tables.TableGroupVerifyMessage;
import com.lorrelia.database.SQLiteDB.tables.TableKeyValue;
import com.lorrelia.database.SQLiteDB.tables.TableMakeFriend;
import com.lorrelia.database.SQLiteDB.tables.TableMediaInfo;
import com.lorrelia.database.SQLiteDB.tables.TableMeetHistory;
import com.lorrelia.database.SQLiteDB.tables.TableMeetInfo;
import com.lorrelia.database.SQLiteDB.tables.TableOrderInfo;
import com.lorrelia.database.SQLiteDB.tables.TableUserBaseInfo;
import com.lorrelia.database.SQLiteDB.tables.TableUserBlack;
import com.lorrelia.database.SQLiteDB.tables.TableUserEmoji;
import com.lorrelia.database.SQLiteDB.tables.TableUserRemark;
import com.lorrelia.database.SQLiteDB.tables.TableUserVipInfo;
import com.sj.base_core.util.L;

import java.util.concurrent.atomic.AtomicInteger;

import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * The superclass opens and caches the database and calls onCreate or onUpgrade on the first open;
 * this subclass adds the singleton, the encryption key and the table lists.
 */
public class DBHelper extends SQLiteOpenHelper {
    //数据库版本号
    public static final int DataBaseVersion=64;
    //数据库名称
    public static final String DataBaseName="imdatabase013.db";


    public static final String KEY_DBHELPER="KEY_DBHELPER";

    public static final String KEY_PWD_DB="KEY_PWD_DB";

    /**
     * Synchronized so two threads cannot both see null and build two helpers. Only the context
     * from the first call is used; contexts passed on later calls are ignored.
     */
    public static synchronized DBHelper getInstance(Context context){
        if(mInstance==null){
            mInstance = new DBHelper(context, DataBaseName, null, DataBaseVersion);
        }
        return mInstance;
    }

    /**
     * Written only by getInstance, under the class lock.
     */
    private static DBHelper mInstance;

    //用于保存有一个数据库引用
    private SQLiteDatabase mDB = null;
    //数据库打开的计数器
    private AtomicInteger mOpenCounter = new AtomicInteger();

    /**
     * loadLibs loads SQLCipher's native code, which has to be in place before the first open. The
     * constructor is public, so helpers with other names or versions can be built outside the
     * singleton.
     */
    public DBHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        SQLiteDatabase.loadLibs(context);
    }

    //重建消息全文检索表
    public void execsql(){
        String sql = SqlHelper.formDeleteTableSqlString("table_msg_search");
        getWritableDatabase().execSQL(sql);
        getWritableDatabase().execSQL("CREATE VIRTUAL TABLE  IF NOT EXISTS table_msg_search USING fts4(sessionid TEXT,messageid TEXT,messagetime LONG,fts_content TEXT,tokenize = 'unicode61')");
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        //保存
        if(mDB == null){
            // Keeps the handle from the first table creation so that close() can release it. It is
            // set only when onCreate runs, which happens on a new file or through resetTable.
            mDB=sqLiteDatabase;
        }
        //进行所有表的创建
        sqLiteDatabase.execSQL(TableAppLog.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatMessage.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatMessageDeleted.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatMessageResend.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatSession.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableContact.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableFavoutite.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableFriends.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableGroupInfo.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableGroupInfoForDeleted.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableGroupMembers.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableGroupVerifyMessage.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableKeyValue.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableMakeFriend.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableMediaInfo.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableMeetInfo.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableMeetHistory.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableUserBaseInfo.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableUserBlack.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableUserEmoji.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableUserRemark.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableUserVipInfo.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableOrderInfo.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableGPTAsk.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableGPTSession.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatSessionDeleted.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatMessageTemp.getCreateTableSQLString());
        sqLiteDatabase.execSQL(TableChatMessageAutoDelete.getCreateTableSQLString());
    }

    /**
     * Public and mutable; whatever it holds when a database is opened is used as the SQLCipher
     * key. It must match the key the file was created with, or the open fails.
     */
    public static String DB_PWD = "DB_PASSWORD_PLACEHOLDER";
    /**
     * 获取数据库实例
     */
    public synchronized SQLiteDatabase getReadableDatabase(){
        // Synchronized on the helper instance, the same lock as getWritableDatabase and close.
        return getReadableDatabase(DB_PWD);
    }

    /**
     * 获取数据库实例
     */
    public synchronized SQLiteDatabase getWritableDatabase(){
        return getWritableDatabase(DB_PWD);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
        // Logged at error level, so every upgrade leaves an entry in the log.
        L.e("数据库需要更新，旧版【%d】新版【%d】",oldVersion,newVersion);
        // Each call pairs a table class with the table name its update helper works on. The
        // String[] that comes back is run one statement at a time by execUpdateSql.
        execUpdateSql(sqLiteDatabase,TableAppLog.getUpdateTableSQL(sqLiteDatabase,"IMapplogger",TableAppLog.getSqlHashMap(),TableAppLog.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableChatMessage.getUpdateTableSQL(sqLiteDatabase,"IMchatmessage",TableChatMessage.getSqlHashMap(),TableChatMessage.getCreateTableSQLString()));
        // Runs after the chat message table's own migration, so the indexes are built against the
        // table in its updated shape.
        execUpdateSql(sqLiteDatabase, TableChatMessage.CREATE_INDEXES);
        execUpdateSql(sqLiteDatabase, TableChatMessageDeleted.getUpdateTableSQL(sqLiteDatabase,"IMChatMessageDeleted",TableChatMessageDeleted.getSqlHashMap(),TableChatMessageDeleted.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableChatMessageResend.getUpdateTableSQL(sqLiteDatabase,"IMchatmessageresend",TableChatMessageResend.getSqlHashMap(),TableChatMessageResend.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableChatSession.getUpdateTableSQL(sqLiteDatabase,"IMchatsession",TableChatSession.getSqlHashMap(),TableChatSession.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableContact.getUpdateTableSQL(sqLiteDatabase,"IMContact",TableContact.getSqlHashMap(),TableContact.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableFavoutite.getUpdateTableSQL(sqLiteDatabase,"IMfavoutite",TableFavoutite.getSqlHashMap(),TableFavoutite.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableFriends.getUpdateTableSQL(sqLiteDatabase,"IMfriends",TableFriends.getSqlHashMap(),TableFriends.getCreateTableSQLString()));

        execUpdateSql(sqLiteDatabase, TableGroupInfo.getUpdateTableSQL(sqLiteDatabase,"IMgroupinfo",TableGroupInfo.getSqlHashMap(),TableGroupInfo.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableGroupInfoForDeleted.getUpdateTableSQL(sqLiteDatabase,"IMgroupinfofordeleted",TableGroupInfoForDeleted.getSqlHashMap(),TableGroupInfoForDeleted.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableGroupMembers.getUpdateTableSQL(sqLiteDatabase,"IMgroupmembers",TableGroupMembers.getSqlHashMap(),TableGroupMembers.getCreateTableSQLString()));
        // Same ordering as above: the group members migration runs first, then its indexes.
        execUpdateSql(sqLiteDatabase, TableGroupMembers.CREATE_INDEXES);
        execUpdateSql(sqLiteDatabase, TableGroupVerifyMessage.getUpdateTableSQL(sqLiteDatabase,"IMGroupVerifyNotify",TableGroupVerifyMessage.getSqlHashMap(),TableGroupVerifyMessage.getCreateTableSQLString()));

        execUpdateSql(sqLiteDatabase, TableKeyValue.getUpdateTableSQL(sqLiteDatabase,"IMkeyvalue",TableKeyValue.getSqlHashMap(),TableKeyValue.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableMakeFriend.getUpdateTableSQL(sqLiteDatabase,"IMmakefriend",TableMakeFriend.getSqlHashMap(),TableMakeFriend.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableMakeFriend.CREATE_INDEXES);
        execUpdateSql(sqLiteDatabase, TableMediaInfo.getUpdateTableSQL(sqLiteDatabase,"IMmediainfo",TableMediaInfo.getSqlHashMap(),TableMediaInfo.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableMeetInfo.getUpdateTableSQL(sqLiteDatabase,"IMmeetinfo",TableMeetInfo.getSqlHashMap(),TableMeetInfo.getCreateTableSQLString()));

        execUpdateSql(sqLiteDatabase, TableMeetHistory.getUpdateTableSQL(sqLiteDatabase,"IMmeethistory",TableMeetHistory.getSqlHashMap(),TableMeetHistory.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableUserBaseInfo.getUpdateTableSQL(sqLiteDatabase,"IMuserbaseinfo",TableUserBaseInfo.getSqlHashMap(),TableUserBaseInfo.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableUserBlack.getUpdateTableSQL(sqLiteDatabase,"IMuserblack",TableUserBlack.getSqlHashMap(),TableUserBlack.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableUserEmoji.getUpdateTableSQL(sqLiteDatabase,"IMuseremoji",TableUserEmoji.getSqlHashMap(),TableUserEmoji.getCreateTableSQLString()));

        execUpdateSql(sqLiteDatabase, TableUserRemark.getUpdateTableSQL(sqLiteDatabase,"IMuserremark",TableUserRemark.getSqlHashMap(),TableUserRemark.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableUserVipInfo.getUpdateTableSQL(sqLiteDatabase,"IMUserVipInfo",TableUserVipInfo.getSqlHashMap(),TableUserVipInfo.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase, TableOrderInfo.getUpdateTableSQL(sqLiteDatabase,"IMOrderInfo",TableOrderInfo.getSqlHashMap(),TableOrderInfo.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase,TableGPTAsk.getUpdateTableSQL(sqLiteDatabase,"IMChatGptTable",TableGPTAsk.getSqlHashMap(),TableGPTAsk.getCreateTableSQLString()));
        // The GPT ask table's indexes are applied only after that table's migration statements
        // have run.
        execUpdateSql(sqLiteDatabase, TableGPTAsk.CREATE_INDEXES);

        execUpdateSql(sqLiteDatabase,TableGPTSession.getUpdateTableSQL(sqLiteDatabase,"IMChatGptSessionTable",TableGPTSession.getSqlHashMap(),TableGPTSession.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase,TableChatSessionDeleted.getUpdateTableSQL(sqLiteDatabase,"IMChatSessionTempDel",TableChatSessionDeleted.getSqlHashMap(),TableChatSessionDeleted.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase,TableChatMessageTemp.getUpdateTableSQL(sqLiteDatabase,"TableChatMessageTemp",TableChatMessageTemp.getSqlHashMap(),TableChatMessageTemp.getCreateTableSQLString()));
        execUpdateSql(sqLiteDatabase,TableChatMessageAutoDelete.getUpdateTableSQL(sqLiteDatabase,"TableChatMessageAutoDelete",TableChatMessageAutoDelete.getSqlHashMap(),TableChatMessageAutoDelete.getCreateTableSQLString()));
    }

    /**
     * A null or empty array does nothing, and null or empty entries are skipped. Each statement
     * runs on its own, so one failure is logged and the loop carries on. For example, if the
     * second of three statements fails, the third still runs and the first is not undone.
     */
    protected void execUpdateSql(SQLiteDatabase db,String[] sqls){
        if(sqls!=null&&sqls.length>0){
            for(int index=0;index<sqls.length;index++){
                final String sql=sqls[index];
                if(sql==null||sql.equals(""))continue;
                try{
                    db.execSQL(sql);
                    L.d("sql exec[%s]",sql);
                }catch(SQLException e){
                    e.printStackTrace();
                    L.e("sql err[%s]",sql);
                }catch(Exception e){
                    L.e("sql err[%s]",sql);
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Wipes all rows by dropping each table and recreating it. The drops are not wrapped in try,
     * so a failing drop stops the remaining drops and onCreate never runs.
     */
    public void resetTable(SQLiteDatabase db){
        db.execSQL(TableAppLog.getDeleteTableSQLString());
        db.execSQL(TableChatMessage.getDeleteTableSQLString());
        db.execSQL(TableChatMessageDeleted.getDeleteTableSQLString());
        db.execSQL(TableChatMessageResend.getDeleteTableSQLString());
        db.execSQL(TableChatSession.getDeleteTableSQLString());
        db.execSQL(TableContact.getDeleteTableSQLString());
        db.execSQL(TableFavoutite.getDeleteTableSQLString());
        db.execSQL(TableFriends.getDeleteTableSQLString());
        db.execSQL(TableGroupInfo.getDeleteTableSQLString());
        db.execSQL(TableGroupInfoForDeleted.getDeleteTableSQLString());
        db.execSQL(TableGroupMembers.getDeleteTableSQLString());
        db.execSQL(TableGroupVerifyMessage.getDeleteTableSQLString());
        db.execSQL(TableKeyValue.getDeleteTableSQLString());
        db.execSQL(TableMakeFriend.getDeleteTableSQLString());
        db.execSQL(TableMediaInfo.getDeleteTableSQLString());
        db.execSQL(TableMeetInfo.getDeleteTableSQLString());
        db.execSQL(TableMeetHistory.getDeleteTableSQLString());
        db.execSQL(TableUserBaseInfo.getDeleteTableSQLString());
        db.execSQL(TableUserBlack.getDeleteTableSQLString());
        db.execSQL(TableUserEmoji.getDeleteTableSQLString());
        db.execSQL(TableUserRemark.getDeleteTableSQLString());
        db.execSQL(TableUserVipInfo.getDeleteTableSQLString());
        db.execSQL(TableOrderInfo.getDeleteTableSQLString());
        db.execSQL(TableGPTAsk.getDeleteTableSQLString());
        db.execSQL(TableGPTSession.getDeleteTableSQLString());
        db.execSQL(TableChatSessionDeleted.getDeleteTableSQLString());
        db.execSQL(TableChatMessageTemp.getDeleteTableSQLString());
        db.execSQL(TableChatMessageAutoDelete.getDeleteTableSQLString());
        // Recreates the same tables, now empty, on the db passed in. If mDB is still null,
        // onCreate also keeps this db as the handle close() will release.
        onCreate(db);
    }

    /**
     * The handle kept from onCreate and the helper's own handle are released here.
     */
    @Override
    public synchronized void close() {
        // mDB is non-null only if onCreate has run in this process. super.close then closes the
        // handle the superclass cached.
        if (mDB != null) {
            mDB.close();
        }
        super.close();
    }
}
