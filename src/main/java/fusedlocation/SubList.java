/*
 * Read-only window onto another ImmutableListBase in which index i reads list.get(i + offset) and
 * size is length. isPartial always reports true.
 */
package fusedlocation;

import java.util.Objects;

/**
 * View of length elements of list starting at offset, as ImmutableListBase.subList makes it.
 */
public final class SubList extends ImmutableListBase {
    public final transient ImmutableListBase list;
    public final transient int offset;
    public final transient int length;

    public SubList(ImmutableListBase list, int offset, int length) {
        this.list = list;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // For example, with offset 3 and length 2, get(1) reads list.get(4), while get(2) or
        // get(-1) throws IndexOutOfBoundsException.
        Objects.checkIndex(index, length);
        return list.get(index + offset);
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartial() {
        return true;
    }
}
