package app.dispatch;

import com.google.android.gms.tasks.OnFailureListener;

import tasks.CompletionDispatcher;
import tasks.OnCompleteListener;
import tasks.OnSuccessListener;
import tasks.Task;

/**
 * The listener call a CompletionDispatcher queues on its executor: 11 the completion listener kept in
 * lockOrListener, 12 the completion listener, 13 the failure listener, 14 the success listener.
 */
public final class v1_2 implements Runnable {
    private final int kind;
    private final CompletionDispatcher dispatcher;
    private final Task task;

    public v1_2(int kind, CompletionDispatcher dispatcher, Task task, boolean unused) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                ((OnCompleteListener) dispatcher.lockOrListener).onComplete(task);
                return;
            case 12:
                ((OnCompleteListener) dispatcher.target).onComplete(task);
                return;
            case 13:
                ((OnFailureListener) dispatcher.target).onFailure(task.exception);
                return;
            default:
                ((OnSuccessListener) dispatcher.target).onSuccess(task.result);
        }
    }
}
