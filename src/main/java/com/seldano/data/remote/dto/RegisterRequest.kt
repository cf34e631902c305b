/*
 * Carries registration credentials; email and display_name may be omitted and default to null.
 */
package com.seldano.data.remote.dto

data class RegisterRequest(
    val username: String,
    val password: String,
    val email: String? = null,
    val display_name: String? = null,
)
