package n1

/** MeasurePolicy under its R8 name (Kotlin callers only). */
typealias i0_2 = androidx.compose.ui.layout.MeasurePolicy
