package tracking

import app.activity.DialogLambdas

/** The hike detail dialogs' field labels (app/ui/ScreenContentLambda3.kt kinds 12 and 14: LiveTrack link, rename). */
object TrackingComposableSingletons {
    @JvmField val liveTrackLabel: q0.a_2 = DialogLambdas.LiveTrackLambda
    @JvmField val liveTrackPlaceholder: q0.a_2 = DialogLambdas.LiveTrackUrlLambda
    @JvmField val textFieldLabel: q0.a_2 = DialogLambdas.TitleLambda
}
