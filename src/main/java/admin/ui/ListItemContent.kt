/*
 * Renders one lazy-list cell for an index, choosing the layout by a kind set at construction and
 * reading the item from the shared list. The owner is cast differently per kind: a MediaViewModel
 * for photos, an Int callback for conversations and found users, and an AdminViewModel for user
 * rows, whose edit and delete callbacks update its state flow. hikesLabel appends the first ten
 * characters of the last hike when there is one.
 */
package admin.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.data.SettingsRepository
import app.image.ThumbnailImage
import app.media.MediaViewModel
import app.ui2.UserDateRow
import app.util.ConversationItem
import com.seldano.data.remote.dto.AdminUserDto
import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.MediaDto
import com.seldano.data.remote.dto.UserSearchResultDto
import q0.invokeComposable

/**
 * Lazy-list item content by index (item scope, index, composer, changed): kind 0 a user row of the admin list,
 * 2 a photo of the gallery grid (opens it), 3 a conversation, 4 a found user (both open the chat through owner).
 */
class ListItemContent(private val kind: Int, private val items: List<*>, private val owner: Any?) :
    (Any?, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        when (kind) {
            2 -> {
                val media = items[index] as MediaDto
                val context = LocalContext.current
                // The settings repository and its backend URL flow are remembered across
                // recompositions, and the collected value starts as an empty string until the flow
                // emits.
                val baseUrl = remember { SettingsRepository(context).backendUrlFlow }.collectAsState("")
                // The thumbnail path is preferred, and the full URL is used when it is null. A
                // null caption becomes "Photo".
                ThumbnailImage(baseUrl.value + (media.thumb_url ?: media.url), media.caption ?: "Photo",
                    Modifier.aspectRatio(1f).clickable { (owner as MediaViewModel).selectMedia(index) }, ContentScale.Crop)
            }
            3 -> {
                val conversation = items[index] as ConversationDto
                ConversationItem(conversation) { (owner as (Int) -> Unit)(conversation.id) }
            }
            4 -> {
                val user = items[index] as UserSearchResultDto
                ListItem(headlineContent = { Text(user.displayLabel) }, supportingContent = { Text("@" + user.username) },
                    modifier = Modifier.clickable { (owner as (Int) -> Unit)(user.id) })
            }
            else -> {
                val user = items[index] as AdminUserDto
                val viewModel = owner as AdminViewModel
                UserDateRow(user, AdminUserCallback(viewModel, user), DeleteUserAction(viewModel, user))
            }
        }
    }
}

/** "n rando(s) · dernière : date" under a user's name. */
fun hikesLabel(user: AdminUserDto) = "${user.hike_count} rando(s)" + (user.last_hike?.let { " · dernière : ${it.take(10)}" } ?: "")
