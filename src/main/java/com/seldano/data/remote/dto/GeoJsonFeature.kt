/*
 * Pairs a GeoJSON type string with one geometry and no properties.
 */
package com.seldano.data.remote.dto

data class GeoJsonFeature(
    val type: String,
    val geometry: GeoJsonGeometry,
)
