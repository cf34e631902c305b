/*
 * Gives short aliases to Compose animation and drag-and-drop types, fixing the animated value type
 * to Any? with a generic vector. It also wraps one animation call and one focus call in objects.
 * The file-level suppressions let the code reach library members that are not normally visible.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.updateState

// Invented names of animation and drag-and-drop library classes (app.callbacks.SwitchLambda).
typealias DragData = androidx.compose.ui.draganddrop.DragAndDropEvent
typealias StateHolder = Animatable<Any?, AnimationVector>
typealias StateHolder2 = AnimationState<Any?, AnimationVector>
typealias StateScope = AnimationScope<Any?, AnimationVector>

internal object AnimationSteps {
    // Copies the scope's current values into the given state through the library's updateState.
    fun syncState(scope: StateScope, state: StateHolder2) = scope.updateState(state)
}

internal object FocusHelper {
    /**
     * Returns the enum position of the focus result, so callers can branch on an int.
     */
    fun indexOf(result: androidx.compose.ui.focus.CustomDestinationResult) = result.ordinal
}
