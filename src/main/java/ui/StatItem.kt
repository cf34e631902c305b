package ui

import androidx.compose.runtime.Composable
import app.actions.LabeledText

/** A figure over its label in the stats rows (app.activity.ScreenContent): the hike list's LabeledText. */
@Composable
fun StatItem(value: String, label: String) = LabeledText(value, label)
