/*
 * Writes a fixed pair of values into two shared Compose states when invoked with no argument, then
 * returns Unit. Kind 1 sets the first state to null and the second to false. Kind 0 and every
 * other kind set the first to false and the second to true.
 */
package app.ui

import androidx.compose.runtime.MutableState

import org.osmdroid.tileprovider.tilesource.XYTileSource

/**
 * Dropdown and dialog action; [kind] selects the body, [firstState] and [secondState] are the states it sets.
 */
class DropdownCloseAction(val kind: Int, val firstState: MutableState<Any?>, val secondState: MutableState<Any?>) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val source: XYTileSource = tileSource
                firstState.value = false
                secondState.value = true
                return Unit
            }
            1 -> {
                firstState.value = null
                secondState.value = false
                return Unit
            }
            else -> {
                firstState.value = false
                secondState.value = true
                return Unit
            }
        }
    }
}
