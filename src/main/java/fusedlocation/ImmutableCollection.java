package fusedlocation;

import java.util.AbstractCollection;

/**
 * Read-only collection base. Array-backed subclasses report their array and the slice they use;
 * the rest keep these defaults.
 */
public abstract class ImmutableCollection extends AbstractCollection {
    public abstract int copyInto(Object[] destination);

    public abstract boolean isPartial();

    public Object[] internalArray() {
        return null;
    }

    public int getOffset() {
        throw new UnsupportedOperationException();
    }

    public int getLength() {
        throw new UnsupportedOperationException();
    }
}
