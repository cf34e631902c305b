package app.font

// Compose font names under the merged names (app.util.RangeUtils, app.security.PackageSignatureVerifier).
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
typealias TextAlignment = androidx.compose.ui.text.font.FontWeight
