/*
 * Top-level composables that forward each call unchanged to the member of the same name in
 * EventUiHelpers, so the activity screens can import them by plain name. Any change to a parameter
 * list has to be made in both places.
 */
package app.event.ui

import android.content.Context
import androidx.compose.runtime.Composable
import app.model.ActivitySummary
import com.seldano.data.remote.dto.MediaDto

// The detail sections under the top-level names the activity screens import.
@Composable
fun StatusSection(summary: ActivitySummary) = EventUiHelpers.StatusSection(summary)

@Composable
fun StatsSection(summary: ActivitySummary) = EventUiHelpers.StatsSection(summary)

/**
 * durationMs is in milliseconds. EventUiHelpers divides it by 1000 before formatting.
 */
@Composable
fun DurationAndPace(distanceKm: Double, durationMs: Long) = EventUiHelpers.DurationAndPace(distanceKm, durationMs)

@Composable
fun ShareCard(summary: ActivitySummary, context: Context, busy: Boolean, link: String?, onToggle: () -> Unit, onCopy: () -> Unit) =
    EventUiHelpers.ShareCard(summary, context, busy, link, onToggle, onCopy)

@Composable
fun LabeledValueRow(emoji: String, value: String, label: String) = EventUiHelpers.LabeledValueRow(emoji, value, label)

@Composable
fun PhotoGrid(photos: List<MediaDto>, onPhotoClick: (Int) -> Unit) = EventUiHelpers.PhotoGrid(photos, onPhotoClick)
