@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package p1

import androidx.compose.ui.node.LayoutNode

// DepthSortedSet's tree set and depth ordering under their R8 names (app.component.ComponentHolder kind 7).
typealias k1_2 = java.util.TreeSet<LayoutNode>

/** Shallower nodes first; equal depths are ordered by identity hash so distinct nodes never compare equal. */
internal fun y0_2(kind: Int): Comparator<LayoutNode> = Comparator { a, b ->
    a.depth.compareTo(b.depth).takeIf { it != 0 } ?: a.hashCode().compareTo(b.hashCode())
}
