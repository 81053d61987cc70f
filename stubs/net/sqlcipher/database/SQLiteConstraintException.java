/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteConstraintException, thrown by the
 * stand-in SQLiteDatabase where android.database.sqlite throws its SQLiteConstraintException (a
 * UNIQUE or primary key violation, for example). No encryption.
 */
package net.sqlcipher.database;

import net.sqlcipher.SQLException;

public class SQLiteConstraintException extends SQLException {

    public SQLiteConstraintException(String message) {
        super(message);
    }
}
