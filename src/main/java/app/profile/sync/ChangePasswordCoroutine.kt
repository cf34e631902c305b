/*
 * Runs one avatar upload for the own-profile model. It marks the state as saving, reads the picked
 * image's bytes on the IO dispatcher, sends them as a multipart part and writes the outcome back
 * into the model's state flow. Each of the four outcomes (unreadable image, accepted upload,
 * rejected upload, exception) clears isSaving and sets either a success or an error message.
 */
package app.profile.sync

import android.content.Context
import android.net.Uri
import app.event.detail.ImageBytesLoader
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/** Uploads the picked picture as the own avatar (api/uploads/avatar) and shows it in the profile. */
class ChangePasswordCoroutine(
    private val model: ChangePasswordModel,
    private val context: Context,
    private val uri: Uri,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Clearing both messages first lets the profile screen's effect, which is keyed on them,
        // fire again even when the next outcome repeats the same text.
        model.state.update { it.copy(isSaving = true, successMessage = null, errorMessage = null) }
        try {
            // The loader runs as a suspend call on the IO dispatcher, and a null result is
            // reported as an unsupported image format.
            val bytes = withContext(Dispatchers.IO) { (ImageBytesLoader(context, uri, null, 1) as suspend (CoroutineScope) -> ByteArray?)(this) }
            if (bytes == null) {
                model.state.update { it.copy(isSaving = false, errorMessage = "Format d'image non supporté") }
                return
            }
            val part = MultipartBody.Part.createFormData("avatar", "avatar.jpg", bytes.toRequestBody("image/jpeg".toMediaType()))
            val response = model.api.uploadAvatar(part)
            val url = response.body()?.avatar_url
            // Success needs both a 2xx response and a non-null avatar_url; the new URL is copied
            // into the profile only when a profile is already loaded, and a null profile stays
            // null.
            if (response.isSuccessful && url != null) {
                model.state.update { it.copy(isSaving = false, profile = it.profile?.copy(avatar_url = url), successMessage = "Photo de profil mise à jour ✓") }
            } else {
                model.state.update { it.copy(isSaving = false, errorMessage = "Erreur lors de l'upload") }
            }
        } catch (e: Exception) {
            // Any exception from reading the image or from the request ends here with the generic
            // cannot-reach-server message.
            model.state.update { it.copy(isSaving = false, errorMessage = "Impossible de contacter le serveur") }
        }
    }
}
