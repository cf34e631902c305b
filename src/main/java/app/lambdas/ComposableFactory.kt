/*
 * Static entry point passing composer, key and block to q0.f_2.b.
 */
package app.lambdas

/** rememberComposableLambda (q0.f_2.b). */
object ComposableFactory {
    @JvmStatic fun create(composer: androidx.compose.runtime.Composer, key: Int, block: Any) = q0.f_2.b(composer, key, block)
}
