package app.coroutine

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex

/** The running mutation, which one of equal or higher priority replaces, and the lock mutations run under. */
class MutationHolder {
    val current = AtomicReference<PriorityMutation?>(null)
    val mutex = Mutex()
}

/** A mutation's priority and the job cancelled when a stronger mutation replaces it. */
class PriorityMutation(val priority: MutatePriority, val job: Job)
