package app.event.participant

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.detail.ComposeLambdaCache
import app.event.detail.SendButtonLambda
import com.seldano.data.remote.dto.EventParticipantDto
import com.seldano.data.remote.dto.UserSearchResultDto
import q0.uncheckedCast

/** A participant of the event with their answer; [canRemove] shows the organizer's remove button. */
@Composable
fun ParticipantItem(participant: EventParticipantDto, canRemove: Boolean, onRemove: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(participant.displayLabel, style = MaterialTheme.typography.bodyLarge)
            Text(
                when (participant.status) {
                    "accepted" -> "Participe"
                    "declined" -> "A décliné"
                    else -> "Invité"
                },
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        if (canRemove) IconButton({ onRemove() }, content = ComposeLambdaCache.removeIconLambda.uncheckedCast())
    }
}

/**
 * Body of the invite dialog: the user search (field and search button) and the results, each one
 * ticked in or out of the invitation.
 */
@Composable
fun ParticipantsSection(
    query: String,
    results: List<UserSearchResultDto>,
    searching: Boolean,
    selected: Set<UserSearchResultDto>,
    onQueryChange: (String) -> Unit,
    onToggle: (UserSearchResultDto) -> Unit,
    onSearch: () -> Unit,
    onInvite: () -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        OutlinedTextField(
            query, onQueryChange, Modifier.fillMaxWidth(), singleLine = true,
            placeholder = ComposeLambdaCache.searchUserPlaceholderLambda.uncheckedCast(),
            trailingIcon = { IconButton(onSearch, enabled = !searching, content = q0.a_2(SendButtonLambda(searching, 1), true, -495613684)) },
        )
        LazyColumn(Modifier.heightIn(max = 280.dp)) {
            items(results, key = { it.id }) { user ->
                Row(
                    Modifier.fillMaxWidth().clickable { onToggle(user) }.padding(vertical = 4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Checkbox(selected.any { it.id == user.id }, { onToggle(user) })
                    Text(user.displayLabel)
                }
            }
        }
        if (searching) CircularProgressIndicator(Modifier.size(20.dp))
    }
}
