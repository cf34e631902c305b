/*
 * Runs a cached_events select against the Room database and turns its rows into CachedEvent
 * objects, for use with CoroutinesRoom.execute. The caller builds and binds the query, then passes
 * it with a kind. call opens a cursor through ChatStrings.query, looks up every column index by
 * name and maps the rows. A finally block then closes the cursor and releases the query. Kinds 0
 * and 1 run the same list mapping, while the default branch maps only the first row, and the
 * callable owns the query from construction on because call releases it.
 */
package app.data;

import android.database.Cursor;

import com.seldano.data.local.SeldaNoDatabase_Impl;

import chat.ChatStrings;
import icons.CancelIcons;
import sqlite.RoomSqlQuery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class EventsQueryCallable implements Callable {
    /**
     * Selects the shape of the result: EventDaoImpl passes 1 for its followed-events list and 2
     * for its by-id lookup. call therefore returns a List for the former and a CachedEvent or null
     * for the latter, and callers cast the Object accordingly.
     */
    public final int kind;
    /**
     * Only its database field is used, as the target of each query.
     */
    public final EventDaoImpl dao;
    /**
     * Bound query to run; it is released in call's finally block whether mapping succeeds or
     * throws, so the caller should not reuse it afterwards.
     */
    public final RoomSqlQuery statement;

    public EventsQueryCallable(EventDaoImpl daoImpl, RoomSqlQuery query, int kind) {
        this.kind = kind;
        this.dao = daoImpl;
        this.statement = query;
    }

    /** For callers holding Room's own query (app.sync.SyncSuspendTask). */
    public EventsQueryCallable(EventDaoImpl daoImpl, androidx.room.RoomSQLiteQuery query, int kind) {
        // Wraps Room's query in RoomSqlQuery and delegates, so both constructors set the same
        // three fields.
        this(daoImpl, new RoomSqlQuery(query), kind);
    }

    @Override
    public final Object call() {
        // kinds 0 and 1 read every row into a list, any other kind reads only the first row (or null)
        switch (this.kind) {
            // Kind 0: rows come back in whatever order the query's own ORDER BY gives, for example
            // ascending eventDate for the followed-events select.
            case 0: {
                SeldaNoDatabase_Impl database = this.dao.database;
                RoomSqlQuery roomSqlQuery = this.statement;
                Cursor cursor = ChatStrings.query(database, roomSqlQuery);
                try {
                    // Each index is looked up once by column name before the loop, so every row
                    // reuses the same positions instead of searching names per row, and the
                    // mapping does not depend on the column order in the result.
                    int idColumn = CancelIcons.columnIndex(cursor, "id");
                    int organizerIdColumn = CancelIcons.columnIndex(cursor, "organizerId");
                    int titleColumn = CancelIcons.columnIndex(cursor, "title");
                    int descriptionColumn = CancelIcons.columnIndex(cursor, "description");
                    int eventDateColumn = CancelIcons.columnIndex(cursor, "eventDate");
                    int locationNameColumn = CancelIcons.columnIndex(cursor, "locationName");
                    int locationLatColumn = CancelIcons.columnIndex(cursor, "locationLat");
                    int locationLngColumn = CancelIcons.columnIndex(cursor, "locationLng");
                    int statusColumn = CancelIcons.columnIndex(cursor, "status");
                    int coverUrlColumn = CancelIcons.columnIndex(cursor, "coverUrl");
                    int createdAtColumn = CancelIcons.columnIndex(cursor, "createdAt");
                    int organizerUsernameColumn = CancelIcons.columnIndex(cursor, "organizerUsername");
                    int organizerDisplayNameColumn = CancelIcons.columnIndex(cursor, "organizerDisplayName");
                    int acceptedCountColumn = CancelIcons.columnIndex(cursor, "acceptedCount");
                    int invitedCountColumn = CancelIcons.columnIndex(cursor, "invitedCount");
                    int myRoleColumn = CancelIcons.columnIndex(cursor, "myRole");
                    int myStatusColumn = CancelIcons.columnIndex(cursor, "myStatus");
                    int isFollowingColumn = CancelIcons.columnIndex(cursor, "isFollowing");
                    int participantsJsonColumn = CancelIcons.columnIndex(cursor, "participantsJson");
                    // Sized to the row count so the list does not grow while filling: 12 rows give
                    // capacity 12, and an empty result gives an empty list rather than null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits every row once
                    // and stops after the last; an empty cursor skips the loop entirely.
                    while (cursor.moveToNext()) {
                        // Columns that may hold NULL are checked with isNull first, and the
                        // coordinates are boxed into Double so a missing value stays null instead
                        // of becoming a number. isFollowing is stored as an integer, so any
                        // nonzero value maps to true. For example, a row with isFollowing 1,
                        // locationLat NULL and locationLng 12.5 becomes a CachedEvent with true
                        // for following, null in the locationLat position and 12.5 in the
                        // locationLng position.
                        arrayList.add(new CachedEvent(cursor.getInt(idColumn), cursor.getInt(organizerIdColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(eventDateColumn), cursor.isNull(locationNameColumn) ? null : cursor.getString(locationNameColumn), cursor.isNull(locationLatColumn) ? null : Double.valueOf(cursor.getDouble(locationLatColumn)), cursor.isNull(locationLngColumn) ? null : Double.valueOf(cursor.getDouble(locationLngColumn)), cursor.getString(statusColumn), cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn), cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn), cursor.getString(organizerUsernameColumn), cursor.isNull(organizerDisplayNameColumn) ? null : cursor.getString(organizerDisplayNameColumn), cursor.getInt(acceptedCountColumn), cursor.getInt(invitedCountColumn), cursor.getString(myRoleColumn), cursor.isNull(myStatusColumn) ? null : cursor.getString(myStatusColumn), cursor.getInt(isFollowingColumn) != 0, cursor.isNull(participantsJsonColumn) ? null : cursor.getString(participantsJsonColumn)));
                    }
                    return arrayList;
                } finally {
                    // Runs on return and on any exception from the mapping: the cursor is closed
                    // first, then the query is released, so neither outlives this call.
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Same mapping as case 0; EventDaoImpl.getFollowedEvents reaches this branch with kind
            // 1.
            case 1: {
                SeldaNoDatabase_Impl database = this.dao.database;
                RoomSqlQuery roomSqlQuery = this.statement;
                Cursor cursor = ChatStrings.query(database, roomSqlQuery);
                try {
                    int idColumn = CancelIcons.columnIndex(cursor, "id");
                    int organizerIdColumn = CancelIcons.columnIndex(cursor, "organizerId");
                    int titleColumn = CancelIcons.columnIndex(cursor, "title");
                    int descriptionColumn = CancelIcons.columnIndex(cursor, "description");
                    int eventDateColumn = CancelIcons.columnIndex(cursor, "eventDate");
                    int locationNameColumn = CancelIcons.columnIndex(cursor, "locationName");
                    int locationLatColumn = CancelIcons.columnIndex(cursor, "locationLat");
                    int locationLngColumn = CancelIcons.columnIndex(cursor, "locationLng");
                    int statusColumn = CancelIcons.columnIndex(cursor, "status");
                    int coverUrlColumn = CancelIcons.columnIndex(cursor, "coverUrl");
                    int createdAtColumn = CancelIcons.columnIndex(cursor, "createdAt");
                    int organizerUsernameColumn = CancelIcons.columnIndex(cursor, "organizerUsername");
                    int organizerDisplayNameColumn = CancelIcons.columnIndex(cursor, "organizerDisplayName");
                    int acceptedCountColumn = CancelIcons.columnIndex(cursor, "acceptedCount");
                    int invitedCountColumn = CancelIcons.columnIndex(cursor, "invitedCount");
                    int myRoleColumn = CancelIcons.columnIndex(cursor, "myRole");
                    int myStatusColumn = CancelIcons.columnIndex(cursor, "myStatus");
                    int isFollowingColumn = CancelIcons.columnIndex(cursor, "isFollowing");
                    int participantsJsonColumn = CancelIcons.columnIndex(cursor, "participantsJson");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new CachedEvent(cursor.getInt(idColumn), cursor.getInt(organizerIdColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(eventDateColumn), cursor.isNull(locationNameColumn) ? null : cursor.getString(locationNameColumn), cursor.isNull(locationLatColumn) ? null : Double.valueOf(cursor.getDouble(locationLatColumn)), cursor.isNull(locationLngColumn) ? null : Double.valueOf(cursor.getDouble(locationLngColumn)), cursor.getString(statusColumn), cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn), cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn), cursor.getString(organizerUsernameColumn), cursor.isNull(organizerDisplayNameColumn) ? null : cursor.getString(organizerDisplayNameColumn), cursor.getInt(acceptedCountColumn), cursor.getInt(invitedCountColumn), cursor.getString(myRoleColumn), cursor.isNull(myStatusColumn) ? null : cursor.getString(myStatusColumn), cursor.getInt(isFollowingColumn) != 0, cursor.isNull(participantsJsonColumn) ? null : cursor.getString(participantsJsonColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
            // Single-row branch, reached by any kind other than 0 and 1, such as the 2 passed by
            // getEventById.
            default: {
                SeldaNoDatabase_Impl database = this.dao.database;
                RoomSqlQuery roomSqlQuery = this.statement;
                Cursor cursor = ChatStrings.query(database, roomSqlQuery);
                try {
                    int idColumn = CancelIcons.columnIndex(cursor, "id");
                    int organizerIdColumn = CancelIcons.columnIndex(cursor, "organizerId");
                    int titleColumn = CancelIcons.columnIndex(cursor, "title");
                    int descriptionColumn = CancelIcons.columnIndex(cursor, "description");
                    int eventDateColumn = CancelIcons.columnIndex(cursor, "eventDate");
                    int locationNameColumn = CancelIcons.columnIndex(cursor, "locationName");
                    int locationLatColumn = CancelIcons.columnIndex(cursor, "locationLat");
                    int locationLngColumn = CancelIcons.columnIndex(cursor, "locationLng");
                    int statusColumn = CancelIcons.columnIndex(cursor, "status");
                    int coverUrlColumn = CancelIcons.columnIndex(cursor, "coverUrl");
                    int createdAtColumn = CancelIcons.columnIndex(cursor, "createdAt");
                    int organizerUsernameColumn = CancelIcons.columnIndex(cursor, "organizerUsername");
                    int organizerDisplayNameColumn = CancelIcons.columnIndex(cursor, "organizerDisplayName");
                    int acceptedCountColumn = CancelIcons.columnIndex(cursor, "acceptedCount");
                    int invitedCountColumn = CancelIcons.columnIndex(cursor, "invitedCount");
                    int myRoleColumn = CancelIcons.columnIndex(cursor, "myRole");
                    int myStatusColumn = CancelIcons.columnIndex(cursor, "myStatus");
                    int isFollowingColumn = CancelIcons.columnIndex(cursor, "isFollowing");
                    int participantsJsonColumn = CancelIcons.columnIndex(cursor, "participantsJson");
                    // moveToFirst is false on an empty cursor. When several rows match, only the
                    // first is mapped and the rest are never read, and nullable columns are
                    // handled as in the list branches.
                    if (cursor.moveToFirst()) {
                        return new CachedEvent(cursor.getInt(idColumn), cursor.getInt(organizerIdColumn), cursor.getString(titleColumn), cursor.isNull(descriptionColumn) ? null : cursor.getString(descriptionColumn), cursor.getString(eventDateColumn), cursor.isNull(locationNameColumn) ? null : cursor.getString(locationNameColumn), cursor.isNull(locationLatColumn) ? null : Double.valueOf(cursor.getDouble(locationLatColumn)), cursor.isNull(locationLngColumn) ? null : Double.valueOf(cursor.getDouble(locationLngColumn)), cursor.getString(statusColumn), cursor.isNull(coverUrlColumn) ? null : cursor.getString(coverUrlColumn), cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn), cursor.getString(organizerUsernameColumn), cursor.isNull(organizerDisplayNameColumn) ? null : cursor.getString(organizerDisplayNameColumn), cursor.getInt(acceptedCountColumn), cursor.getInt(invitedCountColumn), cursor.getString(myRoleColumn), cursor.isNull(myStatusColumn) ? null : cursor.getString(myStatusColumn), cursor.getInt(isFollowingColumn) != 0, cursor.isNull(participantsJsonColumn) ? null : cursor.getString(participantsJsonColumn));
                    } else {
                        // No matching row: the caller receives null, and the finally block still
                        // closes the cursor and releases the query.
                        return null;
                    }
                } finally {
                    cursor.close();
                    roomSqlQuery.release();
                }
            }
        }
    }
}
