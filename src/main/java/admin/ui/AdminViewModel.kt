/*
 * Keeps the admin screen's state in one MutableStateFlow, and every action replaces it with a
 * copied AdminUiState. Construction calls refresh at once, which asks the backend for the stats
 * and then the users in sequence. saveUser hands the work to a coroutine step object, and the
 * dismiss and message functions only reset dialog or snackbar fields.
 */
package admin.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutine.CoroutineStepLambda
import app.dispatch.a0_2
import app.net.BackendApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** ViewModel de l'administration : statistiques, liste, création, modification et suppression des utilisateurs. */
class AdminViewModel(val api: BackendApi) : ViewModel() {

    @JvmField val uiState = MutableStateFlow(AdminUiState())

    init {
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true, error = null) }
            try {
                val stats = api.getAdminStats()
                val users = api.getAdminUsers()
                // Both responses must succeed. A null users body becomes an empty list, while
                // stats takes whatever body() returns.
                if (stats.isSuccessful && users.isSuccessful) {
                    uiState.update { it.copy(isLoading = false, stats = stats.body(), users = users.body().orEmpty()) }
                } else {
                    // When both fail, the stats code is the one reported: stats 500 and users 403
                    // give "Erreur serveur (500)".
                    val code = if (stats.isSuccessful) users.code() else stats.code()
                    uiState.update { it.copy(isLoading = false, error = "Erreur serveur ($code)") }
                }
            } catch (e: Exception) {
                // Any exception from either call ends loading and shows its message.
                uiState.update { it.copy(isLoading = false, error = "Erreur réseau : ${e.message}") }
            }
        }
    }

    /** Creates the user, or updates the one being edited (CoroutineStepLambda variant 2). */
    fun saveUser(username: String, password: String, email: String, displayName: String, role: String) {
        a0_2.t(viewModelScope, null, null,
            CoroutineStepLambda(this, uiState.value.editingUser, username, password, email, displayName, role, null), 3)
    }

    fun dismissEditDialog() = uiState.update { it.copy(showUserDialog = false, editingUser = null, dialogError = null) }

    fun dismissDeleteDialog() = uiState.update { it.copy(showDeleteDialog = false, deletingUser = null) }

    fun showMessage(message: String?) = uiState.update { it.copy(snackbar = message) }
}
