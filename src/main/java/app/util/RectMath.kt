package app.util

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size

/** Rect(offset, size) under the merged name (app.security.PackageSignatureVerifier). */
object RectMath {
    fun rect(offset: Offset, size: Size) = Rect(offset, size)
}

// RoundRect's corner radii under the names RangeUtils reads.
internal val RoundRect.topLeftRadius get() = topLeftCornerRadius
internal val RoundRect.topRightRadius get() = topRightCornerRadius
internal val RoundRect.bottomLeftRadius get() = bottomLeftCornerRadius
internal val RoundRect.bottomRightRadius get() = bottomRightCornerRadius
