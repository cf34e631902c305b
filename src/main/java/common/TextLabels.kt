/*
 * Forwards a label's text and composer to a single call, leaving every other argument zero, null
 * or false.
 */
package common

import androidx.compose.runtime.Composer

/** A plain text label (StringComposableLambda 2). */
object TextLabels {
    @JvmStatic fun label(text: String, composer: Composer, changed: Int) = f0.h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 131070)
}
