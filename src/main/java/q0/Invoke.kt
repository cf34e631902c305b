@file:JvmName("Invoke")

package q0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * Runs a @Composable lambda with a hand-passed composer from NON-@Composable Kotlin (the bridges of
 * obfuscated composables whose real JVM names are mangled). After the Compose transform a
 * `@Composable () -> Unit` value is a Function2<Composer, Int, Unit>.
 */
fun invokeComposable(composer: Composer, content: @Composable () -> Unit) {
    content.uncheckedCast<(Composer, Int) -> Unit>().invoke(i0.unwrap(composer), 0)
}

/** A bit of an R8 `$default` mask: set = the caller left that parameter to its default. */
fun Int.dflt(bit: Int): Boolean = this and (1 shl bit) != 0

/** Color from its packed JVM long. */
fun color(packed: Long): Color = Color(packed.toULong())

/** TextUnit from its packed JVM long (the TextUnit(Long) constructor is internal). */
fun textUnit(packed: Long): TextUnit {
    val v = Float.fromBits(packed.toInt())
    return when (packed and 0xFF_0000_0000L) {
        0x1_0000_0000L -> v.sp
        0x2_0000_0000L -> v.em
        else -> TextUnit.Unspecified
    }
}

/** TextOverflow from its JVM int (its constructor is internal; a value class's hashCode is its Int). */
fun textOverflow(value: Int): TextOverflow =
    listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible).firstOrNull { it.hashCode() == value }
        ?: TextOverflow.Clip

/** rememberSaveable(*inputs, saver = saver, init = init), for Java callers. */
@androidx.compose.runtime.Composable
fun rememberSaveable(inputs: Array<Any?>, saver: androidx.compose.runtime.saveable.Saver<Any, Any>, init: () -> Any): Any =
    androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)
