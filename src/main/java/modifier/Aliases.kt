/*
 * ModifierNode names Compose's Modifier.Node base class for this package.
 */
package modifier

typealias ModifierNode = androidx.compose.ui.Modifier.Node
