/*
 * Network constraint for work whose network type is 4. It reports reason 7, the same code as the
 * metered controller.
 */
package app.constraints

import app.component.WorkSpec
import logging.Logger
import network.ConstraintState
import tracking.ConstraintTracker

/** Reports the constraint as violated unless the network is connected *and* not roaming. */
class NotRoamingConstraintController(tracker: ConstraintTracker<Any?>) : ConstraintController(
    tracker,
) {

    companion object { private val TAG = Logger.tagWithPrefix("NetworkNotRoamingCtrlr") }

    private val reason = 7

    override fun getReason(): Int = reason

    override fun isConstrained(workSpec: WorkSpec): Boolean =
        workSpec.constraints.networkType == 4

    /**
     * The state passes only when the network is connected and not roaming; either flag failing
     * makes it violated.
     */
    override fun isViolated(state: Any?): Boolean {
        val s = state as ConstraintState
        return !(s.isConnected && s.isNotRoaming)
    }
}
