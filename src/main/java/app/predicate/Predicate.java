/*
 * Single-method test that gives true or false for one value.
 */
package app.predicate;

public interface Predicate<T> {
    boolean evaluate(T obj);
}
