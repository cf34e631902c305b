package vector

import androidx.compose.ui.graphics.vector.PathNode

// Invented names of the vector API in app.ui.ComposeContentLambda's hand-built icons.
typealias ImageVector = e1.f_2
typealias PathBuilder = androidx.compose.ui.graphics.vector.PathBuilder

/** R8 kept the synthetic constructor's argument. */
fun PathBuilder(@Suppress("UNUSED_PARAMETER") unused: Int): PathBuilder = PathBuilder()

/** ImageVector.Builder through the e1.e_2 bridge (its real constructor takes Dp and Color). */
class ImageVectorBuilder(name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float,
                         viewportHeight: Float, tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int) {
    private val builder = e1.e_2(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight, tintColor, tintBlendMode,
        autoMirror, mask)

    fun build(): ImageVector = builder.b()

    companion object {
        fun addPath(builder: ImageVectorBuilder, nodes: List<PathNode>, fill: graphics.SolidColor) =
            e1.e_2.a(builder.builder, nodes, fill)
    }
}

object VectorDefaults {
    @JvmField val FILL_TYPE = e1.i0_2.a
}
