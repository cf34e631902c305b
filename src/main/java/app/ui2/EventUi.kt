package app.ui2

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.event.detail.ComposeLambdaCache
import app.event.detail.EventActionLambda
import app.event.detail.EventDetailBody
import app.event.detail.EventItemComposable
import app.event.detail.EventItemLambda
import app.event.detail.EventViewModel
import app.event.detail.EventViewModelCallbacks
import app.event.detail.PostCommentCoroutine
import app.event.detail.UploadCoverCoroutine
import app.event.detail.ViewModelActionRunnable
import app.event.participant.ParticipantsSection
import app.event.ui.EventHeaderItems
import app.event.ui.EventHeadingSection
import app.event.ui.eventDateLabel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import q0.uncheckedCast

/**
 * The event detail (route event/{eventId}): heading, participation, participants, comments; for
 * the organizer the cover picture, invitations, cancelling and, once cancelled, deleting for good.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EventScreen(eventId: Int, onBack: () -> Any?, viewModel: EventViewModel?) {
    val vm = viewModel ?: hiltViewModel()
    LaunchedEffect(eventId) { EventActionLambda(0, eventId, vm)(this) }
    val state = vm.uiState.collectAsState()
    val s = state.value
    val event = s.event
    val context = LocalContext.current
    val coverPicker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri != null) vm.viewModelScope.launch(block = UploadCoverCoroutine(vm, context, uri, null))
    }
    val snackbar = remember { SnackbarHostState() }
    LaunchedEffect(s.snackbar) {
        s.snackbar?.let {
            snackbar.showSnackbar(it)
            vm.clearError()
        }
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(event?.title ?: "") },
                navigationIcon = { IconButton({ onBack() }, content = ComposeLambdaCache.backIconLambda.uncheckedCast()) },
                actions = {
                    if (event != null && event.isOrganizer && !event.isCancelled) {
                        IconButton({ coverPicker.launch("image/*") }, content = ComposeLambdaCache.coverPhotoIconLambda.uncheckedCast())
                        IconButton(ViewModelActionRunnable(vm, 2).uncheckedCast(), content = ComposeLambdaCache.inviteIconLambda.uncheckedCast())
                        IconButton({ vm.cancelEvent() }, content = app.event.detail.ExtraTextStyles.secondarySubtitleStyle.uncheckedCast())
                    }
                },
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        if (event == null) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                if (s.isLoading) {
                    CircularProgressIndicator()
                } else {
                    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(s.error ?: "", color = MaterialTheme.colorScheme.error)
                        Button(ViewModelActionRunnable(vm, 3).uncheckedCast(), content = ComposeLambdaCache.retryButtonLambda.uncheckedCast())
                    }
                }
            }
        } else {
            LazyColumn(Modifier.fillMaxSize().padding(padding)) {
                if (!event.cover_url.isNullOrBlank()) item(content = EventHeaderItems(event, 0).uncheckedCast())
                item(content = EventHeadingSection(event, eventDateLabel(event.event_date), 1).uncheckedCast())
                if (event.isFollower && !event.isCancelled) {
                    item {
                        Button(ViewModelActionRunnable(vm, 6).uncheckedCast(), Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                            enabled = !s.actionLoading, content = ComposeLambdaCache.joinEventButtonLambda.uncheckedCast())
                    }
                }
                if (!event.isOrganizer && !event.isFollower && !event.isCancelled) item { EventItemComposable(1, event, state, vm)(this) }
                if (!event.isFollower) {
                    item(content = EventHeaderItems(event, 1).uncheckedCast())
                    if (event.participants.isEmpty()) {
                        item(content = ComposeLambdaCache.noParticipantsItemLambda.uncheckedCast())
                    } else {
                        items(event.participants.size, { "participant_" + event.participants[it].id },
                            itemContent = EventItemLambda(event.participants, event, vm, 2).uncheckedCast())
                    }
                } else {
                    item(content = EventHeaderItems(event, 2).uncheckedCast())
                }
                if (event.isOrganizer && event.isCancelled) item(content = EventDetailBody(vm, onBack, state).uncheckedCast())
                item { EventItemComposable(0, event, state, vm)(this) }
                item(content = ComposeLambdaCache.spacerItemLambda.uncheckedCast())
            }
        }
    }
    if (s.showInviteDialog) {
        AlertDialog(
            onDismissRequest = { vm.dismissInviteDialog() },
            title = ComposeLambdaCache.inviteParticipantsTitleLambda.uncheckedCast(),
            text = {
                ParticipantsSection(
                    s.inviteQuery, s.inviteResults, s.isSearching, s.selectedUsers,
                    onQueryChange = { q -> vm.state.update { it.copy(inviteQuery = q) } },
                    onToggle = { EventViewModelCallbacks(vm, 1).invoke(it.id) },
                    onSearch = { vm.viewModelScope.launch(block = PostCommentCoroutine(vm, s.inviteQuery, null, 1)) },
                    onInvite = { ViewModelActionRunnable(vm, 0).invoke() },
                )
            },
            confirmButton = {
                TextButton({
                    ViewModelActionRunnable(vm, 0).invoke()
                    vm.dismissInviteDialog()
                }, enabled = s.selectedUsers.isNotEmpty()) { Text("Inviter (${s.selectedUsers.size})") }
            },
            dismissButton = { TextButton({ vm.dismissInviteDialog() }, content = ComposeLambdaCache.cancelTextButtonLambda.uncheckedCast()) },
        )
    }
}
