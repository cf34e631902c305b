/*
 * Maps a fixed integer kind to a route built from an id, letting one class serve as many id
 * callbacks.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.ui.CallbackRouter
import app.util.StringUtils

internal class RouteIdNavigator(
    private val navController: NavHostController,
    private val kind: Int
) : (Int) -> Unit {

    override fun invoke(id: Int) {
        when (kind) {
            // Only kind 0 passes CallbackRouter(15). Kinds 11 and up, or negative kinds, open the
            // conversation route without it.
            0 -> navController.navigate("conversation/$id", CallbackRouter(15))
            1 -> navController.navigate("detail/$id")
            2 -> navController.navigate("user/$id")
            3 -> navController.navigate("map/$id")
            // Negative ids choose the map/ prefix and others detail/, and the prefix is handed to
            // StringUtils.routeFor.
            4 -> navController.navigate(StringUtils.routeFor(id, if (id < 0) "map/" else "detail/"))
            5 -> navController.navigate("map/$id")
            6 -> navController.navigate("detail/$id")
            7 -> navController.navigate("user/$id")
            8 -> navController.navigate("user/$id")
            9 -> navController.navigate("detail/$id")
            10 -> navController.navigate("event/$id")
            else -> navController.navigate("conversation/$id")
        }
    }
}
