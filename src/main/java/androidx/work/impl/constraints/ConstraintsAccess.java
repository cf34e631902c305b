/*
 * Builds the work-constraints flow collector from outside its package, so a caller holding only
 * untyped references can collect constraint states for one work spec.
 */
package androidx.work.impl.constraints;

import androidx.work.impl.model.WorkSpec;

/** WorkConstraintsTracker.listen's collector for the merged library body (app.sync.SyncSuspendTask kind 16). */
public final class ConstraintsAccess {
    private ConstraintsAccess() {}

    @SuppressWarnings("unchecked")
    public static kotlinx.coroutines.flow.FlowCollector<Object> listenCollector(Object listener, WorkSpec spec) {
        // The double cast through Object widens the element type to Object and is unchecked.
        return (kotlinx.coroutines.flow.FlowCollector<Object>) (Object)
                new WorkConstraintsTrackerKt$listen$1$1((OnConstraintsStateChangedListener) listener, spec);
    }
}
