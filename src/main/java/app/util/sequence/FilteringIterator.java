/*
 * Yields source elements lazily, looking one element ahead, while the source's transformer accepts
 * them, and stops for good at the first rejected element. hasNext and next share the pending
 * element and the state flag, so repeated hasNext calls pull at most one element from the source.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import java.util.NoSuchElementException;

public final class FilteringIterator implements Iterator, s7.a_2 {
    public Object pending;
    public final TransformedSequence source;
    public final Iterator sourceIterator;
    // -1: next element not computed yet, 1: pending element ready, 0: exhausted
    public int state;

    public FilteringIterator(final TransformedSequence source) {
        this.source = source;
        this.sourceIterator = source.sequence.iterator();
        this.state = -1;
    }

    // Ends the iteration at the first element the predicate rejects.
    public final void computeNext() {
        final Iterator sourceIterator = this.sourceIterator;
        if (sourceIterator.hasNext()) {
            final Object next = sourceIterator.next();
            // The transformer must return a Boolean, and a null result fails on unboxing. For
            // example, a source of 2, 4, 5, 6 with an even test yields 2 and 4; 5 is consumed and
            // rejected, and 6 is never read.
            if ((Boolean) ((Function1) this.source.transformer).invoke(next)) {
                this.state = 1;
                this.pending = next;
                return;
            }
        }
        this.state = 0;
    }

    @Override
    public final boolean hasNext() {
        int i = this.state;
        if (i == -1) {
            this.computeNext();
        }
        return this.state == 1;
    }

    @Override
    public final Object next() {
        int i = this.state;
        if (i == -1) {
            this.computeNext();
        }
        if (this.state == 0) {
            throw new NoSuchElementException();
        }
        final Object pending = this.pending;
        // Clearing pending drops the reference, and setting state to -1 makes the next call fetch
        // a fresh element.
        this.pending = null;
        this.state = -1;
        return pending;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
