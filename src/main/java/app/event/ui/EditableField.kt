package app.event.ui

import androidx.compose.runtime.Composer
import app.activity.GarminLinkDialog
import app.activity.TitleUrlUpdateHandler
import q0.invokeComposable

/** The Garmin LiveTrack link dialog of the hike detail, in its call form with a composer. */
fun EditableField(handler: TitleUrlUpdateHandler, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { GarminLinkDialog(handler, onDismiss) }
