package app.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.PopUpToBuilder
import q0.uncheckedCast

/** The graph's argument builders (kinds 6-12) and the logout's navigation options (kind 19) are CallbackRouter kinds.
 *  Every argument of the graph is an Int read with getInt: the builder's lost `type = NavType.IntType` is set here. */
typealias SharedLambda = CallbackRouter
typealias RefreshHikesContinuation = CallbackRouter

fun navArgument(name: String, builder: Function1<Any?, Any?>): NamedNavArgument =
    androidx.navigation.navArgument(name) { type = NavType.IntType; builder(this) }

fun NavController.navigate(route: String, builder: Function1<Any?, Any?>) =
    navigate(route, builder.uncheckedCast<NavOptionsBuilder.() -> Unit>())

fun NavOptionsBuilder.popUpTo(route: String, builder: Function1<Any?, Any?>) =
    popUpTo(route, builder.uncheckedCast<PopUpToBuilder.() -> Unit>())
