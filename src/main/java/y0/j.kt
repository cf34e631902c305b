package y0

/** FocusRequester under its R8 name (Kotlin callers; Java callers name the real class). */
typealias j = androidx.compose.ui.focus.FocusRequester
