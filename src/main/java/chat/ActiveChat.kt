package chat

/**
 * The other user of the chat on screen, whose incoming messages raise no notification; null when no chat is open.
 */
object ActiveChat {
    @Volatile
    var partnerId: Int? = null
}
