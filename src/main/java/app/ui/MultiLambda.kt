/*
 * Bundles many single-argument callbacks into one class: [kind] picks the body, and each body
 * casts [primary], [secondary] and the argument to the types it expects before acting. The bodies
 * fill an osmdroid map with hike markers, hand cached lists to DAO replace functions, register
 * lifecycle observers, launch coroutines for a picked Uri, and add keyed rows to lazy lists and
 * grids from the current UI state. The list and grid bodies share one pattern: read the state
 * once, then give the scope the item count, a key function, a content-type accessor and an item
 * composable, all built on that same list.
 */
package app.ui

import android.content.Context
import android.net.Uri

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope

import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.MediaDto
import com.seldano.data.remote.dto.UserSearchResultDto

import admin.ui.AdminComposables
import admin.ui.AdminPanelContent as AuthAskDialogLambdas
import admin.ui.ListItemContent
import admin.ui.AdminUiState as UserFormState
import admin.ui.AdminViewModel
import app.actions.ActionsFunction
import app.chat.ConversationListViewModel
import app.chat.ConversationsUiState
import app.data.CachedFeedHikeDao
import app.data.DtoMappers
import app.data.CachedHikeListDao
import app.dispatch.CoroutineBuilders
import app.event.detail.EventViewModel
import app.event.detail.EventViewModelCallbacks
import app.event.detail.UploadCoverCoroutine
import app.activity.MediaIdKeyFunction
import app.hike.map.HikeMapViewModel
import q0.a_2 as ComposableBlock
import app.lazygrid.GridInterval
import app.lazygrid.GridScope
import app.lazygrid.GridSpans
import app.lazylist.ListScope
import app.lists.ComposeFunctionsHolder
import app.media.MediaViewModel as MediaActions
import app.media.MediaUiState
import app.navigation.NavigationCallback
import app.profile.sync.ChangePasswordCoroutine
import app.profile.sync.ChangePasswordModel
import app.runtime.MutableValue
import app.runtime.ReadableValue
import app.runtime.getValue
import app.lazygrid.intervals

import kotlin.coroutines.Continuation
import q0.uncheckedCast

import org.osmdroid.util.BoundingBox
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

/**
 * Multi-purpose lambda; [kind] selects the body, [primary] and [secondary] are its captured values.
 */
class MultiLambda(val kind: Int, val primary: Any?, val secondary: Any?) : (Any?) -> Any? {

    /** Same as the primary constructor with the two captured values given in the other order; [swapped] is not read. */
    constructor(kind: Int, secondary: Any?, primary: Any?, swapped: Boolean) : this(kind, primary, secondary)

    /**
     * Each branch assumes the caller pairs kind with matching captured values and argument; any
     * mismatch throws ClassCastException at the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val hikes = primary as ArrayList<*>
                val onSelect = secondary as (Any) -> Unit
                val view = arg as MapView
                // Clearing first means each call replaces the markers instead of stacking them on
                // those from an earlier call.
                view.overlays.clear()
                val points = ArrayList<GeoPoint>()
                val size = hikes.size
                var index = 0
                while (index < size) {
                    val item = hikes[index]
                    index++
                    val dto = item as FeedHikeDto
                    val startLat = dto.start_lat
                    // A hike missing either start coordinate gets no marker and adds no point to
                    // the camera fit.
                    if (startLat != null) {
                        val startLng = dto.start_lng
                        if (startLng != null) {
                            val point = GeoPoint(startLat, startLng)
                            points.add(point)
                            val marker = Marker(view)
                            marker.position = point
                            marker.title = dto.title
                            val dateStart = dto.date_start
                            // The snippet keeps at most the first ten characters of date_start, so
                            // a 16-character value is cut to 10, a shorter one is kept whole, and
                            // a null date gives an empty snippet.
                            marker.snippet = if (dateStart != null) dateStart.take(10) else ""
                            // Anchoring at (0.5, 1.0) puts the bottom centre of the marker icon on
                            // the start point.
                            marker.setAnchor(0.5f, 1.0f)
                            // Each marker gets its own click handler bound to its hike and the
                            // shared onSelect callback.
                            marker.setOnMarkerClickListener(MarkerClickHandler(0, dto, onSelect))
                            view.overlays.add(marker)
                        }
                    }
                }
                // The camera move depends on the point count. Two or more points fit a bounding
                // box around all start points, and exactly one point is handed to
                // CallbackRunnable. With no points the camera is left alone. Both moves are posted
                // to the view's queue instead of running inline.
                if (points.size >= 2) {
                    val box = BoundingBox.fromGeoPoints(points)
                    view.post(ZoomRunnable(view, box, 0))
                } else if (points.size == 1) {
                    view.post(CallbackRunnable(0, view, points))
                }
                // Requests a redraw so the replaced overlays show.
                view.invalidate()
                return Unit
            }
            1 -> {
                val dao = secondary as CachedFeedHikeDao
                val feedHikes = primary as ArrayList<*>
                val continuation = arg as Continuation<*>
                // Returns the mapper's own result unchanged, so a suspending replace hands its
                // suspension result back through this lambda.
                return DtoMappers.replaceFeedHikes(dao, feedHikes, continuation)
            }
            2 -> {
                val dao = secondary as CachedHikeListDao
                val hikes = primary as ArrayList<*>
                val continuation = arg as Continuation<*>
                // Same pattern as kind 1, for the hike list DAO.
                return DtoMappers.replaceHikes(dao, hikes, continuation)
            }
            3 -> {
                val state = primary as MutableValue
                val viewModel = secondary as AdminViewModel
                val scope = arg as ListScope
                // Two fixed rows come before the user rows and a footer after them, giving the
                // order header, sub-header, users, footer.
                val header = AuthAskDialogLambdas(state, 0)
                scope.item(content = ComposableBlock(header, true, -1060633018))
                val subHeader = AuthAskDialogLambdas(state, 1)
                scope.item(content = ComposableBlock(subHeader, true, -1524674833))
                // The users are read once per call. Count, key and content type are built on this
                // same list, so they stay in step.
                val items = (state.getValue() as UserFormState).users
                val keyLambda = ComposeLambdaCache(21)
                val size = items.size
                val key = ComposeFunctionsHolder(5, keyLambda, items)
                val contentType = ItemAccessor(3, items)
                val itemContent = ListItemContent(0, items, viewModel)
                scope.items(size, key, contentType, ComposableBlock(itemContent, true, -632812321))
                scope.item(content = AdminComposables.LIST_FOOTER_LAMBDA.uncheckedCast())
                return Unit
            }
            4 -> {
                val viewModel = primary as EventViewModel
                val context = secondary as Context
                val uri = arg as Uri?
                if (uri != null) {
                    // The coroutine runs in the view model's scope, not in any scope owned by this
                    // lambda.
                    CoroutineBuilders.launch(viewModel.viewModelScope, null, null, UploadCoverCoroutine(viewModel, context, uri, null).uncheckedCast(), 3)
                }
                return Unit
            }
            5 -> {
                val callbacks = primary as EventViewModelCallbacks
                val user = secondary as UserSearchResultDto
                // Only the user's id is passed on.
                callbacks.invoke(user.id)
                return Unit
            }
            6 -> {
                val lifecycleOwner = primary as LifecycleOwner
                val viewModel = secondary as EventViewModel
                // The observer is built from the view model and added to the owner's lifecycle. It
                // is returned inside a LifecycleObserverDisposer that holds the same owner and
                // observer.
                val observer = androidx.lifecycle.l_2(viewModel, 3)
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleObserverDisposer(9, lifecycleOwner, observer)
            }
            7 -> {
                val state: ReadableValue = primary as MutableValue
                val actions = secondary as MediaActions
                val scope = arg as GridScope
                val items = (state.getValue() as MediaUiState).photos
                val keyLambda = MediaIdKeyFunction(1)
                val size = items.size
                val key = ComposeFunctionsHolder(21, keyLambda, items)
                val contentType = ItemAccessor(8, items)
                val itemContent = ListItemContent(2, items, actions)
                val content: ComposableBlock = ComposableBlock(itemContent, true, 1229287273)
                // The whole photo list goes in as one grid interval, with the default span for
                // every cell.
                scope.intervals.add(size, GridInterval(key, GridSpans.defaultSpan, contentType, content))
                return Unit
            }
            8 -> {
                val onClick = secondary as (Any?) -> Any?
                val media = primary as MediaDto
                onClick.invoke(media)
                // Unlike the other bodies this returns true, after passing the media item to
                // onClick.
                return true
            }
            9 -> {
                val lifecycleOwner = primary as LifecycleOwner
                val viewModel = secondary as HikeMapViewModel
                val observer = androidx.lifecycle.l_2(viewModel, 5)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Same registration pattern as kind 6, for the hike map view model.
                return LifecycleObserverDisposer(12, lifecycleOwner, observer)
            }
            10 -> {
                val lifecycleOwner = primary as LifecycleOwner
                val viewModel = secondary as ConversationListViewModel
                val observer = androidx.lifecycle.l_2(viewModel, 6)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Same registration pattern, for the conversation list view model.
                return LifecycleObserverDisposer(14, lifecycleOwner, observer)
            }
            11 -> {
                val state = primary as ReadableValue
                val callback = secondary as NavigationCallback
                val scope = arg as ListScope
                // One row per conversation; unlike kind 3 there are no header or footer rows.
                val conversations = (state.getValue() as ConversationsUiState).conversations
                val keyLambda = ActionsFunction(2)
                val size = conversations.size
                val key = ComposeFunctionsHolder(25, keyLambda, conversations)
                val contentType = ItemAccessor(13, conversations)
                val itemContent = ListItemContent(3, conversations, callback)
                scope.items(size, key, contentType, ComposableBlock(itemContent, true, -632812321))
                return Unit
            }
            12 -> {
                val socialState = primary as ReadableValue
                val callback = secondary as NavigationCallback
                val scope = arg as ListScope
                // Rows come from the feed's search results through the entries extension at the
                // end of this file.
                val entries = (socialState.getValue() as UserUiState).entries
                val keyLambda = ActionsFunction(3)
                val size = entries.size
                val key = ComposeFunctionsHolder(26, keyLambda, entries)
                val contentType = ItemAccessor(14, entries)
                val itemContent = ListItemContent(4, entries, callback)
                scope.items(size, key, contentType, ComposableBlock(itemContent, true, -632812321))
                return Unit
            }
            else -> {
                // Reached by every kind not matched above, negative ones included. Like kind 4, it
                // launches a coroutine only for a non-null Uri.
                val model = primary as ChangePasswordModel
                val context = secondary as Context
                val uri = arg as Uri?
                if (uri != null) {
                    CoroutineBuilders.launch(model.viewModelScope, null, null, ChangePasswordCoroutine(model, context, uri, null).uncheckedCast(), 3)
                }
                return Unit
            }
        }
    }
}

/** The name ComposableLambda gives this class. */
typealias LazyContent = MultiLambda

/** The names MultiLambda's list bodies give these classes. */
typealias ItemAccessor = ContentTypeLambda
/**
 * CallbackRouter under this name supplies kind 3's key lambda.
 */
typealias ComposeLambdaCache = CallbackRouter

/** The new-message contacts (kind 12): the feed's user search. */
typealias UserUiState = FeedUiState

/**
 * Lets kind 12 read searchResults under the name entries.
 */
private val UserUiState.entries get() = searchResults
