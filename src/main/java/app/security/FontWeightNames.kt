package app.security

import androidx.compose.ui.text.font.FontWeight

/** FontWeight.Normal under the name PackageSignatureVerifier reads. */
internal val FontWeight.Companion.NORMAL get() = Normal
