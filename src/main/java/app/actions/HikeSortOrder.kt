package app.actions

/** Order of my hikes; apiValue is the `sort` query value of api/hikes. */
enum class HikeSortOrder(val apiValue: String) {
    DATE_DESC("date_desc"),
    DATE_ASC("date_asc"),
    DISTANCE("distance"),
    ELEVATION_GAIN("elevation_gain"),
}
