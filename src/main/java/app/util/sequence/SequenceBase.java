package app.util.sequence;

import app.util.RangeUtils;

/**
 * Declares nothing of its own and only gives sequences RangeUtils as a common abstract base.
 */
public abstract class SequenceBase extends RangeUtils {
}
