/*
 * Stateless MapState subclass whose single shared instance is reached through INSTANCE.
 */
package app.hike.map;

public final class LoadingMapState extends MapState {
    public static final LoadingMapState INSTANCE = new LoadingMapState();
}
