/*
 * Caches a photo vector and exposes a spacer that forwards to i1.c_2.g, which calls Spacer with
 * changed flags 0.
 */
package icons

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object CommonComposables {
    /** Cache of the hand-built Filled.Photo. */
    @JvmField var photoIcon: vector.ImageVector? = null

    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = i1.c_2.g(composer, modifier)
}
