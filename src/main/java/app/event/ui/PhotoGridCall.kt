package app.event.ui

import androidx.compose.runtime.Composer
import q0.invokeComposable
import q0.uncheckedCast

/** The hike detail's photo row ([EventUiHelpers.PhotoGrid]) in its call form with a composer (DispatchingLambda 2). */
fun PhotoGrid(photos: List<*>, onPhotoClick: (Any?) -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { EventUiHelpers.PhotoGrid(photos.uncheckedCast()) { onPhotoClick(it) } }
