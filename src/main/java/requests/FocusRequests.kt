/*
 * Exposes Compose's focus-request steps for a FocusTargetNode through FocusRequests; the
 * suppressions and the opt-in allow calls to these internal, experimental functions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package requests

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.performCustomRequestFocus
import androidx.compose.ui.focus.performRequestFocus

// Compose's focus request steps under the names app.callbacks.SwitchLambda (kind 22) calls.
internal object FocusRequests {
    /**
     * The custom request always uses FocusDirection.Enter as its direction.
     */
    fun requestKind(node: FocusTargetNode) = node.performCustomRequestFocus(FocusDirection.Enter)
    fun requestFocus(node: FocusTargetNode) = node.performRequestFocus()
}
