/*
 * Applies the source's transformer to each source element as next is called, without caching, so
 * each call invokes it exactly once. hasNext and the behaviour at exhaustion come straight from
 * the source iterator.
 */
package app.util.sequence;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class MappingIterator implements Iterator, s7.a_2 {
    public final TransformedSequence source;
    public final Iterator sourceIterator;

    public MappingIterator(final TransformedSequence source) {
        this.source = source;
        this.sourceIterator = source.sequence.iterator();
    }

    @Override
    public final boolean hasNext() {
        return this.sourceIterator.hasNext();
    }

    @Override
    public final Object next() {
        return ((Function1) this.source.transformer).invoke(this.sourceIterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
