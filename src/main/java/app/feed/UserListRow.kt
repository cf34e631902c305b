package app.feed

import androidx.compose.foundation.clickable
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ui.UserSearchResultItem
import com.seldano.data.remote.dto.UserSearchResultDto
import q0.invokeComposable
import q0.uncheckedCast

/** A user as a list row (name, @username, initial avatar: the UserSearchResultItem pieces) opening them; call form with a composer. */
fun UserListRow(user: UserSearchResultDto, onClick: () -> Unit, composer: Composer, changed: Int) = invokeComposable(composer) {
    ListItem(
        headlineContent = q0.f_2.b(currentComposer, -1590458146, UserSearchResultItem(user, 1)).uncheckedCast(),
        modifier = Modifier.clickable(onClick = onClick),
        supportingContent = q0.f_2.b(currentComposer, 1386950526, UserSearchResultItem(user, 0)).uncheckedCast(),
        leadingContent = q0.f_2.b(currentComposer, -659826915, UserSearchResultItem(user, 2)).uncheckedCast(),
    )
}
