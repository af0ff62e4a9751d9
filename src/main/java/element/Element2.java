package element;

/**
 * An element that an {@link ElementSequence} holds.
 */
public interface Element2 {
}
