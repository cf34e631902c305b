/*
 * Holds the side effects behind navigation screens. It holds back a pending route until the user
 * is on main and prunes per-route map entries once a transition settles. It also starts a paged
 * events load when every gate is open and launches two handler coroutines.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import app.actions.HikeListViewModel
import app.event.detail.ContinuationTask
import app.event.detail.EventsLoadCoroutine
import app.sync.v0_2
import app.ui3.d0
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import n.b
import n.c
import n.d1_2
import p3.l
import p3.l_2
import q3.b
import q3.i_2
import z.m0_2
import z.v_2

internal object NavigationEffects {
    fun navigatePendingRoute(
        pendingRoute: String?,
        navController: NavHostController,
        onPendingRouteHandled: () -> Unit,
        currentRoute: MutableState<String?>
    ) {
        var route: String? = pendingRoute
        if (route != null) {
            // Being on the main route counts as signed in. Otherwise nothing happens and
            // onPendingRouteHandled is not called, so the route stays pending for a later call.
            val isAuthenticated = currentRoute.value == "main"
            if (isAuthenticated) {
                navController.navigate(route)
                onPendingRouteHandled()
            }
        }
    }

    // Once the current and target entries match, the visible entries are marked complete
    // and every map entry not keyed by the target entry is dropped.
    fun completeTransition(
        backStackHolder: d1_2,
        routeViewModels: MutableMap<Any?, Any>,
        backStackEntries: State<List<l_2>>,
        storeOwner: i_2
    ) {
        val entry = backStackHolder.b()
        val activeEntryState = backStackHolder.c

        // While the transition is still running nothing changes; a later call after it settles
        // does the work.
        if (entry != activeEntryState.value) {
            return
        }

        for (backStackEntry in backStackEntries.value) {
            storeOwner.b().b(backStackEntry)
        }

        // The loop walks a copy because removing from the map while walking its live entries would
        // throw ConcurrentModificationException.
        val entrySnapshot = routeViewModels.entries.toList()
        var index = 0
        while (index < entrySnapshot.size) {
            val route = entrySnapshot[index].key
            val activeRoute = (activeEntryState.value as l_2).l
            // Only keys equal to the active entry's l survive. With keys A and B and an active l
            // of B, A is removed.
            if (route != activeRoute) {
                routeViewModels.remove(route)
            }
            index++
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun loadEventsIfReady(
        vm: HikeListViewModel,
        clockState: State<Boolean>,
        sessionState: State<Boolean>,
        dataFlag: State<Boolean>
    ) {
        // A load runs only when the first two flags are true, dataFlag is false and no initial
        // load is running.
        if (clockState.value && sessionState.value && !dataFlag.value && !vm.isLoading.value) {
            val hasMore = vm.hasMore.value
            val isLoading = vm.isLoadingMore.value
            // This skips when there are no more pages or the next page is already loading, which
            // avoids a second page request from here.
            if (hasMore && !isLoading) {
                vm.viewModelScope.launch(
                    block = EventsLoadCoroutine(vm, null) as suspend CoroutineScope.() -> Unit
                )
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun launchHandlers(
        coroutineScope: CoroutineScope,
        navController: d0,
        authenticated: m0_2,
        mainViewModel: v0_2
    ) {
        // UNDISPATCHED runs each block in the caller's thread until its first suspension, so both
        // start before launchHandlers returns.
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = v_2(navController, authenticated, null, 0) as suspend CoroutineScope.() -> Unit
        )
        coroutineScope.launch(
            start = CoroutineStart.UNDISPATCHED,
            block = ContinuationTask(navController, mainViewModel, null, 10) as suspend CoroutineScope.() -> Unit
        )
    }
}
