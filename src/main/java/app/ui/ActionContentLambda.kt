/*
 * Draws the admin screen's refresh button in a top-bar action slot; the button's click calls the
 * view model's refresh through a function reference.
 */
package app.ui

import admin.ui.AdminComposables
import admin.ui.AdminViewModel
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import q0.invokeComposable
import q0.uncheckedCast

/** Top-bar actions by kind; kind 2: the admin screen's refresh button. */
class ActionContentLambda(private val owner: Any?, private val kind: Int) : (Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        // If the owner is anything other than the admin view model, this cast throws a
        // ClassCastException during composition.
        val viewModel = owner as AdminViewModel
        IconButton(viewModel::refresh, content = AdminComposables.REFRESH_BUTTON_LAMBDA.uncheckedCast())
    }
}
