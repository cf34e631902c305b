/*
 * Renders one of fourteen navigation destinations chosen by routeIndex, building each screen's
 * callbacks as NavigationActions and RouteIdNavigator objects over the shared controller. Across
 * the navigation classes, each NavigationActions number from 0 to 29 and each RouteIdNavigator
 * number from 0 to 11 is used exactly once, so every callback slot has its own number. Screens
 * that need an id read it from the back stack entry's arguments bundle.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.actions.CancelIcons
import app.bytes.BytesScreens
import app.component.ReturnIcons
import app.data.DeleteIcons
import app.event.ui.EventUiHelpers
import app.gallery.GalleryScreens
import app.maps.LocationUiKt
import app.ui.ScreenComponents
import app.ui2.EventScreens
import app.util.ChatScreen
import app.util.UtilComposables
import ui.messages.MessageUiKt

class RouteContent(
    @JvmField val navController: NavHostController,
    @JvmField val routeIndex: Int,
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        changed: Int,
    ) {
        // Indexes 0 to 12 map to fixed screens; 13, any higher value and any negative value fall
        // through to the chat screen in the else branch.
        when (routeIndex) {
            0 -> {
                // changed from invoke is never forwarded; every branch passes 0 in its place.
                UtilComposables.ContentScreen(NavigationActions(navController, 2), RouteIdNavigator(navController, 0), null, composer, 0)
            }
            1 -> {
                // With no arguments bundle, the let block is skipped and the destination draws
                // nothing; a missing userId key reads as 0 from Bundle.getInt.
                backStackEntry.arguments?.let { args ->
                    MessageUiKt.ConversationScreen(args.getInt("userId"), NavigationActions(navController, 3), null, composer, 0)
                }
            }
            2 -> {
                backStackEntry.arguments?.let { args ->
                    EventScreens.EventScreen(args.getInt("eventId"), NavigationActions(navController, 4), null, composer, 0)
                }
            }
            3 -> {
                backStackEntry.arguments?.let { args ->
                    ScreenComponents.UserProfileScreen(
                        args.getInt("userId"),
                        NavigationActions(navController, 5),
                        RouteIdNavigator(navController, 1),
                        RouteIdNavigator(navController, 2),
                        null,
                        composer,
                        0
                    )
                }
            }
            4 -> {
                // The RouteAction built from the controller is the kind 0 gallery opener, so when
                // EventDetailContent invokes it with two Ints it navigates to
                // gallery/<hikeId>?start=<index>.
                backStackEntry.arguments?.let { args ->
                    EventUiHelpers.EventDetailContent(
                        args.getInt("hikeId"),
                        NavigationActions(navController, 6),
                        RouteIdNavigator(navController, 3),
                        RouteAction(navController),
                        null,
                        composer,
                        0
                    )
                }
            }
            // The numbers given to NavigationActions and RouteIdNavigator pick which action each
            // one runs, so renumbering changes behaviour on every screen that shares them.
            5 -> {
                BytesScreens.BytesScreen(NavigationActions(navController, 0), NavigationActions(navController, 1), null, composer, 0)
            }
            6 -> {
                // Unlike the other argument reads, a null bundle does not skip this screen:
                // startIndex falls back to 0 and the grid still renders.
                GalleryScreens.PhotoGrid(backStackEntry.arguments?.getInt("startIndex") ?: 0, NavigationActions(navController, 9), null, composer, 0)
            }
            7 -> {
                backStackEntry.arguments?.let { args ->
                    LocationUiKt.LocationScreen(args.getInt("hikeId"), NavigationActions(navController, 10), null, composer, 0)
                }
            }
            8 -> {
                ReturnIcons.ReturnScreen(NavigationActions(navController, 7), NavigationActions(navController, 8), null, composer, 0)
            }
            9 -> {
                DeleteIcons.DeleteScreen(NavigationActions(navController, 18), null, composer, 0)
            }
            10 -> {
                EventScreens.CommentsScreen(NavigationActions(navController, 19), null, composer, 0)
            }
            11 -> {
                CancelIcons.CancelScreen(
                    NavigationActions(navController, 20),
                    NavigationActions(navController, 21),
                    NavigationActions(navController, 22),
                    RouteIdNavigator(navController, 8),
                    RouteIdNavigator(navController, 9),
                    null,
                    composer,
                    0
                )
            }
            12 -> {
                // MainScaffold and ChatScreen take a leading null before their callbacks, unlike
                // the other screens, which place null just before composer.
                EventUiHelpers.MainScaffold(null, NavigationActions(navController, 23), NavigationActions(navController, 24), NavigationActions(navController, 25), RouteIdNavigator(navController, 10), null, composer, 0)
            }
            else -> {
                ChatScreen.ChatScreen(null, NavigationActions(navController, 26), NavigationActions(navController, 27), NavigationActions(navController, 28), RouteIdNavigator(navController, 11), NavigationActions(navController, 29), null, composer, 0)
            }
        }
    }
}
