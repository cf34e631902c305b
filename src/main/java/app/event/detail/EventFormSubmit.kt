/*
 * Validates and submits the create/edit event form held in Compose MutableState fields. Title and
 * date errors are both computed before any check, so one submit shows both at once. Only when both
 * pass does it read the coordinates and hand trimmed values to EventSubmitAction.
 */
package app.event.detail

import android.net.Uri
import androidx.compose.runtime.MutableState
import java.text.SimpleDateFormat

/**
 * Validate-then-submit for the create/edit event dialog.
 */
internal class EventFormSubmit(
    private val submitter: EventSubmitAction,
    private val isEdit: Boolean,
    private val title: MutableState<String>,
    private val titleError: MutableState<Boolean>,
    private val isoFormat: SimpleDateFormat,
    private val displayFormat: SimpleDateFormat,
    private val dateText: MutableState<String>,
    private val dateError: MutableState<Boolean>,
    private val latText: MutableState<String>,
    private val lngText: MutableState<String>,
    private val description: MutableState<String>,
    private val locationName: MutableState<String>,
    private val coverUri: MutableState<Uri?>
) : () -> Unit {
    /**
     * Runs on each submit tap. The error flags are overwritten every time, so fixing a field and
     * resubmitting clears its error.
     */
    override fun invoke() {
                  // Validate
                  titleError.value = title.value.isBlank()
                  // Parses the displayed date text and reformats it for the API. Any throw from
                  // the parse, or a null parse result, yields null, which marks the date invalid.
                  val parsedDate = try { isoFormat.format(displayFormat.parse(dateText.value)!!) } catch (e: Throwable) { null }
                  dateError.value = parsedDate == null
                  if (!titleError.value && !dateError.value) {
                    // A blank or non-numeric coordinate becomes null and does not block
                    // submission.
                    val lat = latText.value.toDoubleOrNull()
                    val lng = lngText.value.toDoubleOrNull()
                    // parsedDate is non-null here because dateError is false only when parsing
                    // succeeded. In edit mode no cover image is passed.
                    submitter.invoke(
                      title = title.value.trim(),
                      desc = description.value.trim(),
                      startTime = parsedDate!!,
                      locName = locationName.value.trim(),
                      latitude = lat,
                      longitude = lng,
                      imageUri = if (isEdit) null else coverUri.value
                    )
                  }

    }
}
