package app.hike.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Row-scoped button contents; each label is a fixed literal string.
 */
val okButton: @Composable RowScope.() -> Unit = {
    Text("OK")
}

val stopButton: @Composable RowScope.() -> Unit = {
    Text("⏹ Arrêter")
}

val closeButton: @Composable RowScope.() -> Unit = {
    Text("Fermer")
}
