/*
 * Aggregate counts of users, admins, hikes, active hikes and media, plus total distance.
 */
package com.seldano.data.remote.dto

data class AdminStatsDto(
    val total_users:    Int,
    val total_admins:   Int,
    val total_hikes:    Int,
    val active_hikes:   Int,
    val total_distance_m: Double,
    val total_media:    Int
)
