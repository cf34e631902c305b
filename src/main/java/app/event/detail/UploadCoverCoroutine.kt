/*
 * Uploads a picked image as the event's cover photo. It reads the bytes on Dispatchers.IO, then
 * sends them as a multipart request. On success it patches only cover_url of the current event in
 * the shared state. Each outcome ends in a snackbar message, and any exception during reading or
 * uploading falls to the final catch.
 */
package app.event.detail

import android.content.Context
import android.net.Uri
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Coroutine body for EventViewModel: uploads the picked image as the event's cover photo.
 */
internal class UploadCoverCoroutine(
    private val viewModel: EventViewModel,
    private val context: Context,
    private val coverUri: Uri,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is dropped.
     */
    constructor(viewModel: EventViewModel, context: Context, coverUri: Uri, completion: Continuation<*>?) : this(viewModel, context, coverUri)

    override suspend fun invoke(scope: CoroutineScope) {
        val state = viewModel.state
        try {
            // Lecture de l'image en arrière-plan
            val bytes = withContext(Dispatchers.IO) {
                (ImageBytesLoader(context, coverUri, null, 0) as suspend CoroutineScope.() -> ByteArray?)(this)
            }
            // A null from the loader stops here with a message, and no request is sent.
            if (bytes == null) {
                state.update { it.copy(snackbar = "Format d'image non supporté") }
                return
            }
            // Always named cover.jpg and typed image/jpeg, whatever the source format.
            val part = MultipartBody.Part.createFormData(
                "photo", "cover.jpg", bytes.toRequestBody("image/jpeg".toMediaType())
            )
            val r = viewModel.api.uploadEventCover(viewModel.eventId, part)
            if (r.isSuccessful) {
                // If the body is null, the url is null and the cover_url in state is cleared. If
                // no event is loaded, the event stays null.
                val url = r.body()?.cover_url
                state.update {
                    it.copy(
                        event = it.event?.copy(cover_url = url),
                        snackbar = "Photo de couverture mise à jour ✓"
                    )
                }
            } else {
                // The existing cover in state is left unchanged.
                state.update { it.copy(snackbar = "Erreur lors de l'upload") }
            }
        } catch (e: Exception) {
            state.update { it.copy(snackbar = "Erreur réseau") }
        }
    }
}
