package c

/** ManagedActivityResultLauncher under its R8 name (Kotlin callers; Java callers name the real class). */
typealias m_2<I, O> = androidx.activity.compose.ManagedActivityResultLauncher<I, O>
