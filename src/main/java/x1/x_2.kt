package x1

/** TextStyle under its R8 name (Kotlin callers only). */
typealias x_2 = androidx.compose.ui.text.TextStyle
