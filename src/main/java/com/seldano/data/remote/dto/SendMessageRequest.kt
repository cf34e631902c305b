/*
 * Wraps the message text in one content field, with no checks here.
 */
package com.seldano.data.remote.dto

data class SendMessageRequest(
    val content: String,
)
