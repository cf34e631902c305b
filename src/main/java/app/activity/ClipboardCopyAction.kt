package app.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

/** Copies a text (a hike's public link) to the clipboard. */
class ClipboardCopyAction(private val context: Context, private val text: String) : () -> Unit {
    override fun invoke() {
        (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText("lien", text))
    }
}
