/*
 * Maps numbered callback kinds onto library helper calls. DisposeHandle picks one of four
 * onDispose helpers by kind. ScrollStep, ScrollDone and RangeCallback each make one fixed call,
 * whatever kind they receive.
 */
@file:Suppress("UNUSED_PARAMETER")
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package material

import androidx.compose.ui.graphics.Path
import kotlin.coroutines.Continuation

// Invented names of material3 and merged library lambdas (app.callbacks.SwitchLambda).
typealias SheetController = androidx.compose.material3.SheetState

// Merged DisposableEffect results: each kind is the library's own object.
internal fun DisposeHandle(first: Any?, second: Any?, third: Any?, kind: Int): Any = when (kind) {
    // Kind 0 goes to the material3 state-observation helper, 1 to animated content and 2 to the
    // dialog host.
    0 -> androidx.compose.material3.internal.ObserveStateAccess.onDispose(first, second, third)
    1 -> androidx.compose.animation.AnimatedContentAccess.onDispose(first, second, third)
    // Any other kind falls through to the saveable helper; for example, 3 and -1 both reach it.
    2 -> androidx.navigation.compose.DialogHostAccess.onDispose(first, second, third)
    else -> androidx.compose.runtime.saveable.SaveableAccess.onDispose(first, second, third)
}

/**
 * Forwards the sheet state and velocity to the material3 settle helper.
 */
internal fun ScrollStep(sheetState: Any?, velocity: Float, continuation: Continuation<*>?, kind: Int) =
    androidx.compose.material3.SheetAccess.settle(sheetState, velocity)

/**
 * Hands the sheet state and dismiss callback to the material3 dismiss helper.
 */
internal fun ScrollDone(sheetState: Any?, onDismissRequest: () -> Any?, kind: Int) =
    androidx.compose.material3.SheetAccess.dismissIfHidden(sheetState, onDismissRequest)

/**
 * Forwards the path and the start and end offsets to the text path helper.
 */
internal fun RangeCallback(path: Path, start: Int, end: Int, kind: Int) =
    androidx.compose.ui.text.PathAccess.addParagraphPath(path, start, end)
