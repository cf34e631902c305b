package app.detail

import androidx.compose.runtime.Composer
import app.activity.FinishedDialog
import app.activity.MonthPickerCallback
import app.activity.RenameDialog
import app.activity.TitleUrlUpdateHandler
import app.activity.ViewModelAction
import app.model.ActivitySummary
import q0.invokeComposable

/** Hike detail dialogs in their call form with a composer: rename, and the hike finished. */
fun ExpandableSection(title: String, handler: TitleUrlUpdateHandler, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    invokeComposable(composer) { RenameDialog(title, handler, onDismiss) }

fun EventStatsCard(summary: ActivitySummary, onViewMap: MonthPickerCallback, onDismiss: ViewModelAction, composer: Composer, changed: Int) =
    invokeComposable(composer) { FinishedDialog(summary, onViewMap, onDismiss) }
