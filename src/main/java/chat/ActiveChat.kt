package chat

/**
 * The other user of the chat on screen, whose incoming messages raise no notification; null when no chat is open.
 */
object ActiveChat {
    /** Kept in i1.c_2.f; app.chat.ResumePauseObserver sets it while its chat is resumed. */
    var partnerId: Int?
        get() = i1.c_2.f
        set(value) { i1.c_2.f = value }
}
