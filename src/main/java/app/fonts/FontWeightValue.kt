/*
 * Exposes one shared value as the JVM static field emphasized.
 */
package app.fonts

/** FontWeight.SemiBold (c2.k_2.k). */
object FontWeightValue {
    @JvmField val emphasized = c2.k_2.k
}
