/*
 * Composable list items placed around the feed's hikes, chosen by kind: 0 draws the user search,
 * and any other kind draws the load error with a retry button. Both read the feed state they
 * capture, so they recompose when it changes. The search text comes from searchQuery, and each
 * keystroke goes to an action handler on the view model instead of local state.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.uncheckedCast

/**
 * Feed list items around the hikes: kind 0 the user search (title, field, clear button), kind 1
 * the load error with "Réessayer".
 */
class ListItemContent(private val state: MutableState<FeedUiState>, private val viewModel: FeedViewModel, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        q0.invokeComposable(composer as Composer) {
            // Every kind other than 0 takes the error branch, not only kind 1.
            if (kind == 0) {
                Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp)) {
                    ComposableLambdaSet.userSearchTitleContent.uncheckedCast<@androidx.compose.runtime.Composable () -> Unit>()()
                    // The field is controlled by searchQuery, so typed text appears only if the
                    // handler updates that value in the state.
                    OutlinedTextField(
                        value = state.value.searchQuery,
                        onValueChange = { ActionHandler(viewModel, 0).invoke(it) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = ComposableLambdaSet.searchHintContent.uncheckedCast(),
                        trailingIcon = q0.f_2.b(currentComposer, 1527703498, ScreenContentLambda4(viewModel, state, 0)).uncheckedCast(),
                        singleLine = true,
                    )
                }
            } else {
                Column(Modifier.fillMaxWidth().padding(16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                    // error may be null while this item shows. It then renders as an empty string
                    // instead of failing.
                    Text(state.value.error ?: "", color = MaterialTheme.colorScheme.error)
                    Button(onClick = { ResetStateAction(viewModel, 1).invoke() }, content = ComposableLambdaSet.retryButtonContent.uncheckedCast())
                }
            }
        }
        // The function type returns Any?, so Unit is returned explicitly after composing.
        return Unit
    }
}
