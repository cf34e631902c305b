package navigation

/** The navigation builders under the names the decompiled lambdas cast their argument to. */
typealias NavigateScope = androidx.navigation.NavOptionsBuilder
typealias PopUpToScope = androidx.navigation.PopUpToBuilder
typealias NavArgumentScope = androidx.navigation.NavArgumentBuilder

/** Kind 11 sets its default on the builder it has just built from. */
val NavArgumentScope.builder: NavArgumentScope get() = this
