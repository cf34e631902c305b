package y

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

/** CircleShape under its R8 name. */
object e_2 {
    @JvmField val a: Shape = CircleShape
}
