/*
 * Fields for updating a user, all nullable and defaulting to null.
 */
package com.seldano.data.remote.dto

data class AdminUpdateUserRequest(
    val email:        String? = null,
    val display_name: String? = null,
    val role:         String? = null,
    val password:     String? = null
)
