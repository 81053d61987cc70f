/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase: hands every call on to an
 * android.database.sqlite.SQLiteDatabase. No encryption.
 */
package net.sqlcipher.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.CursorWrapper;
import android.database.DatabaseUtils;

import net.sqlcipher.Cursor;
import net.sqlcipher.SQLException;

import java.util.function.Supplier;

/**
 * Android's SQL errors come out as the net.sqlcipher exceptions that SQLCipher throws: a
 * constraint violation as SQLiteConstraintException, any other as SQLException.
 */
public class SQLiteDatabase {

    public static final int CONFLICT_ROLLBACK = android.database.sqlite.SQLiteDatabase.CONFLICT_ROLLBACK;
    public static final int CONFLICT_REPLACE = android.database.sqlite.SQLiteDatabase.CONFLICT_REPLACE;

    /**
     * An android cursor factory, handed on by SQLiteOpenHelper.
     */
    public interface CursorFactory extends android.database.sqlite.SQLiteDatabase.CursorFactory {
    }

    private final android.database.sqlite.SQLiteDatabase mDatabase;

    SQLiteDatabase(android.database.sqlite.SQLiteDatabase database) {
        mDatabase = database;
    }

    /**
     * SQLCipher loads its native libraries here. android.database.sqlite has nothing to load, so
     * this does nothing.
     */
    public static void loadLibs(Context context) {
    }

    public void execSQL(String sql) {
        handOn(() -> {
            mDatabase.execSQL(sql);
            return null;
        });
    }

    public void execSQL(String sql, Object[] bindArgs) {
        handOn(() -> {
            mDatabase.execSQL(sql, bindArgs);
            return null;
        });
    }

    public Cursor rawQuery(String sql, String[] selectionArgs) {
        return handOn(() -> new QueryCursor(mDatabase.rawQuery(sql, selectionArgs)));
    }

    public long insertOrThrow(String table, String nullColumnHack, ContentValues values) {
        return handOn(() -> mDatabase.insertOrThrow(table, nullColumnHack, values));
    }

    public long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues,
                                     int conflictAlgorithm) {
        return handOn(() -> mDatabase.insertWithOnConflict(table, nullColumnHack, initialValues, conflictAlgorithm));
    }

    public int update(String table, ContentValues values, String whereClause, String[] whereArgs) {
        return handOn(() -> mDatabase.update(table, values, whereClause, whereArgs));
    }

    public int updateWithOnConflict(String table, ContentValues values, String whereClause, String[] whereArgs,
                                    int conflictAlgorithm) {
        return handOn(() -> mDatabase.updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm));
    }

    public int delete(String table, String whereClause, String[] whereArgs) {
        return handOn(() -> mDatabase.delete(table, whereClause, whereArgs));
    }

    /**
     * Like the String[] form, but each argument is bound with its own type (a Long as an integer,
     * for example) instead of as text.
     */
    public int delete(String table, String whereClause, Object[] whereArgs) {
        return handOn(() -> {
            String sql = "DELETE FROM " + table + (whereClause == null || whereClause.isEmpty() ? "" : " WHERE " + whereClause);
            try (android.database.sqlite.SQLiteStatement statement = mDatabase.compileStatement(sql)) {
                if (whereArgs != null) {
                    for (int i = 0; i < whereArgs.length; i++) {
                        DatabaseUtils.bindObjectToProgram(statement, i + 1, whereArgs[i]);
                    }
                }
                return statement.executeUpdateDelete();
            }
        });
    }

    public SQLiteStatement compileStatement(String sql) {
        return handOn(() -> new SQLiteStatement(mDatabase.compileStatement(sql)));
    }

    public void beginTransaction() {
        handOn(() -> {
            mDatabase.beginTransaction();
            return null;
        });
    }

    public void setTransactionSuccessful() {
        mDatabase.setTransactionSuccessful();
    }

    public void endTransaction() {
        handOn(() -> {
            mDatabase.endTransaction();
            return null;
        });
    }

    public void close() {
        mDatabase.close();
    }

    /**
     * Runs one android call and turns its SQL error into the net.sqlcipher one.
     */
    private static <T> T handOn(Supplier<T> call) {
        try {
            return call.get();
        } catch (android.database.SQLException e) {
            throw convert(e);
        }
    }

    static SQLException convert(android.database.SQLException e) {
        SQLException converted = e instanceof android.database.sqlite.SQLiteConstraintException
                ? new SQLiteConstraintException(e.getMessage())
                : new SQLException(e.getMessage());
        converted.initCause(e);
        return converted;
    }

    /**
     * An android cursor seen as a net.sqlcipher.Cursor.
     */
    private static final class QueryCursor extends CursorWrapper implements Cursor {

        QueryCursor(android.database.Cursor cursor) {
            super(cursor);
        }
    }
}
