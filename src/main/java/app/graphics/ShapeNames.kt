package app.graphics

// Compose shape outlines under the merged names (app.security.PackageSignatureVerifier).
typealias OutlineShape = androidx.compose.ui.graphics.Shape
typealias ShapeOutline = androidx.compose.ui.graphics.Outline
typealias RectangleOutline = androidx.compose.ui.graphics.Outline.Rectangle
