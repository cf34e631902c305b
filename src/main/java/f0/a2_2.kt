package f0

import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/**
 * LocalColorScheme under its R8 name (`a`), read through composer.consume / i0.q.l: it yields the y1_2
 * view of the current MaterialTheme colour scheme. `c` is ColorSchemeKt.fromToken with the token enum
 * unboxed to its ordinal + 1.
 */
object a2_2 {
    private var last: y1_2? = null

    private fun of(scheme: ColorScheme): y1_2 =
        last?.takeIf { it.scheme === scheme } ?: y1_2(scheme).also { last = it }

    @JvmField
    val a: ProvidableCompositionLocal<y1_2> = compositionLocalWithComputedDefaultOf { of(JM3.localColorScheme().currentValue) }

    @JvmStatic fun c(scheme: y1_2, token: Int): Long = JM3.fromToken(scheme.scheme, token)
}
