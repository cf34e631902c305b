/*
 * Gives shorter local names to Compose node-tree types and reaches the node package's owner and
 * layout-node lookups through NodeUtils. The file-level suppression lets these internal
 * declarations be referenced from outside their module.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package node

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutNode as nodeRequireLayoutNode
import androidx.compose.ui.node.requireOwner as nodeRequireOwner

typealias DelegateHolderNode = androidx.compose.ui.node.DelegatingNode
typealias Traversal = androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
typealias TraversalNode = androidx.compose.ui.node.TraversableNode

/**
 * Each lookup forwards unchanged to an extension imported under a renamed alias, so callers need
 * not import the internal functions themselves.
 */
internal object NodeUtils {
    fun requireOwner(node: DelegatableNode) = node.nodeRequireOwner()
    fun requireLayoutNode(node: DelegatableNode) = node.nodeRequireLayoutNode()

    /** The last node of the stack, removed; null when the stack is null or empty. */
    fun pop(stack: vectors.NodeVector?) = if (stack == null || stack.isEmpty()) null else stack.removeAt(stack.size - 1)
}
