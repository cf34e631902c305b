/*
 * Local names for Compose runtime types, plus changedFlags, which passes a flags int straight to
 * i0.s_2.V.
 */
package runtime

typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
typealias MutableValue<T> = androidx.compose.runtime.MutableState<T>
typealias StateFlowReader<T> = androidx.compose.runtime.State<T>
typealias ComposeContext = androidx.compose.runtime.Composer

internal object ComposerUtils {
    fun changedFlags(flags: Int) = i0.s_2.V(flags)
}
