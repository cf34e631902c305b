package period

import androidx.compose.runtime.State

/** The hike-list period filter as its chip label (AdminDialogContent, else) reads it: this week, or a year with an optional month (1-12). */
class PeriodFilterModel(val thisWeek: State<Boolean>, val year: State<Int?>, val month: State<Int?>)
