package tasks;

import n.n1_2;

import z4.v_2;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public TaskCompletionSource() {
    }

    public TaskCompletionSource(n1_2 cancellationToken) {
        cancellationToken.q(new j5.b_2(this));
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
        task.b.e(task);
    }
}
