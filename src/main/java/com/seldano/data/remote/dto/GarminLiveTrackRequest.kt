/*
 * Wraps one url string as the request's only field.
 */
package com.seldano.data.remote.dto

data class GarminLiveTrackRequest(val url: String)
