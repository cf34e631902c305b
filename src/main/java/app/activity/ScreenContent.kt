/*
 * Renders one of eight Compose screen fragments from a single Function3 object: a text card with
 * copy and share buttons, event detail top-bar actions, the events list, a profile card, map
 * top-bar actions, a conversation list, a user search and the profile settings form. The integer
 * kind picks the fragment, and the untyped state, extra and owner values are cast to whatever that
 * fragment needs. So the caller must build each instance with values that match its kind, or the
 * cast throws during composition. Compose calls invoke with the slot argument and the Composer,
 * and Content then dispatches on kind. Each fragment reads Compose State values so that it
 * recomposes when they change, and it sends clicks to view models, launchers or callbacks that it
 * receives from the caller.
 */
package app.activity

import android.content.Context
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CameraAlt
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.SwapHoriz
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.seldano.data.remote.dto.ProfileResponse
import components.RemoteImage
import app.event.detail.EventDetailUiState
import app.event.detail.EventDetailViewModel
import app.event.detail.EventsViewModel
import app.event.detail.EventViewModel
import app.event.detail.EventsUiState
import events.eventListItems
import app.hike.map.HikeMapViewModel
import map.MapProvider
import app.chat.ConversationListViewModel
import app.chat.ConversationsUiState
import app.navigation.RouteIdNavigator
import profile.ProfileUiState
import profile.ProfileViewModel
import screens.SectionTitle
import share.ShareHandler
import social.UserSearchUiState
import social.conversationItems
import social.userSearchItems
import ui.StatItem

/**
 * Composable content slots of several screens, chosen by [kind]:
 * a copyable text card, the event detail top bar actions, the events list, the profile card,
 * the map top bar actions, the conversation list, the user search and the profile settings.
 */
class ScreenContent(
    private val state: Any?,
    private val extra: Any?,
    private val owner: Any?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Unit> {

    /**
     * Matches the three-argument function shape of a composable lambda that has one argument. Only
     * p0 and p1 are used here, and the cast of p1 to Composer throws if the caller passes anything
     * else.
     */
    override fun invoke(p0: Any?, p1: Any?, p2: Any?) {
        // p0 is the slot's receiver or argument, p1 the Composer and p2 the changed flags
        q0.invokeComposable(p1 as androidx.compose.runtime.Composer) { Content(p0) }
    }

    /**
     * Each branch casts state, extra and owner itself, so an instance needs only the types its own
     * kind uses. Kinds 0, 1, 3 and 4 ignore scope, while kinds 2, 5, 6 and any value outside 0 to
     * 6 cast it to PaddingValues. A kind of 7, 42 or -1 therefore renders the profile settings
     * form.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun Content(scope: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 expects a String in state, a Context in extra and a ShareHandler in
                // owner.
                val text = state as String
                val context = extra as Context
                val shareHandler = owner as ShareHandler
                Row(
                    modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the text whatever width the two icon buttons leave free.
                    // Longer text is cut with an ellipsis after two lines, but the copy and share
                    // buttons still receive the full string.
                    Text(
                        text,
                        Modifier.weight(1f),
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = MaterialTheme.typography.bodySmall,
                    )
                    // A new ClipboardCopyAction is built from the same context and full text on
                    // every composition and is passed directly as the click handler.
                    IconButton(onClick = ClipboardCopyAction(context, text)) {
                        Icon(Icons.Default.ContentCopy, contentDescription = null)
                    }
                    // Sharing is handed to the ShareHandler with the same context and untruncated
                    // text.
                    IconButton(onClick = { shareHandler.share(context, text) }) {
                        Icon(Icons.Default.Share, contentDescription = null)
                    }
                }
            }
            1 -> {
                // Kind 1 reads the event through State.value, so these actions appear or vanish as
                // soon as the detail state changes. Both buttons are shown only when an event is
                // loaded, the viewer is its organizer, and it is not cancelled. An organizer of a
                // cancelled event sees no actions at all.
                val uiState = state as State<EventDetailUiState>
                val event = uiState.value.event
                if (event != null && event.isOrganizer) {
                    val current = uiState.value.event
                    if (current != null && !current.isCancelled) {
                        val launcher = extra as ActivityResultLauncher<String>
                        IconButton(onClick = { launcher.launch("image/*") }) {
                            Icon(Icons.Default.Edit, contentDescription = null)
                        }
                        val viewModel = owner as EventDetailViewModel
                        // The delete button calls cancelEvent on the detail view model directly.
                        // The resulting state change then hides both buttons through the
                        // isCancelled check above.
                        IconButton(onClick = { viewModel.cancelEvent() }) {
                            Icon(Icons.Default.Delete, contentDescription = null)
                        }
                    }
                }
            }
            2 -> {
                // Kind 2 needs the slot's PaddingValues in scope and takes its click callback from
                // owner. The callback receives an Int.
                val padding = scope as PaddingValues
                val uiState = state as State<EventsUiState>
                val viewModel = extra as EventsViewModel
                val onEventClick = owner as (Int) -> Unit
                Box(Modifier.fillMaxSize().padding(padding)) {
                    // The branches are checked in order. The spinner appears only during a load
                    // with both lists empty, so a refresh with data already present keeps the list
                    // visible. For example, isLoading true with three events and no error still
                    // shows the list. An error replaces the list whenever the spinner condition is
                    // false.
                    if (uiState.value.isLoading && uiState.value.events.isEmpty() && uiState.value.myEvents.isEmpty()) {
                        CircularProgressIndicator(Modifier.align(Alignment.Center))
                    } else if (uiState.value.error != null) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            // The non-null assertion depends on the null check of error in the
                            // else-if just above. Both reads use the same state object.
                            Text(uiState.value.error!!, color = MaterialTheme.colorScheme.error)
                            Spacer(Modifier.height(8.dp))
                            // The retry button reloads through the view model, which is expected
                            // to clear the error by updating uiState.
                            Button(onClick = { viewModel.loadEvents() }) {
                                Text("Réessayer")
                            }
                        }
                    } else {
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(16.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            // eventListItems adds the rows to this LazyColumn's list scope, using
                            // the same state, click callback and view model.
                            eventListItems(uiState, onEventClick, viewModel)
                        }
                    }
                }
            }
            // Kinds 3 to 7 are delegated to private helpers. Only the helpers that need padding
            // receive scope.
            3 -> ProfileCardContent()
            4 -> MapTopBarActions()
            5 -> ConversationListContent(scope as PaddingValues)
            6 -> UserSearchContent(scope as PaddingValues)
            else -> ProfileSettingsContent(scope as PaddingValues)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ProfileCardContent() {
        // The profile arrives as a plain value, so a new profile requires new ScreenContent
        // arguments. Stats are read through the State in owner and update on their own.
        val profile = state as ProfileResponse
        val viewModel = extra as ProfileViewModel
        val uiState = owner as State<ProfileUiState>
        Column(Modifier.padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Box(Modifier.size(64.dp).clip(CircleShape)) {
                    // A non-null avatar_url loads the remote image cropped to the 64 dp circle.
                    // Otherwise a primary-colored disc shows one uppercase initial.
                    if (profile.avatar_url != null) {
                        RemoteImage(profile.avatar_url, "Avatar", Modifier.fillMaxSize(), ContentScale.Crop)
                    } else {
                        Box(
                            modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary),
                            contentAlignment = Alignment.Center,
                        ) {
                            // An empty display_name (cleared and saved) falls back to username, as
                            // first() throws on an empty string.
                            Text(
                                (profile.display_name?.ifEmpty { null } ?: profile.username).first().uppercaseChar().toString(),
                                color = MaterialTheme.colorScheme.onPrimary,
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                }
                // The title falls back to username when display_name is null. The @username line
                // appears only when a display name exists, so the handle is never shown twice.
                Column(Modifier.weight(1f)) {
                    Text(
                        profile.display_name ?: profile.username,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    if (profile.display_name != null) {
                        Text(
                            "@" + profile.username,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                    Spacer(Modifier.height(8.dp))
                    Row(horizontalArrangement = Arrangement.spacedBy(24.dp)) {
                        // Tapping the follower count calls showFollowers, and the following count
                        // below calls showFollowing. Both counts are printed as plain numbers.
                        Column(
                            modifier = Modifier.clickable { viewModel.showFollowers() },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                profile.followers_count.toString(),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Text(
                                "Abonnés",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                        Column(
                            modifier = Modifier.clickable { viewModel.showFollowing() },
                            horizontalAlignment = Alignment.CenterHorizontally,
                        ) {
                            Text(
                                profile.following_count.toString(),
                                color = MaterialTheme.colorScheme.primary,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.titleSmall,
                            )
                            Text(
                                "Abonnements",
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
            // The divider and the stats row are drawn only once stats are present in the profile
            // UI state.
            val stats = uiState.value.stats
            if (stats != null) {
                HorizontalDivider(Modifier.padding(vertical = 10.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                ) {
                    // Hours and minutes come from total_duration_s using division and remainder.
                    // With 5430 seconds, hours is 1 and minutes is 1830 / 60 = 30.
                    val hours = stats.total_duration_s / 3600
                    val minutes = stats.total_duration_s % 3600 / 60
                    StatItem(stats.total_hikes.toString(), "Randos")
                    StatItem(
                        if (stats.total_distance_m >= 1000.0) {
                            String.format("%.0f", stats.total_distance_m / 1000) + " km"
                        } else {
                            "${stats.total_distance_m.toInt()} m"
                        },
                        "Distance",
                    )
                    // Elevation gain is truncated to whole metres in the same way, so 120.8 shows
                    // "120 m".
                    StatItem("${stats.total_elevation_m.toInt()} m", "Dénivelé+")
                    // From one hour up, minutes are padded to two digits: 3900 s gives "1h05".
                    // Below one hour only minutes are shown, so 45 s gives "0min".
                    StatItem(
                        if (hours > 0) "${hours}h" + minutes.toString().padStart(2, '0') else "${minutes}min",
                        "Durée",
                    )
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun MapTopBarActions() {
        // The layers button appears only while the provider is GOOGLE. The swap button is always
        // present. The label reads "Google" for GOOGLE and "OSM" for any other provider value.
        val viewModel = extra as HikeMapViewModel
        val provider = state as State<MapProvider>
        if (provider.value == MapProvider.GOOGLE) {
            IconButton(onClick = { viewModel.toggleMapType() }) {
                Icon(Icons.Default.Layers, contentDescription = null)
            }
        }
        IconButton(onClick = { viewModel.toggleProvider() }) {
            Icon(Icons.Default.SwapHoriz, contentDescription = null)
        }
        Text(
            if (provider.value == MapProvider.GOOGLE) "Google" else "OSM",
            Modifier.padding(end = 8.dp),
            style = MaterialTheme.typography.labelSmall,
        )
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ConversationListContent(padding: PaddingValues) {
        // The conditions are checked in order: loading with no conversations, then error, then an
        // empty list, then the list. owner is cast to the view model only inside the error branch,
        // so it is not read in any other state.
        val navigator = extra as RouteIdNavigator
        val uiState = state as State<ConversationsUiState>
        // A reload that already has conversations skips the spinner. It falls through to the
        // error, empty or list branch based on the current state.
        if (uiState.value.isLoading && uiState.value.conversations.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (uiState.value.error != null) {
            val viewModel = owner as ConversationListViewModel
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(uiState.value.error ?: "Erreur", color = MaterialTheme.colorScheme.error)
                    // The retry button calls loadConversations on the view model taken from owner.
                    Button(onClick = { viewModel.loadConversations() }) {
                        Text("Réessayer")
                    }
                }
            }
        } else if (uiState.value.conversations.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                // This placeholder is shown only when loading has finished without an error and
                // the conversation list is empty.
                Column(
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text("\ud83d\udcac", fontSize = 48.sp)
                    Text("Aucune conversation", style = MaterialTheme.typography.bodyLarge)
                    Text(
                        "Appuyez sur \u270f\ufe0f pour \u00e9crire \u00e0 quelqu'un",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                // conversationItems adds the rows to this list and passes the navigator so that
                // rows can open a route by id.
                conversationItems(uiState, navigator)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun UserSearchContent(padding: PaddingValues) {
        // The query is a MutableState owned by the caller. This code only reads and writes it, and
        // the results shown come from uiState.
        val uiState = state as State<UserSearchUiState>
        val navigator = extra as RouteIdNavigator
        val query = owner as MutableState<String>
        Column(Modifier.fillMaxSize().padding(padding)) {
            OutlinedTextField(
                value = query.value,
                onValueChange = { query.value = it },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                placeholder = { Text("Rechercher un utilisateur") },
                leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
                trailingIcon = {
                    if (query.value.isNotEmpty()) {
                        // The clear button is composed only while the query is non-empty. It sets
                        // the shared query to an empty string, which brings back the hint below.
                        IconButton(onClick = { query.value = "" }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
            )
            // The length check uses the trimmed query, so "a " (length 1) shows the hint while "
            // ab" (length 2) goes on to the search state. The searching flag and the results are
            // not read at all below that length.
            if (query.value.trim().length < 2) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        "Tapez au moins 2 caract\u00e8res pour rechercher",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            } else if (uiState.value.isSearching) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (uiState.value.results.isEmpty()) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(
                        "Aucun r\u00e9sultat pour \"" + query.value + "\"",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            } else {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // userSearchItems adds one entry per result to this list and passes the
                    // navigator so that a row can open a route by id.
                    userSearchItems(uiState, navigator)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    @Composable
    private fun ProfileSettingsContent(padding: PaddingValues) {
        // A loading state shows a spinner and returns early. A null profile after loading renders
        // nothing. Every remembered field below therefore enters composition only once a profile
        // is present, and it leaves composition again whenever loading starts.
        val uiState = state as State<ProfileUiState>
        if (uiState.value.isLoading) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return
        }
        val profile = uiState.value.profile ?: return
        // The launcher and view model are cast only after the early returns, so extra and owner
        // are not read while loading or without a profile.
        val launcher = extra as ActivityResultLauncher<String>
        val viewModel = owner as ProfileViewModel
        // The outer padding is applied before verticalScroll so it stays fixed around the scroll
        // area. The 16 dp padding after it sits inside the scrolled content and moves with it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Box(
                        Modifier
                            .size(96.dp)
                            .clip(CircleShape)
                            .clickable { launcher.launch("image/*") }
                    ) {
                        if (profile.avatar_url != null) {
                            RemoteImage(profile.avatar_url, "Avatar", Modifier.fillMaxSize(), ContentScale.Crop)
                        } else {
                            Box(
                                modifier = Modifier.fillMaxSize().background(MaterialTheme.colorScheme.primary),
                                contentAlignment = Alignment.Center,
                            ) {
                                // Same rule as the profile card: an empty display_name falls back
                                // to username.
                                Text(
                                    (profile.display_name?.ifEmpty { null } ?: profile.username).first().uppercaseChar().toString(),
                                    color = MaterialTheme.colorScheme.onPrimary,
                                    fontSize = 36.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        // Camera strip over the bottom of the avatar
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(30.dp)
                                .align(Alignment.BottomCenter)
                                .background(MaterialTheme.colorScheme.scrim.copy(alpha = 0.55f)),
                            contentAlignment = Alignment.Center,
                        ) {
                            // The camera icon uses the onPrimary color so it stands out against
                            // the semi-transparent scrim behind it.
                            Icon(
                                Icons.Default.CameraAlt,
                                contentDescription = null,
                                modifier = Modifier.size(16.dp),
                                tint = MaterialTheme.colorScheme.onPrimary,
                            )
                        }
                    }
                }
                Text(
                    "Appuyer pour changer la photo",
                    Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelSmall,
                )
            }

            // Both fields are remembered with the server value as their key. When the profile's
            // display name or email changes, for example after a save reloads it, the field resets
            // to the new value. A null value becomes an empty string.
            val displayName = remember(profile.display_name) { mutableStateOf(profile.display_name ?: "") }
            val email = remember(profile.email) { mutableStateOf(profile.email ?: "") }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                SectionTitle("Informations")
                // The username field is both disabled and read-only, and its change handler
                // ignores input. It always shows profile.username.
                OutlinedTextField(
                    value = profile.username,
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    readOnly = true,
                    label = { Text("Nom d'utilisateur") },
                    supportingText = { Text("Le nom d'utilisateur ne peut pas être modifié") },
                )
                OutlinedTextField(
                    value = displayName.value,
                    onValueChange = { displayName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nom affiché") },
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    singleLine = true,
                )
                // The save button is enabled only when no save is running and the text differs
                // from the stored value, with null treated as empty. For example, a null
                // display_name and an empty field leave the button disabled.
                Button(
                    onClick = { viewModel.updateDisplayName(displayName.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isSaving && displayName.value != (profile.display_name ?: ""),
                ) {
                    // isSaving is a single flag in the UI state. While any save runs, the
                    // display-name, email and password buttons are all disabled, and the
                    // display-name and password buttons show a small spinner.
                    if (uiState.value.isSaving) {
                        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Text("Enregistrer")
                    }
                }
                OutlinedTextField(
                    value = email.value,
                    onValueChange = { email.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Email") },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Done),
                    singleLine = true,
                )
                // The email button follows the same changed-and-not-saving rule as the display
                // name but has no spinner. It passes the raw text to updateEmail.
                Button(
                    onClick = { viewModel.updateEmail(email.value) },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isSaving && email.value != (profile.email ?: ""),
                ) {
                    Text("Mettre à jour l'email")
                }
            }

            // The password fields are remembered without keys. They keep their text across profile
            // updates but are cleared whenever this form leaves composition, such as during the
            // loading early return.
            val currentPassword = remember { mutableStateOf("") }
            val newPassword = remember { mutableStateOf("") }
            val confirmPassword = remember { mutableStateOf("") }
            val showCurrentPassword = remember { mutableStateOf(false) }
            val showNewPassword = remember { mutableStateOf(false) }
            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                HorizontalDivider()
                SectionTitle("Changer le mot de passe")
                OutlinedTextField(
                    value = currentPassword.value,
                    onValueChange = { currentPassword.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Mot de passe actuel") },
                    trailingIcon = {
                        IconButton(onClick = { showCurrentPassword.value = !showCurrentPassword.value }) {
                            Icon(
                                if (showCurrentPassword.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                contentDescription = null,
                            )
                        }
                    },
                    visualTransformation = if (showCurrentPassword.value) {
                        VisualTransformation.None
                    } else {
                        PasswordVisualTransformation()
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = newPassword.value,
                    onValueChange = { newPassword.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Nouveau mot de passe") },
                    trailingIcon = {
                        IconButton(onClick = { showNewPassword.value = !showNewPassword.value }) {
                            Icon(
                                if (showNewPassword.value) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                contentDescription = null,
                            )
                        }
                    },
                    visualTransformation = if (!showNewPassword.value) {
                        PasswordVisualTransformation()
                    } else {
                        VisualTransformation.None
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                OutlinedTextField(
                    value = confirmPassword.value,
                    onValueChange = { confirmPassword.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text("Confirmer le mot de passe") },
                    supportingText = {
                        if (confirmPassword.value.isNotEmpty() && confirmPassword.value != newPassword.value) {
                            Text("Les mots de passe ne correspondent pas")
                        }
                    },
                    isError = confirmPassword.value.length > 0 && confirmPassword.value != newPassword.value,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                    singleLine = true,
                )
                // The button checks only that no save is running and that all three fields are
                // non-blank. All three raw values, including the confirmation, are passed to
                // changePassword.
                Button(
                    onClick = {
                        viewModel.changePassword(currentPassword.value, newPassword.value, confirmPassword.value)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isSaving &&
                        !currentPassword.value.isBlank() &&
                        !newPassword.value.isBlank() &&
                        !confirmPassword.value.isBlank(),
                ) {
                    if (uiState.value.isSaving) {
                        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Text("Changer le mot de passe")
                    }
                }
            }

            Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                HorizontalDivider()
                SectionTitle("Application")
                // The update button is disabled while a check is running, and a spinner inside it
                // takes the place of its label.
                OutlinedButton(
                    onClick = { viewModel.checkForUpdate() },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = !uiState.value.isCheckingUpdate,
                ) {
                    if (uiState.value.isCheckingUpdate) {
                        CircularProgressIndicator(Modifier.size(18.dp), strokeWidth = 2.dp)
                    } else {
                        Text("Vérifier les mises à jour")
                    }
                }
                // The update message is shown only when it is non-null. It takes the primary color
                // when it contains "disponible" and the muted color otherwise.
                val updateMessage = uiState.value.updateMessage
                if (updateMessage != null) {
                    Text(
                        updateMessage,
                        color = if (updateMessage.contains("disponible")) {
                            MaterialTheme.colorScheme.primary
                        } else {
                            MaterialTheme.colorScheme.onSurfaceVariant
                        },
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            // The final spacer adds 24 dp below the last section inside the scrolled column. It
            // adds to the 16 dp padding so the last controls are not flush with the bottom edge.
            Spacer(Modifier.height(24.dp))
        }
    }
}
