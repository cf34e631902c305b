/*
 * Recomposition body that calls LocationUiKt.TripStats again with a captured value, duration and
 * modifier. invoke ignores the incoming change flags and passes the result of
 * RecomposeScopeImplKt.updateChangedFlags(1) instead.
 */
package app.hike.map;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.maps.LocationUiKt;

public final class MapMarkerComposable implements Function2 {
    public final double value;
    public final long duration;
    public final Modifier modifier;

    public MapMarkerComposable(double value, long duration, Modifier modifier, int changed) {
        this.value = value;
        this.duration = duration;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer argument is cast without a check, so it must be a Composer.
        Composer currentComposer = (Composer) composer;
        int flags = RecomposeScopeImplKt.updateChangedFlags(1);
        LocationUiKt.TripStats(this.value, this.duration, this.modifier, currentComposer, flags);
        return Unit.INSTANCE;
    }
}
