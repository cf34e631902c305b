/*
 * Forwards the live map's composable call to MapHelpers.MapContent and keeps a restart function
 * that calls it again with the stored arguments. The caller passes a zero changed mask, and the
 * restart passes a mask derived from the stored one.
 */
package app.hike.map

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model.GeoPoint2
import com.seldano.data.remote.dto.MediaDto
import q0.JRuntime.updateChangedFlags

/** The Google map of the live map screen: MapHelpers.MapContent in this composition. */
@Composable
fun MapContent(
    position: GeoPoint2?, trackPoints: List<GeoPoint2>, photos: List<MediaDto>, icons: Map<Int, Bitmap>,
    recenterAt: Long, fitAt: Long, mapType: MapType?, onPhotoClick: (MediaDto) -> Unit, modifier: Modifier,
) {
    // The photo click callback is wrapped so that it casts its argument to MediaDto and returns
    // Unit, matching the untyped callback MapHelpers.MapContent takes.
    MapHelpers.MapContent(position, trackPoints, photos, icons, recenterAt, fitAt, mapType, { onPhotoClick(it as MediaDto); Unit },
        modifier, i0.wrap(currentComposer), 0)
}

/** Recomposes MapHelpers.MapContent with the same arguments. */
class MapContentRestart(
    private val position: GeoPoint2?, private val trackPoints: List<*>, private val photos: List<*>?, private val icons: Map<*, *>?,
    private val recenterAt: Long, private val fitAt: Long, private val mapType: MapType?, private val onPhotoClick: ((Any?) -> Any?)?,
    private val modifier: Modifier?, private val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int argument of invoke is ignored. The stored changed mask gets its lowest bit set
     * before it goes through updateChangedFlags.
     */
    override fun invoke(composer: Composer, unused: Int) = MapHelpers.MapContent(position, trackPoints, photos, icons, recenterAt, fitAt,
        mapType, onPhotoClick, modifier, i0.wrap(composer), updateChangedFlags(changed or 1))
}
