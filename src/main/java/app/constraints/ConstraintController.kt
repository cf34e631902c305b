package app.constraints

import app.component.WorkSpec
import tracking.ConstraintTracker

/**
 * Subclasses pair a tracker with the checks that decide whether tracked state blocks a piece of
 * work.
 */
abstract class ConstraintController(
    val tracker: ConstraintTracker<Any?>,
) {
    // Whether the given work depends on this constraint.
    abstract fun isConstrained(workSpec: WorkSpec): Boolean

    // Numeric code identifying this constraint.
    abstract fun getReason(): Int

    // True when the tracked state does not satisfy the constraint.
    abstract fun isViolated(state: Any?): Boolean
}
