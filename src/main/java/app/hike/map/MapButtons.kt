/*
 * Defines three composable labels for Row-based buttons, OK, stop and close, exposed to Java as
 * static fields of MapButtons.
 */
@file:JvmName("MapButtons")

package app.hike.map

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@JvmField val okButton: @Composable RowScope.() -> Unit = {
    Text("OK")
}

@JvmField val stopButton: @Composable RowScope.() -> Unit = {
    Text("⏹ Arrêter")
}

@JvmField val closeButton: @Composable RowScope.() -> Unit = {
    Text("Fermer")
}
