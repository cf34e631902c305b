package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Map

/** Icons of the feed and profile screens (the list icon is built once in ScreenLambdas). */
object CancelIcons {
    @JvmField var listIconCache: e1.f_2? = null

    @JvmStatic fun getMapIcon(): e1.f_2 = e1.f_2(Icons.Filled.Map)
}
