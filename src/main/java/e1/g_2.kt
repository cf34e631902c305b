/*
 * Exposes a Compose PathBuilder's commands as one-letter methods that apply a single command and
 * return this. A path is therefore built as one chain: for example, i(0f, 0f).g(10f, 0f).b()
 * moves, draws a line and closes. The g field then gives the builder's node list.
 */
package e1

import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode

/** PathBuilder under its R8 name; [g] is its live node list (read by e_2.a). */
class g_2(@Suppress("UNUSED_PARAMETER") unused: Int) {
    private val p = PathBuilder()
    @JvmField val g: List<PathNode> = p.nodes

    fun b() = apply { p.close() }
    fun c(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = apply { p.curveTo(x1, y1, x2, y2, x3, y3) }
    /**
     * Relative forms take offsets from the current point; for example, h(10f, 0f) after i(5f, 5f)
     * ends at (15, 5).
     */
    fun d(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) = apply { p.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }
    fun e(x: Float) = apply { p.horizontalLineTo(x) }
    fun f(dx: Float) = apply { p.horizontalLineToRelative(dx) }
    fun g(x: Float, y: Float) = apply { p.lineTo(x, y) }
    fun h(dx: Float, dy: Float) = apply { p.lineToRelative(dx, dy) }
    fun i(x: Float, y: Float) = apply { p.moveTo(x, y) }
    /**
     * Reflective curves mirror the previous curve's second control point, so they take only the
     * second control point and the end point.
     */
    fun j(x1: Float, y1: Float, x2: Float, y2: Float) = apply { p.reflectiveCurveTo(x1, y1, x2, y2) }
    fun k(dx1: Float, dy1: Float, dx2: Float, dy2: Float) = apply { p.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
    fun m(y: Float) = apply { p.verticalLineTo(y) }
    fun n(dy: Float) = apply { p.verticalLineToRelative(dy) }
}
