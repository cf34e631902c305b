package app.actions

import android.content.Context
import app.activity.ClipboardCopyAction

/** Copies one form of the position to the clipboard (kind 1 decimal degrees, 2 degrees-minutes-seconds). */
class ContextActionLambda(@Suppress("unused") private val kind: Int, private val context: Context, private val text: String) : () -> Unit {
    override fun invoke() = ClipboardCopyAction(context, text).invoke()
}
