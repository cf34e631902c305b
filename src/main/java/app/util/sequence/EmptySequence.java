/*
 * Holds one shared instance, EMPTY. drop returns that same instance for any n, including zero or
 * negative values, and iterator returns the shared f7.u_2.g.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class EmptySequence implements DropTakeSequence, Sequence {
    public static final EmptySequence EMPTY;

    static {
        EMPTY = new EmptySequence();
    }

    @Override
    public final DropTakeSequence drop(final int n) {
        return EmptySequence.EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return f7.u_2.g;
    }
}
