package admin.ui

import androidx.compose.runtime.Composer
import app.ui2.UserDateRow
import com.seldano.data.remote.dto.AdminUserDto
import q0.invokeComposable

/** Lazy-list item content by index (LazyItemScope, index, composer, changed); kind 0: a user row of the admin list. */
class ListItemContent(private val kind: Int, private val items: List<*>, private val owner: Any?) :
    (Any?, Int, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, index: Int, composer: Composer, changed: Int) = invokeComposable(composer) {
        val user = items[index] as AdminUserDto
        val viewModel = owner as UserViewModel
        UserDateRow(user, AdminUserCallback(viewModel, user), UserFormHolder(viewModel, user))
    }
}

/** "n rando(s) · dernière : date" under a user's name. */
fun hikesLabel(user: AdminUserDto) = "${user.hike_count} rando(s)" + (user.last_hike?.let { " · dernière : ${it.take(10)}" } ?: "")
