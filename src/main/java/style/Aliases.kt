/*
 * Names the internal TextForegroundStyle BrushStyle and TextDecoration Decoration.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package style

typealias BrushStyle = androidx.compose.ui.text.style.TextForegroundStyle
typealias Decoration = androidx.compose.ui.text.style.TextDecoration
