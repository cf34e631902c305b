/*
 * Bidirectional list iterator over an ImmutableListBase that reads elements through get, using
 * position as a cursor between elements. next reads at position and then advances. previous steps
 * back first and then reads, so alternating next and previous return the same element. set and add
 * throw UnsupportedOperationException.
 */
package fusedlocation;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * Walks an ImmutableListBase by index from the given position; set and add throw like remove.
 */
public final class ImmutableListIterator extends UnmodifiableIterator implements ListIterator {
    public final ImmutableListBase list;
    /**
     * The cursor runs from 0, before the first element, to list.size(), past the last one.
     */
    public int position;

    public ImmutableListIterator(ImmutableListBase list, int position) {
        super(1);
        this.list = list;
        this.position = position;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }

    @Override
    public boolean hasPrevious() {
        return position > 0;
    }

    @Override
    public Object previous() {
        if (!hasPrevious()) throw new NoSuchElementException();
        // For example, at position 2 this returns element 1 and leaves position at 1, and a
        // following next() returns element 1 again.
        return list.get(--position);
    }

    @Override
    public int nextIndex() {
        return position;
    }

    @Override
    public int previousIndex() {
        return position - 1;
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
