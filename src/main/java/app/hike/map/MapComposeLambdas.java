/*
 * Holds the map screen's composable lambdas, each wrapped once at class load in a ComposableEntry
 * with the flag false and its own fixed integer key. The wrapped bodies are the MapComposables and
 * MapButtons singletons. Callers read these fields instead of building new entries, so each entry
 * is one shared instance.
 */
package app.hike.map;

import q0.ComposableEntry;

public abstract class MapComposeLambdas {
    /**
     * The eleven keys in this class are all distinct.
     */
    public static final ComposableEntry okButtonLambda = new ComposableEntry(MapButtons.okButton, false, -755867453);
    public static final ComposableEntry positionUnknownLambda = new ComposableEntry(MapComposables.positionUnknown, false, 1856381084);
    public static final ComposableEntry noGpsPositionLambda = new ComposableEntry(MapComposables.noGpsPosition, false, -1099822789);
    public static final ComposableEntry backButtonLambda = new ComposableEntry(MapComposables.backButton, false, -1510180118);
    public static final ComposableEntry markerPinLambda = new ComposableEntry(MapComposables.markerPin, false, -518382247);
    public static final ComposableEntry myLocationIconLambda = new ComposableEntry(MapComposables.myLocationIcon, false, -677325382);
    public static final ComposableEntry stopButtonLambda = new ComposableEntry(MapButtons.stopButton, false, -855311573);
    public static final ComposableEntry closeButtonLambda = new ComposableEntry(MapButtons.closeButton, false, 74016943);
    public static final ComposableEntry myPositionLabelLambda = new ComposableEntry(MapComposables.myPositionLabel, false, -1652234168);
    public static final ComposableEntry copierDdLambda = new ComposableEntry(MapComposables.copierDd, false, -1393524464);
    public static final ComposableEntry copierDmsLambda = new ComposableEntry(MapComposables.copierDms, false, 124598777);
}
