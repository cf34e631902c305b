/*
 * Request body with a hike title and an optional description that defaults to null.
 */
package com.seldano.data.remote.dto

data class CreateHikeRequest(
    val title: String,
    val description: String? = null
)
