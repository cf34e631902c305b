package app.chat

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import q0.invokeComposable

/** "Réessayer", the label of the conversations list's retry button. */
object RetryButton : (Composer, Int) -> Unit, (Any?, Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) { Text("Réessayer") }

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = invoke(composer, changed)
}
