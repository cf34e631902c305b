package app.ui

import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.UserSearchResultDto

/** Feed screen state: the paged hikes of followed users and the user search beside them. */
data class FeedUiState(
    val isLoading: Boolean,
    val hikes: List<FeedHikeDto>,
    val hasMore: Boolean,
    val isLoadingMore: Boolean,
    val error: String?,
    val searchQuery: String,
    val searchResults: List<UserSearchResultDto>,
    val isSearching: Boolean,
)
