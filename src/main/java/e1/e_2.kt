package e1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp
import q0.dflt

/**
 * ImageVector.Builder under its R8 name, with the synthetic default constructor's signature
 * (its real constructors take Dp and Color, out of Java's reach). [mask] bit 5 set:
 * tintColor left to its default (the app never passes a blend mode).
 */
class e_2(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
) {
    private val builder = ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight,
        tintColor = if (mask.dflt(5)) Color.Unspecified else Color(tintColor.toULong()), autoMirror = autoMirror,
    )

    /** build() */
    fun b(): f_2 = f_2(builder.build())
    fun build(): f_2 = b()

    companion object {
        /** addPath(pathData, fill = brush) with every other path attribute at its default. */
        @JvmStatic fun a(builder: e_2, nodes: List<PathNode>, fill: a1.q0_2) {
            builder.builder.addPath(nodes, fill = fill.brush)
        }
    }
}
