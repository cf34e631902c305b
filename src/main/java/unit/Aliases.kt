/*
 * Aliases Compose's layout direction, packed integer offset and density types.
 */
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection
typealias PackedOffset = androidx.compose.ui.unit.IntOffset
typealias PixelDensity = androidx.compose.ui.unit.Density
