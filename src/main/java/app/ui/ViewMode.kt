package app.ui

/** How another user's profile shows their hikes: rows or a map of start points. */
enum class ViewMode { LIST, MAP }
