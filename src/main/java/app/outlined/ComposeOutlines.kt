package app.outlined

import androidx.compose.runtime.Composer

/** The outlined pieces of the inlined Layout (m.c_2) under the names app/ui/ScreenContentLambda.kt gives them. */
object ComposeOutlines {
    @JvmStatic fun updateKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) = m.c_2.m(hash, composer, value, setter)
    @JvmStatic fun beginContent(changed: Int, materializer: Function3<*, *, *, *>, updater: i0.a2_2, composer: Composer, key: Int) =
        m.c_2.n(changed, materializer, updater, composer, key)
    @JvmStatic fun endContent(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = m.c_2.q(composer, a, b, c, d)
}
