/*
 * Minimal source of values; each get call returns one value.
 */
package app.util2

interface Supplier<T> {
    fun get(): T
}
