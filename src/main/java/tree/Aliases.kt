/*
 * Aliases Compose's internal node owner; the suppressions permit naming it.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package tree

typealias NodeOwner = androidx.compose.ui.node.Owner
