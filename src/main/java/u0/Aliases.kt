package u0

/** Compose UI types under their R8 (and invented) names, for Kotlin callers. */
typealias q = androidx.compose.ui.Modifier
typealias Modifier = androidx.compose.ui.Modifier
typealias g_2 = androidx.compose.ui.Alignment.Horizontal
typealias i_2 = androidx.compose.ui.Alignment
