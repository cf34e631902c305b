package c2

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Companion constants under their R8 names. */
object k_2 {
    @JvmField val j: FontWeight = FontWeight.Medium
    @JvmField val k: FontWeight = FontWeight.SemiBold
    @JvmField val l: FontWeight = FontWeight.Bold
}
