package app.hike.map

/** Google base map style, toggled from the top bar ("Vue satellite"). */
enum class MapType { NORMAL, HYBRID }
