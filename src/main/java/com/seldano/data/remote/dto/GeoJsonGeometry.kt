/*
 * Holds a geometry type and coordinates, where each inner list is one position.
 */
package com.seldano.data.remote.dto

data class GeoJsonGeometry(
    val type: String,
    val coordinates: List<List<Double>>,
)
