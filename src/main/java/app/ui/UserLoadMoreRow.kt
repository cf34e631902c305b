package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import q0.uncheckedCast

/** Under the profile map (kind 1): while shown it loads the next page, so the map gets every hike. */
class UserLoadMoreRow(private val viewModel: UserProfileViewModel, private val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        q0.invokeComposable(composer as Composer) {
            LaunchedEffect(Unit, SingleCaptureTask(viewModel, null, 0).uncheckedCast())
            Box(Modifier.fillMaxWidth().padding(8.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        }
        return Unit
    }
}
