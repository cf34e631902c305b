/*
 * Owns one Task and completes it either through a token's cancel request or through
 * trySetException, whichever first sets complete under task.lock. A later attempt returns early
 * and skips flushListeners, so each completion made here flushes listeners once.
 */
package tasks;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.CancellationToken;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken cancellationToken) {
        cancellationToken.onCanceledRequested(() -> { synchronized (task.lock) { if (task.complete) return; task.complete = true; task.canceled = true; } task.flushListeners(); });
    }

    public final void trySetException(Exception exc) {
        Task task = this.task;
        Preconditions.checkNotNull(exc, "Exception must not be null");
        synchronized (task.lock) {
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        // listeners are notified outside the lock
        task.flushListeners();
    }
}
