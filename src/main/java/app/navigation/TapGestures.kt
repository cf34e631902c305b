package app.navigation

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import app.gesture.GestureState
import app.pointer.PointerHandler
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The tap detector's body under the name SuspendTaskLambda kind 5 calls: presses and taps on scope. */
fun NavigationEffects(scope: PointerInputScope, onPress: GestureState, onTap: PointerHandler, completion: Continuation<*>?): suspend CoroutineScope.() -> Unit =
    { scope.detectTapGestures(onPress = onPress, onTap = onTap) }
