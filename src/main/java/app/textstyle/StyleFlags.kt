@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.textstyle

import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.getAndroidTypefaceStyle

/** The Typeface style flags of a weight and a style (app.security.PackageSignatureVerifier). */
object StyleFlags {
    fun fromWeight(fontWeight: FontWeight, fontStyle: Int) = getAndroidTypefaceStyle(fontWeight, FontStyle(fontStyle))
}
