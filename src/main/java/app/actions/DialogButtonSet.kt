/*
 * Holds one composable Text label per dialog or tab button as a static field, so each label is a
 * single shared instance that Java callers can pass as button content.
 */
package app.actions

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button labels of the hike list dialogs (wrapped in [ScreenLambdaCache]). */
object DialogButtonSet {
    @JvmField val PRIMARY_BUTTON: @Composable () -> Unit = { Text("OK") }
    /**
     * Same text as CANCEL_BUTTON, but a separate instance, so callers may use either.
     */
    @JvmField val SECONDARY_BUTTON: @Composable () -> Unit = { Text("Annuler") }
    @JvmField val TAB_BUTTON: @Composable () -> Unit = { Text("Randonnées") }
    @JvmField val FILTER_BUTTON: @Composable () -> Unit = { Text("Filtrer") }
    @JvmField val CONFIRM_BUTTON: @Composable () -> Unit = { Text("Supprimer") }
    @JvmField val CANCEL_BUTTON: @Composable () -> Unit = { Text("Annuler") }
    @JvmField val SAVE_BUTTON: @Composable () -> Unit = { Text("Enregistrer") }
    @JvmField val CLOSE_BUTTON: @Composable () -> Unit = { Text("Fermer") }
    /**
     * Used by the period filter dialog's apply action.
     */
    @JvmField val APPLY_BUTTON: @Composable () -> Unit = { Text("Appliquer") }
    @JvmField val RESET_BUTTON: @Composable () -> Unit = { Text("Réinitialiser") }
}
