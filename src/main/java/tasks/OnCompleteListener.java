/*
 * Receives a Task; CompletionDispatcher kinds 0 and 1 each store one.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
