@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package z0

import androidx.compose.ui.geometry.Offset

/** Offset from its packed value (app.sync.SyncSuspendTask kind 25). */
fun c_2(packedValue: Long) = Offset(packedValue)
