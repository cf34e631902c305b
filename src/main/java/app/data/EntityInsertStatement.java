/*
 * One adapter class serves seven tables: kind selects both the SQL text in createQuery and the
 * field order in bind, and the helper bindAll writes those fields into numbered slots. acquire
 * wraps the base adapter's statement in a StatementHandle, and release unwraps it again, so
 * callers can use the wrapped type while the base adapter gets its own statement back.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.List;

/**
 * Insertion adapter of the seven entities, chosen by kind (0 conversations, 1 event comments,
 * 2 events, 3 feed hikes, 4 hikes, 5 messages, 6 pending hikes). The caches replace rows with the
 * same id; a pending hike with id 0 gets its id from the table.
 */
public class EntityInsertStatement extends androidx.room.EntityInsertionAdapter<Object> {
    /**
     * createQuery and bind switch on the same value. Any kind outside 0..5, negatives included,
     * falls to the pending-hike branch in both methods.
     */
    public final int kind;

    public EntityInsertStatement(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /** The statement as a SqliteStatement (DaoCallable's pending-hike insert); release takes it back. */
    @Override
    public app.room.SqliteStatement acquire() {
        // Each call wraps the base adapter's statement in a new StatementHandle.
        return new app.room.StatementHandle(super.acquire());
    }

    @Override
    public void release(SupportSQLiteStatement statement) {
        // Either a handle or a raw statement is accepted; a handle is unwrapped so the base
        // adapter receives the statement it created.
        super.release(statement instanceof app.room.StatementHandle ? ((app.room.StatementHandle) statement).statement : statement);
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // Eight placeholders, matching the eight values bind passes for kind 0.
                return "INSERT OR REPLACE INTO `cached_conversations` (`id`,`username`,`displayName`,`avatarUrl`,`lastMessage`,`lastAt`,`lastSenderId`,`unreadCount`) VALUES (?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `cached_event_comments` (`id`,`eventId`,`content`,`createdAt`,`userId`,`username`,`displayName`,`avatarUrl`) VALUES (?,?,?,?,?,?,?,?)";
            case 2:
                // Nineteen columns, matching the nineteen values bound in case 2; isFollowing is
                // stored as 1 or 0.
                return "INSERT OR REPLACE INTO `cached_events` (`id`,`organizerId`,`title`,`description`,`eventDate`,`locationName`,`locationLat`,`locationLng`,`status`,`coverUrl`,`createdAt`,`organizerUsername`,`organizerDisplayName`,`acceptedCount`,`invitedCount`,`myRole`,`myStatus`,`isFollowing`,`participantsJson`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `cached_feed_hikes` (`id`,`title`,`status`,`dateStart`,`distanceM`,`elevationGainM`,`durationS`,`shareToken`,`username`,`displayName`,`startLat`,`startLng`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                return "INSERT OR REPLACE INTO `cached_hikes` (`id`,`title`,`description`,`status`,`isLive`,`shareToken`,`shareEnabled`,`shareFeed`,`distanceM`,`elevationGainM`,`elevationLossM`,`durationS`,`dateStart`,`sortIndex`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `cached_messages` (`id`,`otherUserId`,`senderId`,`receiverId`,`content`,`readAt`,`createdAt`) VALUES (?,?,?,?,?,?,?)";
            default:
                // OR ABORT means a constraint conflict fails the statement instead of replacing
                // the row.
                return "INSERT OR ABORT INTO `pending_local_hikes` (`id`,`title`,`startedAt`,`stoppedAt`,`isStopped`,`isSynced`,`serverId`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // Values are positional, so each case's argument order must match the column list of the
        // same kind in createQuery.
        switch (this.kind) {
            case 0: {
                CachedConversation e = (CachedConversation) entity;
                bindAll(statement, e.getId(), e.getUsername(), e.getDisplayName(), e.getAvatarUrl(), e.getLastMessage(), e.getLastAt(), e.getLastSenderId(), e.getUnreadCount());
                return;
            }
            case 1: {
                CachedEventComment e = (CachedEventComment) entity;
                bindAll(statement, e.getId(), e.getEventId(), e.getContent(), e.getCreatedAt(), e.getUserId(), e.getUsername(), e.getDisplayName(), e.getAvatarUrl());
                return;
            }
            case 2: {
                CachedEvent e = (CachedEvent) entity;
                bindAll(statement, e.getId(), e.getOrganizerId(), e.getTitle(), e.getDescription(), e.getEventDate(), e.getLocationName(), e.getLocationLat(), e.getLocationLng(), e.getStatus(), e.getCoverUrl(), e.getCreatedAt(), e.getOrganizerUsername(), e.getOrganizerDisplayName(), e.getAcceptedCount(), e.getInvitedCount(), e.getMyRole(), e.getMyStatus(), e.isFollowing(), e.getParticipantsJson());
                return;
            }
            case 3: {
                CachedFeedHike e = (CachedFeedHike) entity;
                bindAll(statement, e.getId(), e.getTitle(), e.getStatus(), e.getDateStart(), e.getDistanceM(), e.getElevationGainM(), e.getDurationS(), e.getShareToken(), e.getUsername(), e.getDisplayName(), e.getStartLat(), e.getStartLng(), e.getSortIndex());
                return;
            }
            case 4: {
                CachedHike e = (CachedHike) entity;
                bindAll(statement, e.getId(), e.getTitle(), e.getDescription(), e.getStatus(), e.isLive(), e.getShareToken(), e.getShareEnabled(), e.getShareFeed(), e.getDistanceM(), e.getElevationGainM(), e.getElevationLossM(), e.getDurationS(), e.getDateStart(), e.getSortIndex());
                return;
            }
            case 5: {
                CachedMessage e = (CachedMessage) entity;
                bindAll(statement, e.getId(), e.getOtherUserId(), e.getSenderId(), e.getReceiverId(), e.getContent(), e.getReadAt(), e.getCreatedAt());
                return;
            }
            default: {
                PendingLocalHike e = (PendingLocalHike) entity;
                // An id of 0 is bound as 0 and turned into NULL by nullif in the SQL.
                bindAll(statement, e.getId(), e.getTitle(), e.getStartedAt(), e.getStoppedAt(), e.isStopped(), e.isSynced(), e.getServerId());
            }
        }
    }

    /** Binds the values at positions 1..n: null as NULL, flags as 1/0. */
    private static void bindAll(SupportSQLiteStatement statement, Object... values) {
        // Slots are 1-based, so the value at index 0 goes into slot 1.
        for (int i = 0; i < values.length; i++) {
            Object value = values[i];
            if (value == null) {
                statement.bindNull(i + 1);
            } else if (value instanceof Boolean) {
                statement.bindLong(i + 1, ((Boolean) value) ? 1L : 0L);
            } else if (value instanceof Double) {
                statement.bindDouble(i + 1, (Double) value);
            } else if (value instanceof Number) {
                statement.bindLong(i + 1, ((Number) value).longValue());
            } else {
                // Any remaining value is cast to String, and a value of another type throws
                // ClassCastException.
                statement.bindString(i + 1, (String) value);
            }
        }
    }

    public final void insertAll(List list) {
        // The base adapter binds and executes the insert once per element in list order; an empty
        // list writes nothing.
        insert(list);
    }
}
