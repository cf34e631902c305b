/*
 * Gives the hike list view model a second name and holds its composable slot lambdas. Three of
 * them reuse ScreenLambdaCache entries, and updateLabel is built here around the text "Mettre à
 * jour".
 */
package app.home

import app.actions.ScreenLambdaCache

/* The hike list (main screen) under the names app/ui/ScreenLambda2.kt gives it. */
typealias HomeViewModel = app.actions.HikeListViewModel

object HomeComposables {
    @JvmField val actionLabel: q0.a_2 = ScreenLambdaCache.CONFIRM_BUTTON
    @JvmField val fieldLabel: q0.a_2 = ScreenLambdaCache.SEARCH_PLACEHOLDER
    @JvmField val updateLabel: q0.a_2 = q0.a_2({ c: Any?, _: Any? ->
        f0.h9.b("Mettre à jour", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, c as androidx.compose.runtime.Composer, 6, 0, 131070)
    } as Any, false, 1868503937)
    @JvmField val closeIcon: q0.a_2 = ScreenLambdaCache.DISMISS_ICON
}
