package app.icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Group
import androidx.compose.ui.graphics.vector.ImageVector

/** Icon of the label buttons with a badge (share to the followers' feed). */
val leadingButtonIcon: ImageVector get() = Icons.Filled.Group
