/*
 * Shows a snackbar for the message in messageState and suspends until the snackbar closes. Mode 0
 * is for errors: it offers a retry that reloads the track and then clears errorSource. Any other
 * mode shows a plain snackbar and clears infoSource.
 */
package app.hike.map

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReloadEffect(
    val messageState: MutableState<String?>,
    val snackbarHostState: SnackbarHostState,
    val viewModel: HikeMapViewModel,
    val mode: Int,
) {
    suspend fun invoke(scope: CoroutineScope) {
        if (this.mode == 0) {
            // Error message with a retry action
            val message = this.messageState.value ?: return
            val result = snackbarHostState.showSnackbar(message, actionLabel = "R\u00e9essayer", duration = SnackbarDuration.Long)
            if (result == SnackbarResult.ActionPerformed) {
                // viewModelScope runs the reload independently of this effect.
                viewModel.viewModelScope.launch { viewModel.reloadTrack() }
            }
            // This runs after the snackbar closes, whether or not the user pressed retry.
            viewModel.errorSource.value = null
        } else {
            val message = this.messageState.value
            if (message != null) {
                snackbarHostState.showSnackbar(message)
                viewModel.infoSource.value = null
            }
        }
    }
}
