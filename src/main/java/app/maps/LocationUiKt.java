package app.maps;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import app.hike.map.HikeMapViewModel;
import kotlin.jvm.functions.Function0;

/** The functions of LocationUiKt.kt under the class name their callers use (its facade is LocationUiKtKt). */
public final class LocationUiKt {
    private LocationUiKt() {}

    public static boolean getBooleanValue(State<Boolean> state) {
        return LocationUiKtKt.booleanValue(state);
    }

    /** Route map/{hikeId}; a null view model is the default one of the screen. */
    public static void LocationScreen(int hikeId, Function0 navigation, HikeMapViewModel viewModel, Composer composer, int changed) {
        LocationUiKtKt.LocationScreen(hikeId, navigation, viewModel, composer, changed, viewModel == null ? 4 : 0);
    }

    public static void LocationCard(double latitude, double longitude, Function0 onClick, Composer composer, int changed) {
        LocationUiKtKt.LocationCard(latitude, longitude, onClick, composer, changed);
    }

    public static void TripStats(double distanceMeters, long elapsedSeconds, Modifier modifier, Composer composer, int changed) {
        LocationUiKtKt.TripStats(distanceMeters, elapsedSeconds, modifier, composer, changed);
    }
}
