/*
 * Builds the conversation screen and its message bubbles, plus standalone helpers that read
 * Compose's internal focus and layout nodes; the file-level suppression is what lets the code
 * reach internal members such as FocusStateImpl and FocusTargetNode. ConversationScreen collects
 * the view model's state and reads the signed-in user id from the stored token. It loads the
 * thread, scrolls to the newest message and shows errors in a snackbar, then hands state to the
 * top bar, input bar and body. MessageBubble renders one message aligned by ownership, using
 * formatTimeOrEmpty for its timestamp. The remaining functions each stand alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ui.messages

import android.util.Base64
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusStateImpl
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.requireLayoutNode
import androidx.compose.ui.node.visitChildren
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.seldano.data.remote.dto.MessageDto
import com.seldano.ui.TokenManagerEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.max
import kotlin.math.pow
import kotlinx.coroutines.runBlocking
import androidx.compose.ui.node.DelegatableNode
import app.chat.ResumePauseObserver
import app.chat.ConversationBody
import app.chat.ConversationDetailViewModel
import app.chat.ConversationInputBar
import app.chat.ConversationTopBar

@Composable
fun ConversationScreen(
    userId: Int,
    onBack: () -> Any?,
    viewModel: ConversationDetailViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    val context = LocalContext.current
    val listState = rememberLazyListState()
    rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on both owner and userId, so on either change the old observer is removed before one
    // for the new userId is added, leaving one registered per screen.
    DisposableEffect(lifecycleOwner, userId) {
        val observer = ResumePauseObserver(userId)
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // Numeric "sub" claim of the stored JWT, or -1 when it cannot be read.
    val currentUserId = remember {
        // remember has no keys, so this lookup and decode run once per composition lifetime; a
        // token that changes later is not re-read.
        val tokenManager = EntryPointAccessors.fromApplication(
            context.applicationContext,
            TokenManagerEntryPoint::class.java
        ).tokenManager()
        // runBlocking waits for the suspending getToken on the calling composition thread before
        // the block can continue.
        val token = runBlocking { tokenManager.getToken() }
        // This local shadows the userId parameter; the block yields the token's subject, not the
        // conversation partner.
        var userId = -1
        if (token != null) {
            try {
                // A JWT is header.payload.signature, so index 1 is the payload; a token without a
                // dot gives null and the id stays -1.
                val payload = token.split(".").getOrNull(1)
                if (payload != null) {
                    // The payload is base64url without padding, hence these flags; malformed input
                    // throws and is swallowed by the catch below, leaving -1.
                    val bytes = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING)
                    val json = String(bytes, Charsets.UTF_8)
                    // Matches only an unquoted numeric sub, so a payload of {"sub":42} yields 42,
                    // while {"sub":"42"} does not match; a number beyond Int range makes toInt
                    // throw, again leaving -1.
                    val match = Regex("\"sub\"\\s*:\\s*(\\d+)").find(json)
                    if (match != null) {
                        userId = match.groupValues[1].toInt()
                    }
                }
            } catch (e: Exception) {
            }
        }
        userId
    }
    // Reloads whenever the conversation partner changes.
    LaunchedEffect(userId) { viewModel.load(userId) }
    // Keyed on the count, so it reacts to messages being added or removed, not edited in place;
    // the empty check prevents scrolling to index -1.
    LaunchedEffect(state.messages.size) {
        if (state.messages.isNotEmpty()) {
            listState.animateScrollToItem(state.messages.size - 1)
        }
    }
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends until the snackbar is dismissed, and only then is the error cleared;
    // clearing relaunches this effect with null, which does nothing.
    LaunchedEffect(state.error) {
        state.error?.let {
            snackbarHostState.showSnackbar(it)
            viewModel.clearError()
        }
    }
    // The draft text lives only in this composable; onSend passes it to the view model and then
    // empties the field.
    var inputValue by remember { mutableStateOf("") }
    val focusRequester = remember { FocusRequester() }
    Scaffold(
        topBar = { ConversationTopBar(state, onBack) },
        bottomBar = {
            ConversationInputBar(
                state = state,
                value = inputValue,
                onValueChange = { inputValue = it },
                focusRequester = focusRequester,
                onSend = {
                    viewModel.send(inputValue)
                    inputValue = ""
                }
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) }
    ) { padding ->
        ConversationBody(state, listState, currentUserId, padding)
    }
}

@Composable
fun MessageBubble(
    message: MessageDto,
    isMine: Boolean
) {
    val bg = if (isMine) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.surfaceVariant
    val fg = if (isMine) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurfaceVariant
    // RoundedCornerShape takes topStart, topEnd, bottomEnd, bottomStart, so own messages get the
    // sharp 4dp corner at bottom-end and others at bottom-start, pointing toward the sender's
    // side.
    val shape = if (isMine) {
        RoundedCornerShape(16.dp, 16.dp, 4.dp, 16.dp)
    } else {
        RoundedCornerShape(16.dp, 16.dp, 16.dp, 4.dp)
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = if (isMine) Alignment.End else Alignment.Start
    ) {
        // Clip precedes background so the colour follows the rounded shape; padding precedes
        // widthIn, so the 280dp cap applies inside the 12dp side padding and the bubble can reach
        // 304dp wide.
        Box(
            modifier = Modifier
                .clip(shape)
                .background(bg)
                .padding(horizontal = 12.dp, vertical = 8.dp)
                .widthIn(max = 280.dp)
        ) {
            Text(message.content, color = fg, style = MaterialTheme.typography.bodyMedium)
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isMine) Arrangement.End else Arrangement.Start
        ) {
            // The double tick appears only on the user's own read messages; if the time fails to
            // parse, the label can be just the tick.
            Text(
                formatTimeOrEmpty(message.created_at) + if (isMine && message.isRead) " ✓✓" else "",
                modifier = Modifier.padding(horizontal = 4.dp, vertical = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall
            )
        }
    }
}

private fun formatTimeOrEmpty(createdAt: String): String {
    return try {
        // The pattern requires milliseconds and a literal Z; because 'Z' is quoted, the parse uses
        // the device's default time zone rather than UTC, and a string without milliseconds throws
        // and yields "".
        val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(createdAt)
        if (date != null) {
            SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
        } else {
            ""
        }
    } catch (e: Exception) {
        ""
    }
}

// True when the position (in root coordinates) lies within the node's laid-out bounds.
fun containsPosition(node: DelegatableNode, position: Offset): Boolean {
    // Layout coordinates are queried only after both the node and its coordinates report attached;
    // otherwise the result is false.
    if ((node as Modifier.Node).node.isAttached) {
        val coordinates = node.requireLayoutNode().coordinates
        if (coordinates.isAttached) {
            val size = coordinates.size
            val topLeft = coordinates.positionInRoot()
            val left = topLeft.x
            val top = topLeft.y
            val bottom = size.height + top
            val x = position.x
            // Every edge is inclusive: with left 10 and width 100, x = 110 is inside but 110.5 is
            // not.
            if (left <= x && x <= size.width + left) {
                val y = position.y
                if (top <= y && y <= bottom) {
                    return true
                }
            }
        }
    }
    return false
}

// Applies a clipping alpha layer only when the alpha is not fully opaque.
fun Modifier.alphaLayer(alpha: Float): Modifier {
    // Fully opaque alpha returns the modifier unchanged, so no extra layer is created; any other
    // value adds a layer that also clips content to its bounds.
    if (alpha == 1.0f) {
        return this
    }
    return graphicsLayer(alpha = alpha, clip = true)
}

// Walks down the active-parent chain to the focus target that currently holds focus.
@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun findActiveFocusTarget(node: FocusTargetNode): FocusTargetNode? {
    // Captured ends the walk like Active. ActiveParent recurses into child focus targets, and the
    // non-local return stops the visit at the first hit; null results when no child yields one.
    return when (node.focusState) {
        FocusStateImpl.Active -> node
        FocusStateImpl.ActiveParent -> {
            node.visitChildren(Nodes.FocusTarget) { child ->
                val found: FocusTargetNode? = findActiveFocusTarget(child)
                if (found != null) {
                    return found
                }
            }
            null
        }
        FocusStateImpl.Captured -> node
        FocusStateImpl.Inactive -> null
    }
}

@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun focusTargetBounds(node: FocusTargetNode): Rect {
    // With no coordinator there is nothing laid out, so Rect.Zero is returned; otherwise the
    // unclipped bounds are mapped into root coordinates.
    val coordinator = node.coordinator
    if (coordinator != null) {
        return coordinator.findRootCoordinates().localBoundingBoxOf(coordinator, false)
    }
    return Rect.Zero
}

// First attached child focus target that is focused or contains focus.
@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun findFocusedChild(node: FocusTargetNode): FocusTargetNode? {
    // Unlike findActiveFocusTarget, this does not recurse; the returned child may itself be only
    // an ActiveParent, and detached children are skipped.
    if (node.node.isAttached) {
        node.visitChildren(Nodes.FocusTarget) { child ->
            if (child.node.isAttached) {
                when (child.focusState) {
                    FocusStateImpl.Active, FocusStateImpl.ActiveParent, FocusStateImpl.Captured -> return child
                    FocusStateImpl.Inactive -> {}
                }
            }
        }
    }
    return null
}

// Maps a single window-insets type bit to its index.
fun insetsTypeIndex(type: Int): Int {
    // Each single bit from 1 to 256 maps to its bit position, so 8 gives 3; zero, combined masks
    // such as 3, or higher bits throw.
    return when (type) {
        1 -> 0
        2 -> 1
        4 -> 2
        8 -> 3
        16 -> 4
        32 -> 5
        64 -> 6
        128 -> 7
        256 -> 8
        else -> throw IllegalArgumentException("type needs to be >= FIRST and <= LAST, type=$type")
    }
}

@Suppress("EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
fun isPlacedAndAttached(node: FocusTargetNode): Boolean {
    // True only when the coordinator exists and its layout node is both placed and attached; a
    // missing coordinator gives false.
    val layoutNode = node.coordinator?.layoutNode
    if (layoutNode != null && layoutNode.isPlaced) {
        val currentLayoutNode = node.coordinator?.layoutNode
        if (currentLayoutNode != null && currentLayoutNode.isAttached) {
            return true
        }
    }
    return false
}

// Rounds half up to one decimal place.
fun formatOneDecimal(value: Float): String {
    // digits is always 1, so the factor is 10.
    val digits = max(1, 0)
    val factor = 10f.pow(digits)
    val scaled = value * factor
    // toInt truncates toward zero, so 1.25 scales to 12.5 and rounds up to 1.3, while -1.25 scales
    // to -12.5, has a difference of -0.5 and stays -1.2.
    val truncated = scaled.toInt()
    val rounded = (if (scaled - truncated >= 0.5f) truncated + 1 else truncated) / factor
    if (digits > 0) {
        return rounded.toString()
    }
    return rounded.toInt().toString()
}
