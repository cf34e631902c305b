package h5;

import android.os.Handler;
import android.os.Looper;

/** Play services' main-thread Handler under its R8 name (tasks.MainThreadExecutor). */
public class f_2 extends Handler {
    public f_2(Looper looper) {
        super(looper);
    }
}
