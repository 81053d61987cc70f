/*
 * Stand-in for SQLCipher's net.sqlcipher.Cursor. Its rows come from an android.database.sqlite
 * query (see SQLiteDatabase.rawQuery). No encryption.
 */
package net.sqlcipher;

/**
 * Like SQLCipher's, an android.database.Cursor.
 */
public interface Cursor extends android.database.Cursor {
}
