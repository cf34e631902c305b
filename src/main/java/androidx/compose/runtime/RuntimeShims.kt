@file:JvmName("RuntimeShimsKt")

package androidx.compose.runtime

import q0.uncheckedCast

/*
 * Decompiled Kotlin imports these from androidx.compose.runtime in the JVM call form of composables
 * (composer and changed passed by hand), or imports Kotlin-internal runtime functions. These public
 * overloads in the library's package take those calls; the bodies go through Java, which can pass a
 * composer by hand and reach internal functions by their JVM names.
 */

fun updateChangedFlags(flags: Int): Int = q0.JRuntime.updateChangedFlags(flags)

/** LaunchedEffect(key1, block) with a hand-passed composer; block is the suspend lambda's JVM object. */
fun LaunchedEffect(key1: Any?, block: Any, composer: Composer, changed: Int) =
    i0.s_2.f(composer, key1, block.uncheckedCast())
