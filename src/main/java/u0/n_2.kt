package u0

import androidx.compose.ui.Modifier

/**
 * Modifier.Companion (the empty modifier) under its R8 name: Java declares variables of this type,
 * so it is a class of its own that behaves as the empty Modifier (every member forwards to it).
 */
object n_2 : Modifier by Modifier {
    @JvmField val a: n_2 = this
}
