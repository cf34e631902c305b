/*
 * Zero-argument actions on HikeMapViewModel, one per variant. They toggle the map type, launch a
 * MapProviderSwitcher coroutine, fetch the last known location, or launch a HikeTrackerJob. Each
 * call acts on the shared view model and returns Unit. The two coroutine variants run in the view
 * model's scope, so they are cancelled along with it.
 */
package app.hike.map;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import app.callbacks.CallbackAdapter;

import app.dispatch.CoroutineBuilders;

import app.startup.StartupException;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

public final class MapActionHandler implements Function0 {
    public final int variant;
    public final HikeMapViewModel viewModel;

    public MapActionHandler(HikeMapViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        final HikeMapViewModel hikeMapViewModel = this.viewModel;
        switch (variant) {
            case 0:
                MutableStateFlow mapMode = hikeMapViewModel.mapModeSource;
                MapType nextType;
                // Only ordinals 0 and 1 are handled: the type at ordinal 0 becomes HYBRID and the
                // one at ordinal 1 becomes NORMAL. Any other MapType throws StartupException and
                // leaves the mode unchanged.
                switch (((MapType) mapMode.getValue()).ordinal()) {
                    case 0:
                        nextType = MapType.HYBRID;
                        break;
                    case 1:
                        nextType = MapType.NORMAL;
                        break;
                    default:
                        throw new StartupException();
                }
                mapMode.setValue(nextType);
                break;
            case 1:
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(hikeMapViewModel), null, null, new MapProviderSwitcher(hikeMapViewModel, null, 1), 3);
                break;
            case 2:
                // fusedClient is cast without a check, so it must hold a
                // FusedLocationProviderClient.
                FusedLocationProviderClient locationClient = (FusedLocationProviderClient) hikeMapViewModel.fusedClient;
                // The last known location. Its result goes to LocationCallback variant 1, which
                // also handles a null location.
                Task task = locationClient.getLastLocation();
                LocationCallback locationCallback = new LocationCallback(hikeMapViewModel, 1);
                CallbackAdapter callbackAdapter = new CallbackAdapter(locationCallback, 6);
                // The listener runs on the main-thread executor, so the view model's flows are
                // written from the main thread.
                task.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callbackAdapter);
                break;
            // Every variant other than 0, 1 and 2 lands here.
            default:
                CoroutineBuilders.launch(ViewModelKt.getViewModelScope(hikeMapViewModel), null, null, new HikeTrackerJob(hikeMapViewModel, null, 3), 3);
                break;
        }
        return Unit.INSTANCE;
    }
}
