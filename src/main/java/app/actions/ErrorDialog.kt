/*
 * Shows an alert dialog with a message as its title and the string form of an ErrorReport as its
 * body, closed by either the OK button or a dismiss request. Both paths call the same onDismiss.
 */
package app.actions

import app.ui.ErrorReport
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

@Composable
private fun ErrorDialog(message: String, report: ErrorReport, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text("OK", color = MaterialTheme.colorScheme.primary) } },
        title = { Text(message) },
        text = {
            Column(modifier = Modifier.heightIn(max = 320.dp).verticalScroll(rememberScrollState())) {
                // The column above caps the body at 320dp and scrolls, so a long report does not
                // grow the dialog past that height; monospace keeps any column layout in the
                // report's text aligned.
                Text(report.toString(), style = MaterialTheme.typography.bodySmall.copy(fontFamily = FontFamily.Monospace), color = MaterialTheme.colorScheme.secondary)
            }
        }
    )
}
