/*
 * Wraps a single non-null cover image URL string in one data class.
 */
package com.seldano.data.remote.dto

data class CoverResponse(val cover_url: String)
