/*
 * Builds the header inside the composer given as the second argument. The counts and buttons route
 * taps to ViewModelActions kinds 3, 4 and 5, or to StateSetter kind 4 on the block dialog state.
 * Which button shows depends on the user's flags: a blocked user gets the unblock button, a user
 * who blocked the viewer gets none, and any other user gets a follow button.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.seldano.data.remote.dto.PublicUserDto
import q0.uncheckedCast

/**
 * Header of another user's profile (kind 1): name, hike and follower counts (which open the
 * follower sheets), then the follow button, or "Bloqué — Débloquer" opening the block dialog.
 */
class UserBlockSection(
    private val user: PublicUserDto,
    private val viewModel: UserProfileViewModel,
    private val state: MutableState<*>,
    private val blockDialog: MutableState<*>,
    private val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        q0.invokeComposable(composer as Composer) {
            Column(Modifier.fillMaxWidth(), Arrangement.spacedBy(8.dp), Alignment.CenterHorizontally) {
                Text(user.displayLabel, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
                Text("@" + user.username, color = MaterialTheme.colorScheme.onSurfaceVariant)
                Row(Modifier.fillMaxWidth(), Arrangement.SpaceEvenly) {
                    // The hike count is a plain header; only the two counts after it take a click.
                    ScreenComponents.HikeCountHeader(user.public_hikes_count.toString())
                    ScreenComponents.ClickableItem("Abonnés", user.followers_count.toString()) { ViewModelActions(viewModel, 3).invoke() }
                    ScreenComponents.ClickableItem("Abonnements", user.following_count.toString()) { ViewModelActions(viewModel, 4).invoke() }
                }
                // isBlocked is checked first, so a user with both flags set gets the unblock
                // button.
                if (user.isBlocked) {
                    OutlinedButton(onClick = { StateSetter(blockDialog.uncheckedCast(), 4).invoke() },
                        content = FooterLambdaSet.blockedButtonContent.uncheckedCast())
                } else if (!user.blockedMe) {
                    // state is read as UserProfileUiState; while its actionLoading is true the
                    // button is disabled.
                    Button(onClick = { ViewModelActions(viewModel, 5).invoke() }, enabled = !(state.value as UserProfileUiState).actionLoading,
                        content = q0.f_2.b(currentComposer, -787007287, ComposableLambda(user, state.uncheckedCast(), 0)).uncheckedCast())
                }
            }
        }
        return Unit
    }
}
