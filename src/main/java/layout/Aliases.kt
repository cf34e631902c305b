/*
 * Names the core layout types and wraps Placeable placement calls, so code without a
 * PlacementScope receiver can still place children.
 */
package layout

import androidx.compose.ui.layout.Placeable

typealias MeasureContext = androidx.compose.ui.layout.MeasureScope
typealias MeasuredChild = androidx.compose.ui.layout.Measurable
typealias PlaceableBox = Placeable

internal object Placement {
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }
    /**
     * placeRelative mirrors x in right-to-left layouts, unlike place.
     */
    fun placeRelative(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelative(x, y) }
    /**
     * Despite its name, placeAt places with a layer and also mirrors x in right-to-left layouts.
     */
    fun placeAt(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) =
        with(scope) { placeable.placeRelativeWithLayer(x, y) }
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layer: Any?, mask: Int) =
        with(scope) { placeable.placeWithLayer(x, y) }
}
