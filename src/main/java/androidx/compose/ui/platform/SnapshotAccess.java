package androidx.compose.ui.platform;

/** GlobalSnapshotManager's consumer loop for the merged library body (app.sync.SyncSuspendTask kind 26). */
public final class SnapshotAccess {
    private SnapshotAccess() {}

    @SuppressWarnings("unchecked")
    public static Object applyLoop(Object channel) {
        return new GlobalSnapshotManager$ensureStarted$1((kotlinx.coroutines.channels.Channel) channel, null);
    }
}
