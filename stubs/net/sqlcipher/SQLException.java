/*
 * Stand-in for SQLCipher's net.sqlcipher.SQLException, thrown by the stand-in SQLiteDatabase
 * where android.database.sqlite throws an android.database.SQLException. No encryption.
 */
package net.sqlcipher;

public class SQLException extends RuntimeException {

    public SQLException(String message) {
        super(message);
    }
}
