package storage

/** Holds the one activity of type T that is current, or null when none is. */
interface ActivityHolder<T> {
    fun get(): T?

    fun set(value: T?)
}
