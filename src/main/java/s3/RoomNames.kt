@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package s3

// Room under its R8 names (app.sync.SyncSuspendTask, app.component.ComponentHolder).
typealias l_2 = androidx.room.RoomDatabase
typealias p_2 = androidx.room.RoomSQLiteQuery
typealias r_2 = androidx.room.TransactionElement
