/*
 * Draws one of two pieces of UI, chosen by kind, from untyped fields that each branch casts to the
 * types it needs. The two-argument invoke takes a composer and a changed value and hands off to
 * the composable invoke. Kind 0 draws the map contents: the track line, a marker for each photo
 * that has coordinates, and a circle at the current position. Any other kind reads the same five
 * fields as a title state, a view model, an action state, a map state and a second action state,
 * and builds a TopAppBar from them. A field holding an unexpected type fails with
 * ClassCastException at its cast.
 */
package app.hike.map

import android.graphics.Bitmap
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import app.graphics.DrawStyles
import app.mapoverlay.Circle
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Polyline as TrackPolyline
import app.model.GeoPoint2
import com.google.maps.android.compose.Marker as MapMarker
import app.viewmodel.TrackViewModel
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.seldano.data.remote.dto.MediaDto

class MapMarkersLambda(
   val trackPoints: Any?,
   val mediaList: Any?,
   val currentPosition: Any?,
   val bitmapCache: Any?,
   val onMarkerClick: Any?,
   val kind: Int
) : Function2<Any?, Any?, Unit> {
   /** As the content block of the Google map (MapHelpers.MapContent). */
   override fun invoke(composer: Any?, changed: Any?) = q0.invokeComposable(composer as androidx.compose.runtime.Composer) { invoke() }


   @Suppress("UNCHECKED_CAST")
   @OptIn(ExperimentalMaterial3Api::class)
   @Composable
   fun invoke() {
      // The same constructor fields carry different meanings in each branch, so the caller must
      // fill them to match the kind it passes.
      when (kind) {
         0 -> {
            // 1. Track polyline
            val trackPoints1 = trackPoints as List<GeoPoint2>
            // A line needs at least two points, so an empty or one-point track draws nothing here.
            if (trackPoints1.size >= 2) {
               val latLngPoints = trackPoints1.map { LatLng(it.latitude, it.longitude) }
               TrackPolyline(
                  points = latLngPoints,
                  color = Color(0xFF1976D2)
               )
            }

            // 2. Photo markers
            val photos = (mediaList as List<MediaDto>)
               .filter { it.lat != null && it.lng != null }

            // Icons are looked up by photo.id. A photo with no cached bitmap falls back to the
            // default green marker.
            val bitmaps = bitmapCache as Map<Any?, Bitmap>
            val onClick = onMarkerClick as (MediaDto) -> Unit

            for (photo in photos) {
               val bitmap = bitmaps[photo.id]
               // The filter above dropped photos missing either coordinate, so neither value is
               // null at this point.
               val position = LatLng(photo.lat!!, photo.lng!!)
               // This state is built anew on each recomposition rather than remembered, so it
               // always starts from the photo's current coordinates.
               val state = MarkerState(
                  position = position
               )
               // The title falls back to "Photo" when there is no caption. The snippet is the
               // first ten characters of the timestamp, or empty when there is none. The click
               // lambda is remembered, keyed on the callback and the photo.
               MapMarker(
                  state = state,
                  title = photo.caption ?: "Photo",
                  snippet = photo.timestamp?.take(10) ?: "",
                  icon = if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN),
                  onClick = remember(onClick, photo) {
                     { _: Marker ->
                        onClick(photo)
                        // Returning false leaves the map's default marker-click handling in place
                        // after the callback runs.
                        false
                     }
                  }
               )
            }

            // 3. Current position indicator
            (currentPosition as GeoPoint2?)?.let { point ->
               Circle(
                  LatLng(point.latitude, point.longitude),
                  Color(0xFF1976D2),
                  DrawStyles.standard
               )
            }
         }
         else -> {
            // In this branch, trackPoints, mediaList, currentPosition, bitmapCache and
            // onMarkerClick carry the title state, view model, action state, map state and second
            // action state.
            val titleState = trackPoints as State<*>
            val viewModel = mediaList as TrackViewModel
            val actionState = currentPosition as State<*>
            val mapState = bitmapCache as TrackMapState
            val secondActionState = onMarkerClick as State<*>
            TopAppBar(
               title = { TopBarTitle(titleState) },
               navigationIcon = { TopBarNavigation(viewModel) },
               actions = { TopBarActions(actionState, mapState, secondActionState) }
            )
         }
      }
   }
}
