/*
 * Shared Compose building blocks for a hike app and the user profile screen that assembles them.
 * The profile screen reads a UserProfileViewModel's uiState and shows a header with counts, a
 * follow button and a lazy list of HikeCard rows. Scrolling to the end of that list calls
 * loadFeed(false). Followers and following open in bottom sheets built from UserSearchResults, and
 * unfollowing goes through a confirmation dialog. HikeMap wraps an osmdroid MapView and rebuilds
 * one marker per hike that has start coordinates.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewmodel.compose.viewModel
import com.seldano.data.remote.dto.FeedHikeDto
import com.seldano.data.remote.dto.PublicUserDto
import com.seldano.data.remote.dto.UserSearchResultDto
import java.text.SimpleDateFormat
import java.util.Locale
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.Marker

object ScreenComponents {
    /**
     * osmdroid tile source named "OpenTopoMap" with zoom levels 0 to 17 and 256-pixel PNG tiles.
     * It is kept on the object so every HikeMap uses the same instance.
     */
    val topoTileSource = XYTileSource(
        "OpenTopoMap", 0, 17, 256, ".png",
        arrayOf("https://tile.opentopomap.org/")
    )

    /**
     * Shows a bold value above a small label, and the whole column is clickable. The profile
     * header uses it for the follower and following counts.
     */
    @Composable
    fun ClickableItem(label: String, value: String, onClick: () -> Unit) {
        Column(
            Modifier.clickable(onClick = onClick).padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                value,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Text(label, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
        }
    }

    /**
     * Non-clickable counterpart of ClickableItem with the fixed label "Randos". The label uses
     * onSurfaceVariant rather than primary, so it reads as static.
     */
    @Composable
    fun HikeCountHeader(hikeCount: String) {
        Column(Modifier.padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                hikeCount,
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )
            Text("Randos", color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }
    }

    /**
     * showUsername defaults to false, so callers that omit it, such as the profile screen, show
     * only the title and date.
     */
    @Composable
    fun HikeCard(hike: FeedHikeDto, onClick: () -> Unit, showUsername: Boolean = false) {
        // Both formatters are remembered, so they are built once per card in composition and not
        // on every recomposition. Input is ISO-style year-month-day; output is day, abbreviated
        // month and year in French.
        val outputFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.FRANCE) }
        val inputFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.US) }
        val status = hike.status
        // The card background depends on status: "active" gets a fixed rose color, "completed"
        // gets the theme primary, and any other value or null falls back to the outline color.
        val backgroundColor = when (status) {
            "active" -> androidx.compose.ui.graphics.Color(0xFFF43F5E)
            "completed" -> MaterialTheme.colorScheme.primary
            else -> MaterialTheme.colorScheme.outline
        }

        Card(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(24.dp)
            ) {
                Column {
                    if (showUsername) {
                        Text(
                            text = hike.username,
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                    Text(
                        text = hike.title,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    // The date is recomputed only when date_start changes. A null date_start
                    // parses an empty string, which throws, so the catch returns an empty string.
                    // A string that cannot be parsed is shown as it is.
                    val displayDate = remember(hike.date_start) {
                        try {
                            val date = inputFormat.parse(hike.date_start ?: "")
                            date?.let { outputFormat.format(it) } ?: ""
                        } catch (_: Exception) {
                            hike.date_start ?: ""
                        }
                    }
                    Text(
                        text = displayDate,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            }
        }
    }

    /**
     * hikes is an untyped list, so only its FeedHikeDto entries become markers. onItemClick
     * receives the hike's id, not the hike itself.
     */
    @Composable
    fun HikeMap(hikes: ArrayList<*>, onItemClick: (Any) -> Unit, modifier: Modifier) {
        val context = LocalContext.current
        val lifecycle = LocalLifecycleOwner.current.lifecycle

        // Sets osmdroid's user agent to the app package name once per entry into composition,
        // before tiles are requested in later frames.
        LaunchedEffect(Unit) {
            Configuration.getInstance().userAgentValue = context.packageName
        }

        // The MapView is created once and kept across recompositions, so zoom and position survive
        // updates. It starts at zoom 6 with multi-touch gestures on.
        val mapView = remember {
            MapView(context).apply {
                setTileSource(topoTileSource)
                setMultiTouchControls(true)
                controller.setZoom(6.0)
                controller.setCenter(GeoPoint(46.5, 2.5))
            }
        }

        // Forwards the screen's resume/pause to the map view
        DisposableEffect(lifecycle) {
            val observer = LifecycleEventObserver { _, event ->
                when (event) {
                    Lifecycle.Event.ON_RESUME -> mapView.onResume()
                    Lifecycle.Event.ON_PAUSE -> mapView.onPause()
                    else -> Unit
                }
            }
            // The observer is removed on dispose, or before it is re-added when the lifecycle
            // owner changes, so a replaced lifecycle never keeps driving this map.
            lifecycle.addObserver(observer)
            onDispose { lifecycle.removeObserver(observer) }
        }

        // update drops every Marker overlay before adding new ones, so markers do not pile up
        // across recompositions. Hikes without a start point are skipped without a marker.
        AndroidView(
            factory = { mapView },
            modifier = modifier,
            update = { map ->
                map.overlays.removeAll { it is Marker }
                hikes.forEach { item ->
                    val hike = item as? FeedHikeDto ?: return@forEach
                    // A missing latitude or longitude ends this hike's iteration early, so
                    // partially located hikes never get a marker at a default position.
                    val position = GeoPoint(hike.start_lat ?: return@forEach, hike.start_lng ?: return@forEach)
                    val marker = Marker(map)
                    marker.position = position
                    // Returning true marks the tap as handled, so osmdroid does not also open the
                    // marker's default info window.
                    marker.setOnMarkerClickListener { _, _ ->
                        onItemClick(hike.id)
                        true
                    }
                    map.overlays.add(marker)
                }
                map.invalidate()
            }
        )
    }

    @Composable
    fun CaptionText(text: String) {
        Text(
            text = text,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Exactly one of three bodies appears under the title. Loading takes priority over the empty
     * message, so an empty list still shows the spinner while isLoading is true.
     */
    @Composable
    fun UserSearchResults(
        title: String,
        users: List<UserSearchResultDto>,
        isLoading: Boolean,
        onUserClick: (UserSearchResultDto) -> Unit
    ) {
        Column(modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            HorizontalDivider()
            if (isLoading) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (users.isEmpty()) {
                Box(Modifier.fillMaxWidth().padding(32.dp), contentAlignment = Alignment.Center) {
                    Text(
                        text = "Aucun utilisateur",
                        color = MaterialTheme.colorScheme.onSurfaceVariant
                    )
                }
            } else {
                // A user without display_name gets no supporting line rather than an empty one.
                // The whole row is clickable and hands the full result object to onUserClick.
                users.forEach { user ->
                    val headline: (@Composable () -> Unit)? = if (user.display_name != null) {
                        { Text(user.display_name ?: "") }
                    } else null
                    ListItem(
                        headlineContent = { Text(user.username) },
                        modifier = Modifier.clickable { onUserClick(user) },
                        supportingContent = headline,
                        leadingContent = { Icon(Icons.Default.Person, contentDescription = null) }
                    )
                }
            }
        }
    }

    /**
     * userId drives loading, navigation is not called here, onItemClick receives a hike id, and
     * onAction receives the id of a user picked from either sheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun UserProfileScreen(
        userId: Int,
        navigation: () -> Unit,
        onItemClick: (Any) -> Unit,
        onAction: (Any) -> Unit,
        viewModel: UserProfileViewModel = viewModel()
    ) {
        // Reloads whenever userId changes, not only on first composition.
        LaunchedEffect(userId) {
            // A fresh UserProfileLoader is built for each userId and its refresh is awaited inside
            // the effect. Switching userId cancels a load that is still running.
            UserProfileLoader(viewModel, userId).refresh()
        }

        val state by viewModel.uiState.collectAsState()
        val snackbarHostState = remember { SnackbarHostState() }
        var menuExpanded by remember { mutableStateOf(false) }
        var showDialog by remember { mutableStateOf(false) }

        // showSnackbar suspends until the message is dismissed or times out, and only then is
        // clearError called. If state.snackbar changes meanwhile, the effect restarts with the new
        // message.
        LaunchedEffect(state.snackbar) {
            state.snackbar?.let {
                snackbarHostState.showSnackbar(it)
                viewModel.clearError()
            }
        }

        val listState = rememberLazyListState()
        // True once the last item of the list is visible
        val reachedEnd by remember {
            derivedStateOf {
                // With an empty list, lastVisible falls back to 0 and totalItemsCount - 1 is -1,
                // so reachedEnd is true. With 10 items and index 9 visible, 9 >= 9 is also true.
                val lastVisible = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
                lastVisible >= listState.layoutInfo.totalItemsCount - 1
            }
        }

        // Keying on state.hikes as well as reachedEnd makes the load run again after the hikes
        // change while the end is still visible. This covers a short first page that does not fill
        // the screen.
        LaunchedEffect(reachedEnd, state.hikes) {
            if (reachedEnd) viewModel.loadFeed(false)
        }

        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(state.user?.username ?: "") },
                    actions = {
                        IconButton(onClick = { menuExpanded = true }) {
                            Icon(Icons.Default.MoreVert, contentDescription = null)
                        }
                        DropdownMenu(expanded = menuExpanded, onDismissRequest = { menuExpanded = false }) {
                            DropdownMenuItem(
                                text = { Text("Ne plus suivre") },
                                onClick = {
                                    menuExpanded = false
                                    showDialog = true
                                }
                            )
                        }
                    }
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) }
        ) { padding ->
            LazyColumn(
                state = listState,
                modifier = Modifier.fillMaxSize().padding(padding)
            ) {
                // The header and follow button are only emitted once the user has loaded. Before
                // that, the list holds hikes alone.
                state.user?.let { user ->
                    item {
                        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                            HikeCountHeader(user.public_hikes_count.toString())
                            // The follower and following counts call ViewModelActions with 3 and 4
                            // respectively. The resulting sheet flags come back through uiState.
                            ClickableItem("Abonnés", user.followers_count.toString()) { ViewModelActions(viewModel, 3).invoke() }
                            ClickableItem("Abonnements", user.following_count.toString()) { ViewModelActions(viewModel, 4).invoke() }
                        }
                    }
                    item {
                        // When already following, the button only opens the confirmation dialog.
                        // Otherwise it calls ViewModelActions with 5 directly, the same call the
                        // dialog's confirm button makes.
                        TextButton(onClick = { if (user.isFollowing) showDialog = true else ViewModelActions(viewModel, 5).invoke() }) {
                            Text(if (user.isFollowing) "Abonné" else "Suivre")
                        }
                    }
                }
                // Cards here pass no showUsername, so every hike in a profile feed is shown
                // without its author name.
                items(state.hikes) { hike ->
                    HikeCard(hike, onClick = { onItemClick(hike.id) })
                }
            }
        }

        // Both sheets share isLoadingSheet. Picking a user hides the sheet first and then passes
        // that user's id to onAction.
        if (state.showFollowersSheet) {
            ModalBottomSheet(onDismissRequest = { viewModel.hideFollowers() }) {
                UserSearchResults("Abonnés", state.followers, state.isLoadingSheet) {
                    viewModel.hideFollowers()
                    onAction(it.id)
                }
            }
        }

        if (state.showFollowingSheet) {
            ModalBottomSheet(onDismissRequest = { viewModel.hideFollowing() }) {
                UserSearchResults("Abonnements", state.following, state.isLoadingSheet) {
                    viewModel.hideFollowing()
                    onAction(it.id)
                }
            }
        }

        // Checking state.user here is what keeps the non-null assertion on the next line from
        // throwing. The menu item can set showDialog before the profile has loaded.
        if (showDialog && state.user != null) {
            val user: PublicUserDto = state.user!!
            // Confirming calls the same ViewModelActions 5 as the follow button and then closes
            // the dialog. Dismissing or cancelling only closes it.
            AlertDialog(
                onDismissRequest = { showDialog = false },
                confirmButton = {
                    TextButton(onClick = {
                        ViewModelActions(viewModel, 5).invoke()
                        showDialog = false
                    }) {
                        Text("Confirmer")
                    }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog = false }) {
                        Text("Annuler")
                    }
                },
                title = { Text(user.username) },
                text = { Text(user.display_name ?: user.username) }
            )
        }
    }
}
