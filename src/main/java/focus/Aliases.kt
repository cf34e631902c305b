/*
 * Shorter names for two internal Compose focus types, usable here through the suppressions.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package focus

typealias FocusManagerState = androidx.compose.ui.focus.FocusOwner
typealias FocusNode = androidx.compose.ui.focus.FocusTargetNode
