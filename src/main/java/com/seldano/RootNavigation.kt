package com.seldano

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.navigation.NavStateRefresher
import app.navigation.NavigationEffects
import app.ui.ScreenLambda
import com.seldano.ui.TokenManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.runBlocking
import q0.uncheckedCast

/**
 * The app's NavHost with the graph of ScreenLambda kind 1. It starts on "login" without a stored
 * token and on "main" with one; a route from a notification is opened once "main" shows; the
 * shared LiveTrack URL goes to "main".
 */
@Composable
fun RootNavigation(initialRoute: String?, sharedGarminUrl: String?, onGarminUrlConsumed: () -> Unit) {
    val context = LocalContext.current
    val navController = rememberNavController()
    val startDestination = remember {
        val tokenManager = EntryPointAccessors.fromApplication(context.applicationContext, TokenManagerEntryPoint::class.java).tokenManager()
        if (runBlocking { NavStateRefresher(tokenManager).refresh() } != null) "main" else "login"
    }
    val pendingRoute = remember(initialRoute) { mutableStateOf(initialRoute) }
    val currentRoute = remember { mutableStateOf<String?>(null) }
    currentRoute.value = navController.currentBackStackEntryAsState().value?.destination?.route
    LaunchedEffect(pendingRoute.value, currentRoute.value) {
        NavigationEffects.navigatePendingRoute(pendingRoute.value, navController, { pendingRoute.value = null }, currentRoute)
    }
    val graph = remember(sharedGarminUrl) { ScreenLambda(navController, sharedGarminUrl, onGarminUrlConsumed, context, 1) }
    NavHost(navController, startDestination, builder = graph.uncheckedCast())
}
