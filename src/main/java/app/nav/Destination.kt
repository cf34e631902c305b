package app.nav

/** A hike of the list (ScreenLambda2 4: the one to delete). */
typealias Destination = app.model.ActivitySummary
