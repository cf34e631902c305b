package sqlite;

import androidx.room.RoomSQLiteQuery;

/** app.room.RoomSqlQuery under the name EventsQueryCallable imports; acquire makes this kind, usable under all three names. */
public final class RoomSqlQuery extends database.RoomSqlQuery {
    public RoomSqlQuery(RoomSQLiteQuery query) {
        super(query);
    }
}
