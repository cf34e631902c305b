/*
 * Lifts the visibility checks so that this package can alias Compose's DragAndDropNode and call
 * the internal contains hit test on a modifier node.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package dnd

import androidx.compose.ui.draganddrop.DragAndDropModifierNode
import androidx.compose.ui.draganddrop.contains
import androidx.compose.ui.geometry.Offset

typealias DragTarget = androidx.compose.ui.draganddrop.DragAndDropNode

internal object DragHitTest {
    fun contains(node: DragAndDropModifierNode, positionInRoot: Offset) = node.contains(positionInRoot)
}
