package database;

import androidx.room.RoomSQLiteQuery;

/** app.room.RoomSqlQuery under the name PendingHikeDaoImpl and PendingHikeQuery import. */
public class RoomSqlQuery extends app.room.RoomSqlQuery {
    protected RoomSqlQuery(RoomSQLiteQuery query) {
        super(query);
    }
}
