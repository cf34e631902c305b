package app.hike.map

import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.actions.MapControlsLambda
import q0.uncheckedCast

/* The slots of the live map's top bar (MapMarkersLambda kind 1). */

typealias TrackMapState = HikeMapViewModel

@Composable
fun TopBarTitle(title: State<*>) {
    Text(title.value as String)
}

@Composable
fun TopBarNavigation(navigation: () -> Unit) {
    IconButton(onClick = navigation, content = MapComposeLambdas.backButtonLambda.uncheckedCast())
}

/** "Vue satellite" (Google only) and "Changer de fond de carte". */
@Composable
fun TopBarActions(mapType: State<*>, viewModel: HikeMapViewModel, provider: State<*>) {
    if (provider.value == MapProvider.GOOGLE) {
        IconButton(onClick = { viewModel.toggleMapType() }, content = q0.a_2(MapControlsLambda(mapType, 3), false, 0))
    }
    IconButton(onClick = { viewModel.toggleProvider() }, content = q0.a_2(MapControlsLambda(provider, 4), false, 0))
}
