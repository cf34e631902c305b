/*
 * Maps short member names onto Room, Compose and app data members, each a one-line forward with no
 * logic of its own. The query helper swaps its arguments into acquire's (query, count) order. The
 * c, o and j trio brackets a transaction as begin, mark successful and end, and ending it without
 * o rolls the work back.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sync

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.TransactionElement
import app.data.CachedEvent
import app.data.EventDaoImpl
import app.auth2.LoginViewModel
import app.data.SettingsRepository

// Library and data members under the R8 names SyncSuspendTask's bodies use.
internal fun RoomSQLiteQuery.Companion.c(argumentCount: Int, query: String) = acquire(query, argumentCount)
internal val TransactionElement.Key.i: TransactionElement.Key get() = this
internal fun RoomDatabase.c() = beginTransaction()
internal fun RoomDatabase.o() = setTransactionSuccessful()
internal fun RoomDatabase.j() = endTransaction()
internal val EventDaoImpl.__db get() = database
internal fun CachedEvent.toDto() = toEventDto()
internal suspend fun SettingsRepository.saveServerUrl(url: String) = setBackendUrl(url)
internal val LoginViewModel.settingsRepository get() = settingsStore
internal val PointerInputChange.c: Long get() = position.packedValue
