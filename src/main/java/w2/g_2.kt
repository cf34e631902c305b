package w2

import androidx.compose.runtime.Composer

/** App text composable under an R8 name (StringComposableLambda 4): no library composable takes (String, Composer, int). */
object g_2 {
    @JvmStatic fun c(text: String, composer: Composer, changed: Int) = common.TextLabels.label(text, composer, changed)
}
