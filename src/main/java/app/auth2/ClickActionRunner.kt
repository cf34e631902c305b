/*
 * Packs many click handlers into one no-argument function, picked by an integer kind. Each kind
 * reads owner, first and second by casting them to the types that branch expects, so a runner
 * built with mismatched arguments fails only when clicked. State values are read when the click
 * runs, not when the runner is built. Deletions and saves are launched in the target view model's
 * viewModelScope, while the dialog and menu flags are reset on the calling thread.
 */
package app.auth2

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import app.actions.HikeListViewModel
import app.actions.HikeSortOrder
import app.event.detail.EventViewModel
import app.event.model.EventEntry
import app.model.ActivitySummary
import app.actions.MediaDeleteLambda
import app.media.MediaViewModel
import app.account.SettingsViewModel
import com.seldano.data.remote.dto.MediaDto
import kotlinx.coroutines.launch

class ClickActionRunner(
    val owner: Any?,
    val first: Any?,
    val second: Any?,
    val kind: Int,
) : () -> Unit {

    /**
     * Any call whose third argument is statically a MutableState picks this overload, which swaps
     * it into first and moves the second argument into second.
     */
    constructor(owner: Any?, second: Any?, first: MutableState<*>, kind: Int) : this(owner, first, second, kind)

    /**
     * Always builds kind 4. The month state is stored as owner, the week state as first and the
     * year state as second.
     */
    constructor(
        selectedWeek: MutableState<*>,
        selectedYear: MutableState<*>,
        selectedMonth: MutableState<*>,
    ) : this(owner = selectedMonth, first = selectedWeek, second = selectedYear, kind = 4)

    override fun invoke() {
        when (kind) {
            // Reads the username and password states at click time, so the latest typed text
            // reaches login, which does its own validation.
            0 -> {
                val viewModel = owner as LoginViewModel
                val username = first as State<String>
                val password = second as State<String>
                viewModel.login(username.value, password.value)
            }
            1 -> {
                val context = owner as Context
                val shareUrl = first as String
                val hike = second as ActivitySummary
                val share = Intent("android.intent.action.SEND").apply {
                    type = "text/plain"
                    putExtra("android.intent.extra.TEXT", "Suis ma randonnée en direct \uD83C\uDFD4\uFE0F : $shareUrl")
                    putExtra("android.intent.extra.SUBJECT", hike.title)
                    // The chooser below gets the same flag. Starting an activity from a Context
                    // that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(Intent.createChooser(share, "Partager via…").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            // The confirmation flag is cleared first so the dialog closes at once. The deletion
            // then runs in viewModelScope, which outlives the composition.
            2 -> {
                val viewModel = owner as EventViewModel
                val entry = second as EventEntry
                (first as MutableState<Boolean>).value = false
                viewModel.viewModelScope.launch { viewModel.delete(entry) }
            }
            3 -> {
                val viewModel = owner as MediaViewModel
                val media = second as MediaDto
                (first as MutableState<Boolean>).value = false
                // Deletion runs as a coroutine block built from the view model and the media id.
                // The dialog flag has already been cleared.
                viewModel.viewModelScope.launch(block = MediaDeleteLambda(viewModel, media.id, null, 2))
            }
            // Sets the week flag and clears both the year and the month, so no year or month
            // selection is left over.
            4 -> {
                val selectedWeek = first as MutableState<Boolean>
                val selectedYear = second as MutableState<Int?>
                val selectedMonth = owner as MutableState<Int?>
                selectedWeek.value = true
                selectedYear.value = null
                selectedMonth.value = null
            }
            5 -> {
                val viewModel = owner as HikeListViewModel
                val hike = second as ActivitySummary
                val pendingDeletion = first as MutableState<ActivitySummary?>
                // Only the id is captured by the coroutine. The pending-deletion state is cleared
                // right after the launch, without waiting for deleteHike to finish.
                val id = hike.id
                viewModel.viewModelScope.launch { viewModel.deleteHike(id) }
                pendingDeletion.value = null
            }
            6 -> {
                val viewModel = owner as HikeListViewModel
                val order = second as HikeSortOrder
                val sortDropdownExpanded = first as MutableState<Boolean>
                // sortOrder is set before reload() runs, so a refresh that reads it sees the new
                // order.
                viewModel.sortOrder.value = order
                viewModel.reload()
                sortDropdownExpanded.value = false
            }
            else -> {
                // Also handles every kind above 6 and any negative kind. Focus is cleared before
                // the draft is read, and the captured string is saved asynchronously.
                val focusManager = owner as FocusManager
                val viewModel = second as SettingsViewModel
                val urlDraft = first as State<String>
                focusManager.clearFocus()
                val url = urlDraft.value
                viewModel.viewModelScope.launch { viewModel.saveUrl(url) }
            }
        }
    }
}
