/*
 * Exposes app.hike.map.MapProvider under package map with the same name.
 */
package map

typealias MapProvider = app.hike.map.MapProvider
