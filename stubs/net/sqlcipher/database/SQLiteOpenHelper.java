/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteOpenHelper: hands on to an
 * android.database.sqlite.SQLiteOpenHelper for the same file name and version. The password is
 * accepted and not used: no encryption.
 */
package net.sqlcipher.database;

import android.content.Context;

public abstract class SQLiteOpenHelper {

    private final android.database.sqlite.SQLiteOpenHelper mHelper;

    public SQLiteOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        // android's helper calls back into onCreate and onUpgrade with the database it opened.
        mHelper = new android.database.sqlite.SQLiteOpenHelper(context, name, factory, version) {
            @Override
            public void onCreate(android.database.sqlite.SQLiteDatabase db) {
                SQLiteOpenHelper.this.onCreate(new SQLiteDatabase(db));
            }

            @Override
            public void onUpgrade(android.database.sqlite.SQLiteDatabase db, int oldVersion, int newVersion) {
                SQLiteOpenHelper.this.onUpgrade(new SQLiteDatabase(db), oldVersion, newVersion);
            }
        };
    }

    public abstract void onCreate(SQLiteDatabase db);

    public abstract void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    /**
     * @param password unused here, the file is not encrypted
     */
    public synchronized SQLiteDatabase getWritableDatabase(String password) {
        try {
            return new SQLiteDatabase(mHelper.getWritableDatabase());
        } catch (android.database.SQLException e) {
            throw SQLiteDatabase.convert(e);
        }
    }

    /**
     * @param password unused here, the file is not encrypted
     */
    public synchronized SQLiteDatabase getReadableDatabase(String password) {
        try {
            return new SQLiteDatabase(mHelper.getReadableDatabase());
        } catch (android.database.SQLException e) {
            throw SQLiteDatabase.convert(e);
        }
    }

    public synchronized void close() {
        mHelper.close();
    }
}
