/*
 * Wraps a single non-null avatar URL string in one data class.
 */
package com.seldano.data.remote.dto

data class AvatarResponse(val avatar_url: String)
