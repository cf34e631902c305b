/*
 * Passes its three arguments unchanged to s.n_2.c and returns that result.
 */
package app.boxes

/** rememberBoxMeasurePolicy (s.n_2.c). */
object BoxPolicies {
    @JvmStatic fun rememberPolicy(alignment: androidx.compose.ui.Alignment, propagate: Boolean, composer: androidx.compose.runtime.Composer) =
        s.n_2.c(alignment, propagate, composer)
}
