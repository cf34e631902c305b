/*
 * Gives Java callers the empty Modifier companion as a static field.
 */
package composeui

object EmptyModifier {
    @JvmField val INSTANCE: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
}
