/*
 * Wraps a list of integer user ids; nothing here rejects an empty list.
 */
package com.seldano.data.remote.dto

data class InviteRequest(
    val user_ids: List<Int>
)
