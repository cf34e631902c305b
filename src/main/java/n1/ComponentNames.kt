/*
 * s_2 names Compose's LayoutCoordinates within package n1.
 */
package n1

typealias s_2 = androidx.compose.ui.layout.LayoutCoordinates
