package app.maps

import androidx.compose.runtime.Composer
import q0.invokeComposable

/** InfoRow as callers holding a composer call it (app.actions.TextActionLambda). */
fun InfoRow(value: String, label: String, composer: Composer, changed: Int) = invokeComposable(composer) { InfoRow(value, label) }
