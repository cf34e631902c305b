/*
 * Runs a prepared pending_local_hikes query against the owner's database and maps cursor rows to
 * PendingLocalHike objects. Variant 0 returns the first row's hike or null, and any other variant
 * returns a list of all rows. Both branches resolve column indexes by name, then close the cursor
 * and release the query in a finally block.
 */
package app.data;

import android.database.Cursor;
import app.ChatStrings;
import database.RoomSqlQuery;
import icons.CancelIcons;
import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class PendingHikeQuery implements Callable {
    public final int variant;
    public final RoomSqlQuery query;
    public final PendingHikeDaoImpl owner;

    public PendingHikeQuery(PendingHikeDaoImpl pendingHikeDaoImpl, RoomSqlQuery roomSqlQuery, int i) {
        this.variant = i;
        this.owner = pendingHikeDaoImpl;
        this.query = roomSqlQuery;
    }

    @Override
    public final Object call() {
        // PendingHikeDaoImpl uses 0 for the lookup by id and 1 for the list queries.
        switch (this.variant) {
            case 0: {
                Cursor cursor = ChatStrings.query(this.owner.__db, this.query);
                try {
                    // Indexes are looked up by column name, so the mapping does not depend on the
                    // order in which SELECT * returns columns.
                    int idIndex = CancelIcons.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CancelIcons.getColumnIndexOrThrow(cursor, "title");
                    int startedAtIndex = CancelIcons.getColumnIndexOrThrow(cursor, "startedAt");
                    int stoppedAtIndex = CancelIcons.getColumnIndexOrThrow(cursor, "stoppedAt");
                    int isStoppedIndex = CancelIcons.getColumnIndexOrThrow(cursor, "isStopped");
                    int isSyncedIndex = CancelIcons.getColumnIndexOrThrow(cursor, "isSynced");
                    int serverIdIndex = CancelIcons.getColumnIndexOrThrow(cursor, "serverId");
                    PendingLocalHike pendingLocalHike = null;
                    // Only the first row is read; an empty result leaves the hike null.
                    if (cursor.moveToFirst()) {
                        // stoppedAt and serverId become null when the column is NULL. isStopped
                        // and isSynced become true for any nonzero int, so 1 and 2 both read as
                        // true.
                        pendingLocalHike = new PendingLocalHike(cursor.getInt(idIndex), cursor.getString(titleIndex), cursor.getLong(startedAtIndex), cursor.isNull(stoppedAtIndex) ? null : Long.valueOf(cursor.getLong(stoppedAtIndex)), cursor.getInt(isStoppedIndex) != 0, cursor.getInt(isSyncedIndex) != 0, cursor.isNull(serverIdIndex) ? null : Integer.valueOf(cursor.getInt(serverIdIndex)));
                    }
                    return pendingLocalHike;
                } finally {
                    // Runs even when mapping throws, so the cursor is closed and the query is
                    // released after its single use.
                    cursor.close();
                    this.query.release();
                }
            }
            default: {
                Cursor cursor = ChatStrings.query(this.owner.__db, this.query);
                try {
                    int idIndex = CancelIcons.getColumnIndexOrThrow(cursor, "id");
                    int titleIndex = CancelIcons.getColumnIndexOrThrow(cursor, "title");
                    int startedAtIndex = CancelIcons.getColumnIndexOrThrow(cursor, "startedAt");
                    int stoppedAtIndex = CancelIcons.getColumnIndexOrThrow(cursor, "stoppedAt");
                    int isStoppedIndex = CancelIcons.getColumnIndexOrThrow(cursor, "isStopped");
                    int isSyncedIndex = CancelIcons.getColumnIndexOrThrow(cursor, "isSynced");
                    int serverIdIndex = CancelIcons.getColumnIndexOrThrow(cursor, "serverId");
                    // The cursor's row count sizes the list up front; an empty cursor gives an
                    // empty list, never null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new PendingLocalHike(cursor.getInt(idIndex), cursor.getString(titleIndex), cursor.getLong(startedAtIndex), cursor.isNull(stoppedAtIndex) ? null : Long.valueOf(cursor.getLong(stoppedAtIndex)), cursor.getInt(isStoppedIndex) != 0, cursor.getInt(isSyncedIndex) != 0, cursor.isNull(serverIdIndex) ? null : Integer.valueOf(cursor.getInt(serverIdIndex))));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    this.query.release();
                }
            }
        }
    }
}
