package app.ui

import app.runtime.MutableValue

import org.osmdroid.tileprovider.tilesource.XYTileSource

/**
 * Dropdown and dialog action; [kind] selects the body, [firstState] and [secondState] are the states it sets.
 */
class DropdownCloseAction(val kind: Int, val firstState: MutableValue, val secondState: MutableValue) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 and else set the same pair: the first state false and the second true.
            0 -> {
                val tileSource: XYTileSource = TileSources.topoTileSource
                firstState.setValue(false)
                secondState.setValue(true)
                return Unit
            }
            1 -> {
                // The first state is cleared to null rather than false.
                firstState.setValue(null)
                secondState.setValue(false)
                return Unit
            }
            else -> {
                firstState.setValue(false)
                secondState.setValue(true)
                return Unit
            }
        }
    }
}
