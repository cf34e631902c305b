package app.geometry

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset

// Compose geometry under the merged names (app.util.RangeUtils, app.security.PackageSignatureVerifier).
typealias RoundedRect = androidx.compose.ui.geometry.RoundRect

object CornerRadii {
    fun x(radius: CornerRadius) = radius.x
    fun y(radius: CornerRadius) = radius.y
}

object Point2D {
    val ORIGIN = Offset.Zero
}
