/*
 * Draws one lazy-list row, picked by kind. Kinds 0 and 1 draw the EventDto at the given index as
 * an EventDateItem whose actions are EventActionRunnable instances on an EventsViewModel. Any
 * other kind draws the EventParticipantDto at that index as a ParticipantItem inside a padded Box.
 * invoke passes its scope, index, composer and change flags straight to the stored content.
 */
package app.event.detail

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import app.event.participant.ParticipantItem
import app.event.ui.EventDateItem
import app.ui.ClickHandler
import com.seldano.data.remote.dto.EventDto
import com.seldano.data.remote.dto.EventParticipantDto
import q0.uncheckedCast

/**
 * items, target and owner are cast according to kind when content runs, so a kind that does not
 * match the objects passed in fails with a ClassCastException during composition.
 */
internal class EventItemLambda(
    private val items: List<*>,
    private val target: Any?,
    private val owner: ViewModel,
    private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    private val content: @Composable LazyItemScope.(Int) -> Unit = { index ->
        when (kind) {
            // The first two actions (codes 0 and 1) are always passed; codes 2 and 3 are passed
            // only when item.isOrganizer is true, and null otherwise.
            0 -> {
                val viewModel = owner as EventsViewModel
                val item = items[index] as EventDto
                EventDateItem(
                    item,
                    EventIdCallback(target as Function1<*, *>, item, 0),
                    EventActionRunnable(viewModel, item, 0),
                    EventActionRunnable(viewModel, item, 1),
                    if (item.isOrganizer) EventActionRunnable(viewModel, item, 2) else null,
                    if (item.isOrganizer) EventActionRunnable(viewModel, item, 3) else null
                )
            }
            // Codes 4 and 5 need isPending, while 6 and 7 need isOrganizer with isCancelled false;
            // in every other case null is passed in their place.
            1 -> {
                val viewModel = owner as EventsViewModel
                val item = items[index] as EventDto
                EventDateItem(
                    item,
                    EventIdCallback(target as Function1<*, *>, item, 1),
                    if (item.isPending) EventActionRunnable(viewModel, item, 4) else null,
                    if (item.isPending) EventActionRunnable(viewModel, item, 5) else null,
                    if (item.isOrganizer && !item.isCancelled) EventActionRunnable(viewModel, item, 6) else null,
                    if (item.isOrganizer && !item.isCancelled) EventActionRunnable(viewModel, item, 7) else null
                )
            }
            else -> {
                // For this kind, target is the event itself rather than a callback, and items
                // holds its participants.
                val event = target as EventDto
                val item = items[index] as EventParticipantDto
                Box(modifier = Modifier.padding(horizontal = 16.dp), contentAlignment = Alignment.TopStart) {
                    // The flag is true only for an organizer of an event that is not cancelled,
                    // and it is the same for every participant row.
                    ParticipantItem(
                        item,
                        event.isOrganizer && !event.isCancelled,
                        ClickHandler(1, owner as EventViewModel, item)
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(lazyItemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        // A composable lambda is called with the composer and the change flags appended.
        content.uncheckedCast<(LazyItemScope, Int, Composer, Int) -> Unit>()(lazyItemScope, index, composer, changed)
    }
}
