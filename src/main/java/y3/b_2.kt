/*
 * Aliases the framework SQLite helper's database holder and wrapper types, and wraps a platform
 * SQLiteDatabase in that wrapper.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package y3

import android.database.sqlite.SQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper

// FrameworkSQLiteOpenHelper's wrapped-database cache under its R8 names (app.hike.map.MapHelpers.cachedHelper).
typealias c_2 = FrameworkSQLiteOpenHelper.DBRefHolder
typealias b_2 = FrameworkSQLiteDatabase

/**
 * The !! throws NullPointerException when the database is null.
 */
fun b_2(database: SQLiteDatabase?) = FrameworkSQLiteDatabase(database!!)
