package camera

/* The map screen's photo capture under the names app/ui/ScreenContentLambda3.kt gives it. */
typealias CameraActionLambda = app.hike.map.MapStateAction
typealias CaptureState = app.hike.map.MapState
typealias CaptureInProgress = app.hike.map.LoadingMapState

object CameraComposableSingletons {
    @JvmField val textButtonContent: q0.a_2 = app.actions.ScreenLambdaCache.CANCEL_BUTTON
}
