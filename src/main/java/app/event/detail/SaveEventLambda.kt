/*
 * Saves an event, updating it when eventId is given and creating it otherwise. After a successful
 * save it calls onSaved, may upload a cover image for a new event, refreshes, and posts a
 * confirmation. A failed response or an exception each post a snackbar error.
 */
package app.event.detail

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.seldano.data.remote.dto.CreateEventRequest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.ByteArrayOutputStream

class SaveEventLambda(val eventId: Int?, val viewModel: EventsViewModel, val request: CreateEventRequest, val imageUri: Uri?, val context: Context) : suspend (CoroutineScope) -> Unit {
    constructor(eventId: Int?, viewModel: EventsViewModel, request: CreateEventRequest, imageUri: Uri?, context: Context, completion: Continuation<*>?) : this(eventId, viewModel, request, imageUri, context)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        val api = viewModel.api
        try {
            // A null eventId means a new event, so createEvent is used.
            val r = if (eventId != null) {
                api.updateEvent(eventId, request)
            } else {
                api.createEvent(request)
            }
            // The early return skips onSaved and refresh, so the form state stays as it was.
            if (!r.isSuccessful) {
                state.update { it.copy(snackbar = "Erreur lors de la sauvegarde") }
                return
            }
            // onSaved runs before the cover upload and the refresh.
            viewModel.onSaved()
            val newEventId = r.body()?.id
            // The cover photo is only uploaded for a newly created event; upload failures are ignored
            if (eventId == null && imageUri != null && newEventId != null) {
                try {
                    val stream = context.contentResolver.openInputStream(imageUri)
                    val bitmap = stream?.let {
                        // decodeStream returns null for data it cannot decode, which skips the
                        // upload.
                        val bmp = BitmapFactory.decodeStream(it)
                        it.close()
                        bmp
                    }
                    if (bitmap != null) {
                        val out = ByteArrayOutputStream()
                        // The image is always re-encoded as JPEG at quality 90 whatever its source
                        // format, which matches the image/jpeg type below.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
                        val imageBytes = out.toByteArray()
                        val imagePart = MultipartBody.Part.createFormData(
                            "photo", "cover.jpg",
                            imageBytes.toRequestBody("image/jpeg".toMediaType())
                        )
                        // The upload response is not checked, so a rejected cover still ends in
                        // the success message.
                        api.uploadEventCover(newEventId, imagePart)
                    }
                } catch (e: Exception) {}
            }
            viewModel.refresh()
            state.update { it.copy(snackbar = if (eventId != null) "Événement modifié" else "Événement créé") }
        } catch (e: Exception) {
            state.update { it.copy(snackbar = "Erreur réseau") }
        }
    }
}
