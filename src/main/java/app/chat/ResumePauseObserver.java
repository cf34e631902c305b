/*
 * A lifecycle observer that stores its id as chat.ActiveChat.INSTANCE's partner id on each
 * ON_RESUME and sets it to null on each ON_PAUSE. Every other event is ignored.
 */
package app.chat;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumePauseObserver implements LifecycleEventObserver {
    /**
     * Fixed at construction, so one observer always publishes the same partner id.
     */
    public final int id;

    public ResumePauseObserver(int id) {
        this.id = id;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int currentId = this.id;
        // Publish the id while resumed and clear it again when paused.
        switch(event) {
            case ON_RESUME:
                chat.ActiveChat.INSTANCE.setPartnerId(currentId);
                break;
            case ON_PAUSE:
                chat.ActiveChat.INSTANCE.setPartnerId(null);
                break;
            default:
                break;
        }

    }
}
