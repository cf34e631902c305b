package app.feed

import androidx.compose.runtime.Composer
import app.ui.FeedViewModel

/** The new message screen (route new_message) under the name its restart lambda (app.ui.ContentBinderTwoArg) calls. */
fun FeedScreen(onBack: () -> Any?, onOpen: (Int) -> Unit, viewModel: FeedViewModel?, composer: Composer, changed: Int) =
    app.util.UtilComposables.ContentScreen(onBack, onOpen, viewModel, composer, changed)
