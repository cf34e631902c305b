/*
 * Reads, inserts, clears and replaces cached_hikes rows. Each method except replaceAll hands a
 * Callable, picked by its kind number, to CoroutinesRoom.execute. That call runs the Callable off
 * the caller's thread and resumes the continuation with its result. The prepared statements built
 * in the constructor are shared by those Callables.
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

public final class CachedHikeDao implements CachedHikeListDao {
    public final SeldaNoDatabase_Impl database;
    public final QueryStatement deleteStatement;
    public final EntityInsertStatement insertStatement;

    public CachedHikeDao(SeldaNoDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new EntityInsertStatement(database, 4);
        // Id 10 makes QueryStatement produce DELETE FROM cached_hikes, which DaoCleanupCallable
        // runs when deleteAll is called.
        this.deleteStatement = new QueryStatement(database, 10);
    }

    public final Object getAll(Continuation continuation) {
        // The query declares zero bound arguments. DaoCallable kind 10 closes its cursor and
        // releases it in a finally block.
        sqlite.RoomSqlQuery roomSqlQuery = sqlite.RoomSqlQuery.acquire(0, "SELECT * FROM cached_hikes ORDER BY sortIndex ASC");
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DaoCallable(10, this, roomSqlQuery), continuation);
    }

    public final Object insertAll(List hikes, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(9, this, hikes), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCleanupCallable(this, 3), continuation);
    }

    public final Object replaceAll(List hikes, Continuation continuation) {
        // withTransaction runs DtoMappers.replaceHikes as one transaction, so a failure part-way
        // rolls back everything it did.
        return RoomDatabaseKt.withTransaction(this.database, (Function1) c -> DtoMappers.replaceHikes(this, (ArrayList) hikes, (Continuation) c), continuation);
    }
}
