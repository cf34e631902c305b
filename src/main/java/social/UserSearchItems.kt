package social

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.ui.FeedUiState

/** The user search of the feed view model, as the new-message screen reads it. */
typealias UserSearchUiState = FeedUiState

/** The users found, each opening the conversation with them. */
fun LazyListScope.userSearchItems(uiState: State<UserSearchUiState>, navigator: (Int) -> Unit) {
    items(uiState.value.searchResults, key = { it.id }) { user ->
        ListItem(
            headlineContent = { Text(user.displayLabel) },
            supportingContent = { Text("@" + user.username) },
            modifier = Modifier.clickable { navigator(user.id) },
        )
    }
}
