/*
 * Holds one shared kind 0 MainThreadExecutor, created when this class initializes.
 */
package tasks;

public abstract class TaskExecutors {
    public static final MainThreadExecutor MAIN_THREAD_EXECUTOR = new MainThreadExecutor();
}
