package app.ui3

/** The pointer input scope under its R8 name. */
typealias d0 = androidx.compose.ui.input.pointer.PointerInputScope
