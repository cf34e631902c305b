/*
 * Immutable list backed by a plain array whose first length slots are the elements, starting at
 * offset 0 and never reported as partial.
 */
package fusedlocation;

import java.util.Objects;

public final class ArrayImmutableList extends ImmutableListBase {
    public static final ArrayImmutableList EMPTY;
    static {
        // One shared empty instance, which subList and the empty iterator in ImmutableListBase
        // reuse.
        EMPTY = new ArrayImmutableList(new Object[0], 0);
    }

    /**
     * The array may be longer than length; size and copyInto read only the first length slots.
     */
    public final transient Object[] array;
    public final transient int length;

    public ArrayImmutableList(Object[] array, int length) {
        this.array = array;
        this.length = length;
    }

    @Override
    public final int copyInto(Object[] destinationArray) {
        Object[] source = this.array;
        int i = this.length;
        System.arraycopy(source, 0, destinationArray, 0, i);
        return i;
    }
    @Override
    public final Object get(int index) {
        a.a_2.L(index, length);
        Object element = this.array[index];
        // A null slot makes get throw NullPointerException instead of returning null.
        Objects.requireNonNull(element);
        return element;
    }

    @Override
    public final int getLength() {
        return this.length;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    /**
     * Returns the backing array itself, not a copy, so writing to it changes this list.
     */
    @Override
    public final Object[] internalArray() {
        return this.array;
    }

    @Override
    public final boolean isPartial() {
        return false;
    }

    @Override
    public final int size() {
        return this.length;
    }
}
