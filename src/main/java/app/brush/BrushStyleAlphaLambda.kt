@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.brush

import androidx.compose.ui.text.style.TextForegroundStyle as BrushStyleSource

/**
 * Selector 0 yields the style's alpha; any other selector yields the style itself.
 */
internal class BrushStyleAlphaLambda(
    private val style: BrushStyleSource,
    private val selector: Int,
) : () -> Any {
    /**
     * Returns Any, so callers must cast according to the selector they passed.
     */
    override fun invoke(): Any = when (selector) {
        0 -> style.alpha
        else -> style
    }
}
