package app.gesture

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

/** The press handler of a tap detector (SuspendTaskLambda kind 5). */
typealias GestureState = suspend PressGestureScope.(Offset) -> Unit
