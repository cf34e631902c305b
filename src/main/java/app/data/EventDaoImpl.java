/*
 * Gives coroutine access to the cached_events table through Room. The two reads build a query,
 * bind any argument and hand it to EventsQueryCallable, which maps rows to CachedEvent and
 * releases the query. They run outside a transaction with a CancellationSignal, so cancelling the
 * coroutine can stop the query. Each write wraps a task object that receives this DAO and runs in
 * a transaction, so the tasks can use the adapter and statements prepared once in the constructor.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.coroutines.Continuation;
import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class EventDaoImpl implements EventDao {
    public final SeldaNoDatabase_Impl database;
    public final EntityInsertionAdapter5 __insertionAdapterOfCachedEvent;
    public final QueryStatement __preparedStmtOfDeleteFollowed;
    public final QueryStatement __preparedStmtOfDeleteUnfollowed;
    public final QueryStatement __preparedStmtOfUpdateParticipants;
    public final QueryStatement __preparedStmtOfDeleteOlderThan;

    public EventDaoImpl(SeldaNoDatabase_Impl database) {
        this.database = database;
        __insertionAdapterOfCachedEvent = new EntityInsertionAdapter5(database, 2);
        // created but not kept
        new QueryStatement(database, 4);
        __preparedStmtOfDeleteUnfollowed = new QueryStatement(database, 5);
        __preparedStmtOfDeleteFollowed = new QueryStatement(database, 6);
        __preparedStmtOfUpdateParticipants = new QueryStatement(database, 7);
        __preparedStmtOfDeleteOlderThan = new QueryStatement(database, 8);
    }

    public final Object getFollowedEvents(Continuation continuation) {
        sqlite.RoomSqlQuery roomSqlQuery = sqlite.RoomSqlQuery.acquire(0, "SELECT * FROM cached_events WHERE isFollowing = 1 ORDER BY eventDate ASC");
        // Kind 1 yields a List of CachedEvent in ascending eventDate order, empty rather than null
        // when no event is followed.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EventsQueryCallable(this, roomSqlQuery, 1), continuation);
    }

    public final Object getEventById(int id, Continuation continuation) {
        sqlite.RoomSqlQuery roomSqlQuery = sqlite.RoomSqlQuery.acquire(1, "SELECT * FROM cached_events WHERE id = ?");
        // SQLite parameters are numbered from 1, and the int id is widened to long, so 42 binds as
        // 42L.
        roomSqlQuery.bindLong(1, id);
        // Kind 2 takes the default branch of EventsQueryCallable, so the result is the first
        // matching CachedEvent, or null when no row has this id.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new EventsQueryCallable(this, roomSqlQuery, 2), continuation);
    }

    public final Object insertEvents(List events, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(6, this, events), continuation);
    }

    public final Object deleteFollowedEvents(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new EventCacheDeleteTask(this, 0), continuation);
    }

    public final Object updateParticipants(String participantsJson, int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ParticipantsUpdateTask(this, participantsJson, id), continuation);
    }

    public final Object deleteOlderThan(String cutoff, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(5, this, cutoff), continuation);
    }
}
