/*
 * Iterator base that refuses removal, leaving hasNext and next to subclasses.
 */
package fusedlocation;

import java.util.Iterator;

public abstract class UnmodifiableIterator implements Iterator {
    public final int kind;

    public UnmodifiableIterator(int kind) {
        this.kind = kind;
    }
    @Override
    public final void remove() {
        // Both branches throw the same exception, so kind does not change the result.
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
