/*
 * Reads and writes the cached_feed_hikes table through Room coroutines. getAllFlow returns a Flow
 * that runs the sortIndex-ascending select again whenever Room reports that table changed.
 * insertAll and deleteAll each run a small callable inside a write transaction. Those callables
 * receive this DAO, so they can reach the database, insertion adapter and delete statement built
 * once in the constructor. replaceAll passes the whole replacement to DtoMappers.replaceFeedHikes
 * inside a single withTransaction block.
 */
package app.data;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import com.seldano.data.local.SeldaNoDatabase_Impl;

/**
 * Feed hike DAO that holds the shared database, one insertion adapter and one delete-all
 * statement.
 */
public final class CachedFeedHikeDaoImpl implements CachedFeedHikeDao {
    public final SeldaNoDatabase_Impl database;
    public final EntityInsertionAdapter5 __insertionAdapterOfCachedFeedHike;
    public final QueryStatement __preparedStmtOfDeleteAll;

    public CachedFeedHikeDaoImpl(SeldaNoDatabase_Impl database) {
        this.database = database;
        __insertionAdapterOfCachedFeedHike = new EntityInsertionAdapter5(database, 3);
        __preparedStmtOfDeleteAll = new QueryStatement(database, 9);
    }

    public final Flow getAllFlow() {
        // A fresh query for each run: DaoCallable releases the one it is given.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"cached_feed_hikes"}, () -> new DaoCallable(8, this, sqlite.RoomSqlQuery.acquire(0, "SELECT * FROM cached_feed_hikes ORDER BY sortIndex ASC")).call());
    }

    public final Object insertAll(List hikes, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(7, this, hikes), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCleanupCallable(this, 2), continuation);
    }

    public final Object replaceAll(List hikes, Continuation continuation) {
        // The cast requires the caller to pass an ArrayList; any other List type fails with
        // ClassCastException when the transaction block runs.
        return RoomDatabaseKt.withTransaction(this.database, (Function1) c -> DtoMappers.replaceFeedHikes(this, (ArrayList) hikes, (Continuation) c), continuation);
    }
}
