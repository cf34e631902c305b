package app.constraints

import androidx.work.NetworkType
import androidx.work.impl.model.WorkSpec
import androidx.work.Logger
import androidx.work.impl.constraints.NetworkState as ConstraintState
import androidx.work.impl.constraints.trackers.ConstraintTracker

/** Reports the constraint as violated unless the network is connected *and* metered. */
class MeteredConstraintController(tracker: ConstraintTracker<Any?>) : ConstraintController(tracker) {

    companion object { private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr") }

    private val reason = 7

    override fun getReason(): Int = reason

    /**
     * Applies only to work whose network type is 5; reason 7 is shared with the other network
     * controllers.
     */
    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.requiredNetworkType == NetworkType.METERED

    override fun isViolated(state: Any?): Boolean {
        val s = state as ConstraintState
        // A disconnected network is violated even when it is metered.
        return !(s.isConnected && s.isMetered)
    }
}
