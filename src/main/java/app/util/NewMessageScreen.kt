/*
 * Lets the user find someone to write to. The text field sends each change to
 * FeedViewModel.setSearchQuery, and the screen redraws from the view model's uiState through
 * searchQuery, isSearching and searchResults. Below the field it shows one of four things: a hint
 * until two characters are typed, a spinner during a search, a no-result message, or the result
 * list, whose items receive onOpen.
 */
package app.util

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.chat.ComposableCacheC
import app.chat.StateLambda
import app.ui.FeedViewModel
import q0.uncheckedCast
import social.userSearchItems

/**
 * New message (route new_message): find a user with the feed's user search and open the
 * conversation with them.
 */
@Composable
fun NewMessageScreen(onBack: () -> Any?, onOpen: (Int) -> Unit, viewModel: FeedViewModel) {
    // There is no local copy of the query: the field always shows what the view model holds.
    val uiState = viewModel.uiState.collectAsState()
    val query = uiState.value.searchQuery
    // onBack reaches the top bar only through the StateLambda.
    Scaffold(topBar = q0.a_2(StateLambda(onBack, 1), true, -800317218)) { padding ->
        Column(Modifier.fillMaxSize().padding(padding)) {
            // A controlled field: typed text appears only once uiState carries it back. The clear
            // icon is shown only for a non-empty query and sets the query to "".
            OutlinedTextField(
                query, { viewModel.setSearchQuery(it) }, Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = ComposableCacheC.SEARCH_PLACEHOLDER_LAMBDA.uncheckedCast(),
                leadingIcon = ComposableCacheC.SEARCH_ICON_LAMBDA.uncheckedCast(),
                trailingIcon = {
                    if (query.isNotEmpty()) IconButton({ viewModel.setSearchQuery("") }, content = ComposableCacheC.CLEAR_ICON_LAMBDA.uncheckedCast())
                },
                singleLine = true,
            )
            // One centred box holds every state below the field.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The length is counted after trimming: " a " trims to "a", length 1, so the hint
                // stays, while "ab" passes.
                if (query.trim().length < 2) {
                    Text("Tapez au moins 2 caractères pour rechercher", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else if (uiState.value.isSearching) {
                    // The spinner shows only once the query is long enough and isSearching is set.
                    CircularProgressIndicator()
                } else if (uiState.value.searchResults.isEmpty()) {
                    // The message quotes the query as typed, untrimmed.
                    Text("Aucun résultat pour \"$query\"", color = MaterialTheme.colorScheme.onSurfaceVariant)
                } else {
                    // userSearchItems receives the State object and onOpen.
                    LazyColumn(Modifier.fillMaxSize()) { userSearchItems(uiState, onOpen) }
                }
            }
        }
    }
}
