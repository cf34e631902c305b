/*
 * Carries a new event's title, date string and optional description, location name and
 * coordinates.
 */
package com.seldano.data.remote.dto

data class CreateEventRequest(
    val title: String,
    val description: String?,
    val event_date: String,
    val location_name: String?,
    val location_lat: Double?,
    val location_lng: Double?,
)
