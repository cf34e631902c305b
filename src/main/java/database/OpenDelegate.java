/*
 * Tells Room how to build, drop, open, migrate and check the local cache database. createAllTables
 * builds a new database, onPreMigrate and onPostMigrate bracket migrations, onValidateSchema
 * compares the tables with the expected schema, and onOpen runs once the database is open. The
 * CREATE statements, the TABLES names and the COLUMNS descriptors describe the same seven tables
 * three times. A column added, renamed or retyped in one place must change in all three, or
 * validation reports a mismatch for that table.
 */
package database;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import com.seldano.data.local.SeldaNoDatabase_Impl;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Open callback of SeldaNoDatabase (version 5): creates the seven tables as CacheMigration leaves
 * them, writes the identity hash, and checks the schema after a migration.
 */
public final class OpenDelegate extends RoomOpenHelper.Delegate {
    /**
     * The owning database, kept so that onOpen can hand it each opened connection.
     */
    public final SeldaNoDatabase_Impl database;

    public OpenDelegate(SeldaNoDatabase_Impl database) {
        // Room compares this version with the one stored in the database file to decide whether
        // migrations must run.
        super(5);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // Only this table declares AUTOINCREMENT, so SQLite never reuses its ids after deletes;
        // stoppedAt and serverId are its only nullable columns.
        db.execSQL("CREATE TABLE IF NOT EXISTS `pending_local_hikes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `stoppedAt` INTEGER, `isStopped` INTEGER NOT NULL, `isSynced` INTEGER NOT NULL, `serverId` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_conversations` (`id` INTEGER PRIMARY KEY NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT, `avatarUrl` TEXT, `lastMessage` TEXT NOT NULL, `lastAt` TEXT NOT NULL, `lastSenderId` INTEGER NOT NULL, `unreadCount` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_messages` (`id` INTEGER PRIMARY KEY NOT NULL, `otherUserId` INTEGER NOT NULL, `senderId` INTEGER NOT NULL, `receiverId` INTEGER NOT NULL, `content` TEXT NOT NULL, `readAt` TEXT, `createdAt` TEXT NOT NULL)");
        // isFollowing is the only column with a DEFAULT; its COLUMNS entry records just its type
        // and NOT NULL, not the default.
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_events` (`id` INTEGER PRIMARY KEY NOT NULL, `organizerId` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `eventDate` TEXT NOT NULL, `locationName` TEXT, `locationLat` REAL, `locationLng` REAL, `status` TEXT NOT NULL, `coverUrl` TEXT, `createdAt` TEXT, `organizerUsername` TEXT NOT NULL, `organizerDisplayName` TEXT, `acceptedCount` INTEGER NOT NULL, `invitedCount` INTEGER NOT NULL, `myRole` TEXT NOT NULL, `myStatus` TEXT, `isFollowing` INTEGER NOT NULL DEFAULT 0, `participantsJson` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_event_comments` (`id` INTEGER PRIMARY KEY NOT NULL, `eventId` INTEGER NOT NULL, `content` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `userId` INTEGER NOT NULL, `username` TEXT NOT NULL, `displayName` TEXT, `avatarUrl` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_hikes` (`id` INTEGER PRIMARY KEY NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `status` TEXT NOT NULL, `isLive` INTEGER NOT NULL, `shareToken` TEXT, `shareEnabled` INTEGER NOT NULL, `shareFeed` INTEGER NOT NULL, `distanceM` REAL, `elevationGainM` REAL, `elevationLossM` REAL, `durationS` INTEGER, `dateStart` TEXT, `sortIndex` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `cached_feed_hikes` (`id` INTEGER PRIMARY KEY NOT NULL, `title` TEXT NOT NULL, `status` TEXT NOT NULL, `dateStart` TEXT, `distanceM` REAL, `elevationGainM` REAL, `durationS` INTEGER, `shareToken` TEXT, `username` TEXT NOT NULL, `displayName` TEXT, `startLat` REAL, `startLng` REAL, `sortIndex` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Room's bookkeeping row under a fixed id holds the schema hash that Room checks on open,
        // and INSERT OR REPLACE keeps that table to a single row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f43da793dc98aab0a3f022e9799ae3fc')");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops exactly the seven names in TABLES, so room_master_table survives; the order does
        // not matter because no table declares a foreign key.
        for (String table : TABLES) {
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    /**
     * Nothing is seeded here, so a new database starts with the empty tables that createAllTables
     * made.
     */
    @Override
    public void onCreate(SupportSQLiteDatabase db) {
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        // Runs each time the database is opened and passes the connection on to the owning
        // database.
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's helper removes full-text-search sync triggers before migrations touch the tables;
        // none of the tables created here are FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** Table names, in the order of the columns below. */
    private static final String[] TABLES = {"pending_local_hikes", "cached_conversations", "cached_messages", "cached_events", "cached_event_comments", "cached_hikes", "cached_feed_hikes"};

    /** Columns of each table as "name TYPE", "!" marks NOT NULL; the first column is the primary key. */
    private static final String[][] COLUMNS = {
        {"id INTEGER!", "title TEXT!", "startedAt INTEGER!", "stoppedAt INTEGER", "isStopped INTEGER!", "isSynced INTEGER!", "serverId INTEGER"},
        {"id INTEGER!", "username TEXT!", "displayName TEXT", "avatarUrl TEXT", "lastMessage TEXT!", "lastAt TEXT!", "lastSenderId INTEGER!", "unreadCount INTEGER!"},
        {"id INTEGER!", "otherUserId INTEGER!", "senderId INTEGER!", "receiverId INTEGER!", "content TEXT!", "readAt TEXT", "createdAt TEXT!"},
        {"id INTEGER!", "organizerId INTEGER!", "title TEXT!", "description TEXT", "eventDate TEXT!", "locationName TEXT", "locationLat REAL", "locationLng REAL", "status TEXT!", "coverUrl TEXT", "createdAt TEXT", "organizerUsername TEXT!", "organizerDisplayName TEXT", "acceptedCount INTEGER!", "invitedCount INTEGER!", "myRole TEXT!", "myStatus TEXT", "isFollowing INTEGER!", "participantsJson TEXT"},
        {"id INTEGER!", "eventId INTEGER!", "content TEXT!", "createdAt TEXT!", "userId INTEGER!", "username TEXT!", "displayName TEXT", "avatarUrl TEXT"},
        {"id INTEGER!", "title TEXT!", "description TEXT", "status TEXT!", "isLive INTEGER!", "shareToken TEXT", "shareEnabled INTEGER!", "shareFeed INTEGER!", "distanceM REAL", "elevationGainM REAL", "elevationLossM REAL", "durationS INTEGER", "dateStart TEXT", "sortIndex INTEGER!"},
        {"id INTEGER!", "title TEXT!", "status TEXT!", "dateStart TEXT", "distanceM REAL", "elevationGainM REAL", "durationS INTEGER", "shareToken TEXT", "username TEXT!", "displayName TEXT", "startLat REAL", "startLng REAL", "sortIndex INTEGER!"},
    };

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // TABLES[t] and COLUMNS[t] are read by the same index, so the two arrays must keep the
        // same order and length.
        for (int t = 0; t < TABLES.length; t++) {
            final HashMap<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>(COLUMNS[t].length);
            for (int c = 0; c < COLUMNS[t].length; c++) {
                // For example, "id INTEGER!" becomes "id INTEGER" and splits into ["id",
                // "INTEGER"]; a name or type containing a space would not split into exactly two
                // parts.
                final String[] _parts = COLUMNS[t][c].replace("!", "").split(" ");
                // NOT NULL comes from the trailing '!', and only column 0 gets primary-key
                // position 1; for example, "stoppedAt INTEGER" yields a nullable column at
                // position 0. Default values are passed as null.
                _columns.put(_parts[0], new TableInfo.Column(_parts[0], _parts[1], COLUMNS[t][c].endsWith("!"), c == 0 ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
            }
            // The expected table has no foreign keys and no indices, as in the CREATE statements.
            final TableInfo _info = new TableInfo(TABLES[t], _columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
            // Reads the actual schema of the same-named table from the database.
            final TableInfo _existing = TableInfo.read(db, TABLES[t]);
            if (!_info.equals(_existing)) {
                // Stops at the first mismatching table and reports both descriptions, so later
                // tables go unchecked.
                return new RoomOpenHelper.ValidationResult(false, TABLES[t] + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
            }
        }
        // Reached only when every table in TABLES matched.
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
