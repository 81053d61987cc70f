/*
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteStatement: hands every call on to an
 * android.database.sqlite.SQLiteStatement. No encryption.
 */
package net.sqlcipher.database;

public class SQLiteStatement {

    private final android.database.sqlite.SQLiteStatement mStatement;

    SQLiteStatement(android.database.sqlite.SQLiteStatement statement) {
        mStatement = statement;
    }

    /**
     * @param index 1-based position of the ? in the statement
     */
    public void bindString(int index, String value) {
        mStatement.bindString(index, value);
    }

    /**
     * @return the row id of the inserted row
     */
    public long executeInsert() {
        try {
            return mStatement.executeInsert();
        } catch (android.database.SQLException e) {
            throw SQLiteDatabase.convert(e);
        }
    }

    public void close() {
        mStatement.close();
    }
}
