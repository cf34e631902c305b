package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import q0.uncheckedCast

/** The graph's actions are one-class lambdas (CallbackRouter): navigate takes them as the options builder. */
fun NavController.navigate(route: String, builder: Function1<Any?, Any?>) =
    navigate(route, builder.uncheckedCast<NavOptionsBuilder.() -> Unit>())
