package element;

/**
 * An ordered, indexed run of elements.
 */
public interface ElementSequence {
    /** The element at the index, or null when the index is out of range. */
    Element2 elementAt(int index);

    int getLength();
}
