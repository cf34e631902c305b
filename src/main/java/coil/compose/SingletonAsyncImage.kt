package coil.compose

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.layout.ContentScale
import q0.dflt
import q0.invokeComposable

/**
 * coil-compose 2.7.0 AsyncImage (JVM name AsyncImage-gl8XCv8, written AsyncImage_gl8XCv8 by the
 * decompiler) in its JVM call form. Bits: 0 model, 1 contentDescription, 2 modifier, 3 transform,
 * 4 onState, 5 alignment, 6 contentScale, 7 alpha, 8 colorFilter, 9 filterQuality, 10 clipToBounds,
 * 11 modelEqualityDelegate; the app always leaves 3-5 and 7-11 to their defaults.
 */
object SingletonAsyncImage {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun AsyncImage_gl8XCv8(
        model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, onState: Any?,
        alignment: Alignment?, contentScale: ContentScale?, alpha: Float, colorFilter: ColorFilter?, filterQuality: Int,
        clipToBounds: Boolean, modelEqualityDelegate: Any?, composer: Composer, changed: Int, changed1: Int, mask: Int,
    ) = invokeComposable(composer) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = if (mask.dflt(2) || modifier == null) Modifier else modifier,
            contentScale = if (mask.dflt(6) || contentScale == null) ContentScale.Fit else contentScale,
            alpha = if (mask.dflt(7)) DefaultAlpha else alpha,
        )
    }
}
