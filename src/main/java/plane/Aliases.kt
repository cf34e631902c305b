/*
 * Lets code call Compose's Offset, an x/y position, Point.
 */
package plane

typealias Point = androidx.compose.ui.geometry.Offset
