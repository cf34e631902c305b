/*
 * Gives emoji2's rasterizer and span classes and Spannable short package names. z_2 also names a
 * function, so z_2(s) hands s to EmojiAccess.
 */
package e3

import android.text.Spannable
import androidx.emoji2.text.EmojiAccess

// emoji2 under its R8 names (app.component.ComponentHolder).
typealias w_2 = androidx.emoji2.text.TypefaceEmojiRasterizer
typealias x_2 = androidx.emoji2.text.TypefaceEmojiSpan
typealias z_2 = Spannable

/** UnprecomputeTextOnModificationSpannable(delegate). */
fun z_2(delegate: Spannable): Spannable = EmojiAccess.unprecomputeOnModification(delegate)
