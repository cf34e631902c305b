/*
 * Receives one Object; CompletionDispatcher kind 3 keeps one in target.
 */
package tasks;

public interface OnSuccessListener {
    void onSuccess(Object obj);
}
