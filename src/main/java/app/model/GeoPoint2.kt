package app.model

/** A position in decimal degrees. */
data class GeoPoint2(@JvmField val latitude: Double, @JvmField val longitude: Double)
