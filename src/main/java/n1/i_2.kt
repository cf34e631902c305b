package n1

import androidx.compose.ui.layout.ContentScale

/** ContentScale.Companion under its R8 name: a = Crop. */
object i_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
}
