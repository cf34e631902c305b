package app.hike.map

import app.maps.LocationUiKt.LocationCard

class MapSheetContent(val latitude: Double, val longitude: Double, val onDismiss: () -> Unit, flags: Int) : Function2<i0.m_2, Int, Unit> {
    /**
     * The incoming change argument is not forwarded. The card gets flags derived from 385.
     */
    override fun invoke(composer: i0.m_2, unused: Int) {
        // Re-runs the card with its updated change flags
        LocationCard(latitude, longitude, onDismiss, composer, i0.s_2.V(385))
    }
}
