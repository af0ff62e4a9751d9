/*
 * Single-method source that returns a value of type T when get is called.
 */
package app.callback2;

public interface Supplier<T> {
    T get();
}
