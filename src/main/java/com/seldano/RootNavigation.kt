package com.seldano

import androidx.compose.runtime.Composable

/** The app's root; its NavHost (the graph of app.ui.ScreenLambda kind 1) comes with the graph's files. */
@Composable
fun RootNavigation(intialRoute: String?, sharedGarminUrl: String?, onGarminUrlConsumed: () -> Unit) {
}
