/*
 * Holds the fixed button and icon contents of the hike detail dialogs and top bar as lambdas
 * created once, so every recomposition passes the same instances.
 */
package app.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map
import androidx.compose.material.icons.filled.Watch
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** Button contents of the hike detail dialogs and top bar (wrapped in [DialogLambdas]). */
object TrackDialogButtons {
    /**
     * The RowScope receiver matches the content slot of Material3 buttons, which lay their content
     * out in a row. The plain lambdas go to slots without that receiver.
     */
    @JvmField val okButton: @Composable RowScope.() -> Unit = { Text("OK") }
    /**
     * The content descriptions are what screen readers announce for these icon-only buttons.
     */
    @JvmField val viewMapIconButton: @Composable () -> Unit = { Icon(Icons.Default.Map, contentDescription = "Voir sur la carte") }
    @JvmField val stopTrackingButton: @Composable () -> Unit = { Text("⏹ Arrêter") }
    @JvmField val garminLinkButton: @Composable () -> Unit = { Icon(Icons.Default.Watch, contentDescription = "Lier une montre Garmin") }
    @JvmField val viewMapButton: @Composable RowScope.() -> Unit = { Text("Voir sur la carte") }
    @JvmField val closeButton: @Composable () -> Unit = { Text("Fermer") }
    @JvmField val renameButton: @Composable RowScope.() -> Unit = { Text("Renommer") }
    @JvmField val cancelRenameButton: @Composable RowScope.() -> Unit = { Text("Annuler") }
    @JvmField val associateButton: @Composable RowScope.() -> Unit = { Text("Associer") }
    @JvmField val cancelAssociateButton: @Composable RowScope.() -> Unit = { Text("Annuler") }
}
