package app.pointer

import androidx.compose.ui.geometry.Offset

/** The tap handler of a tap detector (SuspendTaskLambda kind 5). */
typealias PointerHandler = (Offset) -> Unit
