package statement;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's SharedSQLiteStatement under the merged name the DAO tasks use: acquire hands out the statement as a SqliteStatement. */
public abstract class StatementCache extends SharedSQLiteStatement {
    public StatementCache(RoomDatabase database) {
        super(database);
    }

    @Override
    public sqlite.SqliteStatement acquire() {
        return new app.room.StatementHandle(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        super.release(statement instanceof app.room.StatementHandle ? ((app.room.StatementHandle) statement).statement : statement);
    }
}
