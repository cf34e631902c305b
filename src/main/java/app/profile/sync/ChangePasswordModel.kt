package app.profile.sync

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.actions.ProfileActions
import app.actions.SuspendTaskLambda
import app.net.BackendApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Own profile (route profile; also named ProfileViewModel): loads the profile, stats and own hikes,
 * saves the display name and email, uploads the avatar, changes the password, checks for updates.
 */
class ChangePasswordModel(@JvmField val api: BackendApi, @JvmField val context: Context) : ViewModel() {

    @JvmField val state = MutableStateFlow(ChangePasswordState())

    val uiState get() = state

    /** Next page of own hikes. */
    var page = 1

    fun setState(value: ChangePasswordState) {
        state.value = value
    }

    /** Loads the profile again unless a load runs. */
    fun refresh() {
        if (!state.value.isLoading) viewModelScope.launch { ProfileRefreshTask(this@ChangePasswordModel, null, 0)(this) }
    }

    fun checkForUpdate() = viewModelScope.launch { ProfileRefreshTask(this@ChangePasswordModel, null, 1)(this) }

    fun updateDisplayName(value: String) = viewModelScope.launch { ProfileFieldUpdateTask(this@ChangePasswordModel, value, null, 0)(this) }

    fun updateEmail(value: String) = viewModelScope.launch { ProfileFieldUpdateTask(this@ChangePasswordModel, value, null, 1)(this) }

    /** Changes the password (SuspendTaskLambda 4) when the confirmation matches the new one. */
    fun changePassword(current: String, new: String, confirm: String) {
        if (new != confirm) {
            state.update { it.copy(errorMessage = "Les mots de passe ne correspondent pas") }
            return
        }
        viewModelScope.launch { SuspendTaskLambda(this@ChangePasswordModel, current, new, 4)(this) }
    }

    fun showFollowers() = ProfileActions(this, 2).invoke()

    fun showFollowing() = ProfileActions(this, 3).invoke()

    fun hideFollowersSheet() = state.update { it.copy(showFollowersSheet = false) }

    fun hideFollowingSheet() = state.update { it.copy(showFollowingSheet = false) }

    /** Closes the followers/following sheet (SelectUserAction, before opening the chosen user). */
    fun dismiss() = state.update { it.copy(showFollowersSheet = false, showFollowingSheet = false) }
}
