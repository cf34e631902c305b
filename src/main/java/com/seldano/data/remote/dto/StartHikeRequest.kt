/*
 * started_at is an optional string that defaults to null when no start time is given.
 */
package com.seldano.data.remote.dto

data class StartHikeRequest(
    val started_at: String? = null,
)
