/*
 * Pairs an integer version code with its readable version name string.
 */
package com.seldano.data.remote.dto

data class AppVersionDto(
    val version_code: Int,
    val version_name: String,
)
