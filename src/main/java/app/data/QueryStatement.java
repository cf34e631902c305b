/*
 * Supplies the SQL text of each prepared UPDATE or DELETE to its StatementCache base, chosen by
 * query id, so one class backs the statements many DAOs share. Ids 0–17 address
 * cached_conversations, cached_event_comments, cached_events, cached_feed_hikes, cached_hikes,
 * cached_messages and pending_local_hikes. Ids from 18 up address SystemIdInfo, WorkProgress and
 * workspec.
 */
package app.data;

import app.room.StatementCache;
import androidx.room.RoomDatabase;

public final class QueryStatement extends StatementCache {
    /**
     * Fixed at construction. The DAOs shown use 0 and 1 (ConversationDao2), 10 (CachedHikeDao),
     * and 11 and 12 (MessageDao).
     */
    public final int queryId;

    public QueryStatement(RoomDatabase transactionHelper, int i) {
        super(transactionHelper);
        this.queryId = i;
    }

    @Override // app.room.StatementCache
    public final String createQuery() {
        // Any id not matched below, whether negative or above 28, falls through to the default
        // stop_reason update.
        switch (this.queryId) {
            case 0:
                return "DELETE FROM cached_conversations";
            case 1:
                // Callers bind the ? at 1-based index 1; here it is the cutoff string.
                return "DELETE FROM cached_conversations WHERE lastAt < ?";
            case 2:
                return "DELETE FROM cached_event_comments WHERE eventId = ?";
            case 3:
                // Deletes comments whose eventId has no matching id in cached_events.
                return "DELETE FROM cached_event_comments WHERE eventId NOT IN (SELECT id FROM cached_events)";
            case 4:
                return "DELETE FROM cached_events";
            case 5:
                // isFollowing is compared against 0 and 1, the integer form in which these flags
                // are read back.
                return "DELETE FROM cached_events WHERE isFollowing = 0";
            case 6:
                return "DELETE FROM cached_events WHERE isFollowing = 1";
            case 7:
                return "UPDATE cached_events SET participantsJson = ? WHERE id = ?";
            case 8:
                return "DELETE FROM cached_events WHERE eventDate < ?";
            case 9:
                return "DELETE FROM cached_feed_hikes";
            case 10:
                return "DELETE FROM cached_hikes";
            case 11:
                return "DELETE FROM cached_messages WHERE otherUserId = ?";
            case 12:
                return "DELETE FROM cached_messages WHERE createdAt < ?";
            case 13:
                return "UPDATE pending_local_hikes SET isStopped = 1, stoppedAt = ? WHERE id = ?";
            case 14:
                return "UPDATE pending_local_hikes SET isSynced = 1 WHERE id = ?";
            case 15:
                return "UPDATE pending_local_hikes SET serverId = ? WHERE id = ?";
            case 16:
                return "UPDATE pending_local_hikes SET title = ? WHERE id = ?";
            case 17:
                return "DELETE FROM pending_local_hikes WHERE id = ?";
            case 18:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            case 19:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
            case 20:
                return "DELETE from WorkProgress where work_spec_id=?";
            case 21:
                return "DELETE FROM WorkProgress";
            case 22:
                return "UPDATE workspec SET run_attempt_count=0 WHERE id=?";
            case 23:
                return "UPDATE workspec SET next_schedule_time_override=? WHERE id=?";
            case 24:
                // 9223372036854775807 is Long.MAX_VALUE. A row changes only when both its id and
                // its next_schedule_time_override_generation equal the two bound values.
                return "UPDATE workspec SET next_schedule_time_override=9223372036854775807 WHERE (id=? AND next_schedule_time_override_generation=?)";
            case 25:
                return "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
            case 26:
                // Resets schedule_requested_at to -1 for every row whose state is not 2, 3 or 5.
                return "UPDATE workspec SET schedule_requested_at=-1 WHERE state NOT IN (2, 3, 5)";
            case 27:
                // Deletes rows in states 2, 3 or 5 only when no dependency row that has this row
                // as prerequisite_id points to a work spec outside those states.
                return "DELETE FROM workspec WHERE state IN (2, 3, 5) AND (SELECT COUNT(*)=0 FROM dependency WHERE     prerequisite_id=id AND     work_spec_id NOT IN         (SELECT id FROM workspec WHERE state IN (2, 3, 5)))";
            case 28:
                // Raises generation by one for the matching row, so a row at generation 4 moves to
                // 5.
                return "UPDATE workspec SET generation=generation+1 WHERE id=?";
            default:
                return "UPDATE workspec SET stop_reason=? WHERE id=?";
        }
    }
}
