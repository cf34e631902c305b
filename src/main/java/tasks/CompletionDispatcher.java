/*
 * Forwards a Task to a listener by queuing a v1_2 job on the stored Executor; the job is built
 * from a kind-specific int, this dispatcher and the task. The constructor used fixes kind: an
 * OnCompleteListener with a task gives 0, one without a task gives 1, an OnFailureListener gives 2
 * and an OnSuccessListener gives 3. Kinds 0 and 1 queue for every task, and kind 3 only for a
 * successful one.
 */
package tasks;

import app.dispatch.v1_2;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.concurrent.Executor;

public final class CompletionDispatcher {
    // selects which kind of listener this dispatcher serves
    public final int kind;
    public final Executor executor;
    /**
     * For kinds 1 to 3, this holds a new Object used only as a monitor in dispatch, and the
     * listener is kept in target instead.
     */
    public final Object lockOrListener;
    public final Object target;

    /**
     * Kind 0 keeps the passed listener in lockOrListener, never locked on, and the task as target.
     */
    public CompletionDispatcher(Executor executor, OnCompleteListener taskCompletionListener, Task task) {
        this.kind = 0;
        this.executor = executor;
        this.lockOrListener = taskCompletionListener;
        this.target = task;
    }

    public CompletionDispatcher(Executor executor, OnCompleteListener onCompleteListener) {
        this.kind = 1;
        this.lockOrListener = new Object();
        this.executor = executor;
        this.target = onCompleteListener;
    }

    /**
     * The success constructor sets 3 and the failure constructor below sets 2, matching the case
     * numbers in dispatch.
     */
    public CompletionDispatcher(Executor executor, OnSuccessListener onSuccessListener) {
        this.kind = 3;
        this.lockOrListener = new Object();
        this.executor = executor;
        this.target = onSuccessListener;
    }

    public CompletionDispatcher(Executor executor, OnFailureListener onFailureListener) {
        this.kind = 2;
        this.lockOrListener = new Object();
        this.executor = executor;
        this.target = onFailureListener;
    }

    public final void dispatch(Task task) {
        Executor executor = this.executor;
        switch (this.kind) {
            case 0:
                executor.execute(new v1_2(11, this, task, false));
                return;
            case 1:
                synchronized (this.lockOrListener) {
                }
                executor.execute(new v1_2(12, this, task, false));
                return;
            // Kind 2 queues work only for a task that neither succeeded nor was canceled.
            case 2:
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                synchronized (this.lockOrListener) {
                }
                executor.execute(new v1_2(13, this, task, false));
                return;
            default:
                if (task.isSuccessful()) {
                    synchronized (this.lockOrListener) {
                    }
                    executor.execute(new v1_2(14, this, task, false));
                    return;
                }
                return;
        }
    }
}
