/*
 * Read-only List base whose subclasses supply size and get; contains, indexOf, equals, hashCode
 * and the iterators are all built on those two. Each index-based mutator here throws
 * UnsupportedOperationException, and subList returns this, the shared empty list, or a SubList
 * view instead of copying.
 */
package fusedlocation;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollection implements List, RandomAccess {
    public static final ImmutableListIterator EMPTY_LIST_ITERATOR;
    static {
        // One iterator over the shared empty list serves every empty list, so listIterator
        // allocates nothing when size is zero.
        EMPTY_LIST_ITERATOR = new ImmutableListIterator(ArrayImmutableList.EMPTY, 0);
    }

    @Override
    public final void add(int index, Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(int index, Collection elements) {
        throw new UnsupportedOperationException();
    }

    /**
     * Goes through indexOf, so contains(null) is false.
     */
    @Override
    public final boolean contains(Object object) {
        return this.indexOf(object) >= 0;
    }

    /**
     * Equal to any List with the same size and equal elements in order, not just to these lists. A
     * RandomAccess list is compared by index, and any other by walking both iterators.
     */
    @Override
    public final boolean equals(Object object) {
        if (object == this) return true;
        List list;
        if (!(object instanceof List)) {
            return false;
        }

        list = (List)object;
        int size = this.size();
        if (size == list.size()) {
            Object target;
            Object otherElement;
            int i;
            if (list instanceof RandomAccess) {
                i = 0;
                do {
                    if (i >= size) return true;
                    target = this.get(i);
                    otherElement = list.get(i);
                    // A mismatch breaks out to the final return false; reaching i == size means
                    // every pair matched.
                    if (target != otherElement && (target == null || !target.equals(otherElement))) break;
                    i++;
                } while (true);
            } else {
                ImmutableListIterator iterator = this.listIterator(0);
                Iterator listIterator = list.iterator();

                do {
                    if (!iterator.hasNext()) return !listIterator.hasNext();
                    if (!listIterator.hasNext()) return false;
                    target = iterator.next();
                    otherElement = listIterator.next();
                } while (target == otherElement || target != null && target.equals(otherElement));
            }
        }
        return false;
    }

    /**
     * Fallback copy through get. destination needs at least size slots, and the return value is
     * how many slots were written.
     */
    @Override
    public int copyInto(Object[] destination) {
        int size = this.size();
        for (int i=0; i<size; i++) {
            destination[i] = this.get(i);
        }
        return size;
    }

    @Override
    public ImmutableListBase subList(int fromIndex, int toIndex) {
        a.a_2.M(fromIndex, toIndex, this.size());
        int length = toIndex - fromIndex;
        // The whole range returns this, an empty range returns the shared EMPTY, and any other
        // range is a view: subList(2, 5) on ten elements gives a SubList starting at 2 with length
        // 3.
        if (length == this.size()) {
            return this;
        }
        if (length == 0) {
            return ArrayImmutableList.EMPTY;
        }
        return new SubList(this, fromIndex, length);
    }

    @Override
    public final ImmutableListIterator listIterator(int index) {
        int size = this.size();
        // index may equal size, which places the iterator after the last element.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(a.a_2.N(index, size, "index"));
        }
        if (this.isEmpty()) {
            return ImmutableListBase.EMPTY_LIST_ITERATOR;
        }
        return new ImmutableListIterator(this, index);
    }
    @Override
    public final ListIterator listIterator() {
        return this.listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = this.size();
        int i=0;
        int result = 1;
        while (i<size) {
            // Uses the same 31-based formula as java.util.List, so equal lists hash alike: for [a,
            // b] the result is (31 + a.hashCode()) * 31 + b.hashCode(). A null element would throw
            // here.
            result = (result * 31) + this.get(i).hashCode();
            i++;
        }
        return result;
    }

    @Override
    public final int indexOf(Object object) {
        // null is never found, so indexOf and lastIndexOf return -1 for it.
        if (object == null) {
            return -1;
        }
        int size = this.size();
        int i=0;
        while (i<size) {
            if (object.equals(this.get(i))) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final Iterator iterator() {
        return this.listIterator(0);
    }

    @Override
    public final int lastIndexOf(Object object) {
        if (object == null) {
            return -1;
        }
        // Scans from the end so the highest matching index wins.
        for (int i=this.size() - 1; i >= 0; i--) {
            if (object.equals(this.get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public final Object remove(int index) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object set(int index, Object element) {
        throw new UnsupportedOperationException();
    }
}
