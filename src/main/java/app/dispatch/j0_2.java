package app.dispatch;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** kotlinx.coroutines Dispatchers under its R8 name: b = IO. */
public final class j0_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();
}
