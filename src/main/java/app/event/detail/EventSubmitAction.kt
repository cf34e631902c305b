/*
 * Turns the seven form values into a CreateEventRequest. It then launches SaveEventLambda in the
 * view model's scope with the id of the event being edited, or null when no event is being edited.
 */
package app.event.detail

import android.content.Context
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.seldano.data.remote.dto.CreateEventRequest
import kotlin.jvm.functions.Function7
import kotlinx.coroutines.launch

class EventSubmitAction(
    val viewModel: EventsViewModel,
    val context: Context,
) : Function7<String, String, String, String, Double?, Double?, Uri?, Unit> {
    override fun invoke(
        title: String,
        desc: String,
        startTime: String,
        locName: String,
        latitude: Double?,
        longitude: Double?,
        imageUri: Uri?,
    ) {
        // A blank description or place name, such as "  ", is sent as null, while the title and
        // start time pass through unchanged.
        val request = CreateEventRequest(
            title,
            if (desc.isBlank()) null else desc,
            startTime,
            if (locName.isBlank()) null else locName,
            latitude,
            longitude,
        )
        // An event being edited is updated, otherwise a new one is created
        val eventId = viewModel.state.value.editingEvent?.id
        viewModel.viewModelScope.launch(block = SaveEventLambda(eventId, viewModel, request, imageUri, context, null))
    }
}
