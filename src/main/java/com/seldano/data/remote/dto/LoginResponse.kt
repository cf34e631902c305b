/*
 * Holds two required token strings, token and refresh_token, always set together.
 */
package com.seldano.data.remote.dto

data class LoginResponse(
    val token: String,
    val refresh_token: String
)
