package app.room;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's RoomSQLiteQuery under the merged names the DAO callables use (app.room, database, sqlite);
 * acquire takes the argument count first. Every call goes to the pooled query.
 */
public class RoomSqlQuery implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    protected RoomSqlQuery(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static sqlite.RoomSqlQuery acquire(int argumentCount, String sql) {
        return new sqlite.RoomSqlQuery(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    @Override public String getSql() { return query.getSql(); }
    @Override public int getArgCount() { return query.getArgCount(); }
    @Override public void bindTo(SupportSQLiteProgram statement) { query.bindTo(statement); }
    public void bindLong(int index, long value) { query.bindLong(index, value); }
    public void bindString(int index, String value) { query.bindString(index, value); }
    public void release() { query.release(); }
}
