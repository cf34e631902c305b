/*
 * Implements the no-argument click callbacks used by several screens as one class. invoke
 * dispatches on switchId and casts first and second to the types that case expects, so a
 * mismatched id and value pair fails with a ClassCastException at click time, not at construction.
 * Each case either forwards a value read from a state holder to a handler, writes a state,
 * navigates, or launches work in a view model's viewModelScope. ScreenContentLambda4 builds cases
 * 4, 5 and 8 and remembers them per composer.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.auth2.ResetEmailHandler
import app.chat.ConversationDetailViewModel
import app.activity.TitleUrlUpdateHandler
import app.event.detail.ContinuationTask
import app.event.detail.EventViewModelCallbacks
import app.actions.HikeActionLambda
import app.actions.HikeListViewModel
import app.account.SettingsViewModel as IntegrationsViewModel
import app.hike.map.MapProvider
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.UserSearchResultDto
import com.seldano.service.NotificationService
import kotlinx.coroutines.launch

/**
 * Click handlers shared by several screens; [switchId] selects the handler and
 * [first] / [second] hold the values it captured.
 */
class ActionLambda(
    private val switchId: Int,
    private val first: Any?,
    private val second: Any?,
) : () -> Unit {
    /**
     * Each call re-reads the captured state holders, so handlers get the value current at the
     * moment of the click, not at construction.
     */
    override fun invoke() {
        when (switchId) {
            0 -> {
                val onUserClick = first as (Int) -> Unit
                val user = second as UserSearchResultDto
                onUserClick(user.id)
            }

            1 -> {
                val context = first as Context
                val navController = second as NavHostController
                // Stop the notification service, then go back to the login screen.
                context.startService(Intent(context, NotificationService::class.java).apply {
                    action = "com.seldano.notification.STOP"
                })
                // The stop intent is sent before navigation starts, and "login" is navigated to
                // with a RefreshHikesContinuation(19) as the second argument.
                navController.navigate("login", RefreshHikesContinuation(19))
            }

            2 -> {
                val value = first as String
                val roleState = second as MutableState<String>
                // The captured string replaces whatever the state held, so clicking the same
                // option twice leaves the state unchanged.
                roleState.value = value
            }

            3 -> {
                val handler = first as ResetEmailHandler
                val emailState = second as MutableState<String>
                handler.invoke(emailState.value)
            }

            4 -> {
                val handler = first as TitleUrlUpdateHandler
                val urlState = second as MutableState<String>
                // The URL is trimmed before it is handed over, so " abc " arrives as "abc"; case 5
                // passes its text untrimmed.
                handler.invoke(urlState.value.trim())
            }

            5 -> {
                val handler = first as TitleUrlUpdateHandler
                val textState = second as MutableState<String>
                handler.invoke(textState.value)
            }

            6 -> (first as EventViewModelCallbacks).invoke((second as EventCommentDto).id)
            7 -> {
                val callback = first as () -> Unit
                val showGarminLinkDialog = second as MutableState<Boolean>
                // The dialog flag is cleared before the callback runs, so a callback that sets the
                // flag again keeps its own value.
                showGarminLinkDialog.value = false
                callback()
            }

            8 -> {
                val callback = first as (String) -> Unit
                val nameState = second as MutableState<String>
                // A blank name such as "   " is ignored; "  Ridge " is sent as "Ridge".
                if (!nameState.value.isBlank()) {
                    callback(nameState.value.trim())
                }
            }

            9 -> {
                val viewModel = first as HikeListViewModel
                val isActionPending = second as State<Boolean>
                // The click is ignored while either the pending flag or the view model's busyState
                // is true, so a second tap cannot launch a second HikeActionLambda.
                if (!isActionPending.value && !viewModel.busyState.value) {
                    viewModel.viewModelScope.launch(
                        block = HikeActionLambda(viewModel, null, 1),
                    )
                }
            }

            10 -> {
                val viewModel = first as ConversationDetailViewModel
                val inputText = second as MutableState<String>
                if (!inputText.value.isBlank()) {
                    val content = inputText.value
                    // A send is launched only while conversationUserId is not -1.
                    if (!content.isBlank() && viewModel.conversationUserId != -1) {
                        viewModel.viewModelScope.launch(
                            block = ContinuationTask(viewModel, content, null, 9),
                        )
                    }
                    // The input is cleared whenever it was not blank, even when conversationUserId
                    // is -1 and nothing was launched.
                    inputText.value = ""
                }
            }

            11 -> {
                val viewModel = first as IntegrationsViewModel
                val provider = second as MapProvider
                viewModel.viewModelScope.launch(
                    block = ContinuationTask(viewModel, provider, null, 12),
                )
            }

            else -> {
                val viewModel = first as IntegrationsViewModel
                val callback = second as () -> Unit
                viewModel.viewModelScope.launch(
                    block = FeedInitCoroutine(viewModel, null, 11),
                )
                // launch returns without waiting, so the callback runs right after
                // FeedInitCoroutine is started and not after it finishes.
                callback()
            }
        }
    }
}
