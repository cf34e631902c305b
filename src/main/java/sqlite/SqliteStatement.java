package sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A Room statement under the merged name the DAO tasks use; bind is bindLong or bindString by the value's type. */
public interface SqliteStatement extends SupportSQLiteStatement {
    default void bind(int index, long value) {
        bindLong(index, value);
    }

    default void bind(int index, String value) {
        bindString(index, value);
    }
}
