package core;

/**
 * A node that a store holds; the store's interfaces extend it.
 */
public interface Element {
}
