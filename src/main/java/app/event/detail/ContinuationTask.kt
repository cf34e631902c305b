/*
 * Runs one of several unrelated suspend jobs as a single `suspend (CoroutineScope) -> Unit` value,
 * choosing the job by the integer kind given at construction. The private constructor stores kind,
 * index and two untyped slots, and the public constructors either fix the kind or pass it through.
 * `invoke` switches on kind and casts `first` and `second` to the types that branch expects, so
 * the stored arguments must match the kind or the cast throws at run time. The branches update
 * view model state flows, call the remote API and local DAOs, scroll or animate Compose state,
 * wire a gesture observer, or write settings.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.event.detail

import android.graphics.BitmapFactory
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.ViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.seldano.data.remote.dto.EventCommentDto
import com.seldano.data.remote.dto.InviteRequest
import com.seldano.data.remote.dto.MediaDto
import com.seldano.data.remote.dto.SendMessageRequest
import androidx.compose.foundation.relocation.defaultBringIntoViewParent
import androidx.compose.foundation.relocation.findBringIntoViewParent
import androidx.compose.foundation.text.detectDownAndDragGesturesWithObserver
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.requireLayoutCoordinates
import app.data.toCachedEventComment
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import app.model.GeoPoint2 as GeoPoint
import app.media.MediaUiState as PhotoGalleryUiState
import app.media.MediaViewModel as PhotoGalleryViewModel
import app.hike.map.MapProvider
import app.hike.map.MapViewModel
import app.chat.ConversationDetailViewModel
import app.chat.ConversationUiState
import com.seldano.data.remote.dto.UserSearchResultDto
import kotlin.coroutines.Continuation
import app.account.SettingsViewModel

/**
 * `index` is read only by kind 3. What `first` and `second` hold depends entirely on `kind`, and
 * some branches expect the view model in `first` while others expect it in `second`.
 */
class ContinuationTask private constructor(
    private val kind: Int,
    private val index: Int,
    private val first: Any?,
    private val second: Any?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Kind 3 keeps the gallery view model in `first`, the state in `second`, and the position to
     * select in `index`.
     */
    constructor(index: Int, viewModel: PhotoGalleryViewModel, state: MutableState<PhotoGalleryUiState>) :
        this(3, index, viewModel, state)

    /**
     * Puts the view model in `second` with `first` null. That layout suits kinds 0, 1 and 4, which
     * read `second`, but not the kinds that read `first`.
     */
    constructor(viewModel: ViewModel, kind: Int) : this(kind, 0, null, viewModel)

    constructor(first: Any?, second: Any?, kind: Int) : this(kind, 0, first, second)

    /**
     * Kind 2 keeps the user list in `first` and the view model in `second`.
     */
    constructor(viewModel: EventViewModel, users: List<*>, completion: Continuation<*>?) : this(2, 0, users, viewModel)

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, kind: Int) : this(kind, 0, first, second)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 0 to 11 falls to the last branch, which treats the slots as a settings
        // view model and a map provider.
        when (kind) {
            0 -> {
                val viewModel = second as EventViewModel
                val uiState = viewModel.state
                // Loading is set and any old error cleared before the cache is read, so a stale
                // error never shows beside the cached event.
                uiState.update { it.copy(isLoading = true, error = null) }
                // The cached copy is shown first, then replaced by the server's version
                val cached = viewModel.eventDao.getEventById(viewModel.eventId)
                // With no cached row, nothing is shown until the network answers.
                if (cached != null) {
                    uiState.update { it.copy(event = cached.toEventDto()) }
                }
                try {
                    val response = viewModel.api.getEvent(viewModel.eventId)
                    if (response.isSuccessful) {
                        uiState.update { it.copy(isLoading = false, event = response.body()) }
                    } else if (cached == null) {
                        uiState.update { it.copy(isLoading = false, error = "Événement introuvable") }
                    } else {
                        uiState.update { it.copy(isLoading = false) }
                    }
                } catch (e: Exception) {
                    // Exceptions follow the same rule as failed responses: the offline message is
                    // shown only when there is no cached copy.
                    if (cached == null) {
                        uiState.update {
                            it.copy(isLoading = false, error = "Hors ligne — événement non disponible")
                        }
                    } else {
                        uiState.update { it.copy(isLoading = false) }
                    }
                }
            }

            1 -> {
                val viewModel = second as EventViewModel
                val uiState = viewModel.state
                // If the cache turns out empty, the spinner stays on until the server answers or
                // fails.
                uiState.update { it.copy(commentsLoading = true) }
                try {
                    // A DAO read that throws is treated as an empty cache instead of aborting the
                    // whole load.
                    val cached = runCatching {
                        viewModel.commentDao.getCommentsForEvent(viewModel.eventId).map {
                            EventCommentDto(
                                it.id,
                                it.content,
                                it.createdAt,
                                it.userId,
                                it.username,
                                it.displayName,
                                it.avatarUrl
                            )
                        }
                    }.getOrDefault(emptyList())
                    if (cached.isNotEmpty()) {
                        uiState.update { it.copy(comments = cached, commentsLoading = false) }
                    }
                    val response = viewModel.api.getEventComments(viewModel.eventId)
                    // On a failed response, any cached comments already shown are kept, and only
                    // the spinner is cleared.
                    if (!response.isSuccessful) {
                        uiState.update { it.copy(commentsLoading = false) }
                        return
                    }
                    // A null body becomes an empty list. This clears the shown comments and is
                    // also what gets written to the cache.
                    val comments = response.body() ?: emptyList()
                    uiState.update { it.copy(comments = comments, commentsLoading = false) }
                    // A failing cache write does not affect what is shown
                    runCatching {
                        val eventId = viewModel.eventId
                        // The cache for this event is replaced with the server list, so it mirrors
                        // the latest successful response.
                        val entities = comments.map { it.toCachedEventComment(viewModel.eventId) }
                        viewModel.commentDao.replaceEventComments(eventId, entities)
                    }
                } catch (e: Exception) {
                    // Reached when the comments request throws. Cached comments already on screen
                    // stay in place.
                    uiState.update { it.copy(commentsLoading = false) }
                }
            }

            2 -> {
                // Only the ids are sent. Inviting three users, for example, gives the snackbar "3
                // invitation(s) envoyée(s)".
                val userIds = (first as List<UserSearchResultDto>).map { it.id }
                val viewModel = second as EventViewModel
                val uiState = viewModel.state
                try {
                    val response = viewModel.api.inviteToEvent(viewModel.eventId, InviteRequest(userIds))
                    if (response.isSuccessful) {
                        // The event and comments are reloaded only after a successful invite. A
                        // non-success response shows no snackbar at all.
                        viewModel.loadEvent()
                        viewModel.loadComments()
                        uiState.update { it.copy(snackbar = "${userIds.size} invitation(s) envoyée(s)") }
                    }
                } catch (e: Exception) {
                    uiState.update { it.copy(snackbar = "Erreur réseau") }
                }
            }

            3 -> {
                val state = second as State<PhotoGalleryUiState>
                // Selection waits until loading has finished and photos exist. Index 0 is never
                // passed on, so opening at the first photo keeps the current selection.
                if (!state.value.isLoading && state.value.photos.isNotEmpty()) {
                    if (index > 0) {
                        (first as PhotoGalleryViewModel).selectMedia(index)
                    }
                }
            }

            4 -> {
                val viewModel = second as PhotoGalleryViewModel
                val uiState = viewModel._uiState
                uiState.update { it.copy(isLoading = true) }
                // A thrown exception and an unsuccessful response end in the same error text. A
                // successful response with a null body yields an empty photo list.
                val response = runCatching { viewModel.api.getHikeMedia(viewModel.hikeId) }.getOrNull()
                if (response != null && response.isSuccessful) {
                    uiState.update { it.copy(isLoading = false, photos = response.body() ?: emptyList()) }
                } else {
                    uiState.update { it.copy(isLoading = false, error = "Impossible de charger les photos") }
                }
            }

            5 -> {
                val node = first as DelegatableNode
                // When no bring-into-view parent is found up the tree, the default parent is used.
                val parent = node.findBringIntoViewParent() ?: node.defaultBringIntoViewParent()
                // `requireLayoutCoordinates` is called only on an attached node, and the
                // coordinates are checked for attachment again before use.
                val coordinates = if (node.node.isAttached) node.requireLayoutCoordinates() else null
                if (coordinates != null && coordinates.isAttached) {
                    // The parent calls the lambda in `second` to get the rectangle to bring into
                    // view.
                    parent.bringChildIntoView(coordinates, second as () -> Rect?)
                }
            }

            6 -> {
                // A null position leaves the camera unchanged.
                val position = first as GeoPoint?
                if (position != null) {
                    val update = CameraUpdateFactory.newLatLng(LatLng(position.latitude, position.longitude))
                    (second as CameraPositionState).animate(update, Int.MAX_VALUE)
                }
            }

            7 -> {
                val viewModel = first as MapViewModel
                // The current backend URL is taken once. If it is null, the branch returns and no
                // marker icons are delivered.
                val baseUrl = viewModel.settings.backendUrlFlow.first() ?: return
                // LinkedHashMap keeps icons in the order the media appear in the list.
                val icons = LinkedHashMap<Int, android.graphics.Bitmap>()
                for (media in second as List<MediaDto>) {
                    val thumbUrl = media.thumb_url
                    // Media without a thumbnail or without both coordinates cannot be placed as
                    // markers and are skipped.
                    if (thumbUrl == null || media.lat == null || media.lng == null) {
                        continue
                    }
                    try {
                        // The thumbnail path is appended directly to the base URL. `use` closes
                        // the stream, and `decodeStream` returns null for data it cannot decode.
                        val bitmap = URL(baseUrl + thumbUrl).openStream().use { BitmapFactory.decodeStream(it) }
                        if (bitmap == null) {
                            continue
                        }
                        icons[media.id] = viewModel.toMarkerIcon(bitmap)
                    } catch (e: Exception) {
                        // Photos whose thumbnail cannot be loaded get no marker
                    }
                }
                // Icons are handed over on the main dispatcher. An empty map is still delivered
                // when every thumbnail was skipped.
                withContext(Dispatchers.Main) {
                    viewModel.onMarkerIconsLoaded(icons)
                }
            }

            8 -> {
                val state = second as State<ConversationUiState>
                // The list scrolls to the last message, for example index 4 when there are 5
                // messages. An empty list is skipped because index -1 is invalid.
                if (state.value.messages.isNotEmpty()) {
                    (first as LazyListState).animateScrollToItem(state.value.messages.size - 1)
                }
            }

            9 -> {
                val viewModel = first as ConversationDetailViewModel
                val uiState = viewModel._uiState
                // `isSending` is set and any previous error cleared before the request is made.
                uiState.update { it.copy(isSending = true, error = null) }
                try {
                    val response = viewModel.api.sendMessage(
                        viewModel.conversationUserId,
                        SendMessageRequest((second as String).trim())
                    )
                    if (response.isSuccessful) {
                        // The server's returned message is appended locally instead of reloading
                        // the conversation.
                        val message = response.body()!!
                        uiState.update { it.copy(messages = it.messages + message, isSending = false) }
                        return
                    }
                    // Only 400 and 403 get dedicated texts. Any other code, such as 500, becomes
                    // "Erreur 500".
                    val error = when (response.code()) {
                        400 -> "Message invalide"
                        403 -> "Impossible d'envoyer (utilisateur bloqué)"
                        else -> "Erreur " + response.code()
                    }
                    uiState.update { it.copy(isSending = false, error = error) }
                } catch (e: Exception) {
                    // The exception's message is shown as is, and it may be null.
                    uiState.update { it.copy(isSending = false, error = e.message) }
                }
            }

            10 -> {
                (first as PointerInputScope).detectDownAndDragGesturesWithObserver((second as TextFieldSelectionManager).touchSelectionObserver)
            }

            11 -> {
                (first as SettingsViewModel).repository.setBackendUrl(second as String)
            }

            else -> {
                (first as SettingsViewModel).mapPreferences.setMapProvider(second as MapProvider)
            }
        }
    }
}
