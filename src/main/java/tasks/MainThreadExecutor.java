package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Kind 0 posts through a Handler built on the main Looper. Kind 1 posts to the Handler it was
 * given.
 */
public final class MainThreadExecutor implements Executor {
    public final int kind;
    public final Object handler;

    public MainThreadExecutor() {
        this.kind = 0;
        this.handler = new com.google.android.gms.internal.tasks.zza(Looper.getMainLooper());
    }

    public MainThreadExecutor(Handler handler) {
        this.kind = 1;
        this.handler = handler;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (this.kind) {
            case 0:
                ((com.google.android.gms.internal.tasks.zza) this.handler).post(runnable);
                return;
            default:
                ((Handler) this.handler).post(runnable);
                return;
        }
    }
}
