/*
 * Wraps one ParticipantsSection call, with its query, search results, loading flag, selection and
 * four callbacks, as a function of a composer. invoke ignores its own flags argument and uses the
 * changed value captured at construction, with the low bit always set.
 */
package app.event.detail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.event.participant.ParticipantsSection
import com.seldano.data.remote.dto.UserSearchResultDto

/**
 * changed is fixed when the object is built, so every call reuses the same flags; with changed 4,
 * each call passes 5.
 */
internal class EventsContentLambda(
    private val query: String,
    private val results: List<UserSearchResultDto>,
    private val loading: Boolean,
    private val selectedIds: Set<UserSearchResultDto>,
    private val onItemClick: Function1<String, Unit>,
    private val onItemLongClick: Function1<UserSearchResultDto, Unit>,
    private val onPrimaryAction: Function0<Unit>,
    private val onSecondaryAction: Function0<Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {

    private val content: @Composable () -> Unit = {
        ParticipantsSection(query, results, loading, selectedIds, onItemClick, onItemLongClick, onPrimaryAction, onSecondaryAction)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, unused: Int) {
        // The low bit of the change flags forces the section to recompose.
        (content as (Composer, Int) -> Unit)(composer, changed or 1)
    }
}
