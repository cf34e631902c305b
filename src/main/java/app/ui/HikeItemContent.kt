package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.seldano.data.remote.dto.FeedHikeDto

class HikeItemContent(
    val hike: FeedHikeDto,
    val onClick: () -> Unit,
    val compact: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Bit 1 is set on the stored flags before forwarding them. The incoming changed value is
        // unused, and defaultFlags pass through unchanged.
        HikeCard(hike, onClick, compact, composer, updateChangedFlags(changedFlags or 1), defaultFlags)
    }
}
