/*
 * A composable icon button whose click runs the captured back callback cast to a no-argument
 * function, with the shared back icon as its content.
 */
package app.ui

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import app.activity.DialogLambdas
import q0.invokeComposable
import q0.uncheckedCast

/** The hike detail top bar's back button (ScreenLambda2 1, kind 2): runs [onBack]. */
class AccountContentLambda(private val onBack: Any?, @Suppress("unused") private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        IconButton(onClick = onBack.uncheckedCast<() -> Unit>(), content = DialogLambdas.BackLambda.uncheckedCast())
    }
}
