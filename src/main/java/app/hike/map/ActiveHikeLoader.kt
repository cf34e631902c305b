package app.hike.map

import app.model.GeoPoint2

/**
 * Any status other than "active" returns the fallback. An empty list while active gives null.
 */
fun loadActiveHike(status: String, hikes: List<GeoPoint2>, fallback: GeoPoint2?): GeoPoint2? =
    if (status == "active") hikes.firstOrNull() else fallback
