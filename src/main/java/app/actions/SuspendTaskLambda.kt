/*
 * Bundles several suspend tasks in one function object: the index chosen at construction selects
 * the task, and three untyped slots carry its inputs, which each task casts back to the types it
 * needs. The secondary constructors fix the index and slot layout for the hike poll,
 * bring-into-view and pointer-input tasks. The generic constructor covers the snackbar and
 * password tasks, so its caller must put arguments in the slots the selected task reads.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.actions

import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.layout.LayoutCoordinates
import app.chat.ConversationDetailViewModel
import app.chat.ConversationUiState
import app.gesture.GestureState
import app.hike.map.DefaultMapState
import app.hike.map.ErrorMapState
import app.hike.map.ErrorState
import app.hike.map.HikeMapViewModel
import app.hike.map.PhotoState
import app.navigation.NavigationEffects
import app.pointer.PointerHandler
import app.profile.sync.ChangePasswordModel
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine

class SuspendTaskLambda private constructor(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (Any?) -> Unit {

    /**
     * Generic form with the index last; for 2 and 3 first holds a SnackbarHostState, second the
     * view model and third the State, and for 4 the model, current password and new password.
     */
    constructor(first: Any?, second: Any?, third: Any?, index: Int) : this(index, first, second, third)

    /**
     * Puts the view model in third, the slot pollUnsyncedHikes casts.
     */
    constructor(viewModel: HikeListViewModel) : this(0, null, null, viewModel)

    constructor(
        node: BringIntoViewResponderNode,
        coordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?
    ) : this(1, node, coordinates, boundsProvider)

    /**
     * Leaves second null, since runPointerInput reads only first and third.
     */
    constructor(gestureState: GestureState, pointerHandler: PointerHandler) : this(5, gestureState, null, pointerHandler)

    override suspend fun invoke(receiver: Any?) {
        // Every index outside 0 to 4 runs pointer input, which needs the receiver to be a
        // PointerInputScope; the other tasks ignore the receiver.
        when (index) {
            0 -> pollUnsyncedHikes()
            1 -> bringChildIntoView()
            2 -> showPhotoResult()
            3 -> showSendError()
            4 -> changePassword()
            else -> runPointerInput(receiver as PointerInputScope)
        }
    }

    // Re-checks the local store every five seconds; a failed lookup counts as nothing pending.
    private suspend fun pollUnsyncedHikes(): Nothing {
        val viewModel = third as HikeListViewModel
        // Never returns normally; it stops only when cancellation reaches delay or an exception
        // escapes outside runCatching.
        while (true) {
            val hasUnsyncedHikes = viewModel.hasUnsyncedHikes
            val pending = runCatching {
                viewModel.localHikeDao.fetchUnsyncedHikes().isNotEmpty()
            }.getOrDefault(false)
            hasUnsyncedHikes.value = pending
            delay(5000L)
        }
    }

    private suspend fun bringChildIntoView() {
        val node = first as BringIntoViewResponderNode
        val responder = node.responder
        val coordinates = second as LayoutCoordinates
        @Suppress("UNCHECKED_CAST")
        val childBounds = third as () -> Rect?
        val boundsProvider: () -> Rect? = { node.localRectOf(coordinates, childBounds) }
        val currentBounds = boundsProvider()
        // Nothing is queued when the child has no bounds or isMaxVisible already reports it within
        // viewportSize.
        if (currentBounds == null || responder.isMaxVisible(currentBounds, responder.viewportSize)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            val request = ContentInViewNode.Request(boundsProvider, continuation)
            val queue = responder.bringIntoViewRequests
            val requests = queue.requests
            val requestBounds = boundsProvider()
            // Bounds are read again inside the suspension; if they are gone, the caller resumes at
            // once without queuing.
            if (requestBounds == null) {
                continuation.resume(Unit)
            } else {
                // A cancelled caller removes its own request from the queue.
                continuation.invokeOnCancellation { queue.requests.remove(request) }
                // Queue the request right after the newest one whose bounds contain it.
                run enqueue@{
                    // Scans newest to oldest; for example queued (0,0,100,100) and new
                    // (10,10,50,50) intersect to (10,10,50,50), equal to the new bounds, so the
                    // request goes just after that entry.
                    for (index in requests.indices.reversed()) {
                        val otherBounds = requests[index].currentBounds() ?: continue
                        val intersection = requestBounds.intersect(otherBounds)
                        if (intersection == requestBounds) {
                            requests.add(index + 1, request)
                            return@enqueue
                        }
                        if (intersection != otherBounds) {
                            val cause = CancellationException(
                                "bringIntoView call interrupted by a newer, non-overlapping call"
                            )
                            // When the other rectangle is not inside the new one, cancelIndex
                            // starts at the last position, so this block runs only if index is the
                            // last entry; it cancels that entry once and breaks, and the scan goes
                            // on.
                            var cancelIndex = requests.size - 1
                            if (cancelIndex <= index) {
                                while (true) {
                                    requests[index].continuation.cancel(cause)
                                    if (cancelIndex == index) {
                                        break
                                    }
                                    cancelIndex++
                                }
                            }
                        }
                    }
                    // Reached only when no queued rectangle contains the new one, which then goes
                    // to the front.
                    requests.add(0, request)
                }
                // A new animation is launched only if none is already running.
                if (!responder.isAnimationRunning) {
                    responder.launchAnimation()
                }
            }
        }
    }

    private suspend fun showPhotoResult() {
        val snackbarHostState = first as SnackbarHostState
        val eventSource = (second as HikeMapViewModel).eventSource
        @Suppress("UNCHECKED_CAST")
        val photoState = (third as State<PhotoState>).value

        // An ErrorMapState shows the fixed photo-sent text and an ErrorState its own message;
        // showSnackbar suspends until dismissal, so eventSource returns to DefaultMapState only
        // afterwards, and other states leave it untouched.
        if (photoState is ErrorMapState) {
            snackbarHostState.showSnackbar("Photo envoy\u00e9e \u2713")
            eventSource.value = DefaultMapState.INSTANCE
        } else if (photoState is ErrorState) {
            snackbarHostState.showSnackbar(photoState.message)
            eventSource.value = DefaultMapState.INSTANCE
        }
    }

    private suspend fun showSendError() {
        @Suppress("UNCHECKED_CAST")
        val uiState = third as State<ConversationUiState>

        // Without an error nothing happens; otherwise the error is shown and cleared from the view
        // model's state with update only after the snackbar ends.
        if (uiState.value.sendError == null) {
            return
        }
        (first as SnackbarHostState).showSnackbar(uiState.value.sendError!!)

        (second as ConversationDetailViewModel)._uiState.update { it.copy(sendError = null) }
    }

    private suspend fun changePassword() {
        val thisModel = first as ChangePasswordModel
        val uiState = thisModel.uiState

        // Marks saving and clears old messages before the request, so no earlier result stays
        // visible while waiting.
        uiState.value = uiState.value.copy(
            isSaving = true,
            successMessage = null,
            errorMessage = null
        )
        try {
            // The passwords from second and third go in a map under current_password and
            // new_password.
            val apiResponse = thisModel.api.changePassword(
                mapOf(
                    "current_password" to (second as String),
                    "new_password" to (third as String)
                )
            )

            // Any unsuccessful response, whatever its status, is shown as a wrong current
            // password.
            if (apiResponse.isSuccessful) {
                uiState.value = uiState.value.copy(
                    isSaving = false,
                    successMessage = "Mot de passe modifi\u00e9 \u2713"
                )
            } else {
                uiState.value = uiState.value.copy(
                    isSaving = false,
                    errorMessage = "Mot de passe actuel incorrect"
                )
            }
        } catch (ignored: Exception) {
            // Any exception ends with the server-unreachable message. Every path clears
            // isSaving.
            uiState.value = uiState.value.copy(
                isSaving = false,
                errorMessage = "Impossible de contacter le serveur"
            )
        }
    }

    private suspend fun runPointerInput(scope: PointerInputScope) {
        // Runs NavigationEffects, built from the pointer scope, gesture state and handler, as the
        // coroutineScope block, returning only when it and its children finish.
        coroutineScope(NavigationEffects(scope, first as GestureState, third as PointerHandler, null))
    }
}
