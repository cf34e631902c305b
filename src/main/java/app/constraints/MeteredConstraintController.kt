/*
 * Network constraint for work whose network type is 5. It reports reason 7, the same code that
 * kinds 2 and 3 of the kinded controller use.
 */
package app.constraints

import app.component.WorkSpec
import logging.Logger
import network.ConstraintState
import tracking.ConstraintTracker

/** Reports the constraint as violated unless the network is connected *and* metered. */
class MeteredConstraintController(tracker: ConstraintTracker<Any?>) : ConstraintController(tracker) {

    companion object { private val TAG = Logger.tagWithPrefix("NetworkMeteredCtrlr") }

    private val reason = 7

    override fun getReason(): Int = reason

    override fun isConstrained(workSpec: WorkSpec) =
        workSpec.constraints.networkType == 5

    /**
     * A disconnected network counts as violated, and so does an unmetered one.
     */
    override fun isViolated(state: Any?): Boolean {
        val s = state as ConstraintState
        return !(s.isConnected && s.isMetered)
    }
}
