package v2

import androidx.compose.runtime.Composer

/** App text composable under an R8 name (StringComposableLambda 3): no library composable takes (String, Composer, int). */
object b_2 {
    @JvmStatic fun b(text: String, composer: Composer, changed: Int) = common.TextLabels.label(text, composer, changed)
}
