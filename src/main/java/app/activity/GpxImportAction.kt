/*
 * Uploads the GPX file behind a URI to the hike's import endpoint and reports progress through
 * gpxImportState: Loading first, then Imported with the server's count, or Error for an unreadable
 * file, a rejected response or any thrown exception. On success the hike is reloaded.
 */
package app.activity

import android.net.Uri
import java.io.ByteArrayOutputStream
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class GpxImportAction(
    private val viewModel: HikeDetailViewModel,
    private val uri: Uri
) {
    suspend operator fun invoke() {
        viewModel.gpxImportState.value = ViewState.Loading
        try {
            val bytes = viewModel.context.contentResolver.openInputStream(uri)?.use { input ->
                val output = ByteArrayOutputStream(maxOf(DEFAULT_BUFFER_SIZE, input.available()))
                input.copyTo(output)
                output.toByteArray()
            } ?: run {
                viewModel.gpxImportState.value = ViewState.Error("Impossible de lire le fichier")
                return
            }
            val part = MultipartBody.Part.createFormData(
                "file",
                "import.gpx",
                bytes.toRequestBody("application/gpx+xml".toMediaType())
            )
            val response = viewModel.api.importGpx(viewModel.hikeId, part)
            if (response.isSuccessful) {
                // A missing body counts as 0 imported.
                viewModel.gpxImportState.value = ViewState.Imported(response.body()?.imported ?: 0)
                viewModel.loadHike()
            } else {
                viewModel.gpxImportState.value = ViewState.Error("GPX invalide ou vide")
            }
        } catch (e: Exception) {
            viewModel.gpxImportState.value = ViewState.Error("Échec de l'import")
        }
    }
}
