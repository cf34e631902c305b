package app.ui2

import admin.ui.AdminViewModel
import androidx.compose.runtime.Composer
import app.event.detail.EventViewModel
import q0.invokeComposable

/** Screens under the navigation graph's names: CommentsScreen is the admin screen (route "admin"), EventScreen the event detail. */
object EventScreens {
    fun CommentsScreen(onBack: () -> Unit, viewModel: AdminViewModel?, composer: Composer, changed: Int) =
        ScreenContent(onBack, viewModel, composer, changed)

    /** Route "event/{eventId}". */
    @JvmStatic
    fun EventScreen(eventId: Int, onBack: () -> Any?, viewModel: EventViewModel?, composer: Composer, changed: Int) =
        invokeComposable(composer) { app.ui2.EventScreen(eventId, onBack, viewModel) }
}
