package v2

import androidx.compose.runtime.Composer

/** App text composable under an R8 name (StringComposableLambda 3): no library composable takes (String, Composer, int). */
object b_2 {
    @JvmStatic fun b(text: String, composer: Composer, changed: Int) = f0.h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 131070)
}
