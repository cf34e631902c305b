/*
 * Pairs a username with a password, both required non-null String values.
 */
package com.seldano.data.remote.dto

data class LoginRequest(
    val username: String,
    val password: String
)
