package components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import app.data.SettingsRepository
import coil.compose.AsyncImage

/** An image the backend serves ([url] is the path it returned, e.g. an avatar), loaded from the backend address of the settings. */
@Composable
fun RemoteImage(url: String?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale) {
    val context = LocalContext.current
    val baseUrl = remember { SettingsRepository(context).backendUrlFlow }.collectAsState(null).value ?: return
    AsyncImage(baseUrl + url, contentDescription, modifier, contentScale = contentScale)
}
