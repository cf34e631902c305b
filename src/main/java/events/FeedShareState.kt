package events

/** The hike whose feed sharing the detail screen's toggle shows. */
typealias FeedShareState = app.model.ActivitySummary

val FeedShareState.sharedToFeed: Boolean get() = isFeedShared
