/*
 * Renders fixed rows of an event's detail list as function objects that take a lazy item scope, a
 * composer and a changed mask, and run their body through invokeComposable. EventHeaderItems picks
 * its row from an integer kind fixed at construction. EventHeadingSection lays out the event's
 * text block. Both read only the EventDto they were built with, so a changed event needs new
 * instances.
 */
package app.event.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.SettingsRepository
import app.event.detail.ComposeLambdaCache
import coil.compose.AsyncImage
import com.seldano.data.remote.dto.EventDto
import q0.invokeComposable
import q0.uncheckedCast

/** Items of the event detail list: kind 0 the cover picture, 1 the participants heading, 2 the count a follower sees. */
class EventHeaderItems(private val event: EventDto, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        // Only 0 and 1 are matched, so any other kind, 2 or 7 alike, falls to the else branch and
        // shows the accepted count alone.
        when (kind) {
            0 -> {
                val context = LocalContext.current
                // The flow is remembered, so recomposition keeps collecting the same flow.
                // collectAsState starts at null, so no image is drawn until the first backend URL
                // arrives.
                val baseUrl = remember { SettingsRepository(context).backendUrlFlow }.collectAsState(null).value
                if (baseUrl != null) {
                    // The URL is the base URL with cover_url appended as is, with no separator
                    // added, so any slash between them has to come from one of the two strings.
                    AsyncImage(baseUrl + event.cover_url, "Photo de couverture", Modifier.fillMaxWidth().height(180.dp), contentScale = ContentScale.Crop)
                }
            }
            // The total adds invited to accepted: 3 accepted and 5 invited reads Participants (3 /
            // 8).
            1 -> Text(
                "Participants (${event.accepted_count} / ${event.accepted_count + event.invited_count})",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                style = MaterialTheme.typography.titleSmall,
            )
            else -> Text(
                "${event.accepted_count} participant(s)",
                Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
    }
}

/** Title, cancelled mark, date, place, organizer and description of the event detail. */
class EventHeadingSection(private val event: EventDto, private val dateLabel: String, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = invokeComposable(composer) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(event.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineSmall)
            if (event.isCancelled) {
                // The cancelled label is a shared lambda from ComposeLambdaCache. It is cast to a
                // no-argument composable and called in place, so it appears directly under the
                // title.
                val cancelled: @Composable () -> Unit = ComposeLambdaCache.cancelledLabelLambda.uncheckedCast()
                cancelled()
            }
            Text("📅 $dateLabel")
            // A null location_name leaves out the place row entirely.
            event.location_name?.let { Text("📍 $it") }
            Text("Organisé par ${event.organizerLabel}", color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The description is shown only when it is non-null and not blank, so a
            // whitespace-only text adds no empty padded row.
            event.description?.takeIf { it.isNotBlank() }?.let { Text(it, Modifier.padding(top = 8.dp)) }
        }
    }
}
