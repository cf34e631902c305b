/*
 * Stateless MapState subclass whose single shared instance is reached through INSTANCE.
 */
package app.hike.map;

public final class ErrorMapState extends MapState {
    public static final ErrorMapState INSTANCE = new ErrorMapState();
}
