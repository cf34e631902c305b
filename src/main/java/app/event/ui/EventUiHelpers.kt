package app.event.ui

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.hilt.navigation.compose.hiltViewModel
import app.activity.ActivityStatsContent
import app.activity.HikeDetailScreen
import app.activity.HikeDetailViewModel
import app.activity.PhotoThumbnail
import app.activity.ShareLinkButtonContent
import app.activity.StatsCard
import app.event.detail.EventsViewModel
import app.model.ActivitySummary
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.MediaDto
import q0.invokeComposable
import share.ShareHandler

/** Parts of the hike detail screen ([EventDetailScreen]) and the app version lookup. */
object EventUiHelpers {
    @JvmStatic
    fun getVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).let {
        if (Build.VERSION.SDK_INT >= 28) it.longVersionCode.toInt() else @Suppress("DEPRECATION") it.versionCode
    }

    /** Route "events" as the navigation graph calls it, with its composer. */
    @JvmStatic
    fun MainScaffold(onBack: (() -> Any?)?, onFeed: () -> Any?, onHome: () -> Any?, onMessages: () -> Any?, onEventClick: (Int) -> Any?,
                     viewModel: EventsViewModel?, composer: Composer, changed: Int) = invokeComposable(composer) {
        EventsScreen(onFeed, onHome, onMessages, { onEventClick(it) }, viewModel)
    }

    @JvmStatic
    @Composable
    fun LabeledValueRow(emoji: String, value: String, label: String) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(emoji)
            Text(value, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            Text(label, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }

    @JvmStatic
    @Composable
    fun StatusSection(summary: ActivitySummary) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(summary.title, style = MaterialTheme.typography.headlineSmall)
            Text(
                when (summary.status) {
                    "draft" -> "📝 Brouillon"
                    "active" -> "🔴 En cours"
                    else -> "✅ Terminée"
                },
                color = MaterialTheme.colorScheme.primary,
            )
            summary.dateStart?.let { Text(it.take(16).replace('T', ' '), style = MaterialTheme.typography.bodySmall) }
        }
    }

    @JvmStatic
    @Composable
    fun StatsSection(summary: ActivitySummary) {
        val km = (summary.distanceM ?: 0.0) / 1000
        val s = summary.durationS ?: 0
        ActivityStatsContent(summary, km, formatDuration(s.toLong()), pace(km, s.toLong()), speed(km, s.toLong())).invoke()
    }

    @JvmStatic
    @Composable
    fun DurationAndPace(distanceKm: Double, durationMs: Long) {
        val s = durationMs / 1000
        Card(Modifier.fillMaxWidth()) {
            with(StatsCard(distanceKm, formatDuration(s), pace(distanceKm, s), speed(distanceKm, s))) { invoke() }
        }
    }

    @JvmStatic
    @Composable
    fun PhotoGrid(photos: List<MediaDto>, onPhotoClick: (Int) -> Unit) {
        LazyRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            items(photos.size) { index -> with(PhotoThumbnail(photos, 96f, onPhotoClick)) { this@items.invoke(index) } }
        }
    }

    /** The public link: the toggle, then the link with copy and share while it is on. */
    @JvmStatic
    @Composable
    fun ShareCard(summary: ActivitySummary, context: Context, busy: Boolean, link: String?, onToggle: () -> Unit, onCopy: () -> Unit) {
        Card(Modifier.fillMaxWidth()) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                OutlinedButton(onClick = onToggle, enabled = !busy, modifier = Modifier.fillMaxWidth()) {
                    ShareLinkButtonContent(busy, summary).invoke(this)
                }
                if (summary.isShared && link != null) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(link, Modifier.weight(1f), maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
                        IconButton(onClick = onCopy) { Icon(Icons.Default.ContentCopy, contentDescription = "Copier le lien") }
                        IconButton(onClick = { ShareHandler.share(context, link) }) { Icon(Icons.Default.Share, contentDescription = "Partager") }
                    }
                }
            }
        }
    }

    /** Route "detail/{hikeId}" as the navigation graph calls it, with its composer. */
    @JvmStatic
    fun EventDetailContent(hikeId: Int, onBack: () -> Unit, onOpenMap: (Int) -> Unit, onOpenGallery: (Int, Int) -> Unit,
                           viewModel: HikeDetailViewModel?, composer: Composer, changed: Int) = invokeComposable(composer) {
        EventDetailScreen(hikeId, onBack, onOpenMap, onOpenGallery, viewModel ?: hiltViewModel())
    }

    @JvmStatic
    @Composable
    fun EventDetailScreen(hikeId: Int, onBack: () -> Unit, onOpenMap: (Int) -> Unit, onOpenGallery: (Int, Int) -> Unit,
                          viewModel: HikeDetailViewModel) = HikeDetailScreen(hikeId, onBack, onOpenMap, onOpenGallery, viewModel)

    /** The status of an event card: cancelled, invitation, organizer or taking part. */
    @JvmStatic
    @Composable
    fun EventStatusChip(event: EventDto) {
        val label = when {
            event.isCancelled -> "Annulé"
            event.isPending -> "Invitation"
            event.isOrganizer -> "Organisateur"
            event.isAccepted -> "Inscrit"
            else -> return
        }
        Text(
            label,
            Modifier.padding(horizontal = 8.dp),
            color = if (event.isCancelled) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.primary,
            style = MaterialTheme.typography.labelSmall,
        )
    }

    /** Dagger's builder check, as the DI builders call it. */
    @JvmStatic
    fun <T> requireSet(value: T, type: Class<T>) = dagger.internal.Preconditions.checkBuilderRequirement(value, type)

    /** "1h02" from one hour two minutes, "12min" below an hour. */
    fun formatDuration(seconds: Long): String =
        if (seconds >= 3600) "%dh%02d".format(seconds / 3600, seconds % 3600 / 60) else "${seconds / 60}min"

    private fun pace(km: Double, seconds: Long): String =
        if (km > 0) (seconds / km).toLong().let { "%d'%02d\"/km".format(it / 60, it % 60) } else "—"

    private fun speed(km: Double, seconds: Long): String = if (seconds > 0) "%.1f km/h".format(km * 3600 / seconds) else "—"
}
