package navigation

/** ComposeContentLambda 2's back action: NavigationActions(navController, 3) pops the back stack. */
internal typealias NavigatorAction = app.navigation.NavigationActions
