/*
 * Keyboard action callback that moves focus to the next field below, advancing through a form; the
 * scope and kind are not read.
 */
package app.auth2

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager

class ImeActionHandler(
    val focusManager: FocusManager,
    val kind: Int,
) : (KeyboardActionScope) -> Unit {

    override fun invoke(scope: KeyboardActionScope) {
        focusManager.moveFocus(FocusDirection.Down)
    }
}
