package app.ui

import androidx.compose.runtime.Composer
import com.seldano.data.remote.dto.FeedHikeDto

class HikeItemContent(
    val hike: FeedHikeDto,
    val onClick: () -> Unit,
    val compact: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is unused; bit 2 of defaultFlags leaves showUsername at its default.
        q0.invokeComposable(composer) { ScreenComponents.HikeCard(hike, onClick, if (defaultFlags and 4 != 0) false else compact) }
    }
}
