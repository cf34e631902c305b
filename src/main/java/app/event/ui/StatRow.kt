package app.event.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import q0.invokeComposable

/** A statistic on one line, its label then its value (ValueLambda's kind other than 0), in its call form with a composer. */
fun StatRow(label: String, value: String, modifier: Modifier, composer: Composer, changed: Int) = invokeComposable(composer) {
    Row(modifier.fillMaxWidth(), Arrangement.SpaceBetween) {
        Text(label)
        Text(value, fontWeight = FontWeight.SemiBold)
    }
}
