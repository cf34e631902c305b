package w2

import androidx.compose.runtime.Composer

/** App text composable under an R8 name (StringComposableLambda 4): no library composable takes (String, Composer, int). */
object g_2 {
    @JvmStatic fun c(text: String, composer: Composer, changed: Int) = f0.h9.b(text, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, changed, 0, 131070)
}
