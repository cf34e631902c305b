/*
 * A composable lambda object that calls HikeComposables.HikeMap with the captured hikes, callback
 * and modifier, passing the Composer it receives and updateChangedFlags(393) rather than its own
 * changed argument.
 */
package app.actions

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.actions.HikeComposables
import androidx.compose.ui.Modifier

class HikeListActionLambda(
    val hikes: List<Any>,
    val callback: (Any?) -> Unit,
    val modifier: Modifier,
    changed: Int,
    val index: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Index 0 and every other index make the same call, and the constructor's changed value is
        // never stored.
        when (index) {
            0 -> {
                HikeComposables.HikeMap(
                    hikes,
                    callback,
                    modifier,
                    composer,
                    updateChangedFlags(393)
                )
            }

            else -> {
                HikeComposables.HikeMap(
                    hikes,
                    callback,
                    modifier,
                    composer,
                    updateChangedFlags(393)
                )
            }
        }
    }
}
