/*
 * Defers one of six composable calls behind a (Composer, Int) -> Unit. type picks the target, and
 * first and second hold its two arguments. invoke casts both to the types the chosen composable
 * takes, so each type must be paired with matching values or the cast throws ClassCastException.
 */
package admin.ui

import app.activity.BoundCall
import app.activity.TitleUrlUpdateHandler
import app.event.ui.EditableField
import app.event.ui.PhotoGrid
import app.media.DeleteMediaButton
import app.navigation.NavigationActions
import app.profile.sync.ChangePasswordModel
import app.profile.ui.Content
import app.ui2.ScreenContent
import app.util.ConversationItem
import com.seldano.data.remote.dto.ConversationDto
import com.seldano.data.remote.dto.MediaDto
import i0.Composer

class DispatchingLambda(
    val first: Any?,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    val type: Int,
    val second: Any?,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Every type other than 0 to 4 reaches Content. Type 4 passes the composer to
        // q0.invokeComposable with a lambda instead of handing it straight to the composable.
        when (type) {
            0 -> ScreenContent(first as NavigationActions, second as AdminViewModel, composer, i0.s_2.V(1))
            1 -> EditableField(first as TitleUrlUpdateHandler, second as () -> Unit, composer, i0.s_2.V(49))
            2 -> PhotoGrid(first as List<*>, second as (Any?) -> Unit, composer, i0.s_2.V(9))
            3 -> DeleteMediaButton(first as MediaDto, second as BoundCall, composer, i0.s_2.V(1))
            4 -> q0.invokeComposable(composer) { ConversationItem(first as ConversationDto, second as () -> Unit) }
            else -> Content(first as NavigationActions, second as ChangePasswordModel, composer, i0.s_2.V(1))
        }
    }
}
