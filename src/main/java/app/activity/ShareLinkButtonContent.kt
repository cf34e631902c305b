/*
 * Provides button contents as objects of the RowScope content lambda type, so each can fill a
 * button's content slot directly. The first shows either a progress state or a public-link toggle
 * that follows the summary's shared flag. The second shows a fixed leading icon, a label and an
 * optional badge. Neither reads the scope argument, so the enclosing button's row lays out their
 * children in call order.
 */
package app.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.LinkOff
import androidx.compose.material3.Badge
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.icons.leadingButtonIcon
import app.model.ActivitySummary

class ShareLinkButtonContent(
    private val generating: Boolean,
    private val summary: ActivitySummary
) : @Composable (RowScope) -> Unit {
    @Composable override operator fun invoke(scope: RowScope) {
            val isShared = summary.isShared
            // The generating check comes first, so while a link is being produced the progress
            // label shows whatever isShared holds.
            when {
                generating -> {
                    CircularProgressIndicator(Modifier.size(16.dp), strokeWidth = 2.dp)
                    Spacer(Modifier.width(8.dp))
                    Text("En cours…")
                }
                else -> {
                    // The icon and the label both depend on isShared: a shared summary shows the
                    // unlink icon and the disable text, otherwise the link icon and the create
                    // text.
                    Icon(
                        if (isShared) Icons.Filled.LinkOff else Icons.Filled.Link,
                        contentDescription = null,
                        modifier = Modifier.size(18.dp)
                    )
                    Spacer(Modifier.width(8.dp))
                    Text(if (isShared) "Désactiver le lien public" else "🔗 Lien public")
                }
            }
        }
}

class IconLabelButtonContent(
    private val label: String,
    private val showBadge: Boolean
) : @Composable (RowScope) -> Unit {
    @Composable override operator fun invoke(scope: RowScope) {
        Icon(leadingButtonIcon, contentDescription = null, modifier = Modifier.size(15.dp))
        Spacer(Modifier.width(4.dp))
        Text(label, style = MaterialTheme.typography.labelMedium)
        // The badge is an empty dot, added after an extra 4 dp gap only when showBadge is true.
        if (showBadge) {
            Spacer(Modifier.width(4.dp))
            Badge {}
        }
    }
}
