/*
 * A composable lambda object that shows a value with its label: index 0 calls
 * HikeComposables.LabeledText and any other index calls InfoRow, both given the Composer and
 * updateChangedFlags(49).
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.maps.InfoRow
import app.actions.HikeComposables

class TextActionLambda(
    val value: String,
    val label: String,
    changed: Int,
    val index: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed argument and the constructor's changed value are both unused.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (index) {
            0 -> {
                HikeComposables.LabeledText(
                    value,
                    label,
                    composer,
                    updateChangedFlags(49)
                )
            }

            else -> {
                InfoRow(
                    value,
                    label,
                    composer,
                    updateChangedFlags(49)
                )
            }
        }
    }
}
