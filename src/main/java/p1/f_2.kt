@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package p1

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode

// Node-tree helpers of compose ui under their R8 names (app.hike.map.MapHelpers.visitAncestors).
typealias n_2 = androidx.compose.ui.node.DelegatingNode

object f_2 {
    fun y(node: DelegatableNode) = node.requireLayoutNode()

    /** The last node of the vector, removed; null when there is none. */
    fun f(vector: MutableVector<Modifier.Node>?): Modifier.Node? =
        if (vector == null || vector.isEmpty()) null else vector.removeAt(vector.size - 1)
}
