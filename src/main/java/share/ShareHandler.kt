package share

import android.content.Context
import android.content.Intent

/** Hands a text (a hike's public link) to the share sheet. */
object ShareHandler {
    fun share(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        context.startActivity(Intent.createChooser(send, "Partager via…").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
