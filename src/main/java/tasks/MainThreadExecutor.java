package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Kind 0 posts through an h5.f_2 built on the main Looper. Kind 1 posts to the Handler in the
 * holder's j_2 field.
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object handler;

    public MainThreadExecutor() {
        this.kind = 0;
        this.handler = new h5.f_2(Looper.getMainLooper());
        Looper.getMainLooper();
    }

    public MainThreadExecutor(n4.g_2 handlerHolder) {
        this.kind = 1;
        this.handler = handlerHolder;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((h5.f_2) this.handler).post(runnable);
                return;
            // The cast throws ClassCastException if j_2 does not hold a Handler.
            default:
                ((Handler) ((n4.g_2) this.handler).j_2).post(runnable);
                return;
        }
    }
}
