/*
 * Names Compose's node vector and wraps an existing array with size 0, so the vector starts empty.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package vectors

typealias NodeVector = androidx.compose.runtime.collection.MutableVector<androidx.compose.ui.Modifier.Node>

fun NodeVector(content: Array<androidx.compose.ui.Modifier.Node?>): NodeVector = NodeVector(content, 0)
