/*
 * Returns the first track point while active, otherwise the given fallback.
 */
package app.hike.map

import app.model.GeoPoint2

fun activeHikePosition(status: String, trackPoints: List<GeoPoint2>, fallback: GeoPoint2?): GeoPoint2? =
    if (status == "active") trackPoints.firstOrNull() else fallback
