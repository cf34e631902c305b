/*
 * Carries only the text of a comment to be posted.
 */
package com.seldano.data.remote.dto

data class PostCommentRequest(val content: String)
