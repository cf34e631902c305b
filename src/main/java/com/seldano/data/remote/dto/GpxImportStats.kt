/*
 * Holds whole-number totals: distance, gain and loss in meters, and duration in seconds.
 */
package com.seldano.data.remote.dto

data class GpxImportStats(
    val distance_m: Int,
    val elevation_gain_m: Int,
    val elevation_loss_m: Int,
    val duration_s: Int,
)
