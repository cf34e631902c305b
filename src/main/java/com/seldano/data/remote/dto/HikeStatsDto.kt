/*
 * Holds aggregate hike totals; only the duration total is Int, others Double.
 */
package com.seldano.data.remote.dto

data class HikeStatsDto(
    val total_hikes: Int,
    val total_distance_m: Double,
    val total_elevation_m: Double,
    val total_duration_s: Int
)
