package app.event.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.auth2.ClickActionRunner
import q0.invokeComposable
import q0.uncheckedCast

/**
 * What the organizer of a cancelled event gets on its detail: delete the event for good, after a
 * confirmation.
 */
class EventDetailBody(
    private val viewModel: EventViewModel,
    private val onBack: () -> Any?,
    private val state: Any?,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        val confirm = remember { mutableStateOf(false) }
        OutlinedButton({ confirm.value = true }, Modifier.fillMaxWidth().padding(16.dp), content = ComposeLambdaCache.deleteForeverButtonLambda.uncheckedCast())
        val event = viewModel.state.collectAsState().value.event
        if (confirm.value && event != null) {
            AlertDialog(
                onDismissRequest = { confirm.value = false },
                confirmButton = {
                    TextButton(ClickActionRunner(viewModel, event, confirm, 2), content = ComposeLambdaCache.deleteButtonLambda.uncheckedCast())
                },
                dismissButton = { TextButton({ confirm.value = false }, content = ComposeLambdaCache.cancelButtonLambda.uncheckedCast()) },
                title = ComposeLambdaCache.deleteEventTitleLambda.uncheckedCast(),
                text = ComposeLambdaCache.deleteWarningTextLambda.uncheckedCast(),
            )
        }
    }
}
