/*
 * Shows an image from a URL through Coil's AsyncImage, passing the description, modifier and
 * scaling straight through.
 */
package app.image

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** A photo loaded from its URL by Coil. */
@Composable
fun ThumbnailImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    AsyncImage(model = url, contentDescription = contentDescription, modifier = modifier, contentScale = contentScale)
}
