/*
 * Composes another user's profile screen from the profile view model's state flow. Remembered
 * local state holds the snackbar host, the menu and block-dialog flags and the list scroll
 * position. Effects load the profile whenever userId changes, rerun a paging effect when the
 * near-end flag flips, and show each snackbar message before running a view model action. The
 * Scaffold slots and the block dialog take their content from lambda classes fed these same state
 * objects.
 */
@file:JvmName("HapticFeedbackTypes")

package app.ui

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.navigation.NavigationActions
import q0.uncheckedCast

/** OpenTopoMap tiles of the profile map (read by the screen's lambdas). */
@JvmField val tileSource = ScreenComponents.topoTileSource

/**
 * Another user's profile (route user/{userId}): top bar with the block menu, header with the
 * follow button and counts, their hikes as a list (paged near the end) or a map, the follower
 * sheets and the block confirmation.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyEventsScreen(userId: Int, onBack: () -> Unit, onHikeClick: (Int) -> Any?, onUserClick: (Int) -> Any?, viewModel: UserProfileViewModel) {
    val uiState = viewModel.uiState.collectAsState() as MutableState<UserProfileUiState>
    val snackbarHostState = remember { SnackbarHostState() }
    val menuExpanded = remember { mutableStateOf<Any?>(false) }
    val blockDialog = remember { mutableStateOf<Any?>(false) }
    val listState = rememberLazyListState()
    // derivedStateOf notifies readers only when the computed flag changes, not on every scroll
    // offset, so the effect keyed on it restarts rarely.
    val nearEnd = remember { derivedStateOf(ScrollNearEndCheck(listState, 1)) }
    LaunchedEffect(userId) { UserProfileLoader(viewModel, userId).refresh() }
    // Keyed on nearEnd.value, so the effect restarts each time the flag flips, whether to true or
    // to false.
    LaunchedEffect(nearEnd.value, UiEffectRunner(viewModel, nearEnd, uiState, null, 1).uncheckedCast())
    // showSnackbar suspends until the snackbar leaves the screen, so the view model action runs
    // only after that. If the message key changes first, the effect is cancelled and that action
    // is skipped. Two equal messages in a row do not restart the effect.
    LaunchedEffect(uiState.value.snackbar) {
        uiState.value.snackbar?.let {
            snackbarHostState.showSnackbar(it)
            ViewModelActions(viewModel, 1).invoke()
        }
    }
    Scaffold(
        topBar = q0.f_2.b(currentComposer, -1819014015, ScaffoldContentLambda(uiState, onBack as NavigationActions, menuExpanded, blockDialog)).uncheckedCast(),
        snackbarHost = q0.f_2.b(currentComposer, 1099912717, ScreenContent(snackbarHostState, 0)).uncheckedCast(),
        content = q0.f_2.b(currentComposer, 702934992, MainScaffoldContent(listState, uiState, viewModel, blockDialog, onHikeClick)).uncheckedCast(),
    )
    // Reading the state once gives the dialog and both sheets below one snapshot of it.
    val state = uiState.value
    val user = state.user
    // The dialog needs both the flag and a loaded user. While the user is still null, a true flag
    // shows nothing.
    if (blockDialog.value == true && user != null) {
        AlertDialog(
            onDismissRequest = { StateSetter(blockDialog, 1).invoke() },
            confirmButton = q0.f_2.b(currentComposer, -1497484525, ScreenLambda2(user, viewModel, blockDialog, 0)).uncheckedCast(),
            dismissButton = { TextButton(onClick = { StateSetter(blockDialog, 1).invoke() }, content = FooterLambdaSet.cancelButtonContent.uncheckedCast()) },
            title = q0.f_2.b(currentComposer, 1583140121, BlockUserDialogContent(user, 0)).uncheckedCast(),
            text = q0.f_2.b(currentComposer, -1025315687, BlockUserDialogContent(user, 1)).uncheckedCast(),
        )
    }
    // The followers and following sheets are independent checks that share isLoadingSheet, so both
    // can be open at once if both flags are set.
    if (state.showFollowersSheet) {
        ModalBottomSheet(onDismissRequest = { viewModel.hideFollowers() }) {
            ScreenComponents.UserSearchResults("Abonnés", state.followers, state.isLoadingSheet) {
                viewModel.hideFollowers()
                onUserClick(it.id)
            }
        }
    }
    if (state.showFollowingSheet) {
        ModalBottomSheet(onDismissRequest = { viewModel.hideFollowing() }) {
            ScreenComponents.UserSearchResults("Abonnements", state.following, state.isLoadingSheet) {
                viewModel.hideFollowing()
                onUserClick(it.id)
            }
        }
    }
}
