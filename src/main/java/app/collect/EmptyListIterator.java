package app.collect;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * The iterator of an empty list: nothing to visit and nothing to change.
 */
final class EmptyListIterator implements ListIterator {
    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public Object next() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public Object previous() {
        throw new NoSuchElementException();
    }

    @Override
    public int nextIndex() {
        return 0;
    }

    @Override
    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        throw new IllegalStateException();
    }

    @Override
    public void set(Object element) {
        throw new IllegalStateException();
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException();
    }
}
