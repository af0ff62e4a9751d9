/*
 * Holds a growable array of Element2 values and exposes it both as a java.util.List and through
 * ElementSequence's index-and-length access. Items are added only at the end with append2, or
 * written in place with setElement. AbstractList's add and set throw
 * UnsupportedOperationException, and so do ElementIterator's add, remove and set. Iterators read
 * the outer list's current array and size on each step rather than working from a snapshot.
 */
package app.collect;

import element.Element2;
import element.ElementSequence;

import java.lang.reflect.Array;
import java.util.AbstractList;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public class ElementList extends AbstractList implements ElementSequence {
    /**
     * Shares one zero-length array and has size 0, so get and iteration find nothing in it.
     */
    public static final ElementList EMPTY = new ElementList(new Element2[0], 0);
    private static final ListIterator EMPTY_ITERATOR = new EmptyListIterator();

    /**
     * Only slots 0 to size-1 hold list contents; any later slots are spare capacity.
     */
    private Element2[] elements;
    private int size;

    /**
     * Starts with room for four elements and a size of 0.
     */
    public ElementList() {
        this.elements = new Element2[4];
    }

    /**
     * Looks only at the first size slots, scanning from the end down to index 0.
     */
    private boolean containsNull() {
        for (int i = this.size - 1; i >= 0; i--) {
            if (this.elements[i] == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * target is never null here because contains sends null to containsNull, so equals is called
     * on target rather than on stored elements that may be null.
     */
    private boolean containsEqual(Object target) {
        for (int i = this.size - 1; i >= 0; i--) {
            if (target.equals(this.elements[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * An empty list gets the shared EMPTY_ITERATOR; a non-empty list gets a new ElementIterator
     * whose cursor starts at index.
     */
    private ListIterator iteratorAt(int index) {
        return this.size == 0 ? EMPTY_ITERATOR : new ElementIterator(index);
    }

    /**
     * Copies the first size elements to the start of target, which must have at least size slots.
     */
    private void copyInto(Object[] target) {
        if (this.size > 0) {
            System.arraycopy(this.elements, 0, target, 0, this.size);
        }
    }

    @Override
    public boolean contains(Object target) {
        return target == null ? containsNull() : containsEqual(target);
    }

    /**
     * Unlike get, an out-of-range index returns null instead of throwing, so a null result can
     * mean either a bad index or a stored null.
     */
    @Override
    public Element2 elementAt(int index) {
        if (index < 0 || index >= this.size) {
            return null;
        }
        return this.elements[index];
    }

    @Override
    public Object get(int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException(new StringBuffer().append("Index: ").append(index).toString());
        }
        return this.elements[index];
    }

    @Override
    public int getLength() {
        return this.size;
    }

    @Override
    public Iterator iterator() {
        return iteratorAt(0);
    }

    /**
     * Writes directly into the backing array without checking against size and without changing
     * size; an index outside the array throws ArrayIndexOutOfBoundsException.
     */
    public void setElement(int index, Element2 value) {
        this.elements[index] = value;
    }

    @Override
    public ListIterator listIterator() {
        return iteratorAt(0);
    }

    /**
     * Grows the array by four slots when it is full. With size 4 and length 4, a new array of
     * length 8 receives the four old elements, and the new element then goes in at index 4.
     */
    public void append2(Element2 element) {
        if (this.size == this.elements.length) {
            Element2[] current = this.elements;
            this.elements = new Element2[(this.size + 4)];
            System.arraycopy(current, 0, this.elements, 0, this.size);
        }
        Element2[] array = this.elements;
        int i = this.size;
        this.size = i + 1;
        array[i] = element;
    }

    @Override
    public int size() {
        return getLength();
    }

    @Override
    public Object[] toArray() {
        Object[] result = new Object[this.size];
        copyInto(result);
        return result;
    }

    /**
     * Keeps the given array itself rather than a copy, so writes through either reference are
     * shared. size must not exceed elements.length.
     */
    public ElementList(Element2[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public ListIterator listIterator(int index) {
        // An index equal to size is accepted, so a list iterator can start just past the last
        // element. On an empty list only index 0 is accepted.
        if (index < 0 || index > this.size) {
            throw new IndexOutOfBoundsException(new StringBuffer().append("Index: ").append(index).toString());
        }
        return iteratorAt(index);
    }

    /**
     * A too-short array is replaced by a new one of the same component type with exactly size
     * slots. A longer array gets null just after the contents: size 3 copied into length 5 fills
     * slots 0 to 2, sets slot 3 to null and leaves slot 4 untouched.
     */
    @Override
    public Object[] toArray(Object[] result) {
        if (result.length < this.size) {
            result = (Object[]) Array.newInstance(result.getClass().getComponentType(), this.size);
        }
        copyInto(result);
        if (result.length > this.size) {
            result[this.size] = null;
        }
        return result;
    }

    /**
     * The cursor sits between elements: next reads at the cursor and then moves right, while
     * previous moves left and then reads. With cursor 2, next returns element 2 and leaves the
     * cursor at 3; previous then returns element 2 again and leaves it at 2.
     */
    private final class ElementIterator implements ListIterator {
        private int cursor;

        public ElementIterator(int index) {
            this.cursor = index;
        }

        @Override
        public void add(Object element) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean hasNext() {
            return this.cursor < ElementList.this.size;
        }

        @Override
        public boolean hasPrevious() {
            return this.cursor > 0;
        }

        @Override
        public Object next() {
            if (this.cursor >= ElementList.this.size) {
                throw new NoSuchElementException();
            }
            Element2[] elements = ElementList.this.elements;
            int i = this.cursor;
            this.cursor = i + 1;
            return elements[i];
        }

        @Override
        public int nextIndex() {
            return this.cursor;
        }

        @Override
        public Object previous() {
            if (this.cursor <= 0) {
                throw new NoSuchElementException();
            }
            Element2[] elements = ElementList.this.elements;
            int i = this.cursor - 1;
            this.cursor = i;
            return elements[i];
        }

        @Override
        public int previousIndex() {
            return this.cursor - 1;
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void set(Object element) {
            throw new UnsupportedOperationException();
        }
    }
}
