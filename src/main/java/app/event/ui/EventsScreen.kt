/*
 * Draws the events tab. EventsScreen collects the view model's UI state and chooses between a
 * spinner, an error with a retry button, and the lazy event list. It opens EventDialog whenever
 * the state's showCreateDialog flag is set. EventDialog keeps each form field in Compose state
 * keyed on the event being edited. It hands those fields, with two UTC date formats and a cover
 * picker result, to EventFormSubmit on confirm. Snackbar messages from the state are shown and
 * then cleared through the view model.
 */
package app.event.ui

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.event.detail.EventFormContent
import app.event.detail.EventFormLambdas
import app.event.detail.EventFormSubmit
import app.event.detail.EventSubmitAction
import app.event.detail.EventsViewModel
import app.event.detail.ExtraTextStyles
import app.event.detail.FlowUpdateAction
import app.event.detail.SendButtonLambda
import app.event.detail.TextStyles
import events.eventListItems
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import q0.uncheckedCast

/**
 * The events list (route events) with its bottom tabs, the create button and the create/edit
 * dialog.
 */
@Composable
fun EventsScreen(onFeed: () -> Any?, onHome: () -> Any?, onMessages: () -> Any?, onEventClick: (Int) -> Unit, viewModel: EventsViewModel?) {
    // A passed-in view model wins, which lets callers supply their own. Otherwise Hilt provides
    // one.
    val vm = viewModel ?: hiltViewModel()
    val state = vm.uiState.collectAsState()
    val s = state.value
    val snackbar = remember { SnackbarHostState() }
    // The effect is keyed on the message text and restarts when it changes. showSnackbar suspends
    // until the snackbar is dismissed or times out, and only then is clearError called.
    LaunchedEffect(s.snackbar) {
        s.snackbar?.let {
            snackbar.showSnackbar(it)
            vm.clearError()
        }
    }
    // The tabs mark index 2, events, and pass an empty lambda for that tab, so tapping it here
    // does nothing.
    Scaffold(
        topBar = q0.a_2(EventFormLambdas.NestedContentLambda, false, 1556807158),
        bottomBar = { MainTabs(2, onFeed, onHome, {}, onMessages) },
        floatingActionButton = {
            ExtendedFloatingActionButton(
                text = ExtraTextStyles.secondaryCaptionStyle.uncheckedCast(),
                icon = ExtraTextStyles.secondaryHintStyle.uncheckedCast(),
                onClick = FlowUpdateAction(vm, 1).uncheckedCast(),
            )
        },
        snackbarHost = { SnackbarHost(snackbar) },
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // The spinner shows only while loading with both lists empty. A reload with events
            // already listed keeps the list on screen.
            if (s.isLoading && s.events.isEmpty() && s.followingEvents.isEmpty()) {
                CircularProgressIndicator(Modifier.align(Alignment.Center))
            } else if (s.error != null) {
                // The error is checked only after the loading case, so an error during a reload
                // with events present replaces the list. The button calls loadEvents again.
                Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(s.error, color = MaterialTheme.colorScheme.error)
                    Button({ vm.loadEvents() }, content = ExtraTextStyles.secondaryBodyStrongStyle.uncheckedCast())
                }
            } else {
                // eventListItems receives the State object rather than its value, along with the
                // click callback and the view model.
                LazyColumn(
                    Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) { eventListItems(state, onEventClick, vm) }
            }
        }
    }
    // The dialog is composed only while showCreateDialog is true, so its remembered fields are
    // dropped when it closes.
    if (s.showCreateDialog) EventDialog(vm)
}

/** The create or edit dialog of the event being edited; a new event may get a cover picture. */
@Composable
internal fun EventDialog(vm: EventsViewModel) {
    // A null editingEvent means creating. Any event there means editing, and the fields start from
    // it.
    val editing = vm.uiState.collectAsState().value.editingEvent
    val isEdit = editing != null
    val utc = TimeZone.getTimeZone("UTC")
    // Both formats are pinned to UTC and the French locale. A time typed as dd/MM/yyyy HH:mm is
    // then written with a Z suffix holding the same clock time, not shifted by the phone's zone.
    val isoFormat = remember { SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.FRANCE).apply { timeZone = utc } }
    val displayFormat = remember { SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.FRANCE).apply { timeZone = utc } }
    // text builds a fresh mutable state on each call, turning null into an empty string, so it is
    // called only inside remember.
    fun text(value: String?) = mutableStateOf(value ?: "")
    // Keying every field on editing resets them all when the dialog moves to another event or from
    // edit to create.
    val title = remember(editing) { text(editing?.title) }
    val titleError = remember(editing) { mutableStateOf(false) }
    val description = remember(editing) { text(editing?.description) }
    // The date field is prefilled with eventDateLabel's text for the stored event_date.
    // displayFormat is passed to EventFormSubmit with it.
    val date = remember(editing) { text(editing?.let { eventDateLabel(it.event_date) }) }
    val dateError = remember(editing) { mutableStateOf(false) }
    val place = remember(editing) { text(editing?.location_name) }
    // Coordinates are edited as text. A null latitude or longitude starts as an empty field.
    val lat = remember(editing) { text(editing?.location_lat?.toString()) }
    val lng = remember(editing) { text(editing?.location_lng?.toString()) }
    // The cover starts empty even when editing, so only a newly picked picture is held here.
    val cover: MutableState<Uri?> = remember(editing) { mutableStateOf(null) }
    // GetContent opens the system content picker. A cancelled pick gives null and leaves any
    // earlier choice in place.
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri -> if (uri != null) cover.value = uri }
    val context = LocalContext.current
    // Tapping outside or pressing back calls dismissDialog, the same as the cancel button.
    AlertDialog(
        onDismissRequest = { vm.dismissDialog() },
        title = q0.a_2(SendButtonLambda(isEdit, 2), true, -1730177949),
        text = q0.a_2(EventFormContent(isEdit, title, titleError, description, date, dateError, place, lat, lng, cover, picker), true, -1730177950),
        confirmButton = {
            TextButton(
                EventFormSubmit(EventSubmitAction(vm, context), isEdit, title, titleError, isoFormat, displayFormat, date, dateError, lat, lng, description, place, cover),
                content = ExtraTextStyles.secondaryCaptionStyle.uncheckedCast(),
            )
        },
        dismissButton = { TextButton({ vm.dismissDialog() }, content = TextStyles.cancelDialogButton.uncheckedCast()) },
    )
}
