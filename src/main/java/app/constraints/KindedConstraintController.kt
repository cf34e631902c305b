/*
 * Checks one of several work constraints, chosen by an integer kind, and fixes the reason code
 * once at construction.
 */
package app.constraints

import android.os.Build
import app.component.WorkSpec
import network.ConstraintState
import tracking.ConstraintTracker
import tracking.ConstraintTrackerBase

// `kind` selects which constraint this controller checks.
class KindedConstraintController : ConstraintController {

    val kind: Int
    private val reason: Int

    constructor(tracker: ConstraintTracker<Any?>, kind: Int) : super(tracker) {
        this.kind = kind
        // Kinds 2 and 3 give reason 7, kind 4 gives 9, and every other kind, including 0 and 1,
        // gives 6.
        reason = when (kind) {
            2, 3 -> 7
            4 -> 9
            else -> 6
        }
    }

    /**
     * This constructor always pairs kind 1 with reason 5.
     */
    constructor(tracker: ConstraintTrackerBase) : super(tracker as ConstraintTracker<Any?>) {
        kind = 1
        reason = 5
    }

    override fun getReason(): Int = reason

    override fun isConstrained(workSpec: WorkSpec): Boolean {
        val c = workSpec.constraints
        return when (kind) {
            0 -> c.requiresCharging
            1 -> c.requiresBatteryNotLow
            2 -> c.networkType == 2
            // Kind 3 also accepts network type 6, but only on API level 30 or higher.
            3 -> { val n = c.networkType
                   n == 3 || (Build.VERSION.SDK_INT >= 30 && n == 6) }
            else -> c.requiresStorageNotLow
        }
    }

    /**
     * Kinds 2 and 3 cast the state to ConstraintState and all others cast it to Boolean, so kind 4
     * with state false counts as violated.
     */
    override fun isViolated(state: Any?) = when (kind) {
        2 -> { val p = state as ConstraintState; !(p.isConnected && p.isValidated) }
        3 -> { val p = state as ConstraintState; !(p.isConnected && !p.isMetered) }
        else -> !(state as Boolean)
    }
}
