package hike

/** The hike of the detail screen (app/ui/ScreenContentLambda3.kt kind 13). */
typealias HikeSummary = app.model.ActivitySummary
