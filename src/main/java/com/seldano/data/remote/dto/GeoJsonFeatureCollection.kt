/*
 * Groups a type string with a list of GeoJsonFeature entries.
 */
package com.seldano.data.remote.dto

data class GeoJsonFeatureCollection(
    val type: String,
    val features: List<GeoJsonFeature>,
)
