/*
 * Renders the hike list destination. It first starts StartupInitializer with the context through a
 * LaunchedEffect, then gives HikeListScreen its callbacks: RouteIdNavigator numbers 4 to 7 and
 * NavigationActions 11 to 14 over the same controller, plus the held startRoute and argument
 * unchanged.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.HikeComposables
import app.ui.StartupInitializer
import coil.HikeListCallback

class HomeScreenContent(
    @JvmField val startRoute: String?,
    @JvmField val argument: () -> Unit,
    @JvmField val context: Context,
    @JvmField val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // Keyed on Unit, the effect starts when this content enters composition, is not restarted
        // by recomposition, and is cancelled when the content leaves.
        LaunchedEffect(Unit, StartupInitializer(this.context, null, 1), composer, 0)
        HikeComposables.HikeListScreen(
            HikeListCallback(1),
            RouteIdNavigator(this.navController, 4),
            RouteIdNavigator(this.navController, 5),
            RouteIdNavigator(this.navController, 6),
            NavigationActions(this.navController, 11),
            NavigationActions(this.navController, 12),
            NavigationActions(this.navController, 13),
            NavigationActions(this.navController, 14),
            RouteIdNavigator(this.navController, 7),
            this.startRoute,
            this.argument,
            null,
            null,
            composer,
            6
        )
    }
}
