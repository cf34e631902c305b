/*
 * Packs five separate screen callbacks into one Function1, whose four untyped slots are filled by
 * a constructor and cast back in invoke according to kind. Kind 0 builds the feed or user-search
 * list rows. Kind 1 registers every navigation route. Kind 2 handles the login keyboard action,
 * kind 3 confirms the sync dialog, and any other kind creates the tracking map. The argument to
 * invoke must match the kind: a LazyListScope, a NavGraphBuilder, a KeyboardActionScope or a
 * String title, while the map body ignores it.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.actions.HikeListViewModel
import app.auth2.LoginViewModel
import app.hike.sync.HikeSyncCoroutine
import app.navigation.ContextScreenContent
import app.navigation.HomeScreenContent
import app.navigation.RouteContent
import com.seldano.R
import kotlinx.coroutines.launch
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker
import org.osmdroid.views.overlay.Polyline
import q0.uncheckedCast

/**
 * One lambda class shared by several screens; [kind] selects which body runs.
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 3 are matched exactly in invoke, and every other value falls through to the
     * map-view body.
     */
    @JvmField val kind: Int
    /**
     * The slots hold different types per kind: first is the feed state for kind 0 but the polyline
     * holder for the map. invoke casts them unchecked, so a slot filled with the wrong type fails
     * only when invoked.
     */
    @JvmField val first: Any?
    @JvmField val second: Any?
    @JvmField val third: Any?
    @JvmField val fourth: Any?

    constructor(first: Any?, second: Any?, third: Function<*>, fourth: Any?, kind: Int) {
        // General constructor for the kinds whose third slot is a function: the item click
        // callback for kind 0, or the main-screen callback for kind 1.
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Always kind 4, which reaches the else branch. The slot order differs from the parameter
     * order to match the casts there.
     */
    constructor(mapView: MapView, polylineRef: MutableState<Polyline?>, markerRef: MutableState<Marker?>, context: Context) {
        kind = 4
        second = mapView
        first = polylineRef
        third = markerRef
        fourth = context
    }

    /**
     * Always kind 3. The dialog's visibility flag goes in first so the confirm body can close it.
     */
    constructor(viewModel: HikeListViewModel, userId: String, onDismiss: () -> Unit, dialogVisible: MutableState<Boolean>) {
        kind = 3
        second = viewModel
        third = userId
        fourth = onDismiss
        first = dialogVisible
    }

    /**
     * Always kind 2, with both text fields held as state.
     */
    constructor(focusManager: FocusManager, viewModel: LoginViewModel, username: MutableState<String>, password: MutableState<String>) {
        kind = 2
        second = focusManager
        third = viewModel
        first = username
        fourth = password
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> { // LazyColumn content
                val state = first as MutableState<FeedUiState>
                val viewModel = second as FeedViewModel
                val searchResultAction = third as (Int) -> Unit
                val hikeAction = fourth as (Int) -> Unit
                // p1 is the LazyColumn scope, and every row below is appended to it in order.
                val scope = p1 as LazyListScope

                // The row built from ListItemContent with selector 0 is added first in both search
                // mode and feed mode.
                scope.item(content = q0.a_2(ListItemContent(state, viewModel, 0), true, -1627332824))

                // Search mode starts at two characters: a query of "a" still shows the feed, while
                // "ab" shows results.
                if (state.value.searchQuery.length >= 2) {
                    // The no-users row appears only once a search has finished empty. While a
                    // search is running with no results, the else branch adds zero item rows.
                    if (state.value.searchResults.isEmpty() && !state.value.isSearching) {
                        scope.item(content = ComposableLambdaSet.noUsersItem.uncheckedCast())
                    } else {
                        val items = state.value.searchResults
                        val keyLambda = CallbackRouter(0)
                        val size = items.size
                        val key = a1.o_2(2, keyLambda, items)
                        val contentType = ContentTypeLambda(0, items)
                        val itemContent = FeedItemContent(items, searchResultAction, 0)
                        // The key argument lets the list match rows across updates by item rather
                        // than by position.
                        scope.items(size, key, contentType, q0.a_2(itemContent, true, -632812321))
                    }
                } else {
                    // In feed mode the following header comes first, then exactly one of: loading,
                    // error, empty, or the hike rows.
                    scope.item(content = ComposableLambdaSet.followingHeaderItem.uncheckedCast())

                    // Order matters here. Loading wins over a stale error, and an error wins over
                    // an empty list, so a failed load never shows the empty-feed message.
                    when {
                        state.value.isLoading -> {
                            scope.item(content = ComposableLambdaSet.loadingPageItem.uncheckedCast())
                        }
                        state.value.error != null -> {
                            val errorContent = ListItemContent(state, viewModel, 1)
                            scope.item(content = q0.a_2(errorContent, true, -440974745))
                        }
                        state.value.hikes.isEmpty() -> {
                            scope.item(content = ComposableLambdaSet.emptyFeedItem.uncheckedCast())
                        }
                        else -> {
                            val items = state.value.hikes
                            val keyLambda = CallbackRouter(1)
                            val size = items.size
                            val key = a1.o_2(3, keyLambda, items)
                            val contentType = ContentTypeLambda(1, items)
                            val itemContent = FeedItemContent(items, hikeAction, 1)
                            scope.items(size, key, contentType, q0.a_2(itemContent, true, -632812321))

                            // Load more indicator
                            if (state.value.isLoadingMore) {
                                scope.item(content = ComposableLambdaSet.loadingItem.uncheckedCast())
                            }

                            // Shown once the view model reports no further pages, for example when
                            // hasMore is false after the final page has loaded.
                            if (!state.value.hasMore && state.value.hikes.isNotEmpty()) {
                                scope.item(content = ComposableLambdaSet.endOfFeedItem.uncheckedCast())
                            }
                        }
                    }

                    // The spacer closes feed mode in every state, but search mode never gets it.
                    scope.item(content = ComposableLambdaSet.spacerItem.uncheckedCast())
                }

                return Unit
            }
            1 -> { // NavHost graph
                val navController = first as NavHostController
                // May be null, and it is passed on only to the main screen.
                val userId = second as String?
                val mainCallback = third as () -> Unit
                val context = fourth as Context
                val builder = p1 as NavGraphBuilder
                // Auth Screens
                builder.composable("login", content = q0.a_2(RouteContent(navController, 5), true, -2113792062))
                builder.composable("register", content = q0.a_2(RouteContent(navController, 8), true, 1706861625))

// Main App Screen
                builder.composable(
                    "main",
                    content = q0.a_2(
                        HomeScreenContent(userId, mainCallback, context, navController), true, 1002998650,
                    )
                )

// Settings
                builder.composable(
                    "settings",
                    content = q0.a_2(
                        ContextScreenContent(context, navController), true, 299135675,
                    )
                )

// Profile Screen
                builder.composable("profile", content = q0.a_2(RouteContent(navController, 9), true, -404727300))

// Admin Panel
                builder.composable("admin", content = q0.a_2(RouteContent(navController, 10), true, -1108590275))

// Feed Screen
                builder.composable("feed", content = q0.a_2(RouteContent(navController, 11), true, -1812453250))

// Events Screen
                builder.composable("events", content = q0.a_2(RouteContent(navController, 12), true, 1778651071))

// Messages Screen
                builder.composable("messages", content = q0.a_2(RouteContent(navController, 13), true, 1074788096))

// New Message Screen
                builder.composable("new_message", content = q0.a_2(RouteContent(navController, 0), true, 370925121))

// Conversation Screen
                val conversationArgs = listOf(
                    navArgument("userId", SharedLambda(6))
                )
                // The {userId} placeholder must match the navArgument name, or the value cannot be
                // read from the back stack entry.
                builder.composable("conversation/{userId}", conversationArgs, content = q0.a_2(RouteContent(navController, 1), true, -327991537))

// Event Detail Screen
                val eventArgs = listOf(
                    navArgument("eventId", SharedLambda(7))
                )
                builder.composable("event/{eventId}", eventArgs, content = q0.a_2(RouteContent(navController, 2), true, -1031854512))

// User Profile Detail Screen
                val userArgs = listOf(
                    navArgument("userId", SharedLambda(8))
                )
                builder.composable("user/{userId}", userArgs, content = q0.a_2(RouteContent(navController, 3), true, -1735717487))

// Hike Detail Screen
                val hikeArgs = listOf(
                    navArgument("hikeId", SharedLambda(9)))
                builder.composable("detail/{hikeId}", hikeArgs, content = q0.a_2(RouteContent(navController, 4), true, 1855386834))

                val galleryArgs = listOf(
                    navArgument("hikeId", SharedLambda(10)), navArgument("startIndex", SharedLambda(11))
                )
                // When the start query part is present, its value becomes startIndex. For example,
                // gallery/42?start=3 gives hikeId 42 and startIndex 3.
                builder.composable("gallery/{hikeId}?start={startIndex}", galleryArgs, content = q0.a_2(RouteContent(navController, 6), true, 1151523859))

                val mapArgs = listOf(
                    navArgument("hikeId", SharedLambda(12))
                )
                builder.composable("map/{hikeId}", mapArgs, content = q0.a_2(RouteContent(navController, 7), true, 447660884))
            }
            2 -> {
                // KeyboardActions: clear focus, then log in
                val focusManager = second as FocusManager
                val viewModel = third as LoginViewModel
                val username = first as MutableState<String>
                val password = fourth as MutableState<String>
                p1 as KeyboardActionScope
                // Focus is dropped from the field before the login request starts.
                focusManager.clearFocus()
                // The credentials are read from state at the moment the key is pressed, so they
                // are the latest typed values.
                viewModel.login(username.value, password.value)
            }
            3 -> {
                // Dialog confirm: start the sync unless one is running, then close
                val viewModel = second as HikeListViewModel
                val userId = third as String
                val onDismiss = fourth as () -> Unit
                val dialogVisible = first as MutableState<Boolean>
                // The confirm callback's argument is the title, which is handed to the sync
                // coroutine.
                val title = p1 as String

                // When busyState is true, no second sync is launched, yet the dialog still closes
                // below.
                if (!viewModel.busyState.value) {
                    // Launched in viewModelScope, so the sync keeps running after the dialog
                    // leaves composition and stops when the view model is cleared.
                    viewModel.viewModelScope.launch(block = HikeSyncCoroutine(viewModel, title, userId, null))
                }
                dialogVisible.value = false
                // onDismiss runs after the flag is cleared, so the caller sees the dialog already
                // hidden.
                onDismiss()
            }
            else -> {
                // AndroidView factory: adds the track line and the hiker marker
                val mapView = second as MapView
                val polylineRef = first as MutableState<Polyline?>
                val markerRef = third as MutableState<Marker?>
                val context = fourth as Context
                val polyline = Polyline(mapView)
                polyline.outlinePaint.color = Color.parseColor("#1976D2")
                polyline.outlinePaint.strokeWidth = 16.0f
                // Stored in state so that code holding polylineRef can reach this overlay later.
                polylineRef.value = polyline
                // Added before the marker: osmdroid draws overlays in list order, so the marker
                // sits on top of the line.
                mapView.overlays.add(polyline)
                val marker = Marker(mapView)
                // An anchor of (0.5, 1.0) puts the icon's bottom centre on the geo point, like a
                // pin.
                marker.setAnchor(0.5f, 1.0f)
                marker.setIcon(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.ic_hiker))
                // The marker starts disabled, so it is not drawn until it is enabled.
                marker.setEnabled(false)
                markerRef.value = marker
                mapView.overlays.add(marker)
                // Returned as the view for the embedding AndroidView.
                return mapView
            }
        }
        // Kinds 1 to 3 end here with Unit.
        return Unit
    }
}
