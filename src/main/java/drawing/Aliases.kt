/*
 * Gives Compose's DrawScope and its Fill draw style shorter package-level names.
 */
package drawing

typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
typealias SolidFill = androidx.compose.ui.graphics.drawscope.Fill
