/*
 * Uploads a photo file as multipart with the current UTC time and optional coordinates, and
 * reports through eventSource. It sets Loading first. On success it sets ErrorMapState.INSTANCE
 * and reloads the hike, and on a failed response or any exception it sets an Error message.
 */
package app.hike.map

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

suspend fun HikeMapViewModel.sendPhoto(photo: File) {
    eventSource.value = MapEvent.Loading
    try {
        val location = awaitLocation()
        val filePart = MultipartBody.Part.createFormData(
            "file",
            photo.name,
            photo.asRequestBody("image/jpeg".toMediaType())
        )
        // Formatted at the UTC offset, so the text ends in Z.
        val timestamp = Instant.now()
            .atOffset(ZoneOffset.UTC)
            .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
            .toRequestBody("text/plain".toMediaType())
        // When awaitLocation yields null, both coordinate parts are null.
        val latPart = location?.latitude?.toString()?.toRequestBody("text/plain".toMediaType())
        val lngPart = location?.longitude?.toString()?.toRequestBody("text/plain".toMediaType())
        val response = api.uploadHikeMedia(hikeId, filePart, latPart, lngPart, timestamp)
        if (response.raw().isSuccessful) {
            eventSource.value = ErrorMapState.INSTANCE
            loadHike()
        } else {
            // The HTTP code shows in the message, so 413 gives "Erreur upload (413)".
            eventSource.value = MapEvent.Error("Erreur upload (${response.raw().code})")
        }
    } catch (_: Exception) {
        eventSource.value = MapEvent.Error("Impossible d'envoyer la photo")
    }
}
