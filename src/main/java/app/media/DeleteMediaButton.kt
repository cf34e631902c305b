package app.media

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.activity.BoundCall
import com.seldano.data.remote.dto.MediaDto
import components.RemoteImage
import q0.invokeComposable

/** A photo cell of the gallery grid: its thumbnail, square, opening it on click ([onClick] selects it); call form with a composer. */
fun DeleteMediaButton(media: MediaDto, onClick: BoundCall, composer: Composer, changed: Int) = invokeComposable(composer) {
    RemoteImage(media.thumb_url ?: media.url, media.caption ?: "Photo", Modifier.aspectRatio(1f).clickable { onClick.invoke() }, ContentScale.Crop)
}
