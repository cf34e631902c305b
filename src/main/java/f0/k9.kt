package f0

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** Typography under its R8 name: its styles as fields in the constructor's order (a displayLarge ... o labelSmall). */
class k9(@JvmField val typography: Typography) {
    @JvmField val b: TextStyle = typography.displayMedium
    @JvmField val c: TextStyle = typography.displaySmall
    @JvmField val h: TextStyle = typography.titleMedium
    @JvmField val i: TextStyle = typography.titleSmall
    @JvmField val k: TextStyle = typography.bodyMedium
    @JvmField val l: TextStyle = typography.bodySmall
    @JvmField val n: TextStyle = typography.labelMedium
    @JvmField val o: TextStyle = typography.labelSmall
}
