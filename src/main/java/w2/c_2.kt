/*
 * Lets Java callers apply Compose's clip extension through one static method, e.
 */
package w2

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** Modifier.clip(shape) under its R8 name. */
object c_2 {
    @JvmStatic fun e(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
