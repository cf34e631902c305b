package tasks;

import z4.v_2;
import com.google.android.gms.tasks.CancellationToken;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(CancellationToken cancellationToken) {
        cancellationToken.onCanceledRequested(() -> { synchronized (task.a) { if (task.c) return; task.c = true; task.d = true; } task.flushListeners(); });
    }

    /**
     * Only the first completion counts: a later call returns early and never notifies listeners
     * again.
     */
    public final void trySetException(Exception exc) {
        Task task = this.task;
        v_2.g(exc, "Exception must not be null");
        synchronized (task.a) {
            if (task.c) {
                return;
            }
            task.c = true;
            task.f = exc;
        }
        // listeners are notified outside the lock
        task.flushListeners();
    }
}
