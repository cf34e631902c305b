package i2

import androidx.compose.ui.text.style.TextAlign

/** A boxed TextAlign (i2.i_2(3) = TextAlign.Center); its real constructor is internal. */
class i_2(@JvmField val a: Int) {
    fun align(): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == a } ?: TextAlign.Unspecified
}
