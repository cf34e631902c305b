/*
 * Holds one completion's outcome and a queue of listeners. State reads take lock, and
 * flushListeners hands the task to queued listeners only after complete is set.
 */
package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The task a TaskCompletionSource completes: state guarded by lock, listeners run once on completion.
 */
public class Task {
    public final Object lock = new Object();
    public final Queue<CompletionDispatcher> listeners = new ConcurrentLinkedQueue<>();
    public boolean complete;
    public volatile boolean canceled;
    public Object result;
    public Exception exception;

    public final boolean isSuccessful() {
        synchronized (lock) {
            return complete && !canceled && exception == null;
        }
    }

    public final void flushListeners() {
        synchronized (lock) {
            if (!complete) return;
        }
        // Listeners run with lock released. Poll removes each entry as it is taken, so an entry is
        // dispatched once even when flushes overlap.
        CompletionDispatcher listener;
        while ((listener = listeners.poll()) != null) listener.dispatch(this);
    }
}
