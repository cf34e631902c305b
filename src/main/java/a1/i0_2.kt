package a1

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** RectangleShape under its R8 name. */
object i0_2 {
    @JvmField val a: Shape = RectangleShape
}
