package f0

import androidx.compose.material3.ColorScheme

/**
 * ColorScheme under its R8 name: the decompiled code reads its colours as long fields, named in the
 * constructor's order (a primary ... w error, z onErrorContainer), and caches the default text field
 * colours in W. One instance per real ColorScheme (see a2_2.a).
 */
class y1_2(@JvmField val scheme: ColorScheme) {
    @JvmField val a: Long = scheme.primary.value.toLong()
    @JvmField val b: Long = scheme.onPrimary.value.toLong()
    @JvmField val c: Long = scheme.primaryContainer.value.toLong()
    @JvmField val d: Long = scheme.onPrimaryContainer.value.toLong()
    @JvmField val i: Long = scheme.onSecondaryContainer.value.toLong()
    @JvmField val s: Long = scheme.onSurfaceVariant.value.toLong()
    @JvmField val w: Long = scheme.error.value.toLong()
    @JvmField val z: Long = scheme.onErrorContainer.value.toLong()
    @JvmField var W: k8_2? = null
}
