/*
 * A single Function2 class serves two roles chosen by its constructor, and invoke casts both the
 * stored payload and its arguments to match kind.
 */
package app.navigation

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.navigation.NavHostController
import app.event.ui.EventUiHelpers
import com.seldano.data.remote.dto.EventDto

// kind 0 opens the gallery of a hike, kind 1 draws the status chip of an event
class RouteAction : Function2<Any?, Any?, Unit> {

    @JvmField
    val kind: Int

    @JvmField
    val payload: Any

    /**
     * The Int argument is ignored; only the event is kept.
     */
    constructor(event: EventDto, unused: Int) {
        this.kind = 1
        this.payload = event
    }

    constructor(navController: NavHostController) {
        this.kind = 0
        this.payload = navController
    }

    /**
     * Arguments of the wrong type throw ClassCastException: kind 0 needs two Ints, and kind 1
     * needs a Composer first, with the second argument ignored.
     */
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> openGallery(
                payload as NavHostController,
                first as Int,
                second as Int
            )
            else -> showEventStatus(
                payload as EventDto,
                first as Composer
            )
        }
    }

    private fun openGallery(navController: NavHostController, hikeId: Int, index: Int) {
        // hikeId 5 and index 2 give the route "gallery/5?start=2".
        navController.navigate("gallery/" + hikeId + "?start=" + index)
    }

    private fun showEventStatus(event: EventDto, composer: Composer) {
        q0.invokeComposable(composer) { EventUiHelpers.EventStatusChip(event) }
    }
}
