/*
 * Static entry callable from Java that forwards a modifier unchanged to n1.w0_2.h.
 */
package app.measure

/** modifierMaterializerOf (n1.w0_2.h). */
object LayoutMaterializer {
    @JvmStatic fun materialize(modifier: androidx.compose.ui.Modifier) = n1.w0_2.h(modifier)
}
