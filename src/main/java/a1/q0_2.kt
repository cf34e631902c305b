package a1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor(Color) (its constructor takes a Color, out of Java's reach): the brush of hand-built icons. */
class q0_2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
