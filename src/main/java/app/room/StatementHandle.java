/*
 * Adapts a SupportSQLiteStatement to the app's SqliteStatement interface, so StatementCache can
 * hand it out. Each method forwards to the wrapped statement with the same arguments and returns
 * its result unchanged. Bind indexes therefore stay 1-based, as in SQLite.
 */
package app.room;

import androidx.sqlite.db.SupportSQLiteStatement;
import java.io.IOException;

/** The statement Room's SharedSQLiteStatement hands out, seen as a SqliteStatement; every call goes to it. */
public final class StatementHandle implements SqliteStatement {
    public final SupportSQLiteStatement statement;

    public StatementHandle(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    @Override public void execute() { statement.execute(); }
    /**
     * Returns the number of rows the UPDATE or DELETE changed.
     */
    @Override public int executeUpdateDelete() { return statement.executeUpdateDelete(); }
    /**
     * Returns the row id of the inserted row, or -1 when the insert fails.
     */
    @Override public long executeInsert() { return statement.executeInsert(); }
    @Override public long simpleQueryForLong() { return statement.simpleQueryForLong(); }
    @Override public String simpleQueryForString() { return statement.simpleQueryForString(); }
    @Override public void bindNull(int index) { statement.bindNull(index); }
    @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
    @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
    @Override public void bindString(int index, String value) { statement.bindString(index, value); }
    @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
    @Override public void clearBindings() { statement.clearBindings(); }
    @Override public void close() throws IOException { statement.close(); }
}
