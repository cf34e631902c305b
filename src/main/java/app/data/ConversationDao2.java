/*
 * Data access for cached_conversations: a newest-first read, a bulk insert, a full clear and a
 * cutoff-based prune. Each runs through CoroutinesRoom.execute with a DaoCallable or
 * DaoCleanupCallable whose kind number selects the branch. The constructor builds the insert
 * statement and the two delete statements, QueryStatement ids 0 and 1, that those branches use.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.coroutines.Continuation;
import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class ConversationDao2 implements ConversationDao {
    public final SeldaNoDatabase_Impl database;
    public final QueryStatement deleteAllStatement;
    public final QueryStatement deleteBeforeStatement;
    public final EntityInsertStatement insertStatement;

    public ConversationDao2(SeldaNoDatabase_Impl seldaNoDatabase_Impl) {
        this.database = seldaNoDatabase_Impl;
        this.insertStatement = new EntityInsertStatement(seldaNoDatabase_Impl, 0);
        this.deleteAllStatement = new QueryStatement(seldaNoDatabase_Impl, 0);
        this.deleteBeforeStatement = new QueryStatement(seldaNoDatabase_Impl, 1);
    }

    public final Object conversations(Continuation continuation) {
        // ORDER BY lastAt DESC puts the most recent conversation first. DaoCallable kind 2 maps
        // the rows and releases this query.
        sqlite.RoomSqlQuery roomSqlQuery = sqlite.RoomSqlQuery.acquire(0, "SELECT * FROM cached_conversations ORDER BY lastAt DESC");
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DaoCallable(2, this, roomSqlQuery), continuation);
    }

    public final Object insertAll(List conversations, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(0, this, conversations), continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCleanupCallable(this, 0), continuation);
    }

    public final Object deleteOlderThan(String cutoff, Continuation continuation) {
        // The cutoff is bound as a string into DELETE ... WHERE lastAt < ?, so every row whose
        // lastAt sorts before it is removed.
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(1, this, cutoff), continuation);
    }
}
