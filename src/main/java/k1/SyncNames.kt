@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package k1

import androidx.compose.ui.input.pointer.NodeParent

// Pointer input under its R8 names (app.sync.SyncSuspendTask, app.component.ComponentHolder).
typealias s_2 = androidx.compose.ui.input.pointer.PointerInputChange
typealias h_2 = NodeParent
typealias g_2 = androidx.compose.ui.input.pointer.Node

/** An empty hit-path root. */
internal fun h_2(kind: Int) = NodeParent()
