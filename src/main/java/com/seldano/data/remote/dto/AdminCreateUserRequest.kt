/*
 * Request body for creating a user, with optional email and display name and a role defaulting to
 * "user".
 */
package com.seldano.data.remote.dto

data class AdminCreateUserRequest(
    val username:     String,
    val password:     String,
    val email:        String? = null,
    val display_name: String? = null,
    val role:         String  = "user"
)
