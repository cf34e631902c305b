package e1

import androidx.compose.ui.graphics.vector.ImageVector

/** ImageVector under its R8 name: Java declares variables and icon caches of this type. */
class f_2(@JvmField val v: ImageVector)
