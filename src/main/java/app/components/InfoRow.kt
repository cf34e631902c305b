@file:JvmName("InfoRowKt")

package app.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import components.RemoteImage
import q0.invokeComposable

/** [RemoteImage] in its call form with a composer (ScreenWrapper 1). */
fun InfoRow(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int) =
    invokeComposable(composer) { RemoteImage(url, contentDescription, modifier, contentScale) }
