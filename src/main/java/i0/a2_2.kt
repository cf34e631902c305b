package i0

/** SkippableUpdater (a value class over the composer, out of Java's reach) as built by the inlined layouts. */
class a2_2(@JvmField val a: androidx.compose.runtime.Composer)
