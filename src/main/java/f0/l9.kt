package f0

import androidx.compose.material3.Typography
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

/** LocalTypography under its R8 name: yields the k9 view of the current MaterialTheme typography. */
object l9 {
    private var last: k9? = null

    private fun of(typography: Typography): k9 =
        last?.takeIf { it.typography === typography } ?: k9(typography).also { last = it }

    @JvmField
    val a: ProvidableCompositionLocal<k9> = compositionLocalWithComputedDefaultOf { of(JM3.localTypography().currentValue) }
}
