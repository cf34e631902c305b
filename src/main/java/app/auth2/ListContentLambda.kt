/*
 * Acts as one of two callbacks, picked by kind, that share seven generic slots. Kind 0 submits a
 * registration form. Any other kind fills a LazyList with hike rows and a trailing loading
 * spinner. Each public constructor maps its named arguments onto the slots in a different order,
 * and invoke casts them back.
 */
package app.auth2

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusManager
import app.actions.HikeListViewModel
import app.actions.TripListItem
import app.model.ActivitySummary

class ListContentLambda private constructor(
    val kind: Int,
    val primaryState: MutableState<*>,
    val handler: Any?,
    val secondaryState: MutableState<*>,
    val target: Any?,
    val extra: Any?,
    val lastState: State<*>,
) : (Any?) -> Unit {

    /**
     * Kind 1 mapping: hikes to primaryState, onAction to handler, selected to secondaryState,
     * isActionPending to target, viewModel to extra and isLoadingMore to lastState.
     */
    constructor(
        hikes: MutableState<*>,
        onAction: (ActivitySummary) -> Unit,
        selected: MutableState<*>,
        isActionPending: State<*>,
        viewModel: HikeListViewModel,
        isLoadingMore: State<*>,
    ) : this(1, hikes, onAction, selected, isActionPending, viewModel, isLoadingMore)

    /**
     * Kind 0 mapping: username to primaryState, focusManager to handler, password to
     * secondaryState, formState to target, confirmPassword to extra and email to lastState.
     */
    constructor(
        focusManager: FocusManager,
        formState: RegisterViewModel,
        username: MutableState<*>,
        password: MutableState<*>,
        confirmPassword: MutableState<*>,
        email: MutableState<*>,
    ) : this(0, username, focusManager, password, formState, confirmPassword, email)

    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                val focusManager = handler as FocusManager
                val formState = target as RegisterViewModel
                val confirmPassword = extra as State<String>
                // Focus is dropped before submitting. The four values then go in the order
                // username, password, confirmation and email.
                focusManager.clearFocus()
                formState.submit(
                    primaryState.value as String,
                    secondaryState.value as String,
                    confirmPassword.value,
                    lastState.value as String,
                )
            }
            else -> {
                val scope = arg as LazyListScope
                val onAction = handler as (ActivitySummary) -> Unit
                val isActionPending = target as State<*>
                val viewModel = extra as HikeListViewModel
                val hikes = primaryState.value as List<ActivitySummary>
                // Each row is keyed by hike id, so rows keep their identity when the list
                // reorders. Compose requires these keys to be unique.
                scope.items(hikes, key = { it.id }) { hike ->
                    TripListItem(hike, onAction, secondaryState, isActionPending, viewModel)
                }
                // The spinner is appended as the last item only while the loading-more state is
                // true.
                if (lastState.value as Boolean) {
                    scope.item { CircularProgressIndicator() }
                }
            }
        }
    }
}
