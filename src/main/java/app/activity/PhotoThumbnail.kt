/*
 * Draws one photo tile for a lazy list, taking the item at the given position in `photos`. The
 * tile is a square of `thumbnailSize` dp with rounded corners, and a tap reports the position back
 * through `onPhotoClick`. The image is cropped to fill the square.
 */
package app.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.image.ThumbnailImage
import com.seldano.data.remote.dto.MediaDto

class PhotoThumbnail(private val photos: List<MediaDto>, private val thumbnailSize: Float, private val onPhotoClick: Function1<Int, Unit>) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // `index` must be within `photos`, or this lookup throws IndexOutOfBoundsException.
        var dto = photos[index]
        // `clip` comes before `clickable`, so the press ripple is drawn inside the rounded shape
        // too.
        Box(modifier = Modifier.size(thumbnailSize.dp).clip(RoundedCornerShape(4.dp)).clickable { onPhotoClick(index) }, contentAlignment = Alignment.Center) {
            // Prefer the thumbnail, fall back to the full image
            var thumbUrl = dto.thumb_url
            // A null `thumb_url` falls back to `url`.
            var imageUrl = if (thumbUrl == null) dto.url else thumbUrl
            var caption = dto.caption
            // The caption is the accessibility description. A null caption becomes "Photo".
            ThumbnailImage(imageUrl, if (caption == null) "Photo" else caption, Modifier.fillMaxSize(), ContentScale.Crop)
        }
    }
}
