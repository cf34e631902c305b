/*
 * stopped_at is an optional string that defaults to null when no stop time is given.
 */
package com.seldano.data.remote.dto

data class StopHikeRequest(
    val stopped_at: String? = null,
)
