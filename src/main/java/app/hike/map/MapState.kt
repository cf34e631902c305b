package app.hike.map

/**
 * Photo upload state of the map screen: DefaultMapState (nothing to show), LoadingMapState (sending),
 * ErrorMapState (sent: "Photo envoyée ✓"), ErrorState (failed, with its message).
 */
abstract class MapState

typealias PhotoState = MapState

object MapEvent {
    @JvmField val Loading: MapState = LoadingMapState.INSTANCE

    fun Error(message: String): MapState = ErrorState(message)
}
