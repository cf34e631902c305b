package app.ui2

import admin.ui.UserViewModel
import androidx.compose.runtime.Composer

/** Screens under the navigation graph's names: CommentsScreen is the admin screen (route "admin"). */
object EventScreens {
    fun CommentsScreen(onBack: () -> Unit, viewModel: UserViewModel?, composer: Composer, changed: Int) =
        ScreenContent(onBack, viewModel, composer, changed)
}
