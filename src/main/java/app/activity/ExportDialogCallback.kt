/*
 * Wraps a share card as a composable lambda: the six captured values are kept as fields and passed
 * unchanged to ShareCard each time the composer invokes it.
 */
package app.activity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.event.ui.ShareCard
import model.ActivitySummary
import q0.invokeComposable

class ExportDialogCallback(
    private val summary: ActivitySummary,
    private val context: Context,
    private val busy: Boolean,
    private val link: String,
    private val onToggle: () -> Unit,
    private val onCopy: () -> Unit
) : (Composer, Int) -> Unit {
    /**
     * The changed bitmask is not read here.
     */
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        ShareCard(summary, context, busy, link, onToggle, onCopy)
    }
}
