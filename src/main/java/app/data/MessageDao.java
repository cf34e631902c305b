/*
 * Access to cached_messages keyed by the other participant's user id. It offers an oldest-first
 * conversation read, a per-conversation delete, a bulk upsert and a date-based prune. Reads,
 * upserts and prunes run through DaoCallable kinds 13, 11 and 12 on CoroutinesRoom.execute;
 * deleteConversation hands its work to DeleteTask.
 */
package app.data;

import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomSQLiteQuery;
import java.util.List;
import kotlin.coroutines.Continuation;
import com.seldano.data.local.SeldaNoDatabase_Impl;

public final class MessageDao implements MessageDaoApi {
    public final SeldaNoDatabase_Impl database;
    public final QueryStatement deleteByDateStatement;
    public final QueryStatement deleteByUserStatement;
    public final EntityInsertStatement insertStatement;

    public MessageDao(SeldaNoDatabase_Impl database) {
        this.database = database;
        this.insertStatement = new EntityInsertStatement(database, 5);
        // Id 11 yields DELETE FROM cached_messages WHERE otherUserId = ?, and id 12 yields the
        // same delete filtered by createdAt < ?.
        this.deleteByUserStatement = new QueryStatement(database, 11);
        this.deleteByDateStatement = new QueryStatement(database, 12);
    }

    public final Object getConversation(int otherUserId, Continuation continuation) {
        sqlite.RoomSqlQuery roomSqlQuery = sqlite.RoomSqlQuery.acquire(1, "SELECT * FROM cached_messages WHERE otherUserId = ? ORDER BY createdAt ASC");
        // Fills the one placeholder declared by acquire(1, ...). The count passed to acquire has
        // to match the number of ? marks in the SQL.
        roomSqlQuery.bindLong(1, otherUserId);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DaoCallable(13, this, roomSqlQuery), continuation);
    }

    public final Object deleteConversation(int otherUserId, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DeleteTask(this, otherUserId, 1), continuation);
    }

    public final Object upsertAll(List messages, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(11, this, messages), continuation);
    }

    public final Object deleteOlderThan(String cutoff, Continuation continuation) {
        // The cutoff string is bound into createdAt < ?, so messages created before it are
        // removed.
        return CoroutinesRoom.execute(this.database, true, new DaoCallable(12, this, cutoff), continuation);
    }
}
