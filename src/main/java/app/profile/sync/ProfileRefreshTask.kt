/*
 * Kind 0 refreshes the profile, and on success starts two separate coroutines in viewModelScope:
 * one for stats and one for the first page of events. Any other kind compares the server's version
 * code with the installed one and reports the result in updateMessage. queryEvents and loadStats
 * are reached only through loadProfile. queryEvents shares the paging counter viewModel.page with
 * the view model. Each step reports through setState on a copy of the state as it currently
 * stands.
 */
package app.profile.sync

import androidx.lifecycle.viewModelScope
import app.event.ui.EventUiHelpers
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Wrapper for ProfileRefreshTask coroutine logic in ChangePasswordModel.
 * Kind 0 loads the profile, kind 1 checks for an update.
 */
internal class ProfileRefreshTask(private val viewModel: ChangePasswordModel, continuation: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = if (kind == 0) loadProfile() else checkUpdate()

    private suspend fun loadProfile() {
        viewModel.setState(viewModel.state.value.copy(isLoading = true, errorMessage = null))
        try {
            val response = viewModel.api.getProfile()
            if (response.isSuccessful) {
                viewModel.setState(viewModel.state.value.copy(profile = response.body(), isLoading = false))
                // This is launched, not awaited, so loadProfile finishes without waiting for
                // stats, and a stats failure cannot affect the profile result.
                viewModel.viewModelScope.launch { loadStats() }
                // Load events unless a page is already being fetched
                if (!viewModel.state.value.eventsLoading) {
                    // The page is reset to 1 before the launch so the request fetches the first
                    // page. When a load is already running, the reset is skipped as well.
                    viewModel.page = 1
                    viewModel.viewModelScope.launch { queryEvents() }
                }
            } else {
                viewModel.setState(viewModel.state.value.copy(errorMessage = "Erreur serveur", isLoading = false))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(errorMessage = "Impossible de contacter le serveur", isLoading = false))
        }
    }


    private suspend fun checkUpdate() {
        viewModel.setState(viewModel.state.value.copy(isCheckingUpdate = true, updateMessage = null))
        try {
            val resp = viewModel.api.getAppVersion()
            val remote     = resp.body()
            // Both a successful status and a non-null body are required. A successful reply with
            // no body falls through to the cannot-check message.
            if (resp.isSuccessful && remote != null) {
                val local      = EventUiHelpers.getVersionCode(viewModel.context)
                // Any failure of the package lookup, or a null versionName, gives "?". This name
                // appears only in the message text; the comparison uses the numeric code.
                val localName  = runCatching {
                    viewModel.context.packageManager
                        .getPackageInfo(viewModel.context.packageName, 0).versionName ?: "?"
                }.getOrDefault("?")

                // The comparison is strict. Remote 12 with local 11 announces a new version, while
                // 12 against 12, or a lower remote code, reports up to date.
                val msg = if (remote.version_code > local)
                    "Nouvelle version ${remote.version_name} disponible !\nVotre version : $localName"
                else
                    "Votre application est à jour (v$localName) ✓"

                viewModel.setState(viewModel.state.value.copy(isCheckingUpdate = false, updateMessage = msg))
            } else {
                viewModel.setState(viewModel.state.value.copy(isCheckingUpdate = false, updateMessage = "Impossible de vérifier les mises à jour"))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(isCheckingUpdate = false, updateMessage = "Impossible de vérifier (hors ligne ?)"))
        }
    }


    private suspend fun queryEvents() {
        viewModel.setState(viewModel.state.value.copy(eventsLoading = true))
        try {
            val resp = viewModel.api.getHikes(page = viewModel.page, limit = 20)
            if (resp.isSuccessful) {
                val list = resp.body() ?: emptyList()
                // The fetched page replaces events instead of being appended. hasMore is true only
                // for a full page: 20 items gives true, 7 gives false.
                viewModel.setState(viewModel.state.value.copy(
                    events       = list,
                    hasMore      = list.size == 20,
                    eventsLoading = false
                ))
                // The page advances only after a success, so a failed request leaves the number
                // unchanged. After the first success it is 2.
                viewModel.page++
            } else {
                viewModel.setState(viewModel.state.value.copy(eventsLoading = false))
            }
        } catch (e: Exception) {
            viewModel.setState(viewModel.state.value.copy(eventsLoading = false))
        }
    }


    private suspend fun loadStats() {
        try {
            val response = viewModel.api.getHikeStats(null, null)
            if (response.isSuccessful) {
                // A successful reply with a null body sets stats to null. Failures and exceptions
                // leave stats untouched and set no error message.
                viewModel.setState(viewModel.state.value.copy(stats = response.body()))
            }
        } catch (e: Exception) {
        }
    }

}
