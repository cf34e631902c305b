/*
 * Checks the Room database built by AppModule. A fresh one opens at schema version 5 with the
 * expected tables. A hand-built version 1 file migrates to version 5: the table not listed for
 * version 5 is gone, and pending hike rows are kept, with the field absent from version 1 read
 * back as null.
 */
package com.seldano.data.local

import android.app.Application
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.test.core.app.ApplicationProvider
import app.data.PendingLocalHike
import com.seldano.di.AppModule
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SeldaNoDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After fun close() {
        SeldaNoDatabase.instance?.close()
        SeldaNoDatabase.instance = null
    }

    /**
     * Lists user tables by name, leaving out SQLite's internal tables and the Android metadata
     * table, sorted to compare against a fixed list.
     */
    private fun tables(db: SeldaNoDatabase) =
        db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata' ORDER BY name")
            .use { c -> buildList { while (c.moveToNext()) add(c.getString(0)) } }

    private val version5Tables = listOf("cached_conversations", "cached_event_comments", "cached_events", "cached_feed_hikes",
        "cached_hikes", "cached_messages", "pending_local_hikes", "room_master_table")

    @Test fun freshDatabaseOpensAtVersion5() {
        val db = AppModule.provideDatabase(context)
        assertEquals(5, db.openHelper.writableDatabase.version)
        assertEquals(version5Tables, tables(db))
    }

    @Test fun versionOneFileIsMigratedKeepingPendingHikes() {
        // The databases directory may not exist yet in a fresh data directory.
        context.getDatabasePath("seldano.db").parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("seldano.db"), null).use { v1 ->
            v1.execSQL("CREATE TABLE pending_gps_points (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, hikeId INTEGER NOT NULL, lat REAL NOT NULL, lng REAL NOT NULL, altitudeM REAL, accuracyM REAL, speedMs REAL, bearing REAL, timestamp TEXT NOT NULL)")
            v1.execSQL("CREATE TABLE pending_local_hikes (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, title TEXT NOT NULL, startedAt INTEGER NOT NULL, stoppedAt INTEGER, isStopped INTEGER NOT NULL DEFAULT 0, isSynced INTEGER NOT NULL DEFAULT 0)")
            v1.execSQL("INSERT INTO pending_local_hikes (id, title, startedAt) VALUES (3, 'Crête', 1000)")
            // Setting user_version to 1 makes Room run its migrations from 1 when the file is
            // opened.
            v1.version = 1
        }
        val db = AppModule.provideDatabase(context)
        assertEquals(5, db.openHelper.writableDatabase.version)
        assertEquals(version5Tables, tables(db))
        val pending = runBlocking { AppModule.providePendingLocalHikeDao(db).getAll() }
        // Id, title and start time are kept; the version 1 defaults give false flags, and the
        // remaining fields are null.
        assertEquals(listOf(PendingLocalHike(3, "Crête", 1000, null, false, false, null)), pending)
    }
}
