package app.importing

import app.activity.HikeDetailViewModel
import androidx.compose.runtime.State
import app.activity.ImportedState

// The GPX import state of the hike detail under the names SyncSuspendTask's import feedback uses.
typealias ImportViewModel = HikeDetailViewModel
typealias ImportState = app.activity.ImportState

val HikeDetailViewModel.importState get() = gpxImportState
val ImportedState.count get() = importedCount
fun <T> State<T>.getValue(): T = value
