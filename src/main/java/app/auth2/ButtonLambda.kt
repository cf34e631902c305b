/*
 * Renders one of four fixed French button labels inside a RowScope, picked by kind; the companion
 * keeps one shared instance per kind, and any kind other than 0, 1 or 2 shows the cancel label.
 */
package app.auth2

import a1.u_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import q0.color

class ButtonLambda(val kind: Int) {

    @Composable
    operator fun invoke(scope: RowScope) {
        when (kind) {
            0 -> Text("Mot de passe oublié ?", color = color(u_2.b(u_2.c, 0.85f)))
            1 -> Text("Créer un compte", color = color(u_2.c))
            2 -> Text("Fermer")
            else -> Text("Annuler")
        }
    }

    companion object {
        val forgotPassword = ButtonLambda(0)
        val createAccount = ButtonLambda(1)
        val close = ButtonLambda(2)
        val cancel = ButtonLambda(3)
    }
}
