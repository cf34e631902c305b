package app.hike.map

/**
 * Base map of the live map, chosen in settings or on the map; stored by name in map_prefs.
 */
enum class MapProvider { GOOGLE, OSM }
