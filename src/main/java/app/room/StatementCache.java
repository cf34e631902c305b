package app.room;

import androidx.room.RoomDatabase;

/** statement.StatementCache under the name the DAO callables and QueryStatement import. */
public abstract class StatementCache extends statement.StatementCache {
    public StatementCache(RoomDatabase database) {
        super(database);
    }

    @Override
    public SqliteStatement acquire() {
        return (SqliteStatement) super.acquire();
    }
}
