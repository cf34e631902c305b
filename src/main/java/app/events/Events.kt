/*
 * Gives types and shared composable lambdas of app.event.detail the names other code uses for the
 * events list. The aliases add no behaviour. EventLambdas hands out cached lambdas from
 * ComposeLambdaCache, plus one wrapper around CreateLabelLambda built once when the object loads.
 */
package app.events

import app.event.detail.ComposeLambdaCache

/* Names app/ui/ScreenContentLambda.kt gives the events-list pieces. */
typealias EventListViewModel = app.event.detail.EventsViewModel
typealias EventListAction = app.event.detail.FlowUpdateAction
typealias EventCallback = app.event.detail.EventIdCallback

object EventLambdas {
    @JvmField val iconContent: q0.a_2 = ComposeLambdaCache.backIconLambda
    @JvmField val buttonLabel: q0.a_2 = ComposeLambdaCache.retryButtonLambda
    @JvmField val callbackButtonLabel: q0.a_2 = ComposeLambdaCache.joinButtonLambda
    @JvmField val actionButtonLabel = q0.a_2(app.event.detail.EventFormLambdas.CreateLabelLambda as Any, false, 1215442031)
}
