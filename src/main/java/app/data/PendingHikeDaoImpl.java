/*
 * Data access for the pending_local_hikes table, backed by the generated database. Reads acquire a
 * RoomSqlQuery and hand it, wrapped in a PendingHikeQuery, to a coroutine executor: variant 0 for
 * one row, 1 for a list. Writes are passed to CoroutinesRoom.execute with the transaction flag
 * set. The update and delete tasks read the statement fields back from this instance.
 */
package app.data;

import android.os.CancellationSignal;
import app.ChatStrings;
import androidx.room.CoroutinesRoom;
import kotlin.coroutines.Continuation;
import com.seldano.data.local.SeldaNoDatabase_Impl;
import database.RoomSqlQuery;

public final class PendingHikeDaoImpl implements HikeDao {
    public final SeldaNoDatabase_Impl __db;
    public final EntityInsertionAdapter __insertAdapterOfPendingLocalHike;
    public final QueryStatement assignServerIdStatement;
    public final QueryStatement markStoppedStatement;
    public final QueryStatement markSyncedStatement;
    public final QueryStatement deleteByIdStatement;

    public PendingHikeDaoImpl(SeldaNoDatabase_Impl seldaNoDatabase_Impl) {
        this.__db = seldaNoDatabase_Impl;
        this.__insertAdapterOfPendingLocalHike = new EntityInsertionAdapter(seldaNoDatabase_Impl, 6);
        // AssignServerIdTask, HikeTimeUpdateTask and DeleteOrMarkSyncedTask read these public
        // statement fields directly, so renaming one means changing those tasks too.
        this.markStoppedStatement = new QueryStatement(seldaNoDatabase_Impl, 13);
        this.markSyncedStatement = new QueryStatement(seldaNoDatabase_Impl, 14);
        this.assignServerIdStatement = new QueryStatement(seldaNoDatabase_Impl, 15);
        new QueryStatement(seldaNoDatabase_Impl, 16);
        this.deleteByIdStatement = new QueryStatement(seldaNoDatabase_Impl, 17);
    }

    /**
     * Returns only rows with isSynced 0 as a list, oldest startedAt first; this read goes through
     * ChatStrings.execute rather than CoroutinesRoom.
     */
    public final Object fetchUnsyncedHikes(Continuation interceptedContinuation) {
        RoomSqlQuery roomSqlQuery = RoomSqlQuery.acquire(0, "SELECT * FROM pending_local_hikes WHERE isSynced = 0 ORDER BY startedAt ASC");
        return ChatStrings.execute(this.__db, new CancellationSignal(), new PendingHikeQuery(this, roomSqlQuery, 1), interceptedContinuation);
    }

    /**
     * Variant 0 of PendingHikeQuery yields the matching hike, or null when no row has this id.
     */
    public final Object getById(int id, Continuation continuation) {
        RoomSqlQuery roomSqlQuery = RoomSqlQuery.acquire(1, "SELECT * FROM pending_local_hikes WHERE id = ?");
        roomSqlQuery.bindLong(1, id);
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new PendingHikeQuery(this, roomSqlQuery, 0), continuation);
    }

    /**
     * All hikes, synced or not, newest startedAt first.
     */
    public final Object getAll(Continuation continuation) {
        RoomSqlQuery roomSqlQuery = RoomSqlQuery.acquire(0, "SELECT * FROM pending_local_hikes ORDER BY startedAt DESC");
        return CoroutinesRoom.execute(this.__db, false, new CancellationSignal(), new PendingHikeQuery(this, roomSqlQuery, 1), continuation);
    }

    public final Object insert(PendingLocalHike hike, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DaoCallable(14, this, hike), continuation);
    }

    /**
     * stoppedAt and id are handed to the task in the order its statement binds them: timestamp
     * first, id second.
     */
    public final Object markStopped(int id, long stoppedAt, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new HikeTimeUpdateTask(this, stoppedAt, id), continuation);
    }

    /**
     * Variant 1 selects markSyncedStatement in DeleteOrMarkSyncedTask.
     */
    public final Object markSynced(int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteOrMarkSyncedTask(this, id, 1), continuation);
    }

    public final Object assignServerId(int id, int serverId, Continuation continuation) {
        // AssignServerIdTask binds its first value to serverId and its second to id.
        return CoroutinesRoom.execute(this.__db, true, new AssignServerIdTask(this, serverId, id), continuation);
    }

    /**
     * Variant 0 selects deleteByIdStatement in the same task class.
     */
    public final Object deleteById(int id, Continuation continuation) {
        return CoroutinesRoom.execute(this.__db, true, new DeleteOrMarkSyncedTask(this, id, 0), continuation);
    }
}
