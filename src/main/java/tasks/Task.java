package tasks;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * The task a TaskCompletionSource completes: state guarded by a, listeners run once on completion.
 */
public class Task {
    public final Object a = new Object();
    public final Queue<CompletionDispatcher> listeners = new ConcurrentLinkedQueue<>();
    public boolean c;
    public volatile boolean d;
    public Object e;
    public Exception f;

    public final boolean isSuccessful() {
        synchronized (a) {
            return c && !d && f == null;
        }
    }

    public final void flushListeners() {
        synchronized (a) {
            if (!c) return;
        }
        CompletionDispatcher listener;
        while ((listener = listeners.poll()) != null) listener.dispatch(this);
    }
}
