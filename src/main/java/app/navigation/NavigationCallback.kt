package app.navigation

/** A list row's click: opens the screen of the row's id (RouteIdNavigator). */
typealias NavigationCallback = (Int) -> Unit
