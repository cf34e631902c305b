package app.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.seldano.data.remote.dto.FeedHikeDto
import q0.uncheckedCast

/**
 * Row [index] of a lazy list: kind 0 a user found by the feed search, kind 1 a hike of the feed
 * (with its author), kind 2 a hike of another user's profile. [onClick] gets the user's or hike's id.
 */
class FeedItemContent(private val items: List<*>, private val onClick: Function1<*, *>, private val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val item = items[index as Int]
        q0.invokeComposable(composer as Composer) {
            when (kind) {
                0 -> Card(onClick = { ClickHandler(0, onClick, item).invoke() }, modifier = Modifier.fillMaxWidth(),
                    content = q0.f_2.b(currentComposer, 1436128092, ComposeContentLambda(item, 0)).uncheckedCast())
                1 -> ScreenComponents.HikeCard(item as FeedHikeDto, { FeedHikeClick(onClick.uncheckedCast<Function1<Any?, Any?>>(), item, 0).invoke() }, true)
                else -> ScreenComponents.HikeCard(item as FeedHikeDto, { FeedHikeClick(onClick.uncheckedCast<Function1<Any?, Any?>>(), item, 1).invoke() })
            }
        }
        return Unit
    }
}
