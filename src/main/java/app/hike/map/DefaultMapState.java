/*
 * Stateless MapState subclass whose single shared instance is reached through INSTANCE.
 */
package app.hike.map;

public final class DefaultMapState extends MapState {
    public static final DefaultMapState INSTANCE = new DefaultMapState();
}
