/*
 * Result handler for HikeMapViewModel, and variant picks which result it takes. Variant 0 receives
 * a permission grant as a Boolean and shows a message only on denial. Any other variant receives
 * an Android Location, possibly null, and writes it into the view model's state flows.
 * MapActionHandler wires variant 1 to the last-location task.
 */
package app.hike.map;

import android.location.Location;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function1;

import app.model.GeoPoint2;

public final class LocationCallback implements Function1 {
    public final int variant;
    public final HikeMapViewModel viewModel;

    public LocationCallback(HikeMapViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object value) {
        int variant = this.variant;
        HikeMapViewModel hikeMapViewModel = this.viewModel;
        MutableStateFlow timeSource = hikeMapViewModel.timeSource;
        switch (variant) {
            case 0:
                // The value is unboxed directly, so anything other than a non-null Boolean throws.
                if (!((Boolean) value).booleanValue()) {
                    hikeMapViewModel.showMessage("Permission caméra refusée");
                }
                return Unit.INSTANCE;
            default:
                Location location = (Location) value;
                // With no location, only the message is written. positionSource and timeSource keep
                // their previous values.
                if (location == null) {
                    MutableStateFlow infoSource = hikeMapViewModel.infoSource;
                    infoSource.getClass();
                    infoSource.setValue("Position non disponible");
                } else {
                    // The point is published before the timestamp, so by the time timeSource
                    // changes, positionSource already holds the new point.
                    MutableStateFlow positionSource = hikeMapViewModel.positionSource;
                    GeoPoint2 geoPoint2 = new GeoPoint2(location.getLatitude(), location.getLongitude());
                    // getClass() acts only as a null check on the flow, throwing before anything
                    // is written.
                    positionSource.getClass();
                    positionSource.setValue(geoPoint2);
                    Long now = Long.valueOf(System.currentTimeMillis());
                    timeSource.getClass();
                    timeSource.setValue(now);
                }
                return Unit.INSTANCE;
        }
    }
}
