package app.navigation

import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.MyEventsScreen
import app.ui.ScreenComponents
import app.ui.UserProfileViewModel
import q0.invokeComposable

/** Route "user/{userId}" as the graph calls it (with its composer): another user's profile, MyEventsScreen. */
fun ScreenComponents.UserProfileScreen(
    userId: Int, onBack: () -> Unit, onHikeClick: (Int) -> Unit, onUserClick: (Int) -> Unit,
    viewModel: UserProfileViewModel?, composer: Composer, changed: Int,
) = invokeComposable(composer) { MyEventsScreen(userId, onBack, onHikeClick, onUserClick, viewModel ?: hiltViewModel()) }
