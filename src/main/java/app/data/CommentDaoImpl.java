/*
 * Room-backed access to cached event comments. Each single-step method hands its work to
 * CoroutinesRoom.execute on the shared database as a callable, with the transaction flag false for
 * the read and true for writes. replaceEventComments instead runs DtoMappers.replaceEventComments
 * inside withTransaction, so an event's comments change in one commit.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class CommentDaoImpl implements CommentDao {
    public final SeldaNoDatabase_Impl database;
    public final EntityInsertionAdapter insertAdapter;
    public final QueryStatement deleteForEventStatement;
    public final QueryStatement deleteOrphansStatement;

    /**
     * Each adapter gets a different second argument, which tells them apart. DeleteTask variant 0
     * runs deleteForEventStatement with a bound id.
     */
    public CommentDaoImpl(SeldaNoDatabase_Impl seldaNoDatabase_Impl) {
        this.database = seldaNoDatabase_Impl;
        this.insertAdapter = new EntityInsertionAdapter(seldaNoDatabase_Impl, 1);
        this.deleteForEventStatement = new QueryStatement(seldaNoDatabase_Impl, 2);
        this.deleteOrphansStatement = new QueryStatement(seldaNoDatabase_Impl, 3);
    }

    public final Object getCommentsForEvent(int eventId, Continuation continuation) {
        // The query is acquired with room for one argument, matching the single eventId
        // placeholder bound at index 1 below.
        sqlite.RoomSqlQuery roomSqlQuery = sqlite.RoomSqlQuery.acquire(1, "SELECT * FROM cached_event_comments WHERE eventId = ? ORDER BY createdAt ASC");
        roomSqlQuery.bindLong(1, eventId);
        // The CancellationSignal lets Room cancel the running query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DaoCallable(4, this, roomSqlQuery), continuation);
    }

    public final Object insertComments(List comments, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(3, this, comments), continuation);
    }

    public final Object deleteForEvent(int eventId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteTask(this, eventId, 0), continuation);
    }

    public final Object deleteOrphanedComments(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCleanupCallable(this, 1), continuation);
    }

    public final Object replaceEventComments(int eventId, List comments, Continuation continuation) {
        // The list is cast to ArrayList, so any other List implementation fails with
        // ClassCastException when the block runs.
        return RoomDatabaseKt.withTransaction(this.database, (Function1) c -> DtoMappers.replaceEventComments(this, eventId, (ArrayList) comments, (Continuation) c), continuation);
    }
}
