package app.tabs

/** The main screens' bottom tabs. */
enum class MainTab { FEED, PROFILE, EVENTS, MESSAGES }
