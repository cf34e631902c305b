package app.activity

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.event.ui.ShareCard
import model.ActivitySummary
import q0.invokeComposable

/**
 * Holds ShareCard's arguments so the card can be passed around as a composable function value.
 */
class ExportDialogCallback(
    private val store: ActivitySummary,
    private val context: Context,
    private val flag: Boolean,
    private val name: String,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = invokeComposable(composer) {
        ShareCard(store, context, flag, name, onSuccess, onFailure)
    }
}
