/*
 * Renders the action screen for a navigation destination. Each invocation builds an ActionLambda
 * from the context and controller, plus three NavigationActions numbered 15 to 17, and hands them
 * to UtilComposables.ActionScreen with the same composer. The incoming changed flags are not
 * forwarded; 0 is passed instead.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.ActionLambda
import app.util.UtilComposables

class ContextScreenContent(
    @JvmField val context: Context,
    @JvmField val navController: NavHostController,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        val action = ActionLambda(1, this.context, this.navController)
        UtilComposables.ActionScreen(
            NavigationActions(this.navController, 15),
            NavigationActions(this.navController, 16),
            NavigationActions(this.navController, 17),
            action,
            null,
            composer,
            0
        )
    }
}
