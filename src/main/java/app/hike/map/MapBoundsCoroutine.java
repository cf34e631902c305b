/*
 * Short coroutine bodies that move an osmdroid MapView once data is ready. Variant 0 carries a
 * single GeoPoint2 and variant 1 a list of points. invoke builds a fresh instance through create
 * and runs invokeSuspend at once with Unit, so the body completes in one pass without suspending.
 * The map change is not made here but posted to the view's queue, so it happens later on the UI
 * thread. A timestamp of zero or below makes both variants do nothing.
 */
package app.hike.map;

import kotlin.Unit;


import kotlin.coroutines.Continuation;

import app.coroutine2.VariableArityLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import app.model.GeoPoint2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import org.osmdroid.views.MapView;

import results.ResultUtils;

import app.ui.CallbackRunnable;
import app.ui.ZoomRunnable;

public final class MapBoundsCoroutine extends VariableArityLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final long timestamp;
    public final Object target;
    public final MapView mapView;

    public MapBoundsCoroutine(long timestamp, Object target, MapView mapView, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.timestamp = timestamp;
        this.target = target;
        this.mapView = mapView;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int variant = this.variant;
        MapView mapView = this.mapView;
        long timestamp = this.timestamp;
        Object target = this.target;
        switch (variant) {
            case 0:
                return new MapBoundsCoroutine(timestamp, (GeoPoint2) target, mapView, completion, 0);
            default:
                return new MapBoundsCoroutine(timestamp, (List) target, mapView, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        MapView mapView = this.mapView;
        switch (variant) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed result carries a failure, before any map work is done.
                ResultUtils.throwOnFailure(result);
                if (this.timestamp > 0) {
                    GeoPoint2 point = (GeoPoint2) this.target;
                    if (point != null) {
                        // CallbackRunnable receives the view and the point, and a null point posts
                        // nothing.
                        mapView.post(new CallbackRunnable(10, mapView, point));
                    }
                }
                return unit;
            default:
                List points = (List) this.target;
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultUtils.throwOnFailure(result);
                // Fewer than two points give no area to fit, so nothing is posted. Example: with
                // (45.0, 6.0) and (45.2, 6.3), the box spans latitudes 45.0 to 45.2 and longitudes
                // 6.0 to 6.3.
                if (this.timestamp > 0 && points.size() >= 2) {
                    ArrayList geoPoints = new ArrayList(points.size());
                    // Each element must be a GeoPoint2, or the cast in the loop throws.
                    for (GeoPoint2 point : (List<GeoPoint2>) points) {
                        geoPoints.add(new GeoPoint(point.latitude, point.longitude));
                    }
                    BoundingBox boundingBox = BoundingBox.fromGeoPoints(geoPoints);
                    mapView.post(new ZoomRunnable(mapView, boundingBox, 2));
                }
                return unit;
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (variant) {
            case 0: {
                MapBoundsCoroutine coroutine = (MapBoundsCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                MapBoundsCoroutine coroutine = (MapBoundsCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                coroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }
}
