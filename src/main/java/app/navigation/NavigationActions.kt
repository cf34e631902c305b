/*
 * Maps a fixed integer kind to one navigation step, so a single class can serve as many
 * no-argument callbacks. Each step either navigates to a named route, sometimes with a
 * CallbackRouter options argument, or pops the back stack.
 */
package app.navigation

import androidx.navigation.NavHostController
import app.ui.CallbackRouter

internal class NavigationActions(
    private val navController: NavHostController, private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 to 28 are listed. Any other value, including a negative one, falls to the else
        // branch and opens new_message.
        when (kind) {
            // Kinds 0, 7, 20, 24 and 27 all target main but pass different CallbackRouter
            // arguments: 13, 17 and 4.
            0 -> navController.navigate("main", CallbackRouter(13))
            1 -> navController.navigate("register")
            // popBackStack returns whether an entry was popped, and that result is ignored.
            2 -> navController.popBackStack()
            3 -> navController.popBackStack()
            4 -> navController.popBackStack()
            5 -> navController.popBackStack()
            6 -> navController.popBackStack()
            7 -> navController.navigate("main", CallbackRouter(17))
            8 -> navController.popBackStack()
            9 -> navController.popBackStack()
            10 -> navController.popBackStack()
            // Kinds 11, 16 and 17 navigate with no options argument.
            11 -> navController.navigate("settings")
            12 -> navController.navigate("feed", CallbackRouter(4))
            13 -> navController.navigate("events", CallbackRouter(4))
            14 -> navController.navigate("messages", CallbackRouter(4))
            15 -> navController.popBackStack()
            16 -> navController.navigate("profile")
            17 -> navController.navigate("admin")
            18 -> navController.popBackStack()
            19 -> navController.popBackStack()
            20 -> navController.navigate("main", CallbackRouter(4))
            21 -> navController.navigate("events", CallbackRouter(4))
            22 -> navController.navigate("messages", CallbackRouter(4))
            23 -> navController.navigate("feed", CallbackRouter(4))
            24 -> navController.navigate("main", CallbackRouter(4))
            25 -> navController.navigate("messages", CallbackRouter(4))
            26 -> navController.navigate("feed", CallbackRouter(4))
            27 -> navController.navigate("main", CallbackRouter(4))
            28 -> navController.navigate("events", CallbackRouter(4))
            else -> navController.navigate("new_message")
        }
    }
}
