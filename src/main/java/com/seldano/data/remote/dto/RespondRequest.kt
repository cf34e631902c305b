/*
 * Wraps one status string; its allowed values are not checked here.
 */
package com.seldano.data.remote.dto

data class RespondRequest(
    val status: String,
)
