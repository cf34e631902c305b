/*
 * Draws two icon buttons in the top bar; clicking the first sets the shared dialog state to 1
 * (rename), the second to 2 (link).
 */
package app.dialog

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.activity.DialogLambdas
import q0.invokeComposable
import q0.uncheckedCast

/** The hike detail top bar's actions (ScreenLambda2 1, kind 6): rename (dialog 1) and LiveTrack link (dialog 2). */
class DialogContentLambda(private val dialog: MutableState<Any?>, @Suppress("unused") private val kind: Int) : (Any?, Composer, Int) -> Unit {
    /**
     * The scope argument is ignored, and the rename button is emitted before the link button.
     */
    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invokeComposable(composer) {
        IconButton(onClick = { dialog.value = 1 }, content = DialogLambdas.RenameButtonLambda.uncheckedCast())
        IconButton(onClick = { dialog.value = 2 }, content = DialogLambdas.GarminLinkLambda.uncheckedCast())
    }
}
