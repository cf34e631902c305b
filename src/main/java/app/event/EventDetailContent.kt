package app.event

import androidx.compose.runtime.Composer
import app.event.detail.EventSubmitAction
import app.event.detail.FlowUpdateAction
import com.seldano.data.remote.dto.EventDto
import q0.invokeComposable

/**
 * The events' create/edit dialog under the name its restart lambda (app.ui.ContentBinderTwoArg 7) calls: the dialog of
 * the view model the submit action holds, which reads the event being edited from that view model.
 */
fun EventDetailContent(event: EventDto?, onDismiss: FlowUpdateAction, onSubmit: EventSubmitAction, composer: Composer, changed: Int) =
    invokeComposable(composer) { app.event.ui.EventDialog(onSubmit.viewModel) }
