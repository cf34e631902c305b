/*
 * Applies one of several schema steps to the local SQLite cache, picked by variant when Room runs
 * the migration between the two versions handed to Migration. Variant 0 adds the pending hike
 * table and the cache tables if they are absent. Variant 1 rebuilds the two pending tables,
 * keeping their rows, and recreates the cache tables empty. Variant 2 extends the events cache,
 * and any other variant drops the pending GPS point table.
 */
package app.data;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class CacheMigration extends Migration {
    /**
     * Selects the branch in migrate and is fixed at construction.
     */
    public final int variant;

    /**
     * The first two arguments are the start and end versions passed to Migration; the third only
     * picks the branch in migrate.
     */
    public CacheMigration(int i, int i2, int i3) {
        super(i, i2);
        this.variant = i3;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportSQLiteDatabase) {
        switch (this.variant) {
            case 0:
                // IF NOT EXISTS makes each of these statements a no-op for a table that is already
                // there, and its existing columns are left as they are.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS pending_local_hikes (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    title TEXT NOT NULL,\n    startedAt INTEGER NOT NULL,\n    stoppedAt INTEGER,\n    isStopped INTEGER NOT NULL DEFAULT 0,\n    isSynced INTEGER NOT NULL DEFAULT 0\n)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cached_conversations (\n    id INTEGER PRIMARY KEY NOT NULL,\n    username TEXT NOT NULL,\n    displayName TEXT,\n    avatarUrl TEXT,\n    lastMessage TEXT NOT NULL,\n    lastAt TEXT NOT NULL,\n    lastSenderId INTEGER NOT NULL,\n    unreadCount INTEGER NOT NULL DEFAULT 0\n)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cached_messages (\n    id INTEGER PRIMARY KEY NOT NULL,\n    otherUserId INTEGER NOT NULL,\n    senderId INTEGER NOT NULL,\n    receiverId INTEGER NOT NULL,\n    content TEXT NOT NULL,\n    readAt TEXT,\n    createdAt TEXT NOT NULL\n)");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cached_events (\n    id INTEGER PRIMARY KEY NOT NULL,\n    organizerId INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT,\n    eventDate TEXT NOT NULL,\n    locationName TEXT,\n    locationLat REAL,\n    locationLng REAL,\n    status TEXT NOT NULL,\n    coverUrl TEXT,\n    createdAt TEXT,\n    organizerUsername TEXT NOT NULL,\n    organizerDisplayName TEXT,\n    acceptedCount INTEGER NOT NULL DEFAULT 0,\n    invitedCount INTEGER NOT NULL DEFAULT 0,\n    myRole TEXT NOT NULL DEFAULT 'participant',\n    myStatus TEXT\n)");
                return;
            case 1:
                // The rename may fail, as when the table does not exist yet. The failure is
                // swallowed and the create below makes a fresh table, while a table that failed to
                // rename for another reason is kept by IF NOT EXISTS.
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE pending_gps_points RENAME TO pending_gps_points_old");
                } catch (Exception ignored) {
                }
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS pending_gps_points (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    hikeId INTEGER NOT NULL,\n    lat REAL NOT NULL,\n    lng REAL NOT NULL,\n    altitudeM REAL,\n    accuracyM REAL,\n    speedMs REAL,\n    bearing REAL,\n    timestamp TEXT NOT NULL\n)");
                try {
                    // Copies rows by an explicit column list, keeping their ids; if the old table
                    // is missing, the failure is ignored and the new table stays empty.
                    supportSQLiteDatabase.execSQL("INSERT INTO pending_gps_points (id, hikeId, lat, lng, altitudeM, accuracyM, speedMs, bearing, timestamp)\nSELECT id, hikeId, lat, lng, altitudeM, accuracyM, speedMs, bearing, timestamp\nFROM pending_gps_points_old");
                } catch (Exception ignored) {
                }
                // Removes the renamed copy once its rows are moved; IF EXISTS stops this from
                // failing when the rename did not happen.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS pending_gps_points_old");
                try {
                    supportSQLiteDatabase.execSQL("ALTER TABLE pending_local_hikes RENAME TO pending_local_hikes_old");
                } catch (Exception ignored) {
                }
                // The rebuilt table adds a nullable serverId and has no DEFAULT 0 on isStopped and
                // isSynced, so every insert must now give both values.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS pending_local_hikes (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    title TEXT NOT NULL,\n    startedAt INTEGER NOT NULL,\n    stoppedAt INTEGER,\n    isStopped INTEGER NOT NULL,\n    isSynced INTEGER NOT NULL,\n    serverId INTEGER\n)");
                try {
                    // serverId is not in the copy list, so every carried-over hike gets NULL
                    // there.
                    supportSQLiteDatabase.execSQL("INSERT INTO pending_local_hikes (id, title, startedAt, stoppedAt, isStopped, isSynced)\nSELECT id, title, startedAt, stoppedAt, isStopped, isSynced\nFROM pending_local_hikes_old");
                } catch (Exception ignored) {
                }
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS pending_local_hikes_old");
                // The cache tables are dropped and recreated rather than copied, so their cached
                // rows are discarded; the new definitions also lose the column defaults that
                // variant 0 gave them.
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS cached_conversations");
                supportSQLiteDatabase.execSQL("CREATE TABLE cached_conversations (\n    id INTEGER PRIMARY KEY NOT NULL,\n    username TEXT NOT NULL,\n    displayName TEXT,\n    avatarUrl TEXT,\n    lastMessage TEXT NOT NULL,\n    lastAt TEXT NOT NULL,\n    lastSenderId INTEGER NOT NULL,\n    unreadCount INTEGER NOT NULL\n)");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS cached_messages");
                supportSQLiteDatabase.execSQL("CREATE TABLE cached_messages (\n    id INTEGER PRIMARY KEY NOT NULL,\n    otherUserId INTEGER NOT NULL,\n    senderId INTEGER NOT NULL,\n    receiverId INTEGER NOT NULL,\n    content TEXT NOT NULL,\n    readAt TEXT,\n    createdAt TEXT NOT NULL\n)");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS cached_events");
                supportSQLiteDatabase.execSQL("CREATE TABLE cached_events (\n    id INTEGER PRIMARY KEY NOT NULL,\n    organizerId INTEGER NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT,\n    eventDate TEXT NOT NULL,\n    locationName TEXT,\n    locationLat REAL,\n    locationLng REAL,\n    status TEXT NOT NULL,\n    coverUrl TEXT,\n    createdAt TEXT,\n    organizerUsername TEXT NOT NULL,\n    organizerDisplayName TEXT,\n    acceptedCount INTEGER NOT NULL,\n    invitedCount INTEGER NOT NULL,\n    myRole TEXT NOT NULL,\n    myStatus TEXT\n)");
                // This and the next statement are plain CREATE TABLE without IF NOT EXISTS, so
                // each throws if its table is already present.
                supportSQLiteDatabase.execSQL("CREATE TABLE cached_hikes (\n    id INTEGER PRIMARY KEY NOT NULL,\n    title TEXT NOT NULL,\n    description TEXT,\n    status TEXT NOT NULL,\n    isLive INTEGER NOT NULL,\n    shareToken TEXT,\n    shareEnabled INTEGER NOT NULL,\n    shareFeed INTEGER NOT NULL,\n    distanceM REAL,\n    elevationGainM REAL,\n    elevationLossM REAL,\n    durationS INTEGER,\n    dateStart TEXT,\n    sortIndex INTEGER NOT NULL\n)");
                supportSQLiteDatabase.execSQL("CREATE TABLE cached_feed_hikes (\n    id INTEGER PRIMARY KEY NOT NULL,\n    title TEXT NOT NULL,\n    status TEXT NOT NULL,\n    dateStart TEXT,\n    distanceM REAL,\n    elevationGainM REAL,\n    durationS INTEGER,\n    shareToken TEXT,\n    username TEXT NOT NULL,\n    displayName TEXT,\n    startLat REAL,\n    startLng REAL,\n    sortIndex INTEGER NOT NULL\n)");
                return;
            case 2:
                // SQLite only accepts an added NOT NULL column if it has a non-null default, so
                // existing event rows get isFollowing 0, and participantsJson starts as NULL.
                supportSQLiteDatabase.execSQL("ALTER TABLE cached_events ADD COLUMN isFollowing INTEGER NOT NULL DEFAULT 0");
                supportSQLiteDatabase.execSQL("ALTER TABLE cached_events ADD COLUMN participantsJson TEXT");
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS cached_event_comments (\n    id INTEGER PRIMARY KEY NOT NULL,\n    eventId INTEGER NOT NULL,\n    content TEXT NOT NULL,\n    createdAt TEXT NOT NULL,\n    userId INTEGER NOT NULL,\n    username TEXT NOT NULL,\n    displayName TEXT,\n    avatarUrl TEXT\n)");
                return;
            // Every variant other than 0, 1 and 2 lands here, negatives included.
            default:
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS pending_gps_points");
                return;
        }
    }
}
