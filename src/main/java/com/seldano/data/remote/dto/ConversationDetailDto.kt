/*
 * Bundles a conversation's user record with its full list of messages.
 */
package com.seldano.data.remote.dto

data class ConversationDetailDto(
    val user: ConversationUserDto,
    val messages: List<MessageDto>
)
