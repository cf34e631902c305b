package app.unit

// Compose units under the merged names (app.util.RangeUtils, app.security.PackageSignatureVerifier).
typealias LayoutDirectionKind = androidx.compose.ui.unit.LayoutDirection
typealias ScreenDensity = androidx.compose.ui.unit.Density
