package app.activity

import app.chat.ConversationListViewModel
import app.event.detail.EventsUiState
import app.net.BackendApi
import app.ui.FeedUiState
import com.seldano.data.remote.dto.StopHikeRequest

// The names this package's screens and tasks were written with, for the states, view models and calls they use.
typealias ViewState = ImportState
typealias UploadInProgress = EmptyState
typealias RecordingInProgress = LoadingState

internal val EventsUiState.myEvents get() = followingEvents
internal fun ConversationListViewModel.loadConversations() = refreshConversations()
internal val FeedUiState.results get() = searchResults
internal suspend fun BackendApi.stopHike(id: Int) = stopHike(id, StopHikeRequest())
internal suspend fun BackendApi.setFeedShared(id: Int) = toggleHikeFeedShare(id)
internal suspend fun BackendApi.setLinkShared(id: Int) = toggleHikeShare(id)
internal fun ((Int) -> Unit).navigate(id: Int) = this(id)
