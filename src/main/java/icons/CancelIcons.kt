package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map

/** Icons of the feed and profile screens (the list icon is built once in ScreenLambdas). */
object CancelIcons {
    @JvmField var listIconCache: e1.f_2? = null

    @JvmStatic fun getMapIcon(): e1.f_2 = e1.f_2(Icons.Filled.Map)

    /** Column lookups of the DAO readers (app.data.EventsQueryCallable, PendingHikeQuery), as app.room.CancelIcons does them. */
    @JvmStatic fun columnIndex(cursor: android.database.Cursor, name: String) = app.room.CancelIcons.columnIndex(cursor, name)

    @JvmStatic fun getColumnIndexOrThrow(cursor: android.database.Cursor, name: String) = app.room.CancelIcons.getColumnIndexOrThrow(cursor, name)
}
