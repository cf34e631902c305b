@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package y0

/** FocusTargetNode under its R8 name (app.hike.map.MapHelpers.visitAncestors). */
typealias n_2 = androidx.compose.ui.focus.FocusTargetNode
